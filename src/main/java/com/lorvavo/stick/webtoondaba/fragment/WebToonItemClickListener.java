/*
 * Handles taps on the webtoon list by opening the tapped item's URL either in an external browser
 * through an ACTION_VIEW intent or in WebViewActivity, chosen from the browser keys the owning
 * fragment loaded in onResume.
 */
package com.lorvavo.stick.webtoondaba.fragment;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.lorvavo.stick.webtoondaba.R;
import com.lorvavo.stick.webtoondaba.activity.WebViewActivity;
import com.lorvavo.stick.webtoondaba.adapter.WebtoonItem;

class WebToonItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Back-reference used both to read browserKeys and as the context that starts either activity.
     */
    final WebToonListFragment fragment;

    WebToonItemClickListener(WebToonListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        WebtoonItem item = (WebtoonItem) parent.getItemAtPosition(position);

        // "0" in the saved preference set means: open links in the external browser
        if (fragment.browserKeys.contains("0")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item
                    .getUrl()));
            fragment.startActivity(intent);
        } else {
            Intent intent = new Intent(fragment.getActivity(), WebViewActivity.class);
            // The extra's key comes from a string resource, so WebViewActivity has to read the URL
            // with that same resource string.
            intent.putExtra(fragment.getString(R.string.intent_w_url), item.getUrl());
            fragment.getActivity().startActivity(intent);
        }

        Log.d("WebToonListFragment", "Click Item : " + item.getUrl());
    }
}
