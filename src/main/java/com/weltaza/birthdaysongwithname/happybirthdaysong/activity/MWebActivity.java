/*
 * Shows one web page in a full-screen WebView and asks for confirmation before leaving. onCreate
 * takes the "url" extra from the launching intent, configures the WebView's settings and cookies,
 * attaches a WebClient and loads the page. Back presses first step back through the page history,
 * and onDestroy tears the WebView down.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;

import unnamed.ContinueClickListener;
import unnamed.ExitClickListener;
import unnamed.WebClient;

public class MWebActivity
        extends AppCompatActivity {
    public static final int defValue = 0;
    public ProgressBar progressBar;
    public String url;
    public WebView webView;

    @Override
    public final void onBackPressed() {
        // History navigation happens only while the WebView has focus and a previous page.
        // Otherwise the exit dialog appears, and because setCancelable(false) is set, the user has
        // to pick one of its two buttons.
        if (this.webView.isFocused() && this.webView.canGoBack()) {
            this.webView.goBack();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Confirm Exit..!!");
        builder.setIcon(R.drawable.ic_baseline_exit_to_app_24);
        builder.setMessage("Do You Want To Exit?");
        builder.setCancelable(false);
        ExitClickListener exitListener = new ExitClickListener(this, 1);
        builder.setPositiveButton("Yes", exitListener);
        ContinueClickListener continueListener = new ContinueClickListener(3);
        builder.setNegativeButton("Continue", continueListener);
        builder.create().show();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getExtras() is null when the intent carries no extras, and this line would then throw.
        // The activity therefore has to be started with a "url" string extra.
        this.url = getIntent().getExtras().getString("url");
        this.webView = (WebView) findViewById(R.id.webView);
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
        this.webView.setSoundEffectsEnabled(true);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.webView.getSettings().setGeolocationEnabled(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setAllowContentAccess(true);
        this.webView.getSettings().setDatabaseEnabled(true);
        this.webView.getSettings().setLoadsImagesAutomatically(true);
        CookieManager.getInstance().setAcceptCookie(true);
        // An alpha of 1 out of 255 makes the WebView background almost fully transparent, so the
        // layout behind it shows through until the page draws.
        this.webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setDatabaseEnabled(true);
        // Third-party cookies are set per WebView, so this call needs the view found above. The
        // global setAcceptCookie call earlier covers first-party cookies.
        CookieManager.getInstance().setAcceptThirdPartyCookies(this.webView, true);
        this.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        this.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        this.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        this.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        WebView.setWebContentsDebuggingEnabled(false);
        this.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        this.webView.setWebViewClient(new WebClient(this));
        this.webView.loadUrl(this.url);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        WebView view = this.webView;
        // destroy() frees the WebView's native resources. The null check covers an activity that
        // ends before onCreate assigned the field.
        if (view != null) {
            view.destroy();
        }
    }
}
