package ua.com.fenlano.novainfo;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;

import app.core.AppLog;
import databinding.ActivityHtmlBinding;

public final class HTMLActivity extends AppCompatActivity {

    private ActivityHtmlBinding binding;
    /**
     * Enabled from the start, so the back gesture always closes the activity instead of stepping
     * back through the WebView's history.
     */
    private final OnBackPressedCallback backPressCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            handleBackPress();
        }
    };

    @Override
    protected void attachBaseContext(final Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.Companion.wrap(newBase, "uk"));
    }

    private final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error) {
            // Both error callbacks share showError: the request-based form and the older
            // code-based form.
            showError(error.getDescription().toString());
        }

        @Override
        public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
            showError(description);
        }

        @Override
        public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
            final AlertDialog.Builder dlg = new AlertDialog.Builder(view.getContext());
            final String description;
            // Only the primary error chooses the text, and any code not listed gets the generic
            // certificate message.
            switch (error.getPrimaryError()) {
                case SslError.SSL_NOTYETVALID:
                    description = "Сертифікат ще не дійсний. ";
                    break;
                case SslError.SSL_EXPIRED:
                    description = "Термін дії сертифікату минув.";
                    break;
                case SslError.SSL_IDMISMATCH:
                    description = "Невідповідність імені хоста сертифіката.";
                    break;
                case SslError.SSL_UNTRUSTED:
                    description = "Центр сертифікації не є довіреним.";
                    break;
                default:
                    description = "Помилка сертифіката SSL.";
                    break;
            }
            dlg.setTitle("Помилка сертифіката SSL");
            dlg.setMessage(description + " Продовжити?");
            // The load stays paused until the user presses one of the two buttons.
            dlg.setPositiveButton(R.string.action_accept, (di, which) -> handler.proceed());
            dlg.setNegativeButton(R.string.action_cancel, (di, which) -> handler.cancel());
            dlg.create().show();
        }

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            return handleIntentUrl(view, url);
        }

        @SuppressLint("NewApi")
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
            final String url = request.getUrl().toString();
            return handleIntentUrl(view, url);
        }

        private boolean handleIntentUrl(final WebView view, final String url) {
            if (url.startsWith("intent://")) {
                try {
                    final Context context = view.getContext();
                    final Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    if (intent != null) {
                        // Adding BROWSABLE and clearing the component and selector limits the
                        // parsed intent to activities that accept links from browsers, rather than
                        // a component the page names directly.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        view.stopLoading();
                        // Try to open an installed application
                        final PackageManager packageManager = context.getPackageManager();
                        // Android 13 and later take the flags-object form of resolveActivity,
                        // while older versions use the int flag.
                        final ResolveInfo info = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ?
                            packageManager.resolveActivity(intent, PackageManager.ResolveInfoFlags.of(0)) :
                            packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                        if (info != null) {
                            context.startActivity(intent);
                        } else {
                            // If application is not installed, open the link's fallback page, or
                            // else the Play Store page of the package it names
                            final String packageName = intent.getPackage();
                            final String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                            if (fallbackUrl != null) {
                                view.loadUrl(fallbackUrl);
                            } else if (packageName != null) {
                                final Intent browser = new Intent(Intent.ACTION_VIEW);
                                browser.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                                context.startActivity(browser);
                            }
                        }
                        return true;
                    }
                } catch (final URISyntaxException e) {
                    // A malformed link is logged and reported in a toast, then falls through to
                    // return false.
                    AppLog.logException(this, "Can't resolve intent://" + e);
                    Toast.makeText(HTMLActivity.this, "Cannot open application.", Toast.LENGTH_SHORT).show();
                }
            }
            return false;
        }

        private void showError(final String description) {
            // The web_error text is put before the description of the failed load.
            Toast.makeText(HTMLActivity.this, getString(R.string.web_error) + description, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Built when the activity is constructed, with this activity as the context for its prompt
     * dialog.
     */
    private final WebChromeClient chromeClient = new GeolocationChromeClient(this);

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityHtmlBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);

        final Bundle args = getIntent().getExtras();
        String url = "https://portal.example";
        String postData = "";
        if (args != null) {
            // With extras present but no url key, url becomes null and nothing is loaded. A
            // missing data key yields an empty string, which leads to loadUrl.
            url = args.getString("url");
            postData = args.getString("data", "");
        }

        final WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBuiltInZoomControls(false);
        // Caching is off, so each load goes to the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        final WebView webView = binding.webView;
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(chromeClient);
        webView.setInitialScale(1);

        // Post the data if there is any, else just load the URL. A re-created page (after a
        // rotation) gets its state back instead of posting again, unless no page was shown yet.
        if (url != null && (savedInstanceState == null || webView.restoreState(savedInstanceState) == null)) {
            // The data string becomes the POST body exactly as given, encoded as UTF-8; no form
            // encoding is done here.
            if (postData.length() > 0) {
                webView.postUrl(url, postData.getBytes(StandardCharsets.UTF_8));
                AppLog.logInfo(this, "show url:"+url+", "+postData);
            } else {
                webView.loadUrl(url);
                AppLog.logInfo(this, "show data");
            }
        }

        // Registered with this activity as the owner, so the callback is removed when the activity
        // is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);
    }

    @Override
    protected void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the WebView's history and page state in the bundle that onCreate later passes to
        // restoreState.
        binding.webView.saveState(outState);
    }

    private void onNavigationClick(@NonNull final View view) {
        finish();
    }

    private void handleBackPress() {
        closeActivity();
    }

    private void closeActivity() {
        finish();
    }
}
