/*
 * Shows the saved bookmarks in a list, loaded from BookmarkDao in the sort order kept in a private
 * preferences file, with menu actions to change the sort or add a bookmark. onCreate builds the
 * DAO and both preference objects, which onCreateView and onStart then read, so it has to run
 * first. The tap, long-press and dialog listeners in this package reach back into this fragment's
 * fields (adapter, bookmarkDao, bookmarkPrefs, browserSettings) to change rows and refresh the
 * list. A notice appears whenever the tab becomes visible, until the user chooses never to see it
 * again.
 */
package com.lorvavo.stick.webtoondaba.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.lorvavo.stick.webtoondaba.R;
import com.lorvavo.stick.webtoondaba.adapter.BookmarkAdapter;
import com.lorvavo.stick.webtoondaba.adapter.BookmarkItem;
import com.lorvavo.stick.webtoondaba.db.BookmarkDao;

import java.util.ArrayList;
import java.util.Set;

public class BookmarkListFragment extends Fragment
{

	// SharedPreferences
	SharedPreferences defaultPrefs;
	/**
	 * Private file that holds the chosen sort type and the flag that hides the bookmark notice;
	 * the default file holds the browser choice.
	 */
	SharedPreferences bookmarkPrefs;

	// 브라우저 설정값
	ArrayList browserSettings;

	// Default 정렬타입
	final int defaultSortType = 0;

	// Default 정렬방향
	final int secondSortType = 1;

	// Bookmark Dao
	BookmarkDao bookmarkDao;

	// BookmarkListView
	ListView listView;

	// Bookmark Adapter
	BookmarkAdapter adapter;

	// Item Click Listener
	AdapterView.OnItemClickListener itemClickListener = new BookmarkItemClickListener(this);

	// Item LongClick Listener
	AdapterView.OnItemLongClickListener itemLongClickListener = new BookmarkItemLongClickListener(this);

	/**
	 * Reads the saved sort type, 0 if none, and fills the adapter straight from the database;
	 * onStart compares against this adapter, so it has to be created here first.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		Log.d("BookmarkListFragment", "onCreateView");
		View view = inflater.inflate(R.layout.fragment_bookmark, container, false);

		// 리스트뷰 가져오기
		listView = (ListView) view.findViewById(R.id.bookmark_listview);

		// 정렬 타입 가져오기
		int sortflag = bookmarkPrefs.getInt(getString(R.string.bookmark_sort_type), defaultSortType);

		// 북마크 가져오기
		bookmarkDao.open();
		ArrayList bookmarkItems = bookmarkDao.getBookmarks(sortflag);
		bookmarkDao.close();

		// 북마크 어댑터 생성
		adapter = new BookmarkAdapter(getActivity(), 0, bookmarkItems);
		listView.setAdapter(adapter);
		listView.setItemsCanFocus(false);
		listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

		// 목록 클릭
		listView.setOnItemClickListener(itemClickListener);

		// 목록 롱클릭
		listView.setOnItemLongClickListener(itemLongClickListener);

		return view;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
			// The four entries are listed in sort-type order 0 to 3, so SortTypeListener can store
			// the tapped index and pass it to getBookmarks as is.
			case R.id.action_sort:
					final CharSequence[] items =
							{
									getString(R.string.sort_bookmark_add_asc), getString(R.string.sort_bookmark_add_desc),
									getString(R.string.sort_bookmark_title_asc), getString(R.string.sort_bookmark_title_desc)
							};
					
					AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
					builder.setTitle(R.string.sort_bookmark_title);
					builder.setItems(items, new SortTypeListener(this));
					builder.setNegativeButton(R.string.cancel, new CancelSortListener(this));
					builder.show();
				return true;
			case R.id.action_new:
					AlertDialog.Builder builder2 = new AlertDialog.Builder(getActivity());
					builder2.setTitle(R.string.new_bookmark_title);
					builder2.setMessage(R.string.new_bookmark_msg);
					
					LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(
							Context.LAYOUT_INFLATER_SERVICE);
					// Both fields of the new-bookmark layout go to NewBookmarkListener, which
					// reads them only when OK is pressed.
					View layout = inflater.inflate(R.layout.dialog_new_bookmark,
							(ViewGroup) getActivity().findViewById(R.id.new_bookmark_root));
					
					final EditText nameInput = (EditText) layout.findViewById(R.id.new_bookmark_name);
					final EditText urlInput = (EditText) layout.findViewById(R.id.new_bookmark_url);

					builder2.setView(layout);

					builder2.setNegativeButton(R.string.cancel, new CancelNewBookmarkListener(this));
					builder2.setPositiveButton(R.string.ok, new NewBookmarkListener(this,nameInput, urlInput));

					builder2.show();
				return true;
			// Returning false reports these items as not handled by this fragment.
			case R.id.action_settings:
				return false;
			case R.id.action_move:
				return false;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		Log.d("BookmarkListFragment", "onCreate");
		super.onCreate(savedInstanceState);
		// Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected would not be
		// called.
		this.setHasOptionsMenu(true);

		// 북마크 Dao
		bookmarkDao = new BookmarkDao(getActivity().getApplicationContext());
		
		defaultPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
		bookmarkPrefs = getActivity().getSharedPreferences(getString(R.string.bookmark_pref), Activity.MODE_PRIVATE);
		// The pager may make this tab visible before onCreate; the notice then shows here.
		setUserVisibleHint(getUserVisibleHint());
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser)
	{
		super.setUserVisibleHint(isVisibleToUser);
		
		// The null check covers calls that come before onCreate has set bookmarkPrefs; the notice
		// returns on each visible switch until the stored flag is true.
		if(isVisibleToUser&&bookmarkPrefs!=null&&!bookmarkPrefs.getBoolean(getString(R.string.bookmark_notice_disp), false)){
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setTitle(getString(R.string.modify_bookmark_title));
			builder.setMessage(getString(R.string.notice_bookmark_msg));
			builder.setNegativeButton(R.string.notice_bookmark_never, new NeverShowNoticeListener(this));
			builder.setPositiveButton(R.string.ok, new NoticeOkListener(this));
			builder.show();
		}
		
		
	}

	@Override
	public void onStart()
	{
		Log.d("BookmarkListFragment", "onStart");
		super.onStart();

		// 정렬 타입 가져오기
		int sortflag = bookmarkPrefs.getInt(getString(R.string.bookmark_sort_type), defaultSortType);

		// 북마크 가져오기
		bookmarkDao.open();
		// The list reloads only when the row count changes: with 3 rows shown and 4 in the
		// database the adapter is cleared and refilled with all 4, while an equal count leaves it
		// as it is.
		final ArrayList tempItems = bookmarkDao.getBookmarks(sortflag);
		bookmarkDao.close();

		// 새로 조회한 값이 기존의 북마크 내용과 비교하여 변화가 있을 경우 갱신
		if (tempItems.size() != adapter.getCount())
		{
			adapter.clear();
			for (int i = 0; i < tempItems.size(); i++)
			{
				adapter.add((BookmarkItem) tempItems.get(i));
			}
			adapter.notifyDataSetChanged();
		}

		// Rebuilt on every start so a changed setting applies on return; with no stored set the
		// list is empty and taps open the in-app browser.
		Set<String> browsers = defaultPrefs.getStringSet(getString(R.string.system_browser_key), null);
		if (browsers == null)
			browserSettings = new ArrayList();
		else
			browserSettings = new ArrayList(browsers);

	}

	@Override
	public void onResume()
	{
		Log.d("BookmarkListFragment", "onResume");
		super.onResume();
	}

}
