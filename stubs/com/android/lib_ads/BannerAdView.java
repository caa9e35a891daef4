// Stand-in for the ad network's banner: one plain placeholder view reading "Ad".
package com.android.lib_ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.selrorex.model.ads.IBannerAdView;

public final class BannerAdView implements IBannerAdView {
    private final Context context;

    public BannerAdView(Context context) {
        this.context = context;
    }

    @Override
    public View banner() {
        TextView result = new TextView(context);
        result.setText("Ad");
        result.setTextColor(Color.BLACK);
        result.setBackgroundColor(Color.LTGRAY);
        return result;
    }
}
