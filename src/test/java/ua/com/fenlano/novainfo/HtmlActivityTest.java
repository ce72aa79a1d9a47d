/*
 * Checks the web page screen. Given only a url, it loads that url with JavaScript on. Given data
 * as well, it POSTs the data to the url instead. A rotated page with saved history does not post
 * again, while one rotated before any history posts again. Back closes the screen. A custom
 * WebView shadow records postUrl calls, because the stock shadow does not. The page's geolocation
 * request is granted only after the user answers the dialog, and only on its positive button.
 */
package ua.com.fenlano.novainfo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

@Config(shadows = HtmlActivityTest.PostRecordingWebView.class)
public class HtmlActivityTest extends AppTestBase {
    /** Robolectric's WebView shadow keeps no record of postUrl; this one does. */
    @Implements(WebView.class)
    public static class PostRecordingWebView extends ShadowWebView {
        /**
         * Null until postUrl runs, so null after a recreation means nothing was posted again.
         */
        String postedUrl;
        byte[] postedData;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            postedUrl = url;
            postedData = postData;
        }
    }

    @Test
    public void loadsUrlOrPostsDataAndBackCloses() {
        String url = "https://localhost:18443/site/kr/checkout.html?order_id=70001";
        HTMLActivity page = Robolectric.buildActivity(HTMLActivity.class,
                new Intent(app, HTMLActivity.class).putExtra("url", url)).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        // With no data extra, the page goes through loadUrl.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        page.getOnBackPressedDispatcher().onBackPressed();
        assertTrue("back closes the page", page.isFinishing());

        String cfg = "cfgjson={\"summa\":{\"10X1X100123\":\"152.40\"}}";
        ActivityController<HTMLActivity> screen = Robolectric.buildActivity(HTMLActivity.class,
                new Intent(app, HTMLActivity.class).putExtra("url", url).putExtra("data", cfg)).setup();
        PostRecordingWebView shadow = Shadow.extract(screen.get().findViewById(R.id.web_view));
        assertEquals(url, shadow.postedUrl);
        // The body is the data extra's UTF-8 bytes, sent exactly as given.
        assertArrayEquals(cfg.getBytes(StandardCharsets.UTF_8), shadow.postedData);
        assertNull("posted, not loaded", shadow.getLastLoadedUrl());
        // A rotated page keeps its state and does not send the payment again; rotated before its
        // page was shown, it has no state and sends it again instead of staying blank.
        shadow.pushEntryToHistory(url);
        HTMLActivity post = screen.recreate().get();
        assertNull(((PostRecordingWebView) Shadow.extract(post.findViewById(R.id.web_view))).postedUrl);
        post.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(post.isFinishing());
        HTMLActivity early = Robolectric.buildActivity(HTMLActivity.class,
                new Intent(app, HTMLActivity.class).putExtra("url", url).putExtra("data", cfg)).setup().recreate().get();
        assertEquals(url, ((PostRecordingWebView) Shadow.extract(early.findViewById(R.id.web_view))).postedUrl);
    }

    @Test
    public void aPageGetsTheLocationOnlyWhenTheUserAllowsIt() {
        HTMLActivity page = Robolectric.buildActivity(HTMLActivity.class,
                new Intent(app, HTMLActivity.class).putExtra("url", "https://localhost:18443/site/kr/checkout.html")).setup().get();
        WebChromeClient client = shadowOf((WebView) page.findViewById(R.id.web_view)).getWebChromeClient();
        // A one-slot array lets the callback lambda write the answer the test reads.
        Boolean[] allowed = new Boolean[1];
        for (int button : new int[] {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            // Reset on each pass, so a value left from the negative pass cannot satisfy the
            // positive one.
            allowed[0] = null;
            client.onGeolocationPermissionsShowPrompt("https://other.example", (origin, allow, retain) -> allowed[0] = allow);
            assertNull("nothing is given before the user answers", allowed[0]);
            ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
            // The answer reaches the callback only after the main looper runs.
            shadowOf(Looper.getMainLooper()).idle();
            // The negative button gives false and the positive button gives true.
            assertEquals(button == DialogInterface.BUTTON_POSITIVE, allowed[0]);
        }
    }
}
