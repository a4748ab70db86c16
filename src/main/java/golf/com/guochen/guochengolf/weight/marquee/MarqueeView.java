/*
 * Builds one horizontal row view per Marquee as a child of a ViewFlipper and lets the flipper
 * cycle through them. startWithList stops flipping and drops the old rows before adding the new
 * ones, then start runs the flipper. hasImage is read as each row is built, which is why setImage
 * only affects later lists. A tap on a row reports its position in the list and its TextView.
 */
package golf.com.guochen.guochengolf.weight.marquee;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Vertical ticker: shows one Marquee at a time (its title, and its picture when setImage(true)),
 * sliding the next one up every three seconds.
 */
public class MarqueeView extends ViewFlipper {
    private boolean hasImage;
    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each item stays 3000 ms, and the 500 ms slides below move between items.
        setFlipInterval(3000);
        // The incoming row starts one of its own heights below (y 1 relative to itself) and slides
        // up into place, while the outgoing row slides from its place to one height above (y -1).
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(500);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(500);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * true shows each item's picture before its title. Applies to lists started afterwards.
     */
    public void setImage(boolean hasImage) {
        this.hasImage = hasImage;
    }

    /**
     * Replaces the items with list and starts flipping.
     */
    public void startWithList(List<? extends Marquee> list) {
        // Stopping first keeps the flipper from stepping while children are removed and re-added.
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            addView(createItemView(list.get(i), i));
        }
        start();
    }

    /**
     * Flips only when there is more than one item to show.
     */
    public void start() {
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    private View createItemView(Marquee marquee, final int position) {
        Context context = getContext();
        // 24dp in pixels is the picture's side, and its right margin is a third of that, 8dp.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.HORIZONTAL);
        item.setGravity(Gravity.CENTER_VERTICAL);
        if (hasImage) {
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.rightMargin = size / 3;
            item.addView(image, params);
            Glide.with(context).load(marquee.getImgUrl()).into(image);
        }
        final TextView textView = new TextView(context);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(13);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setText(marquee.getTitle());
        // Zero width with weight 1 gives the text all the width left after the picture, so a long
        // title is ellipsized at the end instead of pushing out of the row.
        item.addView(textView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, textView);
                }
            }
        });
        return item;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View textView);
    }
}
