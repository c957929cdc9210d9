/*
 * Callback with one method that receives a loaded result as an untyped Object.
 */
package com.calrodor.youbei.ui.lapu.find.friendcircle.listener;

/**
 * 功能: 数据请求接口回调
 */


public interface IDataRequestListener {

    void loadSuccess(Object object);
}
