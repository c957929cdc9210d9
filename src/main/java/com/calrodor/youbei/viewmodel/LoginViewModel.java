/*
 * sendCode publishes loading, subscribes sendCodeState to the request's LiveData for a single
 * reply, and maps that reply to an error or to a success carrying the phone number. Only a success
 * starts a 60-second countdown on codeCountDown. The timer field is shared between calls: a new
 * countdown cancels the running one, and onCleared cancels it so ticks stop with the ViewModel.
 */
package com.calrodor.youbei.viewmodel;

import android.os.CountDownTimer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calrodor.youbei.model.Resource;
import com.calrodor.youbei.model.Result;
import com.calrodor.youbei.net.service.UserService;
import com.calrodor.youbei.netkt.client.RetrofitClientKt;

/**
 * Asks the backend to send an SMS verification code, then counts down the seconds before another
 * code may be asked for.
 */
public class LoginViewModel extends ViewModel {
    private static final int COUNT_DOWN_SECONDS = 60;

    private final MediatorLiveData<Resource<String>> sendCodeState = new MediatorLiveData<>();
    private final MutableLiveData<Integer> codeCountDown = new MutableLiveData<>();
    private CountDownTimer countDownTimer;

    public LiveData<Resource<String>> getSendCodeState() {
        return sendCodeState;
    }

    public LiveData<Integer> getCodeCountDown() {
        return codeCountDown;
    }

    public void sendCode(String phoneCode, String phoneNumber) {
        sendCodeState.setValue(Resource.loading());
        LiveData<Result<Void>> reply = RetrofitClientKt.getInstance().create(UserService.class).sendCode(phoneCode, phoneNumber);
        // The source is removed on its first emission, so each request yields one result and
        // repeated sends don't leave observers on old replies.
        sendCodeState.addSource(reply, result -> {
            sendCodeState.removeSource(reply);
            // A null reply is reported as a network error rather than as a server message.
            if (result == null) {
                sendCodeState.setValue(Resource.error("网络错误"));
            } else if (result.code != 200) {
                sendCodeState.setValue(Resource.error(result.msg));
            } else {
                sendCodeState.setValue(Resource.success(phoneNumber));
                startCountDown();
            }
        });
    }

    private void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Published at once so the UI shows 60 before the first tick.
        codeCountDown.setValue(COUNT_DOWN_SECONDS);
        countDownTimer = new CountDownTimer(COUNT_DOWN_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining milliseconds up, so the count doesn't drop a second early.
                // For example, 59001 ms shows 60 and 59000 ms shows 59.
                codeCountDown.setValue((int) ((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                // Set explicitly because the last onTick can leave a value above 0.
                codeCountDown.setValue(0);
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onCleared() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
