/*
 * Turns a list of Items into pager pages, each a PreviewItemFragment carrying its Item in its
 * arguments, and tells a listener which page the pager settles on. Because getItemPosition answers
 * POSITION_NONE, notifyDataSetChanged rebuilds every page from the current list.
 */
package golf.com.guochen.phonelib.matisse.internal.ui.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import golf.com.guochen.phonelib.matisse.internal.entity.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per picked image, shown whole.
 */
public class PreviewPagerAdapter extends FragmentStatePagerAdapter {

    private final OnPrimaryItemSetListener mListener;
    /**
     * Starts empty so getCount is 0 until addAll is called.
     */
    private List<Item> mItems = new ArrayList<>();

    /**
     * listener, may be null, hears which page is shown.
     */
    public PreviewPagerAdapter(FragmentManager manager, OnPrimaryItemSetListener listener) {
        super(manager);
        mListener = listener;
    }

    /**
     * Shows the given list itself, not a copy: removing from it and calling
     * notifyDataSetChanged drops the page (PreviewActivity's delete does so).
     */
    public void addAll(List<Item> items) {
        mItems = items;
    }

    public Item getMediaItem(int position) {
        return mItems.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        // Called only for pages with no live or saved fragment; the Item travels in the arguments
        // so a restored page still finds it.
        return PreviewItemFragment.newInstance(mItems.get(position));
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Fires on every call, including repeats of the same page; listeners filter repeats
        // themselves, as BasePreviewActivityNew does with mPreviousPos.
        super.setPrimaryItem(container, position, object);
        if (mListener != null) {
            mListener.onPrimaryItemSet(position);
        }
    }

    public interface OnPrimaryItemSetListener {

        void onPrimaryItemSet(int position);
    }

    public static class PreviewItemFragment extends Fragment {

        private static final String ARGS_ITEM = "args_item";

        static PreviewItemFragment newInstance(Item item) {
            PreviewItemFragment fragment = new PreviewItemFragment();
            Bundle args = new Bundle();
            args.putParcelable(ARGS_ITEM, item);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            ImageView image = new ImageView(getContext());
            // The Item comes from the arguments rather than a field, because arguments are kept
            // when the fragment is recreated.
            Item item = getArguments().getParcelable(ARGS_ITEM);
            Glide.with(this).load(item.getContentUri()).fitCenter().into(image);
            return image;
        }
    }
}
