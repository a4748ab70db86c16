/*
 * Pager adapter that asks one RecommenFactor instance for both the fragment at each position and
 * the page count, so the pager shows exactly the pages that object defines.
 */
package golf.com.guochen.guochengolf.fragment.find.recommend.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class RecommendAdapter extends FragmentPagerAdapter {
    RecommenFactor factor =new RecommenFactor();

    public RecommendAdapter(FragmentManager fm) {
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
