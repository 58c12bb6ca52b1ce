/*
 * Handles a tap on the three-item detail menu that WebViewButtonListener builds, where which is
 * the tapped item's position. Position 0 jumps back through the WebView history, 1 opens a dialog
 * for saving the page as a bookmark, and 2 hands the current address to whatever app handles a
 * view intent. Any other value does nothing.
 */
package com.lorvavo.stick.webtoondaba.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.lorvavo.stick.webtoondaba.R;

class DetailMenuClickListener implements DialogInterface.OnClickListener {
    final WebViewButtonListener buttonListener;

    DetailMenuClickListener(WebViewButtonListener buttonListener) {
        this.buttonListener = buttonListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if(which == 0){ //이전 페이지
            int i=-1;
            // Steps i downward while the history can still move that far, so the loop stops at the
            // first unreachable offset. With two earlier pages, -1 and -2 succeed and -3 fails, so
            // i ends at -3 and the WebView moves -2, to the oldest page.
            for(i=-1; buttonListener.activity.webView.canGoBackOrForward(i); i--){

            }
            // If i is still -1, no page lies behind the current one, so a toast is shown instead
            // of navigating.
            if(i == -1){
                Toast.makeText(buttonListener.activity.getApplicationContext(), R.string.detail_menu_1_toast, Toast.LENGTH_SHORT).show();
            }else{
                buttonListener.activity.webView.goBackOrForward(i+1);
            }
        }else if(which == 1){    //북마크
            AlertDialog.Builder b = new AlertDialog.Builder(buttonListener.activity);
            b.setTitle(R.string.detail_menu_2);
            b.setMessage(R.string.detail_menu_2_message);
            LayoutInflater inflater = (LayoutInflater) buttonListener.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dv = inflater.inflate(R.layout.dialog_save_bookmark, (ViewGroup) buttonListener.activity.findViewById(R.id.save_bookmark_root));
            EditText titleEdit = (EditText) dv.findViewById(R.id.save_bookmark_edit);
            b.setView(dv);
            // The title field is pre-filled only with a non-empty page title.
            // SaveBookmarkConfirmListener reads the field when OK is pressed, so the user's edits
            // are what gets saved.
            String title = buttonListener.activity.webView.getTitle();
            if (title != null && title.length() > 0){
                titleEdit.setText(title);
            }
            b.setNegativeButton(R.string.cancel, new SaveBookmarkCancelListener(this));
            b.setPositiveButton(R.string.ok, new SaveBookmarkConfirmListener(this, titleEdit));
            b.show();
        }else if(which == 2){    //외부 브라우저로 열기
           // currentUrl falls back to the address passed in the intent while no page has loaded
           // yet.
           Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(buttonListener.activity.currentUrl()));
            buttonListener.activity.startActivity(intent);
        }
    }
}
