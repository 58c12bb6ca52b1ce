/*
 * Applies the new title from the rename dialog: empty input shows the failure toast, an unchanged
 * title shows the success toast without touching the database, and any other text is written with
 * updateTitle and copied into the list item.
 */
package com.lorvavo.stick.webtoondaba.fragment;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.lorvavo.stick.webtoondaba.R;

class ModifyConfirmListener implements DialogInterface.OnClickListener
{

	final BookmarkActionListener parent;
	final EditText nameInput;

	ModifyConfirmListener(BookmarkActionListener parent, EditText nameInput)
	{
		this.parent = parent;
		this.nameInput = nameInput;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		if (nameInput.getText().toString().length() <= 0)
		{
			// 토스트 알림 메시지
			Toast.makeText(parent.parent.fragment.getActivity().getApplicationContext(),
					R.string.modify_bookmark_fail_toast, Toast.LENGTH_SHORT).show();
		} else if (nameInput.getText().toString().equals(parent.selectedBookmark.getTitle()))
		{
			// 토스트 알림 메시지
			Toast.makeText(parent.parent.fragment.getActivity().getApplicationContext(),
					R.string.modify_bookmark_succ_toast, Toast.LENGTH_SHORT).show();
		} else
		{
			// 북마크 수정
			parent.parent.fragment.bookmarkDao.open();
			// The number goes as text because updateTitle takes a string id, for example 12
			// becomes "12".
			parent.parent.fragment.bookmarkDao.updateTitle(String.valueOf(parent.selectedBookmark.getBookmarkId()), nameInput
					.getText().toString());
			parent.parent.fragment.bookmarkDao.close();

			// 목록의 해당 북마크 타이틀 변경
			parent.selectedBookmark.setTitle(nameInput.getText().toString());
			// setTitle above changes the object the adapter shows, so notifying redraws the row
			// without a reload.
			parent.parent.fragment.adapter.notifyDataSetChanged();

			// 토스트 알림 메시지
			Toast.makeText(parent.parent.fragment.getActivity().getApplicationContext(),
					R.string.modify_bookmark_succ_toast, Toast.LENGTH_SHORT).show();
		}
	}
}
