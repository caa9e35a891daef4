/*
 * The trial-screen presenter, with only the shared behaviour. It keeps the base onTimerFinished,
 * which does nothing, so when the countdown reaches zero the connection stays up and the timer
 * stays shown.
 */
package com.selrorex.presenter;

import android.content.Context;

import com.android.lib_vpn.VpnClient;
import com.android.support.mvp.IViewRouter;
import com.selrorex.model.ads.IBannerAdView;
import com.selrorex.model.application.ConfigUseCase;
import com.selrorex.model.application.LocationUseCase;
import com.selrorex.view.IMainTrialView;

import javax.inject.Inject;

public final class MainTrialPresenter extends MainTypePresenter<IMainTrialView> implements IMainTrialPresenter {
    @Inject
    public MainTrialPresenter(IViewRouter router, Context context, VpnClient vpnClient,
            LocationUseCase locationUseCase, ConfigUseCase configUseCase, IBannerAdView banner) {
        super(router, context, vpnClient, locationUseCase, configUseCase, banner);
    }
}
