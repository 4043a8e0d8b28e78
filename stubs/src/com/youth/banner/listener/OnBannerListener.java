// Stand-in for Banner 1.x's listener.OnBannerListener (not served): a tap on banner page `position`.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
