// Stand-in for the Banner library (com.youth.banner), not served by any registry here.
// Only the members the app calls are written.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
