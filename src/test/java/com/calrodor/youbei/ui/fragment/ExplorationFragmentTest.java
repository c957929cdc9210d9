/*
 * Signs in with TestSupport, starts MainActivity and clicks each Exploration entry, checking the
 * activity that Robolectric records as started next. The moments entry must target
 * MomentsActivity; the scan entry's intent builds a ScanActivity whose barcode surface and
 * viewfinder are visible; each of the four shop entries must open WebViewActivity with the
 * expected title and URL. getNextStartedActivity consumes the intent it returns, so each click's
 * intent is read straight after that click.
 */
package com.calrodor.youbei.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;


import com.calrodor.youbei.R;
import com.calrodor.youbei.TestSupport;
import com.calrodor.youbei.server.BackendServer;
import com.calrodor.youbei.ui.activity.MainActivity;
import com.calrodor.youbei.ui.activity.MomentsActivity;
import com.calrodor.youbei.ui.activity.ScanActivity;
import com.calrodor.youbei.ui.activity.WebViewActivity;
import com.calrodor.youbei.utils.qrcode.barcodescanner.BarcodeView;
import com.calrodor.youbei.utils.qrcode.barcodescanner.NewViewfinderView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 9: the Exploration tab opens the moments feed, the scanner, and the four shops' pages. */
@RunWith(RobolectricTestRunner.class)
public class ExplorationFragmentTest {
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void itemsOpenMomentsScannerAndShops() {
        server = TestSupport.signedIn("13800000001", "小红");
        Application app = RuntimeEnvironment.getApplication();
        // The bottom tabs' root view is the window's whole view tree, so ids inside the
        // Exploration tab can be found from it.
        View tab = Robolectric.setupActivity(MainActivity.class).findViewById(R.id.tg_bottom_tabs).getRootView();

        tab.findViewById(R.id.iv_moments_bg).performClick();
        Intent moments = shadowOf(app).getNextStartedActivity();
        assertEquals(MomentsActivity.class.getName(), moments.getComponent().getClassName());

        tab.findViewById(R.id.iv_scan_bg).performClick();
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, scan.<BarcodeView>findViewById(R.id.zxing_barcode_surface).getVisibility());
        assertEquals(View.VISIBLE, scan.<NewViewfinderView>findViewById(R.id.zxing_viewfinder_view).getVisibility());

        // Each row is the entry's view id name, the expected title bar text and the expected
        // loaded URL.
        String[][] shops = {{"ll_shop", "自营商城", "http://shop.example"}, {"ll_jd", "京东", "https://www.jd.com/"},
                {"ll_pdd", "拼多多", "https://www.pinduoduo.com/"}, {"ll_tb", "淘宝", "https://www.taobao.com/"}};
        for (String[] shop : shops) {
            // getIdentifier resolves the id name at run time and gives 0 for a name that is not in
            // the resources.
            tab.findViewById(app.getResources().getIdentifier(shop[0], "id", app.getPackageName())).performClick();
            WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            ViewGroup titleBar = page.getTitleBar();
            // The title text is the title bar's child at index 1.
            assertEquals(shop[1], ((TextView) titleBar.getChildAt(1)).getText().toString());
            assertEquals(shop[2], shadowOf(page.<WebView>findViewById(R.id.vb_webview)).getLastLoadedUrl());
        }
    }
}
