package golf.com.guochen.guochengolf.activity.attention.factor;

import android.support.v4.app.Fragment;

import golf.com.guochen.guochengolf.activity.attention.fans.UserFansFragment;

/**
 * Creates and caches the two lists of one user: index 0 the users followed ("attention"), index 1
 * the fans ("fans").
 */
public class UserAttentionFactor {

    public static final String FROME_ATTENTION = "attention";
    public static final String FROME_FANS = "fans";

    private Fragment[] fragments = new Fragment[2];
    String userId;

    /**
     * Must be set before the first getFragment; fragments already made keep their user.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Fragment getFragment(int index) {
        if (fragments[index] == null) {
            fragments[index] = createFragment(index);
        }
        return fragments[index];
    }

    public int getCount() {
        return 2;
    }

    private Fragment createFragment(int index) {
        return index == 0 ? UserFansFragment.newInstance(FROME_ATTENTION, userId) : UserFansFragment.newInstance(FROME_FANS, userId);
    }
}
