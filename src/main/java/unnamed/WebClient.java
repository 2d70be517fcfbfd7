/*
 * Keeps navigation inside the WebView and ties MWebActivity's progress bar to page loading: it is
 * shown when a page starts and hidden when it finishes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.MWebActivity;

/**
 * MWebActivity's page client: the progress bar shows while a page loads, and links stay in the
 * WebView.
 */
public final class WebClient extends WebViewClient {
    public final MWebActivity activity;

    public WebClient(MWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load the URL itself rather than passing it to another
        // app.
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.progressBar.setVisibility(View.GONE);
    }
}
