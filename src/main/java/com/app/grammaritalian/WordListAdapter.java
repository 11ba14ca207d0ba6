/*
 * Fills each list row with its key as white text and an icon chosen by the sign of the value at
 * the same position. Positive values get the tick drawable, zero gets neutralsmile and negative
 * values get batsu. The keys array is handed to ArrayAdapter, and values is read in parallel, both
 * indexed by the row position that getView receives.
 */
package com.app.grammaritalian;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class WordListAdapter extends ArrayAdapter{

	private final Context context;
	/**
	 * Must be at least as long as keys, because getView indexes it with positions drawn from the
	 * keys array given to the superclass.
	 */
	private final int [] values;
	private final String [] keys;
	private ImageView iconView;
	private TextView keyView;
	List itemViews= new ArrayList();

	public WordListAdapter(Context context, String [] keys,int [] values){
		super(context,R.layout.list_item, keys);
		this.context=context;
		this.values=values;
		this.keys=keys;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent){

		// get the views we will fill with values
		LayoutInflater inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A recycled row is filled again; only a newly inflated row adds its key view to itemViews.
		View rowView = convertView != null ? convertView : inflater.inflate(R.layout.list_item, null);
		// keyView and iconView are fields that each getView call overwrites, so they only hold the
		// views of the row filled most recently.
		keyView = rowView.findViewById(R.id.list_key);
		if (convertView == null) {
			itemViews.add(keyView);
		}
		keyView.setTextColor(Color.WHITE);
		keyView.setText(keys[position]);
		iconView= rowView.findViewById(R.id.list_img);
		// Example: values {2, 0, -1} give rows with tick, neutralsmile and batsu icons.
		if (values[position]>0){
			iconView.setImageResource(R.drawable.tick);
		} else if (values[position]==0){
			iconView.setImageResource(R.drawable.neutralsmile);
		} else if (values[position]<0) {
			iconView.setImageResource(R.drawable.batsu);
		} 

		return rowView;

	}
}
