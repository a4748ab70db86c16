/*
 * Drives the pick from one list and one collection. loadMedia fills mItems from the MediaStore
 * once storage may be read, and MediaAdapter draws each item with its tick taken from
 * mSelectedCollection. Each tick change, preview result or restore rewrites that collection, then
 * redraws the grid and bottom bar. The collection survives recreation by writing its bundle into
 * the saved state and reading it back in onCreate. Video and image picks exclude each other: a
 * video is refused while any image is ticked, and a trimmed video ends the activity without
 * touching the ticks.
 */
package golf.com.guochen.phonelib.matisse.internal.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import golf.com.guochen.guochengolf.Utils.ShareUitls;
import golf.com.guochen.phonelib.R;
import golf.com.guochen.phonelib.matisse.MimeType;
import golf.com.guochen.phonelib.matisse.internal.entity.IncapableCause;
import golf.com.guochen.phonelib.matisse.internal.entity.Item;
import golf.com.guochen.phonelib.matisse.internal.entity.SelectionSpec;
import golf.com.guochen.phonelib.matisse.internal.model.SelectedItemCollection;
import golf.com.guochen.phonelib.matisse.internal.ui.widget.CheckView;
import golf.com.guochen.phonelib.matisse.internal.utils.Platform;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The picker: the device's media of SelectionSpec's types from the MediaStore, newest first.
 * Tapping an image ticks or unticks it, up to maxSelectable; tapping a video (with no image
 * ticked) opens VideoSelectActivity to trim it. tv_preview opens SelectedPreviewActivity and
 * tv_selected PreviewActivity on the ticked images; their apply ends the pick with what they
 * return. Answers RESULT_OK with "extra_result_bundle": {"state_selection": the ticked images}
 * (tv_apply, a preview's apply) or, for a video, VideoSelectActivity's {"state_video",
 * "state_selection_path": the trimmed mp4, "state_selection": [the video]} plus
 * VideoTrimActivity.GIF_PATH.
 */
public class MatisseActivity extends AppCompatActivity implements View.OnClickListener {

    private static final int REQUEST_PERMISSION = 1;
    /**
     * Tell onActivityResult which screen answered; both preview screens share 23.
     */
    private static final int REQUEST_PREVIEW = 23;
    private static final int REQUEST_TRIM = 24;

    /**
     * The code here adds only images to it, because a video tap leaves for the trim screen before
     * any add.
     */
    private final SelectedItemCollection mSelectedCollection = new SelectedItemCollection(this);
    /**
     * Every MediaStore row in query order, appended by loadMedia; grid positions index into it.
     */
    private final List<Item> mItems = new ArrayList<>();
    private SelectionSpec mSpec;
    private MediaAdapter mAdapter;
    private TextView mButtonApply;
    private TextView mButtonPreview;
    private TextView mButtonSelected;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setTheme(SelectionSpec.getInstance().themeId);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matisse);
        if (Platform.hasKitKat()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        mSpec = SelectionSpec.getInstance();
        if (mSpec.needOrientationRestriction()) {
            setRequestedOrientation(mSpec.orientation);
        }
        // After recreation the saved state holds "state_selection" at its top level, so ticks
        // survive; on a fresh start the bundle is null and the selection starts empty.
        mSelectedCollection.onCreate(savedInstanceState);
        findViewById(R.id.img_back).setOnClickListener(this);
        mButtonApply = findViewById(R.id.tv_apply);
        mButtonPreview = findViewById(R.id.tv_preview);
        mButtonSelected = findViewById(R.id.tv_selected);
        mButtonApply.setOnClickListener(this);
        mButtonPreview.setOnClickListener(this);
        mButtonSelected.setOnClickListener(this);
        RecyclerView recycler = findViewById(R.id.recyclerview);
        recycler.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter = new MediaAdapter();
        recycler.setAdapter(mAdapter);
        // Runs before media load so the buttons start disabled with a count of zero.
        updateBottomBar();
        // Media loads here only if reading is already allowed; otherwise loading waits for
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            loadMedia();
        } else {
            // Writing is asked for too: trimmed videos are written to external storage.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // putAll flattens the collection's bundle so its key sits at the top level, where onCreate
        // reads it back.
        outState.putAll(mSelectedCollection.getDataWithBundle());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result, reading, decides: a denied write with a granted read still loads
        // media. An empty array, as when the request is interrupted, counts as denial and closes
        // the picker.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadMedia();
        } else {
            Toast.makeText(this, R.string.picker_error_permission, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void loadMedia() {
        // One placeholder per wanted type, e.g. two types give "mime_type IN (?,?)" with the two
        // type strings as arguments, so no type string is spliced into the SQL.
        StringBuilder selection = new StringBuilder(MediaStore.MediaColumns.MIME_TYPE + " IN (");
        List<String> types = new ArrayList<>();
        for (MimeType type : mSpec.mimeTypeSet) {
            selection.append(types.isEmpty() ? "?" : ",?");
            types.add(type.toString());
        }
        selection.append(')');
        // The Files table returns images and videos in one list, newest DATE_ADDED first; DURATION
        // feeds the video label in the grid.
        Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE, MediaStore.Video.VideoColumns.DURATION},
                selection.toString(), types.toArray(new String[0]), MediaStore.MediaColumns.DATE_ADDED + " DESC");
        // The resolver can return null, which leaves the grid empty.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                mItems.add(Item.valueOf(cursor));
            }
            cursor.close();
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
        } else if (v.getId() == R.id.tv_apply) {
            sendResult();
        } else if (v.getId() == R.id.tv_preview) {
            startPreview(SelectedPreviewActivity.class);
        } else if (v.getId() == R.id.tv_selected) {
            startPreview(PreviewActivity.class);
        }
    }

    private void onMediaClick(Item item) {
        if (item.isVideo()) {
            // With any image ticked, a video tap only shows a toast.
            if (mSelectedCollection.count() > 0) {
                Toast.makeText(this, R.string.picker_error_type_conflict, Toast.LENGTH_SHORT).show();
                return;
            }
            Bundle bundle = new Bundle();
            // The trim screen gets the video as a one-item selection under the same keys the
            // preview screens use.
            bundle.putParcelableArrayList(SelectedItemCollection.STATE_SELECTION, new ArrayList<>(Collections.singletonList(item)));
            Intent intent = new Intent(this, VideoSelectActivity.class);
            intent.putExtra(PreviewActivity.EXTRA_DEFAULT_BUNDLE, bundle);
            startActivityForResult(intent, REQUEST_TRIM);
            return;
        }
        // Unticking skips the limit check; only a new tick asks isAcceptable, e.g. with
        // maxSelectable 9 and nine ticked, the tenth tap toasts and changes nothing.
        if (mSelectedCollection.isSelected(item)) {
            mSelectedCollection.remove(item);
        } else {
            IncapableCause cause = mSelectedCollection.isAcceptable();
            if (cause != null) {
                Toast.makeText(this, cause.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            mSelectedCollection.add(item);
        }
        // The whole grid is redrawn because one change can renumber others: unticking the first of
        // three makes the second show 1 and the third 2.
        mAdapter.notifyDataSetChanged();
        updateBottomBar();
    }

    private void startPreview(Class<?> screen) {
        Intent intent = new Intent(this, screen);
        // The preview starts from a copy of the ticks, so nothing here changes until its answer
        // arrives.
        intent.putExtra(PreviewActivity.EXTRA_DEFAULT_BUNDLE, mSelectedCollection.getDataWithBundle());
        startActivityForResult(intent, REQUEST_PREVIEW);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen leaves the picker as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_TRIM) {
            // Adds a still of the trimmed file to the trim screen's bundle and passes the same
            // intent on as this activity's answer, ending the pick.
            Bundle bundle = data.getBundleExtra(PreviewActivity.EXTRA_RESULT_BUNDLE);
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(bundle.getString("state_selection_path"));
            // getFrameAtTime with no time lets the retriever choose the frame; the absolute path
            // of the file ShareUitls.getFile returns for it goes under GIF_PATH.
            bundle.putString(VideoTrimActivity.GIF_PATH, ShareUitls.getFile(retriever.getFrameAtTime()).getAbsolutePath());
            try {
                // A failed release is ignored; the frame has already been taken by then.
                retriever.release();
            } catch (IOException ignored) {
            }
            data.putExtra(PreviewActivity.EXTRA_RESULT_BUNDLE, bundle);
            setResult(RESULT_OK, data);
            finish();
        } else if (requestCode == REQUEST_PREVIEW) {
            // Back and apply both answer RESULT_OK, so the preview's selection replaces this one
            // either way; onCreate builds a fresh list from the bundle.
            mSelectedCollection.onCreate(data.getBundleExtra(PreviewActivity.EXTRA_RESULT_BUNDLE));
            mAdapter.notifyDataSetChanged();
            updateBottomBar();
            // Apply ends the pick only with something ticked; applying after unticking everything
            // returns to the grid.
            if (data.getBooleanExtra(PreviewActivity.EXTRA_RESULT_APPLY, false) && mSelectedCollection.count() > 0) {
                sendResult();
            }
        }
    }

    private void sendResult() {
        Intent intent = new Intent();
        intent.putExtra(PreviewActivity.EXTRA_RESULT_BUNDLE, mSelectedCollection.getDataWithBundle());
        setResult(RESULT_OK, intent);
        finish();
    }

    private void updateBottomBar() {
        int count = mSelectedCollection.count();
        mButtonApply.setText(getString(R.string.picker_apply, count, mSpec.maxSelectable));
        mButtonSelected.setText(getString(R.string.picker_selected, count));
        // With nothing ticked all three buttons are off, so no preview opens on an empty selection
        // and tv_apply cannot answer with none.
        mButtonApply.setEnabled(count > 0);
        mButtonPreview.setEnabled(count > 0);
        mButtonSelected.setEnabled(count > 0);
    }

    private class MediaAdapter extends RecyclerView.Adapter<MediaHolder> {

        @Override
        public MediaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_media, parent, false);
            // Square cells, four to a row across the screen.
            view.getLayoutParams().height = getResources().getDisplayMetrics().widthPixels / 4;
            return new MediaHolder(view);
        }

        @Override
        public void onBindViewHolder(MediaHolder holder, int position) {
            final Item item = mItems.get(position);
            Glide.with(MatisseActivity.this).load(item.getContentUri()).centerCrop().into(holder.image);
            // Videos show a duration instead of a tick, since they are never ticked here.
            holder.check.setVisibility(item.isVideo() ? View.GONE : View.VISIBLE);
            holder.duration.setVisibility(item.isVideo() ? View.VISIBLE : View.GONE);
            // The duration is in ms: e.g. 75000 becomes 75 s and formats as 01:15. Images get the
            // text too but keep it hidden.
            holder.duration.setText(DateUtils.formatElapsedTime(item.getDuration() / 1000));
            if (mSpec.countable) {
                holder.check.setCheckedNum(mSelectedCollection.checkedNumOf(item));
            } else {
                holder.check.setChecked(mSelectedCollection.isSelected(item));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is captured at bind time, and each bind replaces the listener, so a
                    // recycled cell acts on its current item.
                    onMediaClick(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }
    }

    private static class MediaHolder extends RecyclerView.ViewHolder {

        final ImageView image;
        final CheckView check;
        final TextView duration;

        MediaHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img);
            check = itemView.findViewById(R.id.check_view);
            duration = itemView.findViewById(R.id.tv_duration);
        }
    }
}
