/*
 * Shows one of two fixed web pages in a WebView, chosen by the last path segment of the Uri the
 * activity is started with; newIntent builds that Intent from a Uri or a String. onCreate injects
 * dependencies, binds views, sets the action bar title and page URL, installs a WebViewClient and
 * loads the page. The client hides the progress bar when a page finishes and closes the screen
 * when a finished URL contains "thanks". It also shows a dialog for main-frame load errors and
 * certificate errors. Leaving by the up button or by back plays the same slide-out animation.
 */
package com.obreren.logistics.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obreren.logistics.R;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.UiUtils;

import java.util.Objects;

import javax.inject.Inject;

public class WebViewActivity extends BaseActivity {

    /**
     * The privacy segment is matched ignoring case, while the terms segment is matched exactly, so
     * a segment such as "Term_Of_Service" goes to the invalid-request branch.
     */
    private final String PATH_PRIVACY_POLICY = "privacy_policy";
    private final String PATH_TERMS_OF_SERVICE = "term_of_service";
    @BindView(R.id.webview)
    WebView webView;
    @Inject
    PreferencesHelper mPreferencesHelper;

    @Inject
    UiUtils mUiUtils;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    private String urlString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Injection has to come before any use of mUiUtils, which the invalid-request branch needs
        // right away.
        getActivityComponent().inject(this);
        // The content view must already be set so that the webview and progress bar ids can be
        // found when binding.
        setUnbinder(ButterKnife.bind(this));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setElevation(0f);
        }
        // requireNonNull makes an Intent started without data fail here with NullPointerException.
        String pathLastSegment = Objects.requireNonNull(getIntent().getData()).getLastPathSegment();

        if (pathLastSegment.equalsIgnoreCase(PATH_PRIVACY_POLICY)) {
            getSupportActionBar().setTitle(getString(R.string.text_privacy_policy));
            urlString = "https://logistics.example/privacy";
        } else if (pathLastSegment.equals(PATH_TERMS_OF_SERVICE)) {
            getSupportActionBar().setTitle(getString(R.string.text_terms_conditions));
            urlString = "https://logistics.example/terms";
        } else {
            // Any other segment, for example a Uri ending in /faq, shows this dialog, and its OK
            // button closes the screen with the back animation.
            mUiUtils.getSingleButtonDialog("", getString(R.string.invalid_request_msg),
                    getString(R.string.label_ok), (dialog, which) -> {
                        finish();
                        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
                    }).show();
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        webView.getSettings().setJavaScriptEnabled(true);

        final WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The bar is hidden on the first finished page and nothing in this class shows it
                // again, so later navigations show no progress.
                progressBar.setVisibility(View.GONE);
                // A "thanks" page ends the flow, so the screen closes itself
                if (url.contains("thanks")) {
                    finish();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

                super.onReceivedError(view, request, error);
                // Failures of sub-resources such as images or scripts are ignored; only a failed
                // main document shows the no-connection message, whatever the actual error was.
                if (!request.isForMainFrame()) {
                    return;
                }
                mUiUtils.getAlertDialogBuilder("", false)
                        .setMessage(getString(R.string.text_no_internet_connection))
                        .setPositiveButton(R.string.label_ok,
                                (dialog, which) -> dialog.dismiss()).create().show();
            }
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {

                    super.onReceivedSslError(view, handler, error);
                    // Tell the user that the page was not loaded because of the certificate error
                    mUiUtils.getAlertDialogBuilder("", false)
                            .setMessage(getString(R.string.notification_error_ssl_cert_invalid))
                            .setPositiveButton(R.string.label_ok,
                                    (dialog, which) -> dialog.dismiss()).create().show();


            }
        };

        webView.setWebViewClient(webViewClient);
        // The setting goes through the process-wide CookieManager, so it applies to every WebView
        // in the app, not only this one.
        CookieManager.getInstance().setAcceptCookie(true);

        webView.loadUrl(urlString);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // android.R.id.home is the up arrow enabled in onCreate; it leaves the same way as back,
        // with the slide-out animation.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        // Called after super so that the finish just triggered uses the left-to-right animation.
        super.onBackPressed();
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);

    }

    /**
     * The Uri's last path segment selects the page, e.g. one ending in privacy_policy or
     * term_of_service.
     */
    public static Intent newIntent(Context context, Uri webUrl) {

        Intent intent = new Intent(context, WebViewActivity.class);
        intent.setData(webUrl);
        return intent;
    }

    /**
     * The string is parsed into a Uri, and onCreate then reads its last path segment as with the
     * Uri overload.
     */
    public static Intent newIntent(Context context, String webUrl) {

        Intent intent = new Intent(context, WebViewActivity.class);
        intent.setData(Uri.parse(webUrl));
        return intent;
    }
}
