/*
 * Binds MainTypeFragment's location button, connect toggle and error text to the views of its
 * layout and wires their handlers; subclasses extend it to bind their own views. The location and
 * show IP address buttons get debouncing click listeners. The connect toggle gets a plain
 * checked-change listener that passes the new state to onConnectChanged. The views given listeners
 * are kept in fields so unbind can detach them. unbind clears target first, so a second call
 * throws.
 */
package com.selrorex.app.view;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selrorex.app.R;

public class MainTypeFragment_ViewBinding<T extends MainTypeFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; subclasses read it before calling super.unbind().
   */
  protected T target;

  private View view2131558564;

  private View view2131558561;

  private View view2131558562;

  public MainTypeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btn_location, "field 'btnLocation' and method 'onLocationClick'");
    target.btnLocation = finder.castView(view, R.id.btn_location, "field 'btnLocation'", Button.class);
    view2131558561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_connect, "field 'btnConnect' and method 'onConnectChanged'");
    target.btnConnect = finder.castView(view, R.id.btn_connect, "field 'btnConnect'", ToggleButton.class);
    view2131558562 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // This listener fires whenever the checked state changes, whether from setChecked or a
        // tap, which is why the fragment filters the calls with showingState.
        target.onConnectChanged(p1);
      }
    });
    target.tvError = finder.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_show_ip_address, "method 'onWhatIsMyIpClick'");
    view2131558564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWhatIsMyIpClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLocation = null;
    target.btnConnect = null;
    target.tvError = null;

    view2131558561.setOnClickListener(null);
    view2131558561 = null;
    ((CompoundButton) view2131558562).setOnCheckedChangeListener(null);
    view2131558562 = null;
    view2131558564.setOnClickListener(null);
    view2131558564 = null;
  }
}
