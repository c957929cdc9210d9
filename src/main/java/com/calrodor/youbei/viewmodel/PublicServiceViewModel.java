/*
 * searchPublicServices runs a fuzzy search through the RongIM client and publishes the matching
 * profiles on publicServices. On error it publishes an empty list, so observers always receive a
 * list rather than nothing. Each reply replaces the previous value.
 */
package com.calrodor.youbei.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.PublicServiceProfile;
import io.rong.imlib.model.PublicServiceProfileList;

/**
 * The public service accounts that the IM finds for a match.
 */
public class PublicServiceViewModel extends ViewModel {
    private final MutableLiveData<List<PublicServiceProfile>> publicServices = new MutableLiveData<>();

    public LiveData<List<PublicServiceProfile>> getPublicServices() {
        return publicServices;
    }

    public void searchPublicServices(String match) {
        RongIMClient.getInstance().searchPublicService(RongIMClient.SearchType.FUZZY, match, new RongIMClient.ResultCallback<PublicServiceProfileList>() {
            @Override
            public void onSuccess(PublicServiceProfileList list) {
                publicServices.setValue(list.getPublicServiceData());
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // An error clears earlier results instead of keeping them.
                publicServices.setValue(new ArrayList<>());
            }
        });
    }
}
