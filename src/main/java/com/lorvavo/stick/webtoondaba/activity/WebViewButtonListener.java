/*
 * Handles every toolbar button on the detail screen by switching on the clicked view's id. Back
 * and forward move through the WebView history only when that direction is available. Refresh
 * reloads the page, and close finishes the activity. More opens a three-item menu dialog whose
 * item positions 0, 1 and 2 are interpreted by DetailMenuClickListener.
 */
package com.lorvavo.stick.webtoondaba.activity;

import android.app.AlertDialog;
import android.view.View;

import com.lorvavo.stick.webtoondaba.R;

class WebViewButtonListener implements View.OnClickListener {
    final WebViewActivity activity;

    WebViewButtonListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.web_back:
                if (activity.webView.canGoBack()) {     //이전페이지가 있다면
                    activity.webView.goBack();
                }
                break;
            case R.id.web_forward:
                if (activity.webView.canGoForward()) {
                    activity.webView.goForward();
                }
                break;
            case R.id.web_more:
                // The order of these three labels must match the positions DetailMenuClickListener
                // checks: previous page, bookmark, then external browser.
                final CharSequence[] detailMenu = {
                        activity.getString(R.string.detail_menu_1),
                        activity.getString(R.string.detail_menu_2),
                        activity.getString(R.string.detail_menu_3)
                };
                AlertDialog.Builder detailMenuBuilder = new AlertDialog.Builder(activity);
                detailMenuBuilder.setTitle(R.string.detail_menu_title);
                detailMenuBuilder.setItems(detailMenu, new DetailMenuClickListener(this));
                detailMenuBuilder.setNegativeButton(R.string.cancel, new DetailMenuCancelListener(this));
                detailMenuBuilder.show();
                break;
            case R.id.web_refresh:
                activity.webView.reload();
                break;
            case R.id.web_close:
                activity.finish();
                break;
        }
    }
}
