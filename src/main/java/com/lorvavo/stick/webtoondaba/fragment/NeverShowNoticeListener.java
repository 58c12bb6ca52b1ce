/*
 * Stores the flag that stops the bookmark notice from showing again once the user picks the never
 * option.
 */
package com.lorvavo.stick.webtoondaba.fragment;

import android.content.DialogInterface;

import com.lorvavo.stick.webtoondaba.R;

class NeverShowNoticeListener implements DialogInterface.OnClickListener{
	
	final BookmarkListFragment fragment;

	NeverShowNoticeListener(BookmarkListFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * commit writes at once, so the next visibility check already sees true.
	 */
	public void onClick(DialogInterface dialog, int which) {
		// 설정값 저장
		fragment.bookmarkPrefs.edit()
		.putBoolean(fragment.getString(R.string.bookmark_notice_disp), true)
		.commit();
	}
}
