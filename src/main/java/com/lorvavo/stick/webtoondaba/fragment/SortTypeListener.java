/*
 * Saves the picked sort type and reloads the bookmark list from the database in that order.
 */
package com.lorvavo.stick.webtoondaba.fragment;

import android.content.DialogInterface;

import com.lorvavo.stick.webtoondaba.R;

import java.util.ArrayList;

class SortTypeListener implements DialogInterface.OnClickListener
{

	final BookmarkListFragment fragment;

	SortTypeListener(BookmarkListFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// 정렬 타입/방법 SharedPreferences에 저장
		fragment.bookmarkPrefs.edit().putInt(fragment.getString(R.string.bookmark_sort_type), which).commit();

		// 목록 갱신
		fragment.adapter.clear();

		// 정렬 타입 가져오기
		final int sortflag = which;

		// 북마크 가져오기
		fragment.bookmarkDao.open();
		// which is the tapped menu index 0 to 3, the same numbering getBookmarks uses, so the
		// stored value also drives later loads in onStart and NewBookmarkListener.
		final ArrayList tempItems = fragment.bookmarkDao.getBookmarks(sortflag);
		fragment.bookmarkDao.close();

		// 정렬된 북마크를 어댑터에 삽입
		fragment.adapter.addAll(tempItems);

		// 갱신
		fragment.adapter.notifyDataSetChanged();
	}
}
