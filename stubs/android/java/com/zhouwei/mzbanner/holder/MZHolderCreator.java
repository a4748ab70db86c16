// Stand-in for the MZBannerView library (com.zhouwei.mzbanner); written from this app's calls only.
package com.zhouwei.mzbanner.holder;

/** Called once per banner page for a fresh holder. */
public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
