package golf.com.guochen.guochengolf.fragment.home.adapter;

import android.support.v4.app.Fragment;

import golf.com.guochen.guochengolf.fragment.home.fixedfield.add.FixeFileAddFragment;
import golf.com.guochen.guochengolf.fragment.home.invite.InviteFragment;
import golf.com.guochen.guochengolf.fragment.home.team.TeamFragment;

/**
 * Creates and caches the three home pages: booking, nearby golfers and teams, in the order of the
 * tabs in HomeFragment.
 */
public class HomeFactor {
    private Fragment[] fragments = new Fragment[3];


    /**
     * Builds a page on first request and returns that same instance afterwards. index must be 0 to
     * 2, or the array access throws.
     */
    public Fragment getFragment(int index) {
        if (fragments[index] == null) {
            fragments[index] = createFragment(index);
        }
        return fragments[index];
    }

    public int getCount() {
        return 3;
    }

    private Fragment createFragment(int index) {
        switch (index) {
            case 0:
                return FixeFileAddFragment.newInstance();
            case 1:
                return InviteFragment.newInstance();
            default:
                return TeamFragment.newInstance();
        }
    }
}
