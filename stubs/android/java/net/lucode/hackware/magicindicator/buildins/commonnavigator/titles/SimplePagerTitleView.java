// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator); written from this app's calls only.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/** A centred one-line title that switches colour and typeface when selected. */
public class SimplePagerTitleView extends TextView implements IPagerTitleView {
    private int normalColor, selectedColor;
    private Typeface normalTypeface, selectTypeface;

    /** paddingDp: space left and right of the text, in dp. */
    public SimplePagerTitleView(Context context, int paddingDp) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
        int p = (int) (paddingDp * context.getResources().getDisplayMetrics().density + 0.5f);
        setPadding(p, 0, p, 0);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setSetNormalypeface(Typeface typeface) {
        this.normalTypeface = typeface;
    }

    public void setSetSelectTypeface(Typeface typeface) {
        this.selectTypeface = typeface;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
        if (selectTypeface != null) setTypeface(selectTypeface);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        if (normalTypeface != null) setTypeface(normalTypeface);
    }
}
