/*
 * Callbacks that a main-screen presenter drives: one of four VPN callbacks per state, the selected
 * location or null, timer visibility with its value in ms, and the banner to place.
 */
package com.selrorex.view;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.android.lib_vpn.VpnState;
import com.selrorex.model.ads.IBannerAdView;
import com.selrorex.model.application.ILocation;

public interface IMainTypeView {
    void onVpnConnected(@NonNull VpnState.Connected state);

    void onVpnDisconnected(@NonNull VpnState.Disconnected state);

    void onVpnConnecting(@NonNull VpnState.Connecting state);

    void onVpnError(@NonNull VpnState.Error state);

    void onLocationChanged(@Nullable ILocation location);

    void showTimer(boolean show);

    void onTimerTick(long millis);

    void showBanner(@Nullable IBannerAdView banner);
}
