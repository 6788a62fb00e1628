/*
 * Shows a list of eight exercise categories, with labels taken from string resources, and opens
 * the matching exercise screen when one is tapped. The label order in onCreate fixes each row's
 * position, and onListItemClick maps those same positions to activity classes, so the two must
 * change together.
 */
package com.pelderex.allexercises;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pelderex.R;
import com.pelderex.allgemein.MyUtils;
import com.pelderex.allgemein.themeUtils;

public class Uebungen extends ListActivity {
	
	//Variables
	int iNumberOfListItem = 8; 
	/**
	 * Replaced by a new array in onCreate, so this initial size does not limit the list; the
	 * adapter shows whatever sList holds at that point.
	 */
	String sList[] = new String[iNumberOfListItem];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//Set the theme-style saved by the user
		themeUtils.onActivityCreateSetTheme(this);
		
		//Display the home button in the actionbar and link it to the parent
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		// Entry order is the row order: the back label is position 0 and the exercise-band label
		// is position 7, matching the cases in onListItemClick.
		sList = new String[] { 
				getResources().getString(R.string.exRücken),
				getResources().getString(R.string.exBrust),
				getResources().getString(R.string.exTrizeps),
				getResources().getString(R.string.exBizeps),
				getResources().getString(R.string.exSchultern),
				getResources().getString(R.string.exBauch),
				getResources().getString(R.string.exBeine),
				getResources().getString(R.string.exExerciseBand)
	    		};
				
		//Set an adapter for a list with list-elements
		ArrayAdapter<String> itemAdapter = new ArrayAdapter<String>( this,
				android.R.layout.simple_list_item_1, sList);
		setListAdapter( itemAdapter );
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		//Event handler when user taps on an element of the list
		switch ( position ) {
		// Any position without a case, such as a ninth row, opens nothing.
		case 0:
			MyUtils.ActivityInt(Uebungen.this, ExRuecken.class, false);
			break;
		case 1:
			MyUtils.ActivityInt(Uebungen.this, ExBrust.class, false);
			break;
		case 2:
			MyUtils.ActivityInt(Uebungen.this, ExTrizeps.class, false);
			break;
		case 3:
			MyUtils.ActivityInt(Uebungen.this, ExBizeps.class, false);
			break;
		case 4:
			MyUtils.ActivityInt(Uebungen.this, ExSchultern.class, false);
			break;
		case 5:
			MyUtils.ActivityInt(Uebungen.this, ExBauch.class, false);
			break;
		case 6:
			MyUtils.ActivityInt(Uebungen.this, ExBeine.class, false);
			break;
		case 7:
			MyUtils.ActivityInt(Uebungen.this, ExExerciseBand.class, false);
			break;
		}
	}

}
