// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator); written from this app's calls only.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A title in the navigator's row (must be a View). */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
