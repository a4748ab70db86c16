// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator); written from this app's calls only.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.ViewGroup;

/** Drawn over the navigator's title row (must be a View); told where the pager is. */
public interface IPagerIndicator {
    /** titles holds the title views in page order; the pager shows position plus positionOffset. */
    void onPageScrolled(ViewGroup titles, int position, float positionOffset);
}
