/*
 * Deletes the confirmed bookmark from the database by its number and, only if a row was removed,
 * drops the same item from the fragment's adapter and shows a toast.
 */
package com.lorvavo.stick.webtoondaba.fragment;

import android.content.DialogInterface;
import android.widget.Toast;

import com.lorvavo.stick.webtoondaba.R;

class DeleteConfirmListener implements DialogInterface.OnClickListener
{

	final BookmarkActionListener parent;

	DeleteConfirmListener(BookmarkActionListener parent)
	{
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// 북마크 삭제
		parent.parent.fragment.bookmarkDao.open();
		boolean isDel = parent.parent.fragment.bookmarkDao.deleteBookmark(parent.bookmark.getBookmarkId());
		parent.parent.fragment.bookmarkDao.close();

		// The list changes only when the database reports a deleted row; remove is given the item
		// object the list showed at the long press.
		if (isDel)
		{
			// 어댑터에서 해당 북마크 삭제
			parent.parent.fragment.adapter.remove(parent.bookmark);
			parent.parent.fragment.adapter.notifyDataSetChanged();

			// 토스트 알림 메시지
			Toast.makeText(parent.parent.fragment.getActivity().getApplicationContext(),
					R.string.delete_bookmark_toast, Toast.LENGTH_SHORT).show();
		}
	}

}
