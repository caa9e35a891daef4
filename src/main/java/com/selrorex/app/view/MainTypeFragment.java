/*
 * Holds the screen behavior shared by the free and trial main screens: a connect toggle, a
 * location button, an error line, the common menu and a banner slot. The subclass injects the
 * presenter. This class drives the presenter's lifecycle: create in onCreate, attach in onResume,
 * detach in onPause and destroy in onDestroy. Presenter callbacks set the toggle while
 * showingState is true, and onConnectChanged acts only on changes made while it is false, such as
 * a user tap. Views are bound in onViewCreated and released in onDestroyView.
 */
package com.selrorex.app.view;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.lib_vpn.VpnState;
import com.android.lib_vpn.error.AuthenticationError;
import com.android.lib_vpn.error.EmptyAddressError;
import com.android.lib_vpn.error.NoConnectionError;
import com.android.lib_vpn.error.NoNetworkError;
import com.android.lib_vpn.error.NotInitializedError;
import com.android.support.mvp.IViewRouter;
import com.selrorex.app.Countries;
import com.selrorex.app.Flags;
import com.selrorex.app.R;
import com.selrorex.model.ads.IBannerAdView;
import com.selrorex.model.application.ILocation;
import com.selrorex.presenter.IMainTypePresenter;
import com.selrorex.utils.LoggerUtils;
import com.selrorex.view.ILocationView;
import com.selrorex.view.IMainTypeView;
import com.selrorex.view.ISettingsView;

import javax.inject.Inject;

/**
 * P lets each subclass inject its own presenter type, while this class calls only
 * IMainTypePresenter methods on it.
 */
public abstract class MainTypeFragment<P extends IMainTypePresenter> extends BaseFragment implements IMainTypeView {

    @Inject
    protected P presenter;

    @BindView(R.id.btn_location)
    protected Button btnLocation;
    @BindView(R.id.btn_connect)
    protected ToggleButton btnConnect;
    @BindView(R.id.tv_error)
    protected TextView tvError;

    /**
     * Set in onViewCreated and used in onDestroyView; the binding it holds throws if it is unbound
     * a second time.
     */
    private Unbinder unbinder;
    // Set while a state from the presenter is shown, so the toggle does not send it back
    private boolean showingState;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, the options menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true);
        // presenter must already be injected here; subclasses inject it in onAttach, which runs
        // before onCreate.
        presenter.create();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Every subclass layout must contain this button. The underline flag is OR-ed into the
        // paint flags the button already has.
        Button button = view.findViewById(R.id.btn_show_ip_address);
        button.setPaintFlags(button.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and removes their listeners, so the fragment stops
        // referencing the destroyed view hierarchy.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter holds this view only between onResume and onPause.
        presenter.attachView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.detachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Subclasses inflate their own menu before calling super, so these items are appended
        // after theirs.
        inflater.inflate(R.menu.vpn_basic, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // Both share items trigger the same presenter call.
        if (R.id.menu_share == item.getItemId()
                || R.id.menu_share_2 == item.getItemId()) {
            presenter.share();
            result = true;
        } else if (R.id.menu_what_is_my_ip == item.getItemId()) {
            presenter.whatIsMyIp();
            result = true;
        } else if (R.id.menu_encourage_us == item.getItemId()) {
            presenter.encourageUs();
            result = true;
        } else if (R.id.menu_settings == item.getItemId()) {
            ((IViewRouter) getContext()).openView(ISettingsView.class, null);
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    // IMainTypeView
    @Override
    public void onVpnConnected(@NonNull VpnState.Connected state) {
        // The location button is disabled while connected and enabled again on disconnect or on an
        // error.
        btnLocation.setEnabled(false);
        // showingState wraps setChecked so that the checked-change listener it fires is ignored by
        // onConnectChanged.
        showingState = true;
        btnConnect.setChecked(true);
        showingState = false;
        tvError.setVisibility(View.GONE);
    }

    @Override
    public void onVpnDisconnected(@NonNull VpnState.Disconnected state) {
        btnLocation.setEnabled(true);
        showingState = true;
        btnConnect.setChecked(false);
        showingState = false;
        tvError.setVisibility(View.GONE);
    }

    @Override
    public void onVpnConnecting(@NonNull VpnState.Connecting state) {

    }

    @Override
    public void onVpnError(@NonNull VpnState.Error state) {
        // NotInitializedError changes nothing on screen. Any other error unchecks the toggle, as
        // on disconnect, and shows its message.
        if (!(state instanceof NotInitializedError)) {
            btnLocation.setEnabled(true);
            showingState = true;
            btnConnect.setChecked(false);
            showingState = false;
            // For types it does not map, getErrorMessage returns null, and the error line is then
            // shown empty.
            tvError.setText(getErrorMessage(state));
            tvError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLocationChanged(@Nullable ILocation location) {
        // A null location shows the select_location prompt, and null is passed to Flags.getIcon
        // for the left icon.
        String text = location != null
                ? Countries.getName(getResources(), location.getCode())
                : getString(R.string.select_location);
        btnLocation.setText(text);
        String code = location != null ? location.getCode() : null;
        Drawable left = ContextCompat.getDrawable(getContext(), Flags.getIcon(code));
        Drawable right = ContextCompat.getDrawable(getContext(), R.drawable.btn_location_arrow_selector);
        // The arrow is set on the right every time; the top and bottom drawables are cleared.
        btnLocation.setCompoundDrawablesWithIntrinsicBounds(left, null, right, null);
    }

    @OnClick(R.id.btn_show_ip_address)
    protected final void onWhatIsMyIpClick() {
        presenter.whatIsMyIp();
    }

    @OnClick(R.id.btn_location)
    protected final void onLocationClick() {
        ((IViewRouter) getContext()).openView(ILocationView.class, null);
    }

    @OnCheckedChanged(R.id.btn_connect)
    protected final void onConnectChanged(boolean checked) {
        // Ignored while a presenter callback is setting the toggle; otherwise checked calls
        // connect and unchecked calls disconnect.
        if (showingState) {
            // The presenter already has this state
        } else if (checked) {
            presenter.connect();
        } else {
            presenter.disconnect();
        }
    }

    protected CharSequence getErrorMessage(@NonNull VpnState.Error error) {
        // AuthenticationError and NoConnectionError share one message. Any other type returns null
        // unless a subclass override handles it first, as the free screen does for
        // SessionEndedError.
        String text = null;
        if (error instanceof EmptyAddressError) {
            text = getString(R.string.error_location_not_selected);
        } else if (error instanceof NoNetworkError) {
            text = getString(R.string.error_no_network);
        } else if (error instanceof AuthenticationError) {
            text = getString(R.string.error_server_not_available);
        } else if (error instanceof NoConnectionError) {
            text = getString(R.string.error_server_not_available);
        }
        return text;
    }

    protected final void showBanner(@NonNull ViewGroup layout, @Nullable IBannerAdView banner) {
        // If the banner's view already has a parent (even this layout), the call only logs and
        // leaves layout unchanged. A null banner, or a null banner() view, empties layout.
        // Otherwise layout is emptied and the view is added, so layout holds at most one banner.
        View view = banner != null ? banner.banner() : null;
        if (view != null && view.getParent() != null) {
            LoggerUtils.debug("MainTypeFragment<showBanner>: Banner is already used");
        } else {
            if (layout.getChildCount() > 0) {
                layout.removeAllViews();
            }
            if (view != null) {
                layout.addView(view);
            }
        }
    }
}
