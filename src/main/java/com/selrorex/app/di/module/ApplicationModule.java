/*
 * Supplies the app-level objects built from the context given at construction, which
 * MainApplication passes as itself.
 */
package com.selrorex.app.di.module;

import android.content.Context;

import com.android.lib_ads.BannerAdView;
import com.android.lib_billing.Billing;
import com.android.lib_vpn.VpnClient;
import com.selrorex.model.ads.IBannerAdView;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public final class ApplicationModule {
    private final Context context;

    public ApplicationModule(Context context) {
        this.context = context;
    }

    @Provides
    Context provideContext() {
        return context;
    }

    @Provides
    @Singleton
    VpnClient provideVpnClient() {
        return new VpnClient(context);
    }

    @Provides
    @Singleton
    Billing provideBilling() {
        return new Billing();
    }

    /**
     * Unscoped, so each request builds a new banner view.
     */
    @Provides
    IBannerAdView provideBannerAdView() {
        return new BannerAdView(context);
    }
}
