/*
 * Saves a new bookmark from the name and URL fields of the add dialog, then refills the adapter
 * from the database in the saved sort order and shows a toast; if either field is empty, nothing
 * is stored and a failure toast appears.
 */
package com.lorvavo.stick.webtoondaba.fragment;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.lorvavo.stick.webtoondaba.R;

import java.util.ArrayList;

class NewBookmarkListener implements DialogInterface.OnClickListener {

	final BookmarkListFragment fragment;
	final EditText nameInput;
	final EditText urlInput;

	NewBookmarkListener(BookmarkListFragment fragment, EditText nameInput,
			EditText urlInput) {
		this.fragment = fragment;
		this.nameInput = nameInput;
		this.urlInput = urlInput;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (nameInput.getText().toString().length() > 0
				&& urlInput.getText().toString().length() > 0) {

			// 북마크 등록
			fragment.bookmarkDao.open();
			fragment.bookmarkDao.addBookmark(nameInput.getText()
					.toString(), urlInput.getText().toString());
			fragment.bookmarkDao.close();

			// 어댑터 클리어
			fragment.adapter.clear();

			// 정렬 타입 가져오기
			int sortflag = fragment.bookmarkPrefs.getInt(
					fragment.getString(R.string.bookmark_sort_type),
					fragment.defaultSortType);

			// 북마크 가져오기
			fragment.bookmarkDao.open();
			// Reloading instead of appending gives the new row its database number and puts it
			// where the current sort places it, for example first under sort type 1.
			ArrayList bookmarkItems = fragment.bookmarkDao
					.getBookmarks(sortflag);
			fragment.bookmarkDao.close();

			// 새로 가져온 북마크 목록을 어댑터에 삽입.
			fragment.adapter.addAll(bookmarkItems);

			// 갱신
			fragment.adapter.notifyDataSetChanged();

			// 토스트 알림 메시지
			Toast.makeText(fragment.getActivity().getApplicationContext(),
					R.string.new_bookmark_toast_succ, Toast.LENGTH_SHORT)
					.show();

		} else {
			// 토스트 알림 메시지
			Toast.makeText(fragment.getActivity().getApplicationContext(),
					R.string.new_bookmark_toast_fail, Toast.LENGTH_SHORT)
					.show();
		}
	}

}
