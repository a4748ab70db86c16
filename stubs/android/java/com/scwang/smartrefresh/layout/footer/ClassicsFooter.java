// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh.layout); written from this app's calls only.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A 50 dp status strip: a small spinner (child 0) and a label (child 1). SmartRefreshLayout shows it
 * under its content while loading more (and uses another one as its pull-down header).
 */
public class ClassicsFooter extends LinearLayout {
    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        float dp = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (50 * dp));
        ProgressBar spinner = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        spinner.setVisibility(GONE);
        addView(spinner);
        TextView label = new TextView(context);
        label.setTextColor(0xFF666666);
        label.setTextSize(14);
        label.setPadding((int) (8 * dp), 0, 0, 0);
        addView(label);
    }
}
