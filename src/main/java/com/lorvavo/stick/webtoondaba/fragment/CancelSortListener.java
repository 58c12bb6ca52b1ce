/*
 * Handles cancel in the sort dialog; the stored sort type and the list order stay as they were.
 */
package com.lorvavo.stick.webtoondaba.fragment;

import android.content.DialogInterface;

class CancelSortListener implements DialogInterface.OnClickListener
{
	final BookmarkListFragment fragment;

	CancelSortListener(BookmarkListFragment fragment)
	{
		this.fragment=fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
	}
}
