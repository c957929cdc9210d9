/*
 * Publishes loading at construction, then a one-shot background thread reads the cached signed-in
 * user and fetches that user's database row synchronously. It posts success with the row, or an
 * error when either the cached user or the row is missing.
 */
package com.calrodor.youbei.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calrodor.youbei.db.model.UserInfo;
import com.calrodor.youbei.model.Resource;
import com.calrodor.youbei.model.UserCacheInfo;
import com.calrodor.youbei.task.UserTask;

/**
 * The signed-in user's row of the app's database, read off the main thread.
 */
public class UserInfoViewModel extends ViewModel {
    private final MutableLiveData<Resource<UserInfo>> userInfo = new MutableLiveData<>();

    public UserInfoViewModel() {
        userInfo.setValue(Resource.loading());
        // The synchronous database read must stay off the main thread; postValue hands the result
        // back to it.
        new Thread(() -> {
            UserCacheInfo user = UserTask.getUserCacheInfo();
            UserInfo row = user == null ? null : UserTask.getUserDao().getUserByIdSync(user.getId());
            userInfo.postValue(row != null ? Resource.success(row) : Resource.error("用户信息不存在"));
        }).start();
    }

    public LiveData<Resource<UserInfo>> getUserInfo() {
        return userInfo;
    }
}
