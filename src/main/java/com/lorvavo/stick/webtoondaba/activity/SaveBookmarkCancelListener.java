/*
 * Negative-button handler for the save-bookmark dialog; it does nothing on click.
 */
package com.lorvavo.stick.webtoondaba.activity;

import android.content.DialogInterface;

class SaveBookmarkCancelListener implements DialogInterface.OnClickListener {
    final DetailMenuClickListener menuListener;

    SaveBookmarkCancelListener(DetailMenuClickListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {  //취소
    }
}
