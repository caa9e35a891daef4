/*
 * The free main screen's view, which can also show or hide remove-timer.
 */
package com.selrorex.view;

public interface IMainFreeView extends IMainTypeView {
    void showRemoveTimer(boolean show);
}
