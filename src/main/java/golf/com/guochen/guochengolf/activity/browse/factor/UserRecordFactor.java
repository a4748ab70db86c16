package golf.com.guochen.guochengolf.activity.browse.factor;

import android.support.v4.app.Fragment;

import golf.com.guochen.data.constants.NetConstants;
import golf.com.guochen.guochengolf.activity.browse.note.UserRecordFragment;

/**
 * Creates and caches the two record lists: index 0 what the user browsed (RECROD_BROWSE), index 1
 * what the user liked (RECROD_LIKE).
 */
public class UserRecordFactor {

    private Fragment[] fragments = new Fragment[2];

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
        return index == 0 ? UserRecordFragment.newInstance(NetConstants.RECROD_BROWSE) : UserRecordFragment.newInstance(NetConstants.RECROD_LIKE);
    }
}
