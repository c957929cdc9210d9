/*
 * Records every value LoginViewModel emits for its send-code state and its countdown, then asks a
 * BackendServer from TestSupport for codes. A valid number must reach SUCCESS, leave a six-digit
 * code on the server and start the count at 60, which virtual main-looper time moves to 30 and
 * then 0; a ten-digit number must end in ERROR with the server's message, no stored code and no
 * count at all.
 */
package com.calrodor.youbei.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calrodor.youbei.TestSupport;
import com.calrodor.youbei.model.Resource;
import com.calrodor.youbei.model.Status;
import com.calrodor.youbei.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

/** The SMS code is asked from the backend; a sent code starts the 60 s countdown, a refused one does not. */
@RunWith(RobolectricTestRunner.class)
public class LoginViewModelTest {
    private BackendServer server;
    private final LoginViewModel viewModel = new LoginViewModel();
    private final List<Resource<String>> states = new ArrayList<>();
    private final List<Integer> counts = new ArrayList<>();

    @Before
    public void setUp() {
        server = TestSupport.signedIn("13800000001", "小明");
        // observeForever needs no lifecycle owner, so emissions are recorded in order without any
        // activity.
        viewModel.getSendCodeState().observeForever(states::add);
        viewModel.getCodeCountDown().observeForever(counts::add);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Resource<String> awaitReply() {
        // The newest entry is taken, since LOADING may be emitted before the reply.
        TestSupport.idleUntil(() -> !states.isEmpty() && states.get(states.size() - 1).status != Status.LOADING);
        return states.get(states.size() - 1);
    }

    @Test
    public void sentCodeStartsTheCountdown() {
        viewModel.sendCode("86", "13912345678");
        assertEquals(Status.SUCCESS, awaitReply().status);
        assertTrue(server.lastSmsCode("13912345678").matches("\\d{6}"));
        assertEquals(Integer.valueOf(60), counts.get(0));

        // Advances Robolectric's main-looper clock by 30 s and runs the ticks that fall due, so 60
        // - 30 = 30.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertEquals(Integer.valueOf(30), counts.get(counts.size() - 1));
        // 31 more seconds make 61 in all, one beyond the 60-second count, so the last value is 0.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        assertEquals(Integer.valueOf(0), counts.get(counts.size() - 1));
    }

    @Test
    public void refusedNumberGivesTheServersReasonAndNoCountdown() {
        viewModel.sendCode("86", "2391234567");
        Resource<String> reply = awaitReply();
        assertEquals(Status.ERROR, reply.status);
        assertEquals("手机号格式错误", reply.message);
        assertNull(server.lastSmsCode("2391234567"));
        assertTrue(counts.isEmpty());
    }
}
