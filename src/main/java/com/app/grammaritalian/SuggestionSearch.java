/*
 * Answers search suggestion queries against the table built by SuggestionDatabaseHelper. The
 * constructor loads the tag array before creating the helper, because the helper reads that array
 * when the database is first created. search returns up to ten matching rows, sorted by name, with
 * columns renamed to the SearchManager suggestion names. findById fetches a single row by id.
 */
package com.app.grammaritalian;

import android.app.SearchManager;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.provider.BaseColumns;

import java.util.HashMap;

public class SuggestionSearch {
	
	private HashMap projectionMap;
	public String []tags;
    private SuggestionDatabaseHelper helper;
       	    
    public SuggestionSearch (Context context){
    	
    Resources res=context.getResources();    	    	
	tags=res.getStringArray(R.array.arrayoftags); 
	
    helper=new SuggestionDatabaseHelper(this, context,"suggestion",null,1);
    
    // Maps requested column names to SQL expressions, so the cursor exposes suggest_text_1 and
    // suggest_intent_data_id as the search framework expects.
    projectionMap=new HashMap(); 
    projectionMap.put("_ID", "_id as _id");  
    projectionMap.put(SearchManager.SUGGEST_COLUMN_TEXT_1, "name as suggest_text_1");  
    projectionMap.put(SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID, "_id as suggest_intent_data_id");  
    
     }
    
    /**
     * Turns the first argument into a substring pattern in place, which changes the caller's
     * array: "ver" becomes "%ver%" and matches any name containing it.
     */
    public Cursor search (String[] args){
        if (args!=null)
        	args[0]="%"+args[0]+"%";
     
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder(); 
        builder.setProjectionMap(projectionMap); 
        builder.setTables("suggestions");
        String where="name like ? ";   
        String []projection={ 
        		"_ID",
        		SearchManager.SUGGEST_COLUMN_TEXT_1,
        		SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID
        		};  
        String sortOrder="name asc ";
        String limit="10";
        Cursor cursor=builder.query(helper.getReadableDatabase(), 
        		projection, 
        		where, 
        		args, 
        		null, 
        		null, 
        		sortOrder,
        		limit);          
        return (cursor);
         }
    
    /**
     * Looks up one row by its string id and returns the raw _id and name columns, without the
     * suggestion renaming.
     */
    public Cursor findById (String id){
     
    	SQLiteQueryBuilder builder = new SQLiteQueryBuilder();        
        
        builder.setTables("suggestions");
        String []projection={ 
        		BaseColumns._ID,
        		"name"};      
        String where="_id = ?";
        String[] whereArgs={ id };
        String sortOrder=null;
        String groupBy=null;
        String having=null;
        String limit="1";
        Cursor cursor=builder.query(helper.getReadableDatabase(), 
        		projection, 
        		where, 
        		whereArgs, 
        		groupBy, 
        		having, 
        		sortOrder,
        		limit);          
        return (cursor);
               
        }
    
}
