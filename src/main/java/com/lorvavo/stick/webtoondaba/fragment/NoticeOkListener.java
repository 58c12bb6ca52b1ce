/*
 * Handles OK on the bookmark notice without storing anything, so the notice shows again on the
 * next visible switch.
 */
package com.lorvavo.stick.webtoondaba.fragment;

import android.content.DialogInterface;

class NoticeOkListener implements DialogInterface.OnClickListener{
	
	final BookmarkListFragment fragment;

	NoticeOkListener(BookmarkListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
