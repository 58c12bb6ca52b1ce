/*
 * Drives the detail screen's progress bar from the WebView's load progress, passing each 0–100
 * value straight to the activity's bar.
 */
package com.lorvavo.stick.webtoondaba.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class DetailChromeClient extends WebChromeClient {
    final WebViewActivity activity;

    DetailChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.progressBar.setProgress(newProgress);
    }
}
