package golf.com.guochen.guochengolf.fragment.find.adapter;

import android.support.v4.app.Fragment;

import golf.com.guochen.guochengolf.fragment.find.recommend.RecommendFragment;
import golf.com.guochen.guochengolf.fragment.find.trend.TrendFragment;

/**
 * Creates and caches the find tab's pages: 0 动态 (TrendFragment), 1 发现 (RecommendFragment).
 * The third title, 排名, has no page.
 */
public class FindFactor {
    private Fragment[] fragments = new Fragment[2];

    public Fragment getFragment(int position) {
        if (fragments[position] == null) {
            fragments[position] = createFragment(position);
        }
        return fragments[position];
    }

    public int getCount() {
        return 2;
    }

    private Fragment createFragment(int position) {
        return position == 0 ? TrendFragment.newInstance() : RecommendFragment.newInstance();
    }
}
