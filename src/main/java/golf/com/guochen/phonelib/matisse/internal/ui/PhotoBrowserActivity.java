/*
 * Keeps mImageUrls as the pager's only source and moves each removed entry into mDeleteUrls, so
 * the two lists together hold every starting entry. Both back paths and removing the last image
 * all end in onBackPressed, which builds the answer from both lists before finishing.
 */
package golf.com.guochen.phonelib.matisse.internal.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import golf.com.guochen.phonelib.R;
import golf.com.guochen.phonelib.matisse.internal.entity.SelectionSpec;
import golf.com.guochen.phonelib.matisse.internal.utils.Platform;

import java.util.ArrayList;

/**
 * Pages through "imageUrls" (paths or URLs) from "curImageUrl"; img_delete removes the shown
 * one. Leaving answers RESULT_OK with "isDelete" (whether any was removed), "imageUrls" (those
 * left) and "deleteUrl" (those removed). Removing the last one leaves at once.
 */
public class PhotoBrowserActivity extends AppCompatActivity implements View.OnClickListener {

    private ViewPager mPager;
    private ArrayList<String> mImageUrls;
    private final ArrayList<String> mDeleteUrls = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setTheme(SelectionSpec.getInstance().themeId);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        if (Platform.hasKitKat()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        mImageUrls = getIntent().getStringArrayListExtra("imageUrls");
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.img_delete).setOnClickListener(this);
        mPager = findViewById(R.id.pager);
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImageUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // check suffices.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(PhotoBrowserActivity.this);
                Glide.with(PhotoBrowserActivity.this).load(mImageUrls.get(position)).fitCenter().into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so
                // pages after a removed one show their new images.
                return POSITION_NONE;
            }
        });
        // A curImageUrl not in the list gives -1, which ViewPager clamps to the first page.
        mPager.setCurrentItem(mImageUrls.indexOf(getIntent().getStringExtra("curImageUrl")));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            onBackPressed();
        } else if (v.getId() == R.id.img_delete) {
            // Removes and records the shown entry; after the change ViewPager keeps the index,
            // clamped to the new last page when the last was removed.
            mDeleteUrls.add(mImageUrls.remove(mPager.getCurrentItem()));
            mPager.getAdapter().notifyDataSetChanged();
            if (mImageUrls.isEmpty()) {
                onBackPressed();
            }
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // True exactly when mDeleteUrls has any entry.
        intent.putExtra("isDelete", !mDeleteUrls.isEmpty());
        intent.putStringArrayListExtra("imageUrls", mImageUrls);
        intent.putStringArrayListExtra("deleteUrl", mDeleteUrls);
        // RESULT_OK is set even when nothing was removed; callers tell the cases apart by
        // isDelete.
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }
}
