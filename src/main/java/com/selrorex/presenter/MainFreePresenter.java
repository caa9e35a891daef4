/*
 * The free-screen presenter. On top of the shared behaviour, it ends the connection when the
 * countdown runs out and records a session-ended error. It also lets the user restart the
 * countdown and opens the premium trial page through the router.
 */
package com.selrorex.presenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.android.lib_vpn.VpnClient;
import com.android.lib_vpn.VpnState;
import com.android.support.mvp.IViewRouter;
import com.selrorex.model.ads.IBannerAdView;
import com.selrorex.model.application.ConfigUseCase;
import com.selrorex.model.application.LocationUseCase;
import com.selrorex.model.client.SessionEndedError;
import com.selrorex.utils.LoggerUtils;
import com.selrorex.view.IMainFreeView;
import com.selrorex.view.IRemoveTimerPremiumView;

import javax.inject.Inject;

public final class MainFreePresenter extends MainTypePresenter<IMainFreeView> implements IMainFreePresenter {
    @Inject
    public MainFreePresenter(IViewRouter router, Context context, VpnClient vpnClient,
            LocationUseCase locationUseCase, ConfigUseCase configUseCase, IBannerAdView banner) {
        super(router, context, vpnClient, locationUseCase, configUseCase, banner);
    }

    @Override
    public void attachView(IMainFreeView view) {
        super.attachView(view);
        // TextUtils.isEmpty treats null and "" alike, so either one hides the remove-timer
        // control.
        view.showRemoveTimer(!TextUtils.isEmpty(config.getBillingConfig().getActivePremiumTrialId()));
    }

    @Override
    public void resetTimer() {
        // Only a live connection restarts the countdown; in any other state the call does nothing.
        if (state instanceof VpnState.Connected) {
            startTimer();
        }
    }

    @Override
    public void removeTimer(@Nullable String source) {
        openPremium(source);
    }

    @Override
    public void premiumAccount(@NonNull String source) {
        openPremium(source);
    }

    @Override
    protected void onTimerFinished() {
        // disconnect() is called first; the error then goes through onStateChanged, which hides
        // the timer and passes the error to the view.
        disconnect();
        // Kept for a later attach
        onStateChanged(new SessionEndedError(config.getTimerConfig().getDurationMillis()));
    }

    private void openPremium(@Nullable String source) {
        LoggerUtils.debug("MainFreePresenter<openPremium>: source " + source);
        // MainActivity turns this into the store subscription page for the id.
        IRemoveTimerPremiumView.Router.open(router, config.getBillingConfig().getActivePremiumTrialId());
    }
}
