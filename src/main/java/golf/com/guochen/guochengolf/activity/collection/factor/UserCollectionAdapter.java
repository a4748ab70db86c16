/*
 * Feeds a view pager with the collection tabs. Both the page count and each position's fragment
 * come from a UserCollectionFactor built for the given user, which keeps each fragment it creates
 * and returns that same one afterwards.
 */
package golf.com.guochen.guochengolf.activity.collection.factor;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class UserCollectionAdapter extends FragmentPagerAdapter {
    private UserCollectionFactor factor;
    String userId;

    public UserCollectionAdapter(String userId,FragmentManager fm) {
        super(fm);
        this.factor = new UserCollectionFactor(userId);
        this.userId = userId;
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
