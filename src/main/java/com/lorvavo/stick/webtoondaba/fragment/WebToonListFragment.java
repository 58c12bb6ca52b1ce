/*
 * Builds the webtoon list from three parallel resource arrays (images, info texts and URLs) and
 * hands each row tap to WebToonItemClickListener. onCreate fetches the default shared preferences,
 * and onResume copies the saved system-browser string set into browserKeys, which the listener
 * reads on every tap.
 */
package com.lorvavo.stick.webtoondaba.fragment;

import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lorvavo.stick.webtoondaba.R;
import com.lorvavo.stick.webtoondaba.adapter.WebtoonAdapter;
import com.lorvavo.stick.webtoondaba.adapter.WebtoonItem;

import java.util.ArrayList;
import java.util.Set;

public class WebToonListFragment extends Fragment {

    SharedPreferences preferences;

    /**
     * Rebuilt on each resume, so a preference changed elsewhere takes effect when the fragment
     * returns; it holds an empty list rather than null when nothing is saved.
     */
    ArrayList browserKeys;

    WebtoonAdapter adapter;

    AdapterView.OnItemClickListener itemClickListener = new WebToonItemClickListener(
            this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_webtoon_list, container,
                false);

        ListView listView = (ListView) rootView
                .findViewById(R.id.webtoon_listview);

        TypedArray images = getResources().obtainTypedArray(R.array.w_images);
        String[] infos = getResources().getStringArray(R.array.w_infos);
        String[] urls = getResources().getStringArray(R.array.w_urls);

        ArrayList<WebtoonItem> webtoonItems = new ArrayList<>();
        // The image array sets the count, so infos and urls need at least as many entries or
        // indexing throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < images.length(); i++) {
            WebtoonItem item = new WebtoonItem();
            item.setIcon(images.getDrawable(i));
            item.setInfo(infos[i]);
            item.setUrl(urls[i]);
            webtoonItems.add(item);
        }
        // The TypedArray is recycled once the loop is done, and the drawables already fetched stay
        // with their items.
        images.recycle();

        adapter = new WebtoonAdapter(getActivity(),
                0, webtoonItems);

        listView.setAdapter(adapter);
        listView.setItemsCanFocus(false);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setOnItemClickListener(itemClickListener);

        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here because onResume, which reads these preferences, always runs after onCreate.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();

        // With a null default a missing key can be detected; it becomes an empty list below, so
        // the listener falls through to the in-app WebViewActivity.
        Set<String> keys = preferences.getStringSet(getString(R.string.system_browser_key), null);

        if (keys == null) {
            browserKeys = new ArrayList<>();
        } else {
            browserKeys = new ArrayList<>(keys);
        }
    }
}
