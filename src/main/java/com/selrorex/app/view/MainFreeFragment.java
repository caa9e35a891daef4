/*
 * Shows the free-tier main screen. It builds on the shared connect toggle, location button and
 * error handling of MainTypeFragment, and adds a session timer with remove and renew buttons, a
 * premium account entry and a banner slot. Dagger injects the presenter in onAttach. Button clicks
 * and the premium menu item go to the presenter, and the presenter updates the screen through the
 * IMainFreeView callbacks. Each VPN state callback here runs the base handling first and then
 * hides the premium account button and text.
 */
package com.selrorex.app.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.lib_vpn.VpnState;
import com.android.support.mvp.IViewRouter;
import com.selrorex.app.R;
import com.selrorex.app.di.component.DaggerMainFreeViewComponent;
import com.selrorex.app.di.module.MainFreeViewModule;
import com.selrorex.model.ads.IBannerAdView;
import com.selrorex.model.client.SessionEndedError;
import com.selrorex.presenter.IMainFreePresenter;
import com.selrorex.utils.ResourceUtils;
import com.selrorex.view.IMainFreeView;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class MainFreeFragment extends MainTypeFragment<IMainFreePresenter> implements IMainFreeView {
    /**
     * Hours, minutes and seconds, each padded to at least two digits; hours are not wrapped, so
     * 100 hours prints as 100.
     */
    private static final String FORMAT_TIME = "%02d:%02d:%02d";

    @BindView(R.id.space_above_btn_show_ip_address)
    protected View spaceAboveBtnShowIpAddress;
    @BindView(R.id.btn_show_ip_address)
    protected Button btnShowIpAddress;
    @BindView(R.id.layout_options)
    protected RelativeLayout layoutOptions;
    @BindView(R.id.btn_remove_timer)
    protected ImageButton btnRemoveTimer;
    @BindView(R.id.tv_session_timer)
    protected TextView tvSessionTimer;
    @BindView(R.id.btn_premium_account)
    protected Button btnPremiumAccount;
    @BindView(R.id.tv_premium_account)
    protected TextView tvPremiumAccount;
    @BindView(R.id.banner_content)
    protected FrameLayout bannerContent;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This runs in onAttach, so presenter is injected before the inherited onCreate calls
        // presenter.create(). The cast means the host activity must implement IViewRouter, or a
        // ClassCastException is thrown.
        DaggerMainFreeViewComponent.builder()
                .applicationComponent(getApplicationComponent())
                .mainFreeViewModule(new MainFreeViewModule((IViewRouter) context))
                .build().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.view_main_free, container, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // This menu is inflated before super, so its items come ahead of the shared vpn_basic
        // items; the premium item starts out hidden.
        inflater.inflate(R.menu.vpn_free, menu);
        menu.findItem(R.id.menu_premium_account).setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        if (R.id.menu_premium_account == item.getItemId()) {
            // The source label "menu" is passed here, while onPremiumAccountClick passes
            // "session_ended_button" for the same presenter call.
            presenter.premiumAccount("menu");
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onVpnConnected(@NonNull VpnState.Connected connected) {
        super.onVpnConnected(connected);
        spaceAboveBtnShowIpAddress.setVisibility(View.VISIBLE);
        btnPremiumAccount.setVisibility(View.GONE);
        tvPremiumAccount.setVisibility(View.GONE);
    }

    @Override
    public void onVpnDisconnected(@NonNull VpnState.Disconnected disconnected) {
        super.onVpnDisconnected(disconnected);
        spaceAboveBtnShowIpAddress.setVisibility(View.VISIBLE);
        btnPremiumAccount.setVisibility(View.GONE);
        tvPremiumAccount.setVisibility(View.GONE);
    }

    @Override
    public void onVpnConnecting(@NonNull VpnState.Connecting connecting) {
        super.onVpnConnecting(connecting);
        btnPremiumAccount.setVisibility(View.GONE);
        tvPremiumAccount.setVisibility(View.GONE);
    }

    @Override
    public void onVpnError(@NonNull VpnState.Error error) {
        super.onVpnError(error);
        btnPremiumAccount.setVisibility(View.GONE);
        tvPremiumAccount.setVisibility(View.GONE);
        // A SessionEndedError also makes the spacer above the IP address button visible; its
        // message text is built in getErrorMessage below.
        if (error instanceof SessionEndedError) {
            btnPremiumAccount.setVisibility(View.GONE);
            tvPremiumAccount.setVisibility(View.GONE);
            spaceAboveBtnShowIpAddress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showRemoveTimer(boolean show) {
        // With the remove button gone, the timer text gets a left padding computed from 48 by
        // ResourceUtils.convertDpToPx; with the button shown, the padding is zero.
        btnRemoveTimer.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            tvSessionTimer.setPadding(0, 0, 0, 0);
        } else {
            tvSessionTimer.setPadding(ResourceUtils.convertDpToPx(getResources(), 48), 0, 0, 0);
        }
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
        // Hours are taken whole, and minutes and seconds are reduced modulo 60. For example,
        // 3,725,000 ms gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds, shown as
        // 01:02:05. Locale.ENGLISH keeps the digits the same whatever the device locale is.
        tvSessionTimer.setText(String.format(Locale.ENGLISH, FORMAT_TIME,
                TimeUnit.MILLISECONDS.toHours(millis),
                TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1),
                TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1)
        ));
    }

    @Override
    public void showBanner(@Nullable IBannerAdView banner) {
        // Delegates to the base showBanner, using this layout's banner_content frame as the
        // container.
        showBanner(bannerContent, banner);
    }

    @OnClick(R.id.btn_click_here)
    protected void onClickHereClick() {
        presenter.whatIsMyIp();
    }

    @OnClick(R.id.btn_renew_timer)
    protected void onRenewTimerClick() {
        presenter.resetTimer();
    }

    @OnClick(R.id.btn_remove_timer)
    protected void onRemoveTimerClick() {
        presenter.removeTimer(null);
    }

    @OnClick(R.id.btn_premium_account)
    protected void onPremiumAccountClick() {
        presenter.premiumAccount("session_ended_button");
    }

    @Override
    protected CharSequence getErrorMessage(@NonNull VpnState.Error error) {
        CharSequence result;
        if (error instanceof SessionEndedError) {
            // The duration in milliseconds is truncated to whole minutes (for example, 1,800,000
            // ms becomes 30) and placed into the string. Html.fromHtml then turns the markup in
            // the resource into styled text. All other errors use the base mapping.
            String text = getString(R.string.error_free_session_ended, TimeUnit.MILLISECONDS.toMinutes(((SessionEndedError) error).getDuration()));
            result = Html.fromHtml(text);
        } else {
            result = super.getErrorMessage(error);
        }
        return result;
    }
}
