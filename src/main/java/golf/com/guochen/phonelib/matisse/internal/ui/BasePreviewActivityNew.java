/*
 * Keeps two views of one item list in step. The pager (mAdapter) decides which item is current,
 * and the tick and the apply label read mSelectedCollection for that item. The thumbnail strip
 * reads the same collection to set each thumbnail's opacity. Ticking changes only the collection,
 * never the lists, so pages and strip positions stay put. Anything that fills mAdapter or adapter
 * must run after this onCreate, which creates both. The img_back button, the system back and
 * tv_apply all go through sendBackResult, so the caller receives the selection as it stands here.
 */
package golf.com.guochen.phonelib.matisse.internal.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import golf.com.guochen.phonelib.R;
import golf.com.guochen.phonelib.matisse.internal.entity.Item;
import golf.com.guochen.phonelib.matisse.internal.entity.SelectionSpec;
import golf.com.guochen.phonelib.matisse.internal.model.SelectedItemCollection;
import golf.com.guochen.phonelib.matisse.internal.ui.adapter.PreviewPagerAdapter;
import golf.com.guochen.phonelib.matisse.internal.ui.widget.CheckView;
import golf.com.guochen.phonelib.matisse.internal.utils.Platform;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through items with a tick for the shown one and a strip of thumbnails (adapter) to jump
 * between them; unticked items stay in the pager and the strip, dimmed. The subclass fills
 * mAdapter and adapter with the same list. The selection starts as the "state_selection" list
 * of "extra_default_bundle". Answers RESULT_OK with the selection under "extra_result_bundle"
 * and "extra_result_apply": true for tv_apply, false for back.
 */
public class BasePreviewActivityNew extends AppCompatActivity implements View.OnClickListener,
        PreviewPagerAdapter.OnPrimaryItemSetListener {

    /**
     * Its list is null until onCreate fills it from the intent, so nothing may query it before
     * then.
     */
    protected final SelectedItemCollection mSelectedCollection = new SelectedItemCollection(this);
    protected SelectionSpec mSpec;
    protected ViewPager mPager;
    protected PreviewPagerAdapter mAdapter;
    /**
     * The thumbnail strip.
     */
    protected SelectedAdapter adapter;
    protected CheckView mCheckView;
    protected TextView mButtonApply;
    /**
     * The page the tick was last set for.
     */
    protected int mPreviousPos = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the inflated views take its
        // attributes.
        setTheme(SelectionSpec.getInstance().themeId);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_selected);
        if (Platform.hasKitKat()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        mSpec = SelectionSpec.getInstance();
        if (mSpec.needOrientationRestriction()) {
            setRequestedOrientation(mSpec.orientation);
        }
        // With no such extra the bundle is null and the selection starts empty.
        mSelectedCollection.onCreate(getIntent().getBundleExtra(PreviewActivity.EXTRA_DEFAULT_BUNDLE));
        findViewById(R.id.img_back).setOnClickListener(this);
        mButtonApply = findViewById(R.id.tv_apply);
        mButtonApply.setOnClickListener(this);
        mCheckView = findViewById(R.id.check_view);
        mCheckView.setOnClickListener(this);
        mPager = findViewById(R.id.pager);
        mAdapter = new PreviewPagerAdapter(getSupportFragmentManager(), this);
        mPager.setAdapter(mAdapter);
        adapter = new SelectedAdapter();
        RecyclerView recycler = findViewById(R.id.recycler_selected);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recycler.setAdapter(adapter);
        // Fills picker_apply with the starting count and maxSelectable, e.g. 2 and 9 when two
        // items arrive and nine is the limit.
        updateApplyButton();
    }

    @Override
    public void onPrimaryItemSet(int position) {
        // The pager can report the same page more than once; refreshing only on a change skips
        // repeats, and the -1 start makes the first page count as a change.
        if (position != mPreviousPos) {
            mPreviousPos = position;
            updateCheckView();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            onBackPressed();
        } else if (v.getId() == R.id.tv_apply) {
            sendBackResult(true);
            finish();
        } else if (v.getId() == R.id.check_view) {
            Item item = mAdapter.getMediaItem(mPager.getCurrentItem());
            if (mSelectedCollection.isSelected(item)) {
                // Removing then re-adding puts the item at the end, so in countable mode a
                // re-ticked item gets the highest number.
                mSelectedCollection.remove(item);
            } else {
                mSelectedCollection.add(item);
            }
            // All three views read the collection, so each is refreshed after a toggle: the tick,
            // the count label, and the strip's opacities (1 ticked, 0.4 not).
            updateCheckView();
            updateApplyButton();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super finishes the activity; back also answers RESULT_OK, with
        // apply false, so ticks changed here still reach the caller.
        sendBackResult(false);
        super.onBackPressed();
    }

    private void updateCheckView() {
        Item item = mAdapter.getMediaItem(mPager.getCurrentItem());
        // Countable mode shows the item's place in tick order, e.g. 3 for the third ticked and 0
        // for an unticked one; otherwise only on or off.
        if (mSpec.countable) {
            mCheckView.setCheckedNum(mSelectedCollection.checkedNumOf(item));
        } else {
            mCheckView.setChecked(mSelectedCollection.isSelected(item));
        }
    }

    private void updateApplyButton() {
        mButtonApply.setText(getString(R.string.picker_apply, mSelectedCollection.count(), mSpec.maxSelectable));
    }

    protected void sendBackResult(boolean apply) {
        Intent intent = new Intent();
        intent.putExtra(PreviewActivity.EXTRA_RESULT_BUNDLE, mSelectedCollection.getDataWithBundle());
        intent.putExtra(PreviewActivity.EXTRA_RESULT_APPLY, apply);
        setResult(Activity.RESULT_OK, intent);
    }

    /**
     * Thumbnails of the pager's items, in the pager's order.
     */
    public class SelectedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<Item> mItems = new ArrayList<>();

        /**
         * Keeps the given list itself, not a copy; a thumbnail's position doubles as a pager page
         * index, which holds while this list matches the pager's.
         */
        public void setSelected(List<Item> items) {
            mItems = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; the
            // inflated root is the ImageView that binding casts to.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_selected, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            Item item = mItems.get(position);
            ImageView image = (ImageView) holder.itemView;
            Glide.with(BasePreviewActivityNew.this).load(item.getContentUri()).centerCrop().into(image);
            image.setAlpha(mSelectedCollection.isSelected(item) ? 1f : 0.4f);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's position at tap time; since the strip follows the pager's
                    // order, that index is the same item's page.
                    mPager.setCurrentItem(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }
    }
}
