/*
 * Pager adapter that takes its page count and each page's fragment from the MainAddFactor it
 * creates for itself.
 */
package golf.com.guochen.guochengolf.activity.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class MainAddAdapter extends FragmentPagerAdapter {
    private MainAddFactor factor = new MainAddFactor();

    public MainAddAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the FragmentManager holds no fragment for the
        // position, so a kept page is reused without asking the factory again.
        return factor.getFragment(position);
    }

    @Override
    public int getCount() {
        return factor.getCount();
    }

}
