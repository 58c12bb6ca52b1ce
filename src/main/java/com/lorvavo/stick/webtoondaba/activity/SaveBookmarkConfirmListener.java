/*
 * OK handler for the save-bookmark dialog. It opens the bookmark DAO, adds the edited title with
 * the activity's currentUrl, then closes the DAO and shows a toast. The title is not checked, so
 * an empty field is saved as an empty title.
 */
package com.lorvavo.stick.webtoondaba.activity;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.lorvavo.stick.webtoondaba.R;

class SaveBookmarkConfirmListener implements DialogInterface.OnClickListener {
    final DetailMenuClickListener menuListener;
    final EditText titleEdit;

    SaveBookmarkConfirmListener(DetailMenuClickListener menuListener, EditText titleEdit) {
        this.menuListener = menuListener;
        this.titleEdit = titleEdit;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {         //확인
        // The DAO is opened just before the insert and closed right after it, so no connection
        // stays open between saves.
        menuListener.buttonListener.activity.bookmarkDb.open();
        menuListener.buttonListener.activity.bookmarkDb.addBookmark(titleEdit.getText().toString(),
                menuListener.buttonListener.activity.currentUrl());
        menuListener.buttonListener.activity.bookmarkDb.close();
        Toast.makeText(menuListener.buttonListener.activity.getApplicationContext(), R.string.detail_menu_2_toast, Toast.LENGTH_SHORT).show();
    }
}
