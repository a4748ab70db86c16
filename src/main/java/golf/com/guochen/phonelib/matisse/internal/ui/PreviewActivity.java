/*
 * Shows a swipeable preview of media items passed in through an intent bundle and lets the user
 * delete them before going back. onCreate reads the list stored under "state_selection" in
 * EXTRA_DEFAULT_BUNDLE and gives it to the pager adapter. The delete button removes the page
 * currently shown from that same list. On back, sendBackResult packs the remaining list into a
 * SelectedItemCollection bundle and sets RESULT_OK with EXTRA_RESULT_APPLY true.
 */
package golf.com.guochen.phonelib.matisse.internal.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import golf.com.guochen.phonelib.R;
import golf.com.guochen.phonelib.matisse.internal.entity.Item;
import golf.com.guochen.phonelib.matisse.internal.entity.SelectionSpec;
import golf.com.guochen.phonelib.matisse.internal.model.SelectedItemCollection;
import golf.com.guochen.phonelib.matisse.internal.ui.adapter.PreviewPagerAdapter;
import golf.com.guochen.phonelib.matisse.internal.utils.Platform;

import java.util.ArrayList;
import java.util.List;

public class PreviewActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * 预览页面默认图片
     */
    public static final String EXTRA_DEFAULT_BUNDLE = "extra_default_bundle";
    /**
     * 操作结果必返回key。是否点击了提交操作。
     */
    public static final String EXTRA_RESULT_APPLY = "extra_result_apply";
    /**
     * 操作结果。点击提交回的选择结果
     */
    public static final String EXTRA_RESULT_BUNDLE = "extra_result_bundle";


    public static final String EXTRA_COVER_URL = "extra_cover";

    public static final int REQUEST_CODE_DELETE = 26;

    /**
     * Used only in sendBackResult, to turn the current list into the result bundle.
     */
    protected final SelectedItemCollection mSelectedCollection = new SelectedItemCollection(this);
    protected ViewPager mPager;
    protected PreviewPagerAdapter mAdapter;
    protected int mPreviousPos = 0;
    protected ImageView mButtonBack;
    protected ImageView mButtonDelete;
    protected SelectionSpec mSpec;
    List<Item> selected;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so that the inflated views use it.
        setTheme(SelectionSpec.getInstance().themeId);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        if (Platform.hasKitKat()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        mSpec = SelectionSpec.getInstance();
        if (mSpec.needOrientationRestriction()) {
            setRequestedOrientation(mSpec.orientation);
        }
        mButtonBack = findViewById(R.id.img_back);
        mButtonDelete = findViewById(R.id.img_delete);
        mButtonBack.setOnClickListener(this);
        mButtonDelete.setOnClickListener(this);
        mPager = findViewById(R.id.pager);
        mAdapter = new PreviewPagerAdapter(getSupportFragmentManager(), null);
        mPager.setAdapter(mAdapter);
        Bundle bundle = getIntent().getBundleExtra(EXTRA_DEFAULT_BUNDLE);
        selected = new ArrayList<>();
        // The empty list made on the line above is discarded. selected becomes the list stored in
        // the bundle, which the delete button later edits.
        selected = bundle.getParcelableArrayList("state_selection");
        mAdapter.addAll(selected);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        sendBackResult(true);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            // onBackPressed records the result before the activity closes.
            onBackPressed();
            finish();
        } else if (v.getId() == R.id.img_delete) {
            if (selected.size() > 0) {
                // Removes the item at the pager's current page index. With four items and page 2
                // showing, selected keeps items 0, 1 and 3, which sendBackResult later returns.
                selected.remove(mPager.getCurrentItem());
                mAdapter.notifyDataSetChanged();
            } else {
                // With nothing left to delete, only the result is set, and the activity stays open
                // until the user goes back.
                sendBackResult(true);
            }
        }
    }

    /**
     * 返回上一页，
     *
     * @param apply
     */
    protected void sendBackResult(boolean apply) {
        // Resets the collection with no saved state, then loads the current list as its selection,
        // so the returned bundle is built from the list left after deletions.
        mSelectedCollection.onCreate(null);
        mSelectedCollection.setDefaultSelection(selected);
        Intent intent = new Intent();
        intent.putExtra(EXTRA_RESULT_BUNDLE, mSelectedCollection.getDataWithBundle());
        intent.putExtra(EXTRA_RESULT_APPLY, apply);
        setResult(Activity.RESULT_OK, intent);
    }
}
