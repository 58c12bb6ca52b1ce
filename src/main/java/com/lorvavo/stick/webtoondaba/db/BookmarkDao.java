/*
 * Keeps bookmarks as title and URL rows in a SQLite table and turns them into BookmarkItem objects
 * for the list screen. Each method uses the handle that open() sets, so callers call open() first
 * and close() after, and the fragment code wraps every single call this way. The autoincrement NO
 * key given on insert is later used to rename or delete a row.
 */
package com.lorvavo.stick.webtoondaba.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.lorvavo.stick.webtoondaba.adapter.BookmarkItem;

import java.util.ArrayList;

public class BookmarkDao
{

	static String TABLE_NAME = "BOOKMARK";
	static String COLUMN_NO = "NO";
	static String COLUMN_TITLE = "TITLE";
	static String COLUMN_URL = "URL";

	/**
	 * Schema run by BookmarkDbHelper on first creation; with AUTOINCREMENT, SQLite assigns NO on
	 * insert and does not reuse numbers of deleted rows.
	 */
	static String CREATE_TABLE_SQL = "CREATE TABLE " + TABLE_NAME + " (" + COLUMN_NO
			+ " INTEGER PRIMARY KEY AUTOINCREMENT, " + COLUMN_TITLE + " TEXT NOT NULL," + COLUMN_URL
			+ " TEXT NOT NULL)";

	BookmarkDbHelper helper;

	SQLiteDatabase database;

	Context context;

	public BookmarkDao(Context context)
	{
		this.context=context;
		helper = new BookmarkDbHelper(context);
	}
	
	public BookmarkDao open(){
		database = helper.getWritableDatabase();
		return this;
	}
	
	/**
	 * 북마크 조회
	 * 
	 * @param sortType
	 * @return
	 */
	public ArrayList getBookmarks(int sortType)
	{
		ArrayList bookmarks = new ArrayList();

		String query=null;
		// Sort types 0 and 1 order by insertion number up or down, and 2 and 3 by title up or
		// down, matching the order of the sort menu entries.
		if(sortType==0){
			query = "select * from " + TABLE_NAME+" order by "+COLUMN_NO+" asc";
		}else if(sortType==1){
			query = "select * from " + TABLE_NAME+" order by "+COLUMN_NO+" desc";
		}else if(sortType==2){
			query = "select * from " + TABLE_NAME+" order by "+COLUMN_TITLE+" asc";
		}else if(sortType==3){
			query = "select * from " + TABLE_NAME+" order by "+COLUMN_TITLE+" desc";
		}
		Cursor c = database.rawQuery(query, null);
		// moveToFirst is false on an empty table, so an empty list comes back.
		if (c.moveToFirst())
		{
			do
			{
				BookmarkItem b = new BookmarkItem();
				b.setBookmarkId(c.getInt(c.getColumnIndex(COLUMN_NO)));
				b.setTitle(c.getString(c.getColumnIndex(COLUMN_TITLE)));
				b.setUrl(c.getString(c.getColumnIndex(COLUMN_URL)));
				bookmarks.add(b);
			} while (c.moveToNext());
		}

		if (c != null)
			if (!c.isClosed())
				c.close();

		return bookmarks;
	}
	
	/**
	 * 북마크 등록
	 * 
	 * @param title
	 * @param url
	 */
	public void addBookmark(String title, String url)
	{
		database.beginTransaction();
		try
		{
			String query = "insert into " + TABLE_NAME + "(TITLE,URL) values (?,?)";
			SQLiteStatement stmt = database.compileStatement(query);

			int idx = 1;

			// 타이틀
			stmt.bindString(idx++, title);

			// URL
			stmt.bindString(idx++, url);

			// 트랜젝션 성공
			stmt.executeInsert();
			stmt.close();
			// Without this mark, endTransaction in the finally block rolls back, so a failed
			// insert leaves the table unchanged.
			database.setTransactionSuccessful();

		} finally
		{
			// 트랜젝션 종료
			database.endTransaction();
		}
	}
	
	/**
	 * 닫기
	 */
	public void close(){
		helper.close();
	}

	/**
	 * 타이틀 수정
	 * @param id
	 * @param title
	 */
	public void updateTitle(String id, String title) {
		 ContentValues values = new ContentValues();
		 values.put(COLUMN_TITLE, title);

		 // The id text goes into the WHERE clause as written, so callers pass the row number as a
		 // string, for example "7" gives NO = 7.
		 String whereClause = COLUMN_NO + " = " + id;
		 
		 database.update(TABLE_NAME, values, whereClause, null);
	}

	/**
	 * 북마크 삭제
	 * @param id
	 * @return
	 */
	public boolean deleteBookmark(int id) {
		// SQLite converts the quoted number to the integer type of NO; since NO is the key, at
		// most one row is removed, and true means one was.
		return database.delete(TABLE_NAME, COLUMN_NO + "= '" + id+"'", null) > 0;
	}

}
