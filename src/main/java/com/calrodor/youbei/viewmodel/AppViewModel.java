/*
 * Starts the version request once, at construction, and observes its LiveData forever. Each reply
 * becomes a Resource on hasNewVersion: loading until the reply arrives, and an error when the
 * reply or its Android part is missing. Otherwise it is success, holding the Android version info
 * when it differs from the installed versionName, or null when they are equal. The forever
 * observer has no lifecycle owner, so onCleared removes it.
 */
package com.calrodor.youbei.viewmodel;

import android.app.Application;
import android.content.pm.PackageManager;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.calrodor.youbei.model.Resource;
import com.calrodor.youbei.model.VersionInfo;
import com.calrodor.youbei.net.service.AppService;
import com.calrodor.youbei.netkt.client.RetrofitClientKt;

/**
 * Asks the backend for the newest client version; it is a new version when it is not the installed one.
 */
public class AppViewModel extends AndroidViewModel {
    private final MutableLiveData<Resource<VersionInfo.AndroidVersion>> hasNewVersion = new MutableLiveData<>();
    private final LiveData<VersionInfo> newVersion;
    private final Observer<VersionInfo> versionObserver = this::onNewVersion;

    public AppViewModel(Application application) {
        super(application);
        // setValue requires the main thread, so this ViewModel must be created there.
        hasNewVersion.setValue(Resource.loading());
        newVersion = RetrofitClientKt.getInstance().create(AppService.class).getNewVersion();
        newVersion.observeForever(versionObserver);
    }

    private void onNewVersion(VersionInfo versionInfo) {
        if (versionInfo == null || versionInfo.getAndroid() == null) {
            hasNewVersion.setValue(Resource.error("获取版本信息失败"));
            return;
        }
        VersionInfo.AndroidVersion android = versionInfo.getAndroid();
        // This is plain string inequality, so any difference counts as new, including a server
        // version lower than the installed one. A missing installed name also counts as new,
        // because equals(null) is false.
        boolean isNew = !android.getVersion().equals(installedVersion());
        hasNewVersion.setValue(Resource.success(isNew ? android : null));
    }

    private String installedVersion() {
        Application application = getApplication();
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A null return makes the version comparison report a new version.
            return null;
        }
    }

    public LiveData<Resource<VersionInfo.AndroidVersion>> getHasNewVersion() {
        return hasNewVersion;
    }

    @Override
    protected void onCleared() {
        // Without this the LiveData would keep the observer, and with it this ViewModel, after
        // clearing.
        newVersion.removeObserver(versionObserver);
    }
}
