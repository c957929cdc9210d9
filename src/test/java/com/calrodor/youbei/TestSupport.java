package com.calrodor.youbei;

import static org.junit.Assert.fail;

import android.os.Looper;
import com.calrodor.youbei.server.BackendServer;
import com.calrodor.youbei.server.SignIn;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Shared test helper: a replacement server with a signed-in user, and waiting for network results. */
public final class TestSupport {
    private TestSupport() {}

    /** Starts the server and signs in the user of this phone; stop the server in @After. */
    public static BackendServer signedIn(String phone, String nickname) {
        BackendServer server = BackendServer.start();
        SignIn.signIn(RuntimeEnvironment.getApplication(), server, phone, nickname);
        return server;
    }

    /** Idles the main looper until the condition holds; fails after about 20 s. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not met within 20 s");
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }
}
