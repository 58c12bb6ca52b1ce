/*
 * Keeps the detail screen's chrome in step with page loads. The progress bar is shown when a page
 * starts and hidden when it finishes. On finish, the back and forward buttons get their "on" icon
 * and are enabled only if the WebView history allows that direction. The cache is cleared after
 * each finished page when the activity's autoRemoveCache setting is on.
 */
package com.lorvavo.stick.webtoondaba.activity;

import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorvavo.stick.webtoondaba.R;

class DetailWebViewClient extends WebViewClient {
    final WebViewActivity activity;

    DetailWebViewClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.progressBar.setVisibility(View.GONE); //로딩바 감추기
        if (activity.webView.canGoBack()) {
            activity.backButton.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(),R.drawable.ic_action_back_on));
            activity.backButton.setEnabled(true);
        }else{
            activity.backButton.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(),R.drawable.ic_action_back));
            activity.backButton.setEnabled(false);
        }
        if (activity.webView.canGoForward()) {
            activity.forwardButton.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(),R.drawable.ic_action_forward_on));
            activity.forwardButton.setEnabled(true);
        }else{
            activity.forwardButton.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(),R.drawable.ic_action_forward));
            activity.forwardButton.setEnabled(false);
        }

        // clearCache(true) also removes cached files on disk, not just in memory, and it runs
        // after every finished page while the setting is on.
        if (activity.autoRemoveCache) {
            activity.webView.clearCache(true);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.progressBar.setVisibility(View.VISIBLE); //로딩바 나타나기
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL here and returning true keeps every link navigation inside this WebView
        // rather than passing it to another app.
        view.loadUrl(url);
        return true;
    }
}
