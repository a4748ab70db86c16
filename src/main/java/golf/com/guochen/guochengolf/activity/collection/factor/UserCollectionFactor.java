/*
 * Builds and caches the three collection tab fragments for one user. Each fragment gets a source
 * key ("all", "field" or "article") that its presenter routes on to choose the list to fetch.
 */
package golf.com.guochen.guochengolf.activity.collection.factor;

import android.support.v4.app.Fragment;

import golf.com.guochen.guochengolf.activity.collection.filed.UserCollectionFragment;

public class UserCollectionFactor {

    public static final String FROME_All = "all";
    public static final String FROME_FILED = "field";
    public static final String FROME_ARTICLE = "article";

    /**
     * Lazy cache with one slot per tab; its length must stay in step with getCount and with the
     * three branches of createFragment.
     */
    private Fragment[] fragments = new Fragment[3];
    String userId;

    public UserCollectionFactor(String userId) {
        this.userId = userId;
    }

    /**
     * The index is not range-checked, so callers must pass 0 to 2.
     */
    public Fragment getFragment(int index) {
        if (fragments[index] == null) {
            fragments[index] = createFragment(index);
        }
        return fragments[index];
    }

    public int getCount() {
        return 3;
    }

    private Fragment createFragment(int index) {
        return index == 0 ? UserCollectionFragment.newInstance(FROME_All,userId)
                : index == 1 ? UserCollectionFragment.newInstance(FROME_FILED,userId):UserCollectionFragment.newInstance(FROME_ARTICLE,userId);
    }

}
