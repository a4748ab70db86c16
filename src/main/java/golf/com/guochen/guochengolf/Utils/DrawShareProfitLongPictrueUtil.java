/*
 * The constructors call init, which computes widths from the screen width and measures and lays
 * out the detached sections once. setData fills the views, and Glide loads their images
 * asynchronously. startDraw waits on a worker thread, then runs draw on the main thread. draw
 * stacks the section bitmaps and the wrapped body text onto a white canvas, compresses the result
 * and passes it to any registered Listener.
 */
package golf.com.guochen.guochengolf.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import golf.com.guochen.data.beans.ArticleDetailBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.weight.RoundImageView;
import golf.com.guochen.phonelib.matisse.internal.utils.PathUtils;

/**
 * Builds a share picture off-screen. It inflates a layout it never attaches, measures it at screen
 * width, then, after a wait on a worker thread, paints the parts onto one tall bitmap on the main
 * thread and hands the result to the
 * Listener.
 */
public class DrawShareProfitLongPictrueUtil extends LinearLayout {
    private final String TAG = "DrawLongPictureUtil";
    private SharedPreferences sp;
    private Context context;
    private View rootView;
    private int maxSingleImageRatio = 3;
    /**
     * Screen width in pixels. The final bitmap is exactly this wide.
     */
    private int longPictureWidth;
    private int finalCompressLongPictureWidth;
    private int picMargin;
    private LinearLayout llContent;
    private RoundImageView llTopView;
    private RelativeLayout llBottomView;
    private TextView tvName;
    private CircleImageView imgUser;
    private TextView tvLocation;
    private TextView tvCount;
    private TextView tvContent;

    private int widthTop = 0;
    private int heightTop = 0;

    private int widthContent = 0;
    private int heightContent = 0;

    private int widthTvContent = 0;
    private int heightTvContent = 0;

    int widthBottom = 0;
    int heightBottom = 0;
    LinearLayout llBG;
    int contentWidth;

    int nameWidth;
    int addressWidth;
    int likeWidth;
    private Listener listener;

    public DrawShareProfitLongPictrueUtil(Context context) {
        super(context);
        init(context);
    }

    public DrawShareProfitLongPictrueUtil(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DrawShareProfitLongPictrueUtil(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void removeListener() {
        listener = null;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private void init(Context context) {
        this.context = context;
        sp = context.getApplicationContext().getSharedPreferences(TAG, Context.MODE_PRIVATE);

        picMargin = 64;
        longPictureWidth = ViewUtils.getPhoneWidth(context);
        // Content width is the screen width minus 64dp, which leaves 32dp on each side and matches
        // the 32dp x offsets in draw. For example, on a 1080px screen at density 3 this is 1080 −
        // 192 = 888px.
        contentWidth = longPictureWidth - ViewUtils.dp2px(context, picMargin);
        nameWidth = ViewUtils.dp2px(50);
        addressWidth = ViewUtils.dp2px(100);
        likeWidth = ViewUtils.dp2px(100);
        // The view is inflated with attachToRoot false and never added to a window, so nothing
        // measures or lays it out except the manual measure and layout calls in initView.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_share_picture, this, false);
        initView();
    }

    private void initView() {
        llBG = rootView.findViewById(R.id.ll_bg);
        llTopView = rootView.findViewById(R.id.img_top);
        llContent = rootView.findViewById(R.id.ll_center);
        tvContent = rootView.findViewById(R.id.tv_content);
        llBottomView = rootView.findViewById(R.id.ll_BottomView);
        tvName = rootView.findViewById(R.id.tv_name);
        imgUser = rootView.findViewById(R.id.img_user);
        tvLocation = rootView.findViewById(R.id.tv_location);
        tvCount = rootView.findViewById(R.id.tv_count);

        // MeasureSpec keeps its mode in the top two bits, so the size limit is shifted right by 2
        // to fit. With AT_MOST, the image takes its natural height at an exact contentWidth.
        llTopView.measure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
        llTopView.layout(0, 0, llTopView.getMeasuredWidth(), llTopView.getMeasuredHeight());
        // layoutView measures these two sections at the full screen width, not at contentWidth.
        layoutView(llContent);
        layoutView(llBottomView);


        // These sizes are taken in init, before setData has run, so they describe the layout as
        // inflated. Only the body text height is recomputed later, in draw.
        widthTop = contentWidth;
        heightTop = llTopView.getMeasuredHeight();

        widthContent = contentWidth;
        heightContent = llContent.getMeasuredHeight();

        widthBottom = contentWidth;
        heightBottom = llBottomView.getMeasuredHeight();


        Log.d(TAG, "drawLongPicture layout top view = " + widthTop + " × " + heightTop);
        Log.d(TAG, "drawLongPicture layout llContent view = " + widthContent + " × " + heightContent);
        Log.d(TAG, "drawLongPicture layout widthProfit view = " + widthBottom + " × " + heightBottom);
    }

    /**
     * 按屏幕宽度对view进行测量和布局
     */
    private void layoutView(View v) {
        // The height limit is Integer.MAX_VALUE >> 2 with AT_MOST, so the view gets its natural
        // height, and the second layout call uses the measured size.
        int width = ViewUtils.getPhoneWidth(context);
        int height = ViewUtils.getPhoneHeight(context);
        v.layout(0, 0, width, height);

        int childWidthSpec = MeasureSpec.makeMeasureSpec(width,
                MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        v.measure(childWidthSpec, childHeightSpec);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    public void setData(ArticleDetailBean.ResultBean bean) {
        // Only the first URL in the comma-separated list is loaded. Glide fills the view
        // asynchronously, which is why downloadAllImage waits before drawing.
        Glide.with(context).load(bean.getImgs().split(",")[0]).centerCrop().into(llTopView);
        tvName.setText(bean.getUserName());
        Glide.with(context).load(bean.getHeadimg()).centerCrop().error(R.color.color_normal).into(imgUser);
        String address = bean.getDistrict();
        // Districts longer than 4 characters keep their first 3 characters plus "..", so a
        // 5-character name becomes 3 characters and "..". A name of exactly 4 characters is kept
        // whole.
        if (address.length() > 4) {
            address = address.substring(0, 3) + "..";
        }
        tvLocation.setText(address);
        tvContent.setText(bean.getContent());
        tvCount.setText("" + bean.getLikeCount());
    }


    public void startDraw() {
        downloadAllImage();
    }

    private void downloadAllImage() {
        // Each call starts a new thread, so calling startDraw twice draws twice and gives the
        // listener two results.
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    // Fixed 3-second wait so Glide can fill the image views first; an image still
                    // loading is drawn as whatever the view holds. draw() and the listener
                    // callback both run on the main thread.
                    Thread.sleep(3 * 1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // draw runs on the main thread through the main looper, because it reads and draws
                // view state.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        draw();
                    }
                });
            }
        }).start();
    }

    /**
     * Draws the view into a w×h ARGB_8888 bitmap, then passes it to PathUtils.resizeImage with a
     * width of widthContent and the same height h. The two helpers below work the same way.
     */
    private Bitmap getLineLayoutBitmap(LinearLayout linearLayout, int w, int h) {
        Bitmap originBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(originBitmap);
        linearLayout.draw(canvas);
        return PathUtils.resizeImage(originBitmap, widthContent, h);
    }

    /**
     * draw passes a width of screen width minus 32dp here, and the bitmap is then resized to
     * widthContent.
     */
    private Bitmap getRelaLayoutBitmap(RelativeLayout relativeLayout, int w, int h) {
        Bitmap originBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(originBitmap);
        relativeLayout.draw(canvas);
        return PathUtils.resizeImage(originBitmap, widthContent, h);
    }

    private Bitmap getImagBitmap(RoundImageView imageView, int w, int h) {
        Bitmap originBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(originBitmap);
        imageView.draw(canvas);
        return PathUtils.resizeImage(originBitmap, widthContent, h);
    }

    /**
     * The avatar is drawn at 48×48 raw pixels, not dp, and is rounded by PathUtils.toRoundBitmap
     * without being resized.
     */
    private Bitmap getuserBitmap(CircleImageView imageView, int w, int h) {
        Bitmap originBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(originBitmap);
        imageView.draw(canvas);
        return PathUtils.toRoundBitmap(originBitmap);
    }

    private void draw() {
        // This is tvContent's own paint, so the color and size set here also change the TextView's
        // paint.
        TextPaint contentPaint = tvContent.getPaint();
        contentPaint.setColor(getResources().getColor(R.color.color_text2));
        contentPaint.setTextSize(getResources().getDimension(R.dimen.text_5));

        // The body text wraps at contentWidth with line spacing 1.2, and the height of this layout
        // becomes heightTvContent.
        StaticLayout staticLayout = new StaticLayout(tvContent.getText().toString(), contentPaint, contentWidth, Layout.Alignment.ALIGN_NORMAL, 1.2f, 0.0f, false);
        String name = tvName.getText().toString();
        // The name is cut with the same rule as the district: more than 4 characters keeps the
        // first 3 plus "..".
        if (name.length() > 4) {
            name = name.substring(0, 3) + "..";
        }

        StaticLayout nameLayout = new StaticLayout(name, contentPaint, nameWidth, Layout.Alignment.ALIGN_NORMAL, 1.2f, 0.0f, false);

        heightTvContent = staticLayout.getHeight();
        // The total height is the four section heights plus 97dp of spacing. For example, sections
        // of 600, 150, 300 and 200 px at density 3 give 1250 + 291 = 1541 px.
        int allBitmapHeight = heightTop + heightContent + heightTvContent + heightBottom + ViewUtils.dp2px(context, 97);
        Bitmap bitmapAll;
        Bitmap.Config conf = Bitmap.Config.ARGB_8888;
        // If creating the ARGB_8888 bitmap runs out of memory, it is retried as RGB_565, which
        // uses half the bytes per pixel.
        try {
            bitmapAll = Bitmap.createBitmap(longPictureWidth, allBitmapHeight, conf);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            conf = Bitmap.Config.RGB_565;
            bitmapAll = Bitmap.createBitmap(longPictureWidth, allBitmapHeight, conf);
        }
        Canvas canvas = new Canvas(bitmapAll);
        // The white background resource is stretched over the whole canvas, so areas no section
        // covers stay white.
        Bitmap newb = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_white);
        //将白色背景图铺满整个画布
        canvas.drawBitmap(newb, null, new Rect(0, 0, ViewUtils.getPhoneWidth(context), allBitmapHeight), null);


        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        Paint diverPaint = new Paint();
        diverPaint.setColor(context.getResources().getColor(R.color.color_diver));


        // The top image is drawn at (32dp, 32dp).
        canvas.drawBitmap(getImagBitmap(llTopView, contentWidth, heightTop), ViewUtils.dp2px(context, 32f), ViewUtils.dp2px(context, 32f), paint);
        canvas.save();

        // The content band sits at heightTop + 42dp and x = 12dp, unlike the 32dp x used by the
        // other parts.
        canvas.drawBitmap(getLineLayoutBitmap(llContent, contentWidth, heightContent), ViewUtils.dp2px(context, 12), heightTop + ViewUtils.dp2px(context, 42), paint);
        canvas.save();

        // The avatar is drawn over the content band at heightTop + 52dp.
        canvas.drawBitmap(getuserBitmap(imgUser, 48, 48), ViewUtils.dp2px(context, 32f), heightTop + ViewUtils.dp2px(context, 52f), paint);
        canvas.save();

        // The translate lets the StaticLayout draw from its own origin. The restore that follows
        // undoes it, so the bottom band uses untranslated coordinates.
        canvas.translate(ViewUtils.dp2px(context, 32f), heightTop + heightContent + ViewUtils.dp2px(context, 52f));
        staticLayout.draw(canvas);
        canvas.restore();

        // The bottom band's y is heightTop + heightContent + heightTvContent + 72dp, which is 20dp
        // below where the body text starts plus the text height.
        canvas.drawBitmap(getRelaLayoutBitmap(llBottomView, longPictureWidth - ViewUtils.dp2px(context, 32f), heightBottom), ViewUtils.dp2px(context, 16f), heightTop + heightTvContent + heightContent + ViewUtils.dp2px(context, 72), paint);
        canvas.save();


        // If removeListener was called before draw runs, the finished bitmap is dropped. Otherwise
        // pathBitmap is always passed as null.
        if (listener != null) {
            Bitmap bitmap = ShareUitls.compressImage(bitmapAll);
            listener.onSuccess(bitmap, null);
        }
    }

    /**
     * In the shown code, only onSuccess is called, from draw.
     */
    public interface Listener {
        void onSuccess(Bitmap bitmap, String pathBitmap);

        void onFail();
    }
}
