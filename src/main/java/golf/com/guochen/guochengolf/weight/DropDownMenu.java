/*
 * Builds a fixed tab row, a divider and a container, then fills them in setDropDownMenu. A tab
 * click calls switchMenu, which shows the matching popup and the mask; closeMenu hides both.
 * currentTabPosition is shared by switchMenu, closeMenu and setTabText, so that closing and
 * retitling act on the tab last opened. isShowing reads false until setDropDownMenu has created
 * the popup frame.
 */
package golf.com.guochen.guochengolf.weight;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Filter bar: a row of tabs above a content view. Tapping a tab opens its popup view over the top
 * of the content, with the rest of the content dimmed; tapping the same tab or the dimmed area
 * closes it.
 */
public class DropDownMenu extends LinearLayout {
    private final LinearLayout tabMenuView;
    private final FrameLayout containerView;
    /**
     * Created anew on each setDropDownMenu call and holds one child per popup view.
     */
    private FrameLayout popupMenuViews;
    private View maskView;
    /**
     * The open tab, or the last one opened; 0 before any. setTabText writes to it.
     */
    private int currentTabPosition;
    /**
     * Text given to setTabText before the tabs exist; it becomes the first tab's text.
     */
    private String pendingTabText;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Children are added in a fixed order: a 44dp tab row, a 1px divider, and a container that
     * takes the rest of the height.
     */
    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(Color.WHITE);
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * tabTexts and popupViews go together by index.
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // Clearing first lets a second call replace the tabs rather than append to them.
        tabMenuView.removeAllViews();
        for (int i = 0; i < tabTexts.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setTextSize(14);
            tab.setTextColor(Color.parseColor("#333333"));
            tab.setText(tabTexts.get(i));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchMenu(index);
                }
            });
            // A width of 0 with weight 1 gives every tab an equal share of the row.
            tabMenuView.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        if (pendingTabText != null && tabTexts.size() > 0) {
            ((TextView) tabMenuView.getChildAt(0)).setText(pendingTabText);
            pendingTabText = null;
        }
        // Stacking order matters here. The content goes at index 0, then the mask, then the
        // popups, and since a FrameLayout draws later children on top, the open popup sits above
        // the dimming mask, which sits above the content.
        containerView.removeAllViews();
        containerView.addView(contentView, 0);

        maskView = new View(getContext());
        maskView.setBackgroundColor(0x88888888);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        // Hidden until a tab opens a popup; a tap on it closes the menu.
        maskView.setVisibility(GONE);
        containerView.addView(maskView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setVisibility(GONE);
        // Every popup starts hidden; switchMenu makes exactly one visible.
        for (View popupView : popupViews) {
            popupView.setVisibility(GONE);
            popupMenuViews.addView(popupView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Opens tab position's popup, or closes it if it is the one open.
     */
    private void switchMenu(int position) {
        if (isShowing() && currentTabPosition == position) {
            closeMenu();
            return;
        }
        // The same index i is used for tabMenuView, so each popup needs a tab at its index or the
        // cast fails. The open tab's text turns green and the rest return to dark grey.
        for (int i = 0; i < popupMenuViews.getChildCount(); i++) {
            popupMenuViews.getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
            ((TextView) tabMenuView.getChildAt(i)).setTextColor(Color.parseColor(i == position ? "#2E7D32" : "#333333"));
        }
        currentTabPosition = position;
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
    }

    /**
     * Sets the text of the open (or last opened) tab.
     */
    public void setTabText(String text) {
        // Before setDropDownMenu the tab row has no children, so the text is kept and later given
        // to the first tab.
        if (currentTabPosition < tabMenuView.getChildCount()) {
            ((TextView) tabMenuView.getChildAt(currentTabPosition)).setText(text);
        } else {
            pendingTabText = text;
        }
    }

    public void closeMenu() {
        // Also returns when setDropDownMenu has not run yet, because isShowing is false then.
        if (!isShowing()) {
            return;
        }
        popupMenuViews.setVisibility(GONE);
        maskView.setVisibility(GONE);
        ((TextView) tabMenuView.getChildAt(currentTabPosition)).setTextColor(Color.parseColor("#333333"));
    }

    public boolean isShowing() {
        return popupMenuViews != null && popupMenuViews.getVisibility() == VISIBLE;
    }

    /**
     * Truncates, so 44dp at density 2.75 gives 121px.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
