/*
 * Creates the binding that ties MainFreeFragment's fields and click handlers to the views of the
 * given source.
 */
package com.selrorex.app.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife.bind finds this class by name.
 */
public final class MainFreeFragment_ViewBinder implements ViewBinder<MainFreeFragment> {
  @Override
  public Unbinder bind(Finder finder, MainFreeFragment target, Object source) {
    return new MainFreeFragment_ViewBinding(target, finder, source);
  }
}
