/*
 * Supplies a fragment pager with its pages by handing both the page lookup and the page count to
 * one HomeFactor that each adapter creates for itself.
 */
package golf.com.guochen.guochengolf.fragment.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class HomeAdapter extends FragmentPagerAdapter {
    private HomeFactor factor;

    public HomeAdapter(FragmentManager fm) {
        super(fm);
        // Created once per adapter, so getItem and getCount always ask the same instance.
        factor = new HomeFactor();
    }

    @Override
    public Fragment getItem(int position) {
        return factor.getFragment(position);
    }

    @Override
    public int getCount() {
        return factor.getCount();
    }
}
