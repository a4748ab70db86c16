/*
 * Feeds the fragment pager by passing position and count straight to one OderFactor, which builds
 * and reuses each page's fragment.
 */
package golf.com.guochen.guochengolf.activity.oder.factor;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class OderFragmentAdapter extends FragmentPagerAdapter {
    private OderFactor factor;

    public OderFragmentAdapter(FragmentManager fm) {
        super(fm);
        // Each adapter owns its own factory, so its fragment cache is not shared with other
        // adapters.
        factor = new OderFactor();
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
