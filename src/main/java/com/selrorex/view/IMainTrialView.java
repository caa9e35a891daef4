/*
 * The trial main screen's view, with only the shared callbacks.
 */
package com.selrorex.view;

public interface IMainTrialView extends IMainTypeView {
}
