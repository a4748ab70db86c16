// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh.layout); written from this app's calls only.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Wraps one content view (the first child that is not a ClassicsFooter). Pulling down at the top of
 * the content past the header height fires onRefresh; pulling up at its bottom, or scrolling the
 * content to its end, fires onLoadmore. The header / footer spinner stays until finishRefresh() /
 * finishLoadmore(). A ClassicsFooter child from XML is used as the footer, otherwise one is made.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int IDLE = 0, DRAGGING = 1, REFRESHING = 2, LOADING = 3;

    private final ClassicsFooter header;
    private ClassicsFooter footer;
    private final int touchSlop;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableLoadmore = true;
    private int state = IDLE;
    private boolean pullDown, touched;
    private float downY, offset;
    private ValueAnimator animator;

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            View c = content();
            if (touched && state == IDLE && canLoadmore() && c != null
                    && c.canScrollVertically(-1) && !c.canScrollVertically(1)) {
                touched = false;
                startLoading(LOADING);
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new ClassicsFooter(context);
        footer = new ClassicsFooter(context);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        label(header, "下拉可以刷新", false);
        label(footer, "上拉加载更多", false);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
    }

    @Override
    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    /** Shows the header and fires onRefresh on the next frame (so a listener set just after works). */
    @Override
    public boolean autoRefresh() {
        post(new Runnable() {
            @Override
            public void run() {
                if (state == IDLE || state == DRAGGING) startLoading(REFRESHING);
            }
        });
        // Always returns true, even when the posted check finds a refresh or load already running
        // and starts nothing; the library's autoRefresh returns false when it cannot start a
        // refresh.
        return true;
    }

    @Override
    public void finishRefresh() {
        if (state == REFRESHING) settle();
    }

    @Override
    public void finishLoadmore() {
        if (state == LOADING) settle();
    }

    private boolean canLoadmore() {
        return enableLoadmore && loadmoreListener != null;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v != header && v != footer) return v;
        }
        return null;
    }

    private void startLoading(int newState) {
        state = newState;
        boolean refresh = newState == REFRESHING;
        label(refresh ? header : footer, refresh ? "正在刷新..." : "正在加载...", true);
        animateTo(refresh ? size(header) : -size(footer));
        if (refresh && refreshListener != null) refreshListener.onRefresh(this);
        else if (!refresh && loadmoreListener != null) loadmoreListener.onLoadmore(this);
        else settle();
    }

    private void settle() {
        state = IDLE;
        animateTo(0);
    }

    /** Height of a header/footer, also before the first layout. */
    private static int size(View v) {
        return v.getHeight() > 0 ? v.getHeight() : v.getMinimumHeight();
    }

    private static void label(ClassicsFooter bar, String text, boolean spinning) {
        bar.getChildAt(0).setVisibility(spinning ? VISIBLE : GONE);
        ((TextView) bar.getChildAt(1)).setText(text);
    }

    private void animateTo(float target) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(offset, target).setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                setOffset((Float) a.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void setOffset(float o) {
        offset = o;
        View c = content();
        if (c != null) c.setTranslationY(o);
        header.setTranslationY(o - size(header));
        footer.setTranslationY(o + size(footer));
    }

    // ---- touch: pull down at the top / pull up at the bottom ----

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) touched = true;
        return super.dispatchTouchEvent(e);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return track(e) && state == DRAGGING;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        track(e);
        return true;
    }

    private boolean track(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getY() - downY;
                View c = content();
                if (state == IDLE && c != null && Math.abs(dy) > touchSlop) {
                    if (dy > 0 && refreshListener != null && !c.canScrollVertically(-1)) pullDown = true;
                    else if (dy < 0 && canLoadmore() && !c.canScrollVertically(1)) pullDown = false;
                    else return false;
                    if (animator != null) animator.cancel();
                    state = DRAGGING;
                    downY = e.getY();
                    return true;
                }
                if (state == DRAGGING) {
                    float o = pullDown ? Math.max(0, dy / 2) : Math.min(0, dy / 2);
                    setOffset(o);
                    if (pullDown) label(header, o >= size(header) ? "释放立即刷新" : "下拉可以刷新", false);
                    else label(footer, -o >= size(footer) ? "释放立即加载" : "上拉加载更多", false);
                }
                return state == DRAGGING;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == DRAGGING) {
                    if (pullDown && offset >= size(header)) startLoading(REFRESHING);
                    else if (!pullDown && -offset >= size(footer)) startLoading(LOADING);
                    else settle();
                }
                return false;
            default:
                return false;
        }
    }

    // ---- layout ----

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v instanceof ClassicsFooter && v != header && v != footer) {
                removeView(footer);
                footer = (ClassicsFooter) v;
                label(footer, "上拉加载更多", false);
                break;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = 0, h = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            measureChild(v, widthSpec, heightSpec);
            if (v != header && v != footer) {
                w = Math.max(w, v.getMeasuredWidth());
                h = Math.max(h, v.getMeasuredHeight());
            }
        }
        setMeasuredDimension(resolveSize(w + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize(h + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l, h = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v == header) v.layout(0, 0, w, v.getMeasuredHeight());
            else if (v == footer) v.layout(0, h - v.getMeasuredHeight(), w, h);
            else v.layout(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        }
        if (animator == null || !animator.isRunning()) setOffset(offset);
    }
}
