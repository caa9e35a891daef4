/*
 * Adds the free screen's actions: restarting the session countdown and opening the premium offer;
 * source is only logged.
 */
package com.selrorex.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.selrorex.view.IMainFreeView;

public interface IMainFreePresenter extends IMainTypePresenter<IMainFreeView> {
    void resetTimer();

    void removeTimer(@Nullable String source);

    void premiumAccount(@NonNull String source);
}
