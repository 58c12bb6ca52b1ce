/*
 * Negative-button handler for the detail menu dialog; it does nothing on click, and closing the
 * dialog is left to the dialog itself.
 */
package com.lorvavo.stick.webtoondaba.activity;

import android.content.DialogInterface;

class DetailMenuCancelListener implements DialogInterface.OnClickListener {
    final WebViewButtonListener buttonListener;

    DetailMenuCancelListener(WebViewButtonListener buttonListener) {
        this.buttonListener = buttonListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {   // cancel
    }
}
