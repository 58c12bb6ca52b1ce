/*
 * Handles cancel in the rename dialog by doing nothing, leaving the title and database unchanged.
 */
package com.lorvavo.stick.webtoondaba.fragment;

import android.content.DialogInterface;

class CancelModifyListener implements DialogInterface.OnClickListener{
	
	final BookmarkActionListener parent;

	CancelModifyListener(BookmarkActionListener parent) {
		this.parent=parent;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}
}
