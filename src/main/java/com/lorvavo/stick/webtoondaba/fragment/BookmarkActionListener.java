/*
 * Runs the modify or delete action picked from a bookmark's long-press menu. Modify opens a dialog
 * whose edit field holds the current title and hands that field to ModifyConfirmListener; delete
 * opens a confirmation handled by DeleteConfirmListener. Those listeners reach the fragment
 * through parent.
 */
package com.lorvavo.stick.webtoondaba.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lorvavo.stick.webtoondaba.R;
import com.lorvavo.stick.webtoondaba.adapter.BookmarkItem;

class BookmarkActionListener implements DialogInterface.OnClickListener
{

	final BookmarkItemLongClickListener parent;
	

	/**
	 * Both hold the same list item, read twice from the same position; modify uses
	 * selectedBookmark and delete uses bookmark.
	 */
	final BookmarkItem selectedBookmark;
	final BookmarkItem bookmark;
	
	BookmarkActionListener(BookmarkItemLongClickListener parent, BookmarkItem selectedBookmark, BookmarkItem bookmark)
	{
		this.parent=parent;
		this.selectedBookmark=selectedBookmark;
		this.bookmark=bookmark;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// which is the menu index: 0 is the modify entry and 1 the delete entry, in the order
		// BookmarkItemLongClickListener lists them.
		if (which == 0)
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(parent.fragment.getActivity());
			builder.setTitle(R.string.modify_bookmark_title);
			builder.setMessage(R.string.modify_bookmark_msg);

			LayoutInflater inflater = (LayoutInflater) parent.fragment.getActivity().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			View layout = inflater.inflate(R.layout.dialog_save_bookmark,
					(ViewGroup) parent.fragment.getActivity().findViewById(R.id.save_bookmark_root));

			final EditText nameInput = (EditText) layout.findViewById(R.id.save_bookmark_edit);
			nameInput.setText(selectedBookmark.getTitle());

			builder.setView(layout);

			builder.setNegativeButton(R.string.cancel, new CancelModifyListener(this));
			builder.setPositiveButton(R.string.ok, new ModifyConfirmListener(this, nameInput));

			builder.show();

		} else if (which == 1)
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(parent.fragment.getActivity());
			builder.setTitle(bookmark.getTitle());
			builder.setMessage(R.string.delete_bookmark_msg);

			builder.setNegativeButton(R.string.cancel, new CancelDeleteListener(this));
			builder.setPositiveButton(R.string.ok, new DeleteConfirmListener(this));

			builder.show();
		}
	}
}
