/*
 * The Dagger root component of app-wide objects, built from ApplicationModule and @Inject
 * constructors. Its provision methods are the only bindings the dependent view components can
 * reach, and screens also call them directly through MainApplication.
 */
package com.selrorex.app.di.component;

import android.content.Context;

import com.android.lib_billing.Billing;
import com.android.lib_vpn.VpnClient;
import com.selrorex.app.di.module.ApplicationModule;
import com.selrorex.model.ads.IBannerAdView;
import com.selrorex.model.application.ConfigUseCase;
import com.selrorex.model.application.LocationUseCase;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
    Context getContext();

    ConfigUseCase getConfigUseCase();

    LocationUseCase getLocationUseCase();

    VpnClient getVpnClient();

    IBannerAdView getBannerAdView();

    Billing getBilling();
}
