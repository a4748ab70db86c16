/*
 * Pager adapter that hands both page creation and the page count to a FindFactor, so pages are
 * chosen by position there and this class holds no page logic.
 */
package golf.com.guochen.guochengolf.fragment.find.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class FindAdapter extends FragmentPagerAdapter {
    FindFactor factor = new FindFactor();

    public FindAdapter(FragmentManager fm) {
        super(fm);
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
