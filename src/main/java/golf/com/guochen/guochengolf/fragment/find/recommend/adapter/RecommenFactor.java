package golf.com.guochen.guochengolf.fragment.find.recommend.adapter;

import android.support.v4.app.Fragment;

import golf.com.guochen.data.constants.NetConstants;
import golf.com.guochen.guochengolf.fragment.find.recommend.carefully.CarefullyFragment;

/**
 * Creates and caches the three article lists of the 发现 page: 0 精选 (every type), 1 教学
 * (images), 2 视频 (videos).
 */
public class RecommenFactor {
    public static String FROM_ARTICLE_LIST = "article";
    private static final String[] TYPES = {null, NetConstants.STATUS_IMG, NetConstants.STATUS_VIDEO};
    private Fragment[] fragments = new Fragment[3];

    public Fragment getFragment(int position) {
        if (fragments[position] == null) {
            fragments[position] = CarefullyFragment.newInstance(FROM_ARTICLE_LIST, null, TYPES[position], position);
        }
        return fragments[position];
    }

    public int getCount() {
        return 3;
    }
}
