/*
 * Creates the five order-list fragments on demand and caches them by tab index, so each tab index
 * keeps one fragment per factory. Each tab gets a different status argument, and index 0 gets
 * null.
 */
package golf.com.guochen.guochengolf.activity.oder.factor;

import android.support.v4.app.Fragment;

import golf.com.guochen.guochengolf.activity.oder.fragment.OderFragment;

public class OderFactor {
    /**
     * This is the cache with one slot per tab. Its length must match the 5 returned by getCount,
     * because any index of 5 or more, or a negative index, throws ArrayIndexOutOfBoundsException
     * before createFragment runs.
     */
    private Fragment[] fragments = new Fragment[5];


    public Fragment getFragment(int index) {
        if (fragments[index] == null) {
            fragments[index] = createFragment(index);
        }
        return fragments[index];
    }

    public int getCount() {
        return 5;
    }

    private Fragment createFragment(int index) {
        switch (index) {
            case 0:
                return OderFragment.newInstance(null);
            case 1:
                return OderFragment.newInstance("2");
            case 2:
                return OderFragment.newInstance("1");
            case 3:
                return OderFragment.newInstance("6");
            // Only index 4 reaches this branch, since larger indexes fail earlier on the array.
            default:
                return OderFragment.newInstance("4");
        }
    }
}
