/*
 * Builds JShare ShareParams and sends them through JShareInterface.share to the platform that
 * JPushShareHelper.createSnsPlatform returns for a platform label. getPlate shares an article as a
 * web page, trimming title and text to per-platform limits and attaching an image path and an
 * article URL keyed by the talk-about id. getPlateImg shares a bitmap as an image after getFile
 * writes it to a JPEG file. compressImage separately re-encodes a bitmap at falling JPEG quality
 * to bring its encoded size down to about 100 KB.
 */
package golf.com.guochen.guochengolf.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.ShareParams;

import golf.com.guochen.data.beans.ArticleDetailBean;
import golf.com.guochen.guochengolf.helper.JPushShareHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class ShareUitls {




    public static final String OUTPUT_GIF_COVER_PATH = "/sdcard/ShortVideo/gif_cover.jpg";

    /**
     * The chat label picks both the trim limits below and the target platform; title and content
     * are used without null checks, so both must be non-null.
     */
    public static  void getPlate(Context context,String chat, ArticleDetailBean.ResultBean resultBean, PlatActionListener mShareListener){
        ShareParams shareParams = new ShareParams();
        // 3: web page share
        shareParams.setShareType(3);

        String title = resultBean.getTitle();

        String content = resultBean.getContent();

        // Trimmed results never exceed the limit: a 45-character title becomes its first 27
        // characters plus "...", 30 in all, and a 60-character text becomes 37 plus "...", 40 in
        // all.
        if (chat.equals("微信")) {
            if (title.length() > 30) {
                shareParams.setTitle(title.substring(0, 27) + "...");
            } else {
                shareParams.setTitle(title);
            }
            if (content.length() > 40) {
                shareParams.setText(content.substring(0, 37) + "...");
            } else {
                shareParams.setText(content);
            }
            shareParams.setImagePath(ImageUtil.getImagPath(context));
        } else if (chat.equals("朋友圈")) {
            // Here a 600-character title becomes 500 plus "..." (503 characters) and text over
            // 1024 becomes 1020 plus "...".
            if (title.length() > 512) {
                shareParams.setTitle(title.substring(0, 500) + "...");
            } else {
                shareParams.setTitle(title);
            }
            if (content.length() > 1024) {
                shareParams.setText(content.substring(0, 1020) + "...");
            } else {
                shareParams.setText(content);
            }
            shareParams.setImagePath(ImageUtil.getImagPath(context));
        }else if (chat.equals("新浪")){
            // This branch sets only the text, with no title or image path; text of 2000 characters
            // or more becomes its first 1900 plus "...".
            if (content.length() > 1999) {
                shareParams.setText(content.substring(0, 1900) + "...");
            } else {
                shareParams.setText(content);
            }

        }else if (chat.equals("QQ"))    {
            if (title.length() > 30) {
                shareParams.setTitle(title.substring(0, 27) + "...");
            } else {
                shareParams.setTitle(title);
            }
            if (content.length() > 40) {
                shareParams.setText(content.substring(0, 37) + "...");
            } else {
                shareParams.setText(content);
            }
            shareParams.setImagePath(ImageUtil.getImagPath(context));
        }else {
            // Any label not matched above uses these limits: titles over 200 become 193 characters
            // and text over 400 becomes 393.
            if (title.length() > 200) {
                shareParams.setTitle(title.substring(0, 190) + "...");
            } else {
                shareParams.setTitle(title);
            }
            if (content.length() > 400) {
                shareParams.setText(content.substring(0, 390) + "...");
            } else {
                shareParams.setText(content);
            }
            shareParams.setImagePath(ImageUtil.getImagPath(context));
        }
        // Set after the branches, so every label, including the text-only one, gets the article
        // link.
        shareParams.setUrl("http://articles.example/article?focusNewsId="+resultBean.getTalkAboutId());

        JShareInterface.share(JPushShareHelper.createSnsPlatform(chat), shareParams, mShareListener);
    }
    public static  void getPlateImg(String chat, Bitmap resultPath, PlatActionListener mShareListener){
        ShareParams shareParams = new ShareParams();
        // 2: image share
        shareParams.setShareType(2);

        // getFile writes a new JPEG on every call, and its path is used even if writing failed
        // inside getFile.
        shareParams.setImagePath(getFile(resultPath).getAbsolutePath());
        JShareInterface.share(JPushShareHelper.createSnsPlatform(chat), shareParams, mShareListener);

    }
    public static Bitmap compressImage(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        // Tracks the quality of the bytes currently held in baos, starting at the lossless-quality
        // pass above.
        int options = 100;
        // Integer division means the loop stops below 101 KB: 103,423 bytes gives 100 and passes,
        // while 103,424 gives 101 and triggers another pass at 10 points lower quality.
        while ((baos.toByteArray().length / 1024) > 100) {  //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            options -= 10;//每次都减少10
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        // The returned bitmap keeps the original pixel size; only JPEG artifacts from the last
        // quality level are added.
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
        return bitmap;
    }

    /**
     * @param bitmap
     *         bitmap对象
     *
     */
    public static File getFile(Bitmap bitmap) {

        // Encoded at a fixed quality of 50, regardless of the bitmap's size.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);

        // Named by the current millisecond in the external storage root, so each call creates a
        // new file; two calls in the same millisecond share a name, and the stream below then
        // overwrites the earlier file.
        File file = new File(Environment.getExternalStorageDirectory() + "/"+String.valueOf(System.currentTimeMillis())+"share.jpg");
        try {
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            try {
            InputStream is = new ByteArrayInputStream(baos.toByteArray());
            // Copies the encoded bytes to the file in chunks of up to 100 KB.
            byte[] b = new byte[1024 * 100];
            int x = 0;
            while ((x = is.read(b)) != -1) {
                fos.write(b, 0, x);

            }
            } finally {
            fos.close();
            }
        } catch (Exception e) {
            // Any failure is only printed; the File object is still returned, and the file may be
            // missing or incomplete.
            e.printStackTrace();
        }
        return file;

    }
}
