/*
 * Opens the DABA_DB database at version 1 and creates the bookmark table from BookmarkDao's schema
 * when the file is first made; upgrades change nothing.
 */
package com.lorvavo.stick.webtoondaba.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class BookmarkDbHelper extends SQLiteOpenHelper
{
	private static final String DABA_DB = "DABA_DB";
	public BookmarkDbHelper(Context context)
	{
		super(context, DABA_DB, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		db.execSQL(BookmarkDao.CREATE_TABLE_SQL);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{

	}
}
