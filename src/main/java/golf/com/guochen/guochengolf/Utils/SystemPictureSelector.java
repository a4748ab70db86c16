/*
 * Gets one image from the gallery or camera and delivers it, through the listener, as a file at a
 * fixed output path. Builder collects the activity, crop settings, path and listener, and the get
 * methods start the system screen. The activity's onActivityResult must pass every result to
 * bindingActivityForResult. That method either copies the picked image to the output file, or
 * sends it to the system cropper and checks the written file when the crop result comes back. A
 * cancelled result ends with no listener call.
 */
package golf.com.guochen.guochengolf.Utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes one picture from the system gallery or camera, crops it with the system cropper when asked
 * (and one is installed), and hands over the file at the output path. The activity forwards its
 * results for the three request codes to bindingActivityForResult.
 */
public class SystemPictureSelector {
    /**
     * bindingActivityForResult acts on these three codes, so the activity must not use them for
     * its own requests.
     */
    public static final int REQUEST_GALLERY = 2018;
    public static final int REQUEST_CAMERA = 2019;
    public static final int REQUEST_CROP = 2020;

    public interface OnSystemPictureSelectListener {
        void onSelectedSuccess(File imgFile);

        void onSelectedMessage(String error);
    }

    private Activity activity;
    private boolean cropped;
    private int cropX;
    private int cropY;
    private File outputFile;
    private File cameraFile;
    private OnSystemPictureSelectListener listener;

    private SystemPictureSelector(Builder builder) {
        activity = builder.activity;
        cropped = builder.cropped;
        cropX = builder.cropX;
        cropY = builder.cropY;
        outputFile = new File(builder.outputPath);
        // For an output path /x/avatar.png the camera writes /x/camera_avatar.png.jpg; new File
        // throws NullPointerException if setOutputPath was never called.
        cameraFile = new File(outputFile.getParentFile(), "camera_" + outputFile.getName() + ".jpg");
        listener = builder.listener;
    }

    public void getSystemPhotoByGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    /**
     * The camera writes into its own file beside the output file, shared through the app's
     * FileProvider.
     */
    public void getSystemPhotoByCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // FileProvider throws IllegalArgumentException unless the file's directory is listed in
        // the provider's paths under the authority built in toUri.
        Uri uri = toUri(cameraFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        grant(intent, uri);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    public void bindingActivityForResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed screen ends here without calling the listener.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_GALLERY) {
            picked(data == null ? null : data.getData());
        } else if (requestCode == REQUEST_CAMERA) {
            // The picture is read from cameraFile, where EXTRA_OUTPUT told the camera to write,
            // not from data.
            picked(toUri(cameraFile));
        } else if (requestCode == REQUEST_CROP) {
            // Success is judged by the file the cropper wrote: a missing or empty output file has
            // length 0 and counts as failure.
            if (outputFile.length() > 0) {
                listener.onSelectedSuccess(outputFile);
            } else {
                listener.onSelectedMessage("裁剪图片失败");
            }
        }
    }

    /**
     * With cropping on and a cropper installed the picture goes to the cropper, which writes the
     * output file; otherwise the picture itself is copied there.
     */
    private void picked(Uri uri) {
        if (uri == null) {
            listener.onSelectedMessage("没有选到图片");
            return;
        }
        Intent crop = new Intent("com.android.camera.action.CROP");
        crop.setDataAndType(uri, "image/*");
        // Without cropping, or with no app answering the crop action, the picture falls through to
        // the plain copy below.
        if (cropped && crop.resolveActivity(activity.getPackageManager()) != null) {
            Uri out = toUri(outputFile);
            crop.putExtra("crop", "true");
            crop.putExtra("aspectX", cropX);
            crop.putExtra("aspectY", cropY);
            crop.putExtra("scale", true);
            // return-data false keeps the cropped image out of the result intent; it arrives only
            // in the output file.
            crop.putExtra("return-data", false);
            crop.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
            crop.putExtra(MediaStore.EXTRA_OUTPUT, out);
            // The cropper needs read access to the picked uri and, through grant, write access to
            // the output uri.
            crop.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            grant(crop, out);
            activity.startActivityForResult(crop, REQUEST_CROP);
            return;
        }
        try {
            InputStream in = activity.getContentResolver().openInputStream(uri);
            try {
                OutputStream out = new FileOutputStream(outputFile);
                try {
                    byte[] buffer = new byte[8192];
                    // read returns -1 at the end of the stream, which ends the loop.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
            listener.onSelectedSuccess(outputFile);
        } catch (IOException e) {
            // Covers a source that can't be opened as well as an output file that can't be
            // written.
            listener.onSelectedMessage("读取图片失败");
        }
    }

    private Uri toUri(File file) {
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
    }

    /**
     * Lets whichever app handles the intent write the file behind uri.
     */
    private void grant(Intent intent, Uri uri) {
        for (ResolveInfo info : activity.getPackageManager().queryIntentActivities(intent, 0)) {
            activity.grantUriPermission(info.activityInfo.packageName, uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
    }

    public static class Builder {
        private Activity activity;
        private boolean cropped;
        /**
         * The defaults give a square 1:1 crop frame.
         */
        private int cropX = 1;
        private int cropY = 1;
        private String outputPath;
        private OnSystemPictureSelectListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder isCropped(boolean cropped) {
            this.cropped = cropped;
            return this;
        }

        /**
         * The crop frame's aspect ratio, e.g. 3, 2 for 3:2.
         */
        public Builder setCropSize(int x, int y) {
            cropX = x;
            cropY = y;
            return this;
        }

        public Builder setOutputPath(String outputPath) {
            this.outputPath = outputPath;
            return this;
        }

        /**
         * Required: results reach the listener without a null check.
         */
        public Builder setOnSelectListener(OnSystemPictureSelectListener listener) {
            this.listener = listener;
            return this;
        }

        public SystemPictureSelector create() {
            return new SystemPictureSelector(this);
        }
    }
}
