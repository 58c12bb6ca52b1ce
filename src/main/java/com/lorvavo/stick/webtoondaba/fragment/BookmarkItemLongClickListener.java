/*
 * On a long press of a bookmark row, shows a menu titled with the bookmark's name that offers
 * modify and delete, and passes the choice and the pressed item to BookmarkActionListener.
 */
package com.lorvavo.stick.webtoondaba.fragment;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.lorvavo.stick.webtoondaba.R;
import com.lorvavo.stick.webtoondaba.adapter.BookmarkItem;

class BookmarkItemLongClickListener implements AdapterView.OnItemLongClickListener{
	
	final BookmarkListFragment fragment;
	
	BookmarkItemLongClickListener(BookmarkListFragment fragment) {
		this.fragment=fragment;
	}
	
	@Override
	public boolean onItemLongClick(AdapterView parent, View view, int position, long id)
	{
		final BookmarkItem selectedBookmark = (BookmarkItem) parent.getItemAtPosition(position);
	
		// 메뉴 - 수정, 삭제
		final CharSequence[] items =
				{
						fragment.getString(R.string.modify_bookmark_title), fragment.getString(R.string.delete_bookmark_title)
				};
			
			final BookmarkItem bookmark = (BookmarkItem) parent.getItemAtPosition(position);
			
			AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
			builder.setTitle(bookmark.getTitle());
			builder.setItems(items, new BookmarkActionListener(this, selectedBookmark, bookmark));
			builder.setNegativeButton(R.string.cancel, new CancelLongPressListener(this));
			builder.show();
			
			// Returning true consumes the long press, so the ListView does not also deliver a
			// normal click that would open the URL.
			return true;
		}


}
