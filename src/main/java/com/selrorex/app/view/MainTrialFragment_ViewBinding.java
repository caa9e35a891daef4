/*
 * Binds MainTrialFragment's own fields and its click-here handler after the superclass has bound
 * the controls both main screens share; unbind clears both.
 */
package com.selrorex.app.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selrorex.app.R;

/**
 * Binds the trial fields and the click-here button on top of the shared controls.
 */
public final class MainTrialFragment_ViewBinding extends MainTypeFragment_ViewBinding<MainTrialFragment> {
  private View view2131558569;

  public MainTrialFragment_ViewBinding(final MainTrialFragment target, Finder finder,
      Object source) {
    super(target, finder, source);

    View view;
    // Each findRequired call fails with the quoted field or method name if the view is missing or
    // is of another type.
    target.layoutOptions = finder.findRequiredViewAsType(source, R.id.layout_options, "field 'layoutOptions'", ViewGroup.class);
    target.btnShowIpAddress = finder.findRequiredViewAsType(source, R.id.btn_show_ip_address, "field 'btnShowIpAddress'", Button.class);
    target.tvSessionTimer = finder.findRequiredViewAsType(source, R.id.tv_session_timer, "field 'tvSessionTimer'", TextView.class);
    target.bannerContent = finder.findRequiredViewAsType(source, R.id.banner_content, "field 'bannerContent'", FrameLayout.class);
    view = finder.findRequiredView(source, R.id.btn_click_here, "method 'onClickHereClick'");
    // Kept so unbind can remove the listener from the same view.
    view2131558569 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHereClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() runs, and its fields are cleared
    // afterwards.
    MainTrialFragment target = this.target;

    super.unbind();

    target.layoutOptions = null;
    target.btnShowIpAddress = null;
    target.tvSessionTimer = null;
    target.bannerContent = null;

    // Clearing the listener releases the anonymous class that holds the target.
    view2131558569.setOnClickListener(null);
    view2131558569 = null;
  }
}
