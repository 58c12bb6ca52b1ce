/*
 * Handles the cancel button of the delete confirmation by doing nothing, so the bookmark stays;
 * the dialog closes on its own.
 */
package com.lorvavo.stick.webtoondaba.fragment;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener
{

	final BookmarkActionListener parent;

	CancelDeleteListener(BookmarkActionListener parent)
	{
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		return;
	}
}
