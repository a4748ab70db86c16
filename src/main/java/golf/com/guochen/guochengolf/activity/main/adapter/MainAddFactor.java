package golf.com.guochen.guochengolf.activity.main.adapter;

import android.support.v4.app.Fragment;

import golf.com.guochen.guochengolf.fragment.home.HomeFragment;
import golf.com.guochen.guochengolf.fragment.personal.PersonalFragment;

/**
 * Creates and caches the two pages of the shell with the publish button: 0 home, 1 personal.
 */
public class MainAddFactor {
    private Fragment[] fragments = new Fragment[2];

    public Fragment getFragment(int index) {
        if (fragments[index] == null) {
            fragments[index] = index == 0 ? HomeFragment.newInstance() : PersonalFragment.newInstance();
        }
        return fragments[index];
    }

    public int getCount() {
        return 2;
    }
}
