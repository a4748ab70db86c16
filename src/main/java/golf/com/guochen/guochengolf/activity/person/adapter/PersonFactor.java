/*
 * Builds and caches the two CarefullyFragment pages of a personal center, both tagged
 * FROME_PERSONAL: position 0 with TYPE_ALL (a null type) and position 1 with TYPE_VIDEO ("1").
 */
package golf.com.guochen.guochengolf.activity.person.adapter;

import android.support.v4.app.Fragment;

import golf.com.guochen.guochengolf.fragment.find.recommend.carefully.CarefullyFragment;

public class PersonFactor {
    public static final String TYPE_ALL = null;
    public static final String TYPE_VIDEO = "1";
    public static String FROME_PERSONAL="personal";//个人中精彩视频
    String userId;
    private Fragment[] fragments = new Fragment[2];

    /**
     * Each position is created once and then cached, so userId only takes effect on that
     * position's first call. A position other than 0 or 1 throws an array index exception.
     */
    public Fragment getFragment(int position, String userId) {
        this.userId = userId;
        if (fragments[position] == null)
            fragments[position] = createFragment(position);
        return fragments[position];
    }

    public int getCount() {
        return 2;
    }

    private Fragment createFragment(int position) {
        return position == 0 ? CarefullyFragment.newInstance(FROME_PERSONAL,userId, TYPE_ALL,position) : CarefullyFragment.newInstance(FROME_PERSONAL,userId, TYPE_VIDEO,position);
    }
}
