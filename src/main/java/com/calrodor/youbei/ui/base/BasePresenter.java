/*
 * A presenter is bound to its view with attachView and unbound with detachView.
 */
package com.calrodor.youbei.ui.base;

public interface BasePresenter<V extends BaseView> {
    void attachView(V view);

    void detachView();
}
