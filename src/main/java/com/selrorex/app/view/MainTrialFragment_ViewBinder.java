/*
 * Creates the binding that ties MainTrialFragment's fields and click handlers to the views of the
 * given source.
 */
package com.selrorex.app.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife.bind finds this class by name.
 */
public final class MainTrialFragment_ViewBinder implements ViewBinder<MainTrialFragment> {
  @Override
  public Unbinder bind(Finder finder, MainTrialFragment target, Object source) {
    return new MainTrialFragment_ViewBinding(target, finder, source);
  }
}
