/*
 * Actions shared by both main screens; create and destroy bracket the presenter's life, and views
 * attach and detach in between.
 */
package com.selrorex.presenter;

import com.selrorex.view.IMainTypeView;

public interface IMainTypePresenter<V extends IMainTypeView> {
    void create();

    void destroy();

    void attachView(V view);

    void detachView(V view);

    void connect();

    void disconnect();

    void share();

    void whatIsMyIp();

    void encourageUs();
}
