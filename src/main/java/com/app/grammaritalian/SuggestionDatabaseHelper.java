/*
 * Creates the SQLite table behind the suggestion search and fills it from the owner's tags array
 * when the database is first created.
 */
package com.app.grammaritalian;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class SuggestionDatabaseHelper extends SQLiteOpenHelper {
	
final SuggestionSearch owner;
	
	public SuggestionDatabaseHelper(SuggestionSearch owner, Context context, String name, SQLiteDatabase.CursorFactory factory, int version){
		// The name and version arguments are ignored; the database is always named "suggestion" at
		// version 1.
		super(context, "suggestion", factory, 1);
		this.owner=owner;	
		
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		
		db.execSQL(" create table suggestions ( _id integer primary key autoincrement, name varchar(100)  ) "); 
       
       
	// Entries exactly equal to "emptyspace" are skipped; every other tag becomes one row.
	for (int i=0;i<owner.tags.length;i++){
		if (!owner.tags[i].matches("emptyspace"))
       db.execSQL("insert into suggestions ( name )  values (  ? )", new Object[]{ owner.tags[i] });       
    }
		
    
			
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
         	
	}

}
