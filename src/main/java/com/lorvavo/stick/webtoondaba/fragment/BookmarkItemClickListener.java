/*
 * Opens the tapped bookmark's URL either in an external app or in WebViewActivity, based on the
 * browser settings the fragment loads in onStart.
 */
package com.lorvavo.stick.webtoondaba.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.lorvavo.stick.webtoondaba.R;
import com.lorvavo.stick.webtoondaba.activity.WebViewActivity;
import com.lorvavo.stick.webtoondaba.adapter.BookmarkItem;

class BookmarkItemClickListener implements AdapterView.OnItemClickListener{
	
	final BookmarkListFragment fragment;

	BookmarkItemClickListener(BookmarkListFragment fragment) {
		this.fragment=fragment;
	}
	
	public void onItemClick(AdapterView parent, final View view, int position, long id) {
		BookmarkItem item = (BookmarkItem) parent
				.getItemAtPosition(position);

		// The value "2" in the selected browser set sends bookmarks out through ACTION_VIEW;
		// otherwise the URL goes to WebViewActivity as an extra under the intent_w_url key.
		if (fragment.browserSettings.contains("2")) {
			// 외부 브라우저
			Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse(item.getUrl()));
			fragment.startActivity(intent);
		} else {

			// 내부브라우저
			Intent i = new Intent(fragment.getActivity(), WebViewActivity.class);
			i.putExtra(fragment.getString(R.string.intent_w_url), item.getUrl());
			fragment.getActivity().startActivity(i);
		}
	}

}
