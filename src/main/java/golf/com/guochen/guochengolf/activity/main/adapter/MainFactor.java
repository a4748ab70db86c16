/*
 * Hands out the four main pages, creating each one on its first request and returning that same
 * instance afterwards.
 */
package golf.com.guochen.guochengolf.activity.main.adapter;

import android.support.v4.app.Fragment;

import golf.com.guochen.guochengolf.fragment.find.FindFragment;
import golf.com.guochen.guochengolf.fragment.home.HomeFragment;
import golf.com.guochen.guochengolf.fragment.message.MessagFragment;
import golf.com.guochen.guochengolf.fragment.personal.PersonalFragment;

/**
 * Creates and caches the launcher's four pages: 0 home, 1 find, 2 message, 3 personal.
 */
public class MainFactor {
    /**
     * One slot per page, null until that page is first asked for.
     */
    private Fragment[] fragments = new Fragment[4];

    public Fragment getFragment(int index) {
        // Example: the first getFragment(2) builds a MessagFragment and stores it, and later calls
        // with 2 return it. An index outside 0 to 3 fails on this array access.
        if (fragments[index] == null) {
            fragments[index] = createFragment(index);
        }
        return fragments[index];
    }

    public int getCount() {
        return 4;
    }

    private Fragment createFragment(int index) {
        switch (index) {
            case 0:
                return HomeFragment.newInstance();
            case 1:
                return FindFragment.newInstance();
            case 2:
                return MessagFragment.newInstance();
            default:
                return PersonalFragment.newInstance();
        }
    }
}
