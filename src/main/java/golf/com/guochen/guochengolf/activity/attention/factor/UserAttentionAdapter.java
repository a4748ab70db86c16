/*
 * Feeds a FragmentPagerAdapter from a UserAttentionFactor. The constructor passes the user id to
 * the factor before any page is asked for. Page lookup and the page count are both delegated to
 * the factor.
 */
package golf.com.guochen.guochengolf.activity.attention.factor;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class UserAttentionAdapter  extends FragmentPagerAdapter {

    private UserAttentionFactor factor = new UserAttentionFactor();
    public UserAttentionAdapter(String userId,FragmentManager fm) {
        super(fm);
        factor.setUserId(userId);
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
