package golf.com.guochen.guochengolf.activity.person.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Pager over the personal page's two note tabs, made by one PersonFactor for the viewed user.
 */
public class PersonAdapter extends FragmentPagerAdapter {
    private PersonFactor factor = new PersonFactor();
    String userId;

    public PersonAdapter(FragmentManager fm, String userId) {
        super(fm);
        this.userId = userId;
    }

    @Override
    public Fragment getItem(int position) {
        return factor.getFragment(position, userId);
    }

    @Override
    public int getCount() {
        return factor.getCount();
    }
}
