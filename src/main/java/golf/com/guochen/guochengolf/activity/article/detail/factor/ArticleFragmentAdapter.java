/*
 * Serves pager pages from its own ArticleFactor, so each adapter instance keeps its own cached
 * fragment and reports the factor's page count.
 */
package golf.com.guochen.guochengolf.activity.article.detail.factor;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class ArticleFragmentAdapter extends FragmentPagerAdapter {
    ArticleFactor factor;

    public ArticleFragmentAdapter(FragmentManager fm) {
        super(fm);
        factor = new ArticleFactor();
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
