/*
 * Handles cancel in the new-bookmark dialog; the typed name and URL are dropped and nothing is
 * stored.
 */
package com.lorvavo.stick.webtoondaba.fragment;

import android.content.DialogInterface;

class CancelNewBookmarkListener implements DialogInterface.OnClickListener{

	final BookmarkListFragment fragment;

	CancelNewBookmarkListener(BookmarkListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
