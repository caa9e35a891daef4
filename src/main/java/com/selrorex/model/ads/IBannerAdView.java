/*
 * A source of the banner view that main screens place in their layout.
 */
package com.selrorex.model.ads;

import android.view.View;

public interface IBannerAdView {
    View banner();
}
