/*
 * Lazily creates and caches the single detail-page fragment, a CarefullyFragment tagged with
 * FROM_ARTICLE_DETAIL. getCount returns 1 to match the one-slot array, so only position 0 is
 * valid.
 */
package golf.com.guochen.guochengolf.activity.article.detail.factor;

import android.support.v4.app.Fragment;

import golf.com.guochen.guochengolf.fragment.find.recommend.carefully.CarefullyFragment;

public class ArticleFactor {
    public static String FROM_ARTICLE_DETAIL = "detail";
    private Fragment[] fragments = new Fragment[1];

    public Fragment getFragment(int position) {
        if (null == fragments[position]) {
            fragments[position] = createFragment();
        }
        return fragments[position];
    }

    public int getCount() {
        return 1;
    }


    private Fragment createFragment() {
        return CarefullyFragment.newInstance(FROM_ARTICLE_DETAIL, null, null, 0);
    }


}
