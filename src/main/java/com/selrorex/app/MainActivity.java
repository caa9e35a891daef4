/*
 * Hosts the main screen and acts as the router that presenters use to leave it. On first creation
 * it asks billing whether the configured premium trial is bought, then adds the trial or the free
 * main fragment to the content frame. openView maps a view interface class to an action: the
 * location list as a fragment on the back stack, the system VPN settings, or the store's
 * subscription page for the trial.
 */
package com.selrorex.app;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;

import com.android.support.mvp.IViewRouter;
import com.selrorex.app.di.component.ApplicationComponent;
import com.selrorex.app.view.LocationFragment;
import com.selrorex.app.view.MainFreeFragment;
import com.selrorex.app.view.MainTrialFragment;
import com.selrorex.view.ILocationView;
import com.selrorex.view.IRemoveTimerPremiumView;
import com.selrorex.view.ISettingsView;

/**
 * Launcher: the trial main screen when the trial is bought, else the free one.
 */
public final class MainActivity extends Activity implements IViewRouter {
    /**
     * Formatted with the trial id first, then the package name.
     */
    private static final String STORE_SUBSCRIPTION = "https://play.google.com/store/account/subscriptions?sku=%s&package=%s";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment by itself, so adding it
        // again would stack a second main screen.
        if (savedInstanceState == null) {
            ApplicationComponent component = ((MainApplication) getApplication()).getApplicationComponent();
            String trialId = component.getConfigUseCase().getConfig().getBillingConfig().getActivePremiumTrialId();
            Fragment fragment = component.getBilling().isPurchased(trialId) ? new MainTrialFragment() : new MainFreeFragment();
            getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }

    @Override
    public void openView(Class<?> view, @Nullable Bundle args) {
        if (ILocationView.class == view) {
            // Replacing with addToBackStack lets Back, or LocationFragment's popBackStack after a
            // pick, bring the main fragment back.
            getFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new LocationFragment())
                    .addToBackStack(null)
                    .commit();
        } else if (ISettingsView.class == view) {
            startActivity(new Intent(Settings.ACTION_VPN_SETTINGS));
        } else if (IRemoveTimerPremiumView.class == view) {
            String trialId = args.getString(IRemoveTimerPremiumView.ARG_TRIAL_ID);
            // E.g. trial id premium_trial_7d and package com.selrorex.app fill the query as
            // sku=premium_trial_7d&package=com.selrorex.app; a view class not matched above is
            // ignored.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(STORE_SUBSCRIPTION, trialId, getPackageName()))));
        }
    }
}
