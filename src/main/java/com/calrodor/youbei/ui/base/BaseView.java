/*
 * The view a BasePresenter binds; every one must handle onEmpty and onError.
 */
package com.calrodor.youbei.ui.base;

public interface BaseView {
    void onEmpty();

    void onError();
}
