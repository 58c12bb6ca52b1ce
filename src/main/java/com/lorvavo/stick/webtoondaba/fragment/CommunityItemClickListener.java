/*
 * Opens the tapped community entry's URL in an external app or in WebViewActivity, following the
 * browser settings CommunityListFragment loads in onStart.
 */
package com.lorvavo.stick.webtoondaba.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.lorvavo.stick.webtoondaba.R;
import com.lorvavo.stick.webtoondaba.activity.WebViewActivity;
import com.lorvavo.stick.webtoondaba.adapter.CommunityItem;

class CommunityItemClickListener implements AdapterView.OnItemClickListener{

	final CommunityListFragment fragment;

	CommunityItemClickListener(CommunityListFragment fragment) {
		this.fragment=fragment;
	}
	
	@Override
	public void onItemClick(AdapterView parent, final View view, int position, long id) {
		CommunityItem item = (CommunityItem) parent
				.getItemAtPosition(position);

		// Here the value "1" in the selected set picks an external app via ACTION_VIEW, unlike "2"
		// for bookmarks; otherwise the URL goes as an intent_w_url extra.
		if (fragment.browserSettings.contains("1")) {
			// 외부 브라우저
			Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse(item.getUrl()));
			fragment.startActivity(intent);
		} else {
			Intent i = new Intent(fragment.getActivity(), WebViewActivity.class);
			i.putExtra(fragment.getString(R.string.intent_w_url), item.getUrl());
			fragment.getActivity().startActivity(i);
		}

	}
}
