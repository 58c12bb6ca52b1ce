/*
 * Negative-button handler for the move-to-address dialog; it does nothing on click.
 */
package com.lorvavo.stick.webtoondaba.activity;

import android.content.DialogInterface;

class MoveBookmarkCancelListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    MoveBookmarkCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {  //cancel
    }
}
