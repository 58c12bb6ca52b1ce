/*
 * OK handler for the move-to-address dialog. When the typed text is non-empty, it starts
 * WebViewActivity and passes the address under the intent_w_url key, which that activity reads in
 * onCreate and currentUrl. Empty text shows a failure toast instead. The only check is length, so
 * text made only of spaces is passed through.
 */
package com.lorvavo.stick.webtoondaba.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

import com.lorvavo.stick.webtoondaba.R;

class MoveBookmarkConfirmListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    final EditText urlEdit;

    MoveBookmarkConfirmListener(MainActivity activity, EditText urlEdit) {
        this.activity = activity;
        this.urlEdit = urlEdit;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {    //ok
        if(urlEdit.getText().toString().length() > 0){
            Intent intent = new Intent(activity.getApplicationContext(), WebViewActivity.class);
            intent.putExtra(activity.getString(R.string.intent_w_url), urlEdit.getText().toString());

            activity.startActivity(intent);
        } else {
            Toast.makeText(activity.getApplicationContext(), R.string.move_bookmark_toast_fail     , Toast.LENGTH_SHORT).show();
        }
    }
}
