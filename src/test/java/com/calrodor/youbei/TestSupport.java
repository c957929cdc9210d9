package com.calrodor.youbei;

import static org.junit.Assert.fail;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.calrodor.youbei.server.BackendServer;
import com.calrodor.youbei.server.ServerState;
import com.calrodor.youbei.server.SignIn;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.math.BigDecimal;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Shared test helper: a replacement server with a signed-in user, waiting for network results, finding views. */
public final class TestSupport {
    private TestSupport() {}

    /** Starts the server and signs in the user of this phone; stop it in @After. */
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

    /** Posts a form with this token to the server, as another phone would; returns the reply. */
    public static JsonObject post(BackendServer server, String token, String path, String... form) {
        FormBody.Builder body = new FormBody.Builder().add("token", token);
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server.url() + path).post(body.build()).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Points the app's object storage at a loopback port where nothing listens, so uploads fail. */
    public static void closeObjectStore() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit()
                .putString("oss_endpoint", "http://127.0.0.1:" + closedPort + "/oss/").commit();
    }

    /** A finger drags the refresh layout from y to y + dy: down refreshes, up (its list at the end) asks for the next page. */
    public static void pull(View refreshLayout, int y, int dy) {
        long now = SystemClock.uptimeMillis();
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10, y + dy, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, y + dy, 0));
    }

    /** Books a recharge of this amount for the user on the server. */
    public static void fund(ServerState state, ServerState.User user, String amount) {
        state.book(user.id, "1", "0", new BigDecimal(amount));
    }

    /** The views of this class under root (root included), in tree order. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    /** The first TextView under root showing exactly this text, or null. */
    public static TextView withText(View root, String text) {
        for (TextView view : views(root, TextView.class)) if (text.contentEquals(view.getText())) return view;
        return null;
    }

    /** Taps the shown text (through its nearest parent that listens to clicks) and idles the main looper. */
    public static void clickText(View root, String text) {
        for (TextView view : views(root, TextView.class)) {
            if (view.isShown() && text.contentEquals(view.getText())) {
                View target = view;
                while (!target.hasOnClickListeners()) target = (View) target.getParent();
                target.performClick();
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" shown");
    }
}
