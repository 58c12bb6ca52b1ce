/*
 * Shows a fixed list of communities built from three resource arrays of icons, names and URLs, and
 * opens the tapped entry through CommunityItemClickListener. onCreate gets the default
 * preferences, and onStart reads the browser choice from them into browserSettings, which the
 * click listener checks on each tap.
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
import com.lorvavo.stick.webtoondaba.adapter.CommunityAdapter;
import com.lorvavo.stick.webtoondaba.adapter.CommunityItem;

import java.util.ArrayList;
import java.util.Set;

public class CommunityListFragment extends Fragment
{

	// 커뮤니티 Adapter
	CommunityAdapter adapter;

	// SharedPreferences
	SharedPreferences prefs;

	// 브라우저 설정값
	ArrayList browserSettings;

	// Item Click Listener
	AdapterView.OnItemClickListener itemClickListener = new CommunityItemClickListener(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_community, container, false);

		// 커뮤니티 목록 ListView
		ListView listView = (ListView) view.findViewById(R.id.community_listview);

		// 커뮤니티 아이콘 가져오기
		TypedArray drawables = getResources().obtainTypedArray(R.array.c_images);

		// 커뮤니티 이름 가져오기
		String[] infos = getResources().getStringArray(R.array.c_infos);

		// 커뮤니티 url 가져오기
		String[] urls = getResources().getStringArray(R.array.c_urls);

		// 커뮤니티 목록 data
		ArrayList items = new ArrayList();
		// Items are built by one index across all three arrays, so c_infos and c_urls need at
		// least as many entries as c_images.
		for (int i = 0; i < drawables.length(); i++)
		{
			CommunityItem item = new CommunityItem();
			item.setIcon(drawables.getDrawable(i));
			item.setInfo(infos[i]);
			item.setUrl(urls[i]);

			items.add(item);
		}
		// The TypedArray is recycled once all its drawables are read; the drawables stay with the
		// items.
		drawables.recycle();

		// 커뮤니티 Adapter 생성
		adapter = new CommunityAdapter(getActivity(), 0, items);
		listView.setAdapter(adapter);
		listView.setItemsCanFocus(false);
		listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

		// 리스너 할당 : 커뮤니티 클릭
		listView.setOnItemClickListener(itemClickListener);
		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
	}

	@Override
	public void onStart()
	{
		super.onStart();
		// Reread at every start so a browser change made in settings applies on return; a missing
		// set gives an empty list, which keeps links in the app.
		Set<String> browsers = prefs.getStringSet(getString(R.string.system_browser_key), null);
		if (browsers == null)
			browserSettings = new ArrayList();
		else
			browserSettings = new ArrayList(browsers);
	}

}
