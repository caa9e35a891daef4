/*
 * Connects MainFreeFragment's annotated fields and click handlers to the views of its layout,
 * after the base constructor has bound the shared ones. The constructor looks up each view and
 * casts it where a field has a narrower type. It gives the remove-timer, premium, click-here and
 * renew-timer views DebouncingOnClickListeners and keeps those four views in fields. unbind first
 * releases the base bindings, then clears this class's fields and removes those four listeners.
 */
package com.selrorex.app.view;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selrorex.app.R;

public final class MainFreeFragment_ViewBinding extends MainTypeFragment_ViewBinding<MainFreeFragment> {
  /**
   * Each of the four view fields holds a view that was given a click listener; the field is kept
   * only so unbind can remove that listener.
   */
  private View view2131558569;

  private View view2131558575;

  private View view2131558573;

  private View view2131558577;

  public MainFreeFragment_ViewBinding(final MainFreeFragment target, Finder finder,
      Object source) {
    // The base constructor runs first and stores target, which unbind later reads.
    super(target, finder, source);

    View view;
    // findRequiredView fails with the quoted description if the id is absent from source, so every
    // view named here must exist in the inflated layout.
    target.spaceAboveBtnShowIpAddress = finder.findRequiredView(source, R.id.space_above_btn_show_ip_address, "field 'spaceAboveBtnShowIpAddress'");
    target.btnShowIpAddress = finder.findRequiredViewAsType(source, R.id.btn_show_ip_address, "field 'btnShowIpAddress'", Button.class);
    target.layoutOptions = finder.findRequiredViewAsType(source, R.id.layout_options, "field 'layoutOptions'", RelativeLayout.class);
    // btn_remove_timer is both a field and a click target, so it is found once, cast for the field
    // and then given a listener.
    view = finder.findRequiredView(source, R.id.btn_remove_timer, "field 'btnRemoveTimer' and method 'onRemoveTimerClick'");
    target.btnRemoveTimer = finder.castView(view, R.id.btn_remove_timer, "field 'btnRemoveTimer'", ImageButton.class);
    view2131558573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveTimerClick();
      }
    });
    target.tvSessionTimer = finder.findRequiredViewAsType(source, R.id.tv_session_timer, "field 'tvSessionTimer'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_premium_account, "field 'btnPremiumAccount' and method 'onPremiumAccountClick'");
    target.btnPremiumAccount = finder.castView(view, R.id.btn_premium_account, "field 'btnPremiumAccount'", Button.class);
    view2131558577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPremiumAccountClick();
      }
    });
    target.tvPremiumAccount = finder.findRequiredViewAsType(source, R.id.tv_premium_account, "field 'tvPremiumAccount'", TextView.class);
    target.bannerContent = finder.findRequiredViewAsType(source, R.id.banner_content, "field 'bannerContent'", FrameLayout.class);
    // btn_click_here has no field; it is looked up only to attach onClickHereClick.
    view = finder.findRequiredView(source, R.id.btn_click_here, "method 'onClickHereClick'");
    view2131558569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHereClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_renew_timer, "method 'onRenewTimerClick'");
    view2131558575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRenewTimerClick();
      }
    });
  }

  @Override
  public void unbind() {
    // target is read before super.unbind() because the base unbind sets this.target to null and
    // throws if it is already null.
    MainFreeFragment target = this.target;

    super.unbind();

    target.spaceAboveBtnShowIpAddress = null;
    target.btnShowIpAddress = null;
    target.layoutOptions = null;
    target.btnRemoveTimer = null;
    target.tvSessionTimer = null;
    target.btnPremiumAccount = null;
    target.tvPremiumAccount = null;
    target.bannerContent = null;

    // Removing each listener drops the reference it holds to the fragment.
    view2131558573.setOnClickListener(null);
    view2131558573 = null;
    view2131558577.setOnClickListener(null);
    view2131558577 = null;
    view2131558569.setOnClickListener(null);
    view2131558569 = null;
    view2131558575.setOnClickListener(null);
    view2131558575 = null;
  }
}
