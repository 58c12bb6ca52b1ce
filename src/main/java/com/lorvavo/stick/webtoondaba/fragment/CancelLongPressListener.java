/*
 * Handles the cancel button of the long-press menu; nothing happens beyond the dialog closing.
 */
package com.lorvavo.stick.webtoondaba.fragment;

import android.content.DialogInterface;

class CancelLongPressListener implements DialogInterface.OnClickListener
{

	final BookmarkItemLongClickListener parent;
	
	CancelLongPressListener(BookmarkItemLongClickListener itemLongClickListener) {
		this.parent=itemLongClickListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
	}

}
