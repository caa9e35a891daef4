/*
 * Shows the trial main screen. It reuses the shared connect, location and error handling of
 * MainTypeFragment and adds a session time display, an options layout and a banner slot. Dagger
 * injects the presenter in onAttach, before the inherited onCreate uses it. The premium menu item
 * opens the premium view directly through the host router instead of calling the presenter. The
 * timer text is derived from the session length in the application component's config.
 */
package com.selrorex.app.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.support.mvp.IViewRouter;
import com.selrorex.app.R;
import com.selrorex.app.di.component.DaggerMainTrialViewComponent;
import com.selrorex.app.di.module.MainTrialViewModule;
import com.selrorex.model.ads.IBannerAdView;
import com.selrorex.presenter.IMainTrialPresenter;
import com.selrorex.view.IMainTrialView;
import com.selrorex.view.IRemoveTimerPremiumView;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class MainTrialFragment extends MainTypeFragment<IMainTrialPresenter> implements IMainTrialView {
    private static final String FORMAT_TIME = "%02d:%02d:%02d";

    @BindView(R.id.layout_options)
    protected ViewGroup layoutOptions;
    @BindView(R.id.btn_show_ip_address)
    protected Button btnShowIpAddress;
    @BindView(R.id.tv_session_timer)
    protected TextView tvSessionTimer;
    @BindView(R.id.banner_content)
    protected FrameLayout bannerContent;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context is cast to IViewRouter, so attaching to an activity that does not
        // implement it throws a ClassCastException.
        DaggerMainTrialViewComponent.builder()
                .applicationComponent(getApplicationComponent())
                .mainTrialViewModule(new MainTrialViewModule((IViewRouter) context))
                .build().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.view_main_trial, container, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.vpn_trial, menu);
        // The premium item starts out hidden; vpn_trial items come before the shared vpn_basic
        // items that super adds.
        menu.findItem(R.id.menu_premium_account).setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        if (R.id.menu_premium_account == item.getItemId()) {
            // If the activity is not an IViewRouter, nothing opens, but the item still counts as
            // handled. Otherwise the router opens the premium view with the active premium trial
            // id from the billing config.
            if (getActivity() instanceof IViewRouter) {
                IRemoveTimerPremiumView.Router.open(((IViewRouter) getActivity()), getApplicationComponent().getConfigUseCase().getConfig().getBillingConfig().getActivePremiumTrialId());
            }
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void showTimer(boolean show) {
        // The options layout and the show IP address button swap visibility, so exactly one of
        // them is visible after each call.
        layoutOptions.setVisibility(show ? View.VISIBLE : View.GONE);
        btnShowIpAddress.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onTimerTick(long millis) {
        // The configured session length is read again on every tick instead of being cached.
        long sessionLength = getApplicationComponent().getConfigUseCase().getConfig().getTimerConfig().getDurationMillis();
        // Trial shows elapsed session time rather than time left
        long elapsedMillis = sessionLength - millis;
        // For example, a 3,600,000 ms session with millis = 3,000,000 gives 600,000 ms, which is 0
        // hours, 10 minutes and 0 seconds, shown as 00:10:00.
        tvSessionTimer.setText(String.format(Locale.ENGLISH, FORMAT_TIME,
                TimeUnit.MILLISECONDS.toHours(elapsedMillis),
                TimeUnit.MILLISECONDS.toMinutes(elapsedMillis) % TimeUnit.HOURS.toMinutes(1),
                TimeUnit.MILLISECONDS.toSeconds(elapsedMillis) % TimeUnit.MINUTES.toSeconds(1)
        ));
    }

    @Override
    public void showBanner(@Nullable IBannerAdView banner) {
        // Uses this layout's banner_content frame as the banner container.
        showBanner(bannerContent, banner);
    }

    @OnClick(R.id.btn_click_here)
    protected void onClickHereClick() {
        presenter.whatIsMyIp();
    }
}
