package com.calrodor.youbei.netkt.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.calrodor.youbei.model.ChatRoomResult;
import com.calrodor.youbei.model.Result;
import com.calrodor.youbei.model.ResultLapu;
import com.calrodor.youbei.net.service.AppService;
import com.calrodor.youbei.netkt.apiservice.AgreementService;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The client calls the address of the setting, and the envelopes map to success or error. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitClientKtTest {
    private final List<HttpServer> servers = new ArrayList<>();
    private final List<String> paths = new ArrayList<>();

    private String serve(String body) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            paths.add(exchange.getLocalAddress().getPort() + exchange.getRequestURI().getPath());
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        servers.add(server);
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static void setServerUrl(String url) {
        RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", Context.MODE_PRIVATE)
                .edit().putString("server_url", url).commit();
    }

    @After
    public void stop() {
        for (HttpServer server : servers) server.stop(0);
    }

    @Test
    public void callsGoToTheSettingsAddressAndStatusOneIsSuccess() throws Exception {
        String good = serve("{\"status\":1,\"info\":\"ok\",\"data\":\"协议\"}");
        String refused = serve("{\"status\":0,\"info\":\"请先登录\",\"data\":null}");

        setServerUrl(good);
        ResultLapu<String> ok = RetrofitClientKt.getInstance().create(AgreementService.class).getRegisterAgreement().execute().body();
        assertTrue(ok.isSuccess());
        assertEquals("协议", ok.getData());

        setServerUrl(refused);
        ResultLapu<String> error = RetrofitClientKt.getInstance().create(AgreementService.class).getRegisterAgreement().execute().body();
        assertFalse(error.isSuccess());
        assertEquals("操作失败", error.getErrorMessage());

        assertEquals(List.of(good.substring(17) + "Api/ArticleApi/register", refused.substring(17) + "Api/ArticleApi/register"), paths);
    }

    @Test
    public void liveDataCallGivesTheResultEnvelopeOrNullOnFailure() throws Exception {
        setServerUrl(serve("{\"code\":200,\"msg\":\"ok\",\"result\":[{}]}"));
        LiveData<Result<List<ChatRoomResult>>> reply = RetrofitClientKt.getInstance().create(AppService.class).getDiscoveryChatRoom();
        Result<List<ChatRoomResult>> result = await(reply);
        assertEquals(200, result.code);
        assertEquals(1, result.result.size());

        servers.get(0).stop(0);
        assertNull(await(RetrofitClientKt.getInstance().create(AppService.class).getDiscoveryChatRoom()));
    }

    /** The first value the LiveData delivers. */
    private static <T> T await(LiveData<T> liveData) throws InterruptedException {
        List<T> values = new ArrayList<>();
        liveData.observeForever(values::add);
        long end = System.currentTimeMillis() + 10_000;
        while (values.isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertFalse(values.isEmpty());
        return values.get(0);
    }
}
