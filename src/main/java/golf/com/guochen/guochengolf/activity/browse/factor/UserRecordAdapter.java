/*
 * Pager adapter that hands page creation and the page count to a UserRecordFactor, which it
 * creates itself.
 */
package golf.com.guochen.guochengolf.activity.browse.factor;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class UserRecordAdapter extends FragmentPagerAdapter {
    private UserRecordFactor factor;

    public UserRecordAdapter(FragmentManager fm) {
        super(fm);
        factor = new UserRecordFactor();
    }

    @Override
    public Fragment getItem(int position) {
        // Called only when the FragmentManager has no fragment for this position yet.
        return factor.getFragment(position);
    }

    @Override
    public int getCount() {
        return factor.getCount();
    }



}
