/*
 * Shows a list of seven entries whose labels come from string resources, and opens an activity
 * through MyUtils.ActivityInt when one is tapped. onCreate applies the theme, turns on the action
 * bar's up button, builds the label array and hands it to an ArrayAdapter. onListItemClick maps
 * the tapped position to an activity class. The label order in onCreate and the case order in the
 * switch must stay in step.
 */
package com.pelderex.krafttraining;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pelderex.R;
import com.pelderex.allgemein.MyUtils;
import com.pelderex.allgemein.themeUtils;

public class Krafttraining extends ListActivity
{
	String[]	sList;
	/**
	 * This only sizes the placeholder array made in the constructor. onCreate replaces sList with
	 * a seven-element literal, so changing this number alone does not change the list.
	 */
	int			iNumberOfListItems	= 7;

	public Krafttraining()
	{

		sList = new String[iNumberOfListItems];
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		themeUtils.onActivityCreateSetTheme(this);

		/* Zurück Button einblenden */
		getActionBar().setDisplayHomeAsUpEnabled(true);

		// Resources can only be read once the activity has a context, so the labels are filled in
		// here and not in the constructor.
		sList = new String[] { getResources().getString(R.string.Tag1), getResources().getString(R.string.Tag2),
				getResources().getString(R.string.Tag3), getResources().getString(R.string.Tag4),
				getResources().getString(R.string.Tag5), getResources().getString(R.string.Tag6),
				getResources().getString(R.string.Tag7) };

		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, sList));

	}

	@Override
	protected void onStop()
	{
		super.onStop();
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id)
	{
		super.onListItemClick(l, v, position, id);

		// The position is the zero-based index into sList, so case n answers to the label at
		// sList[n]. A position outside 0 to 6 matches no case and does nothing.
		switch (position)
		{
		case 0:
			MyUtils.ActivityInt(this, Tag1.class, true);
			break;
		case 1:
			MyUtils.ActivityInt(this, Tag2.class, true);
			break;
		case 2:
			MyUtils.ActivityInt(this, Tag3.class, true);
			break;
		case 3:
			MyUtils.ActivityInt(this, Tag1.class, true);
			break;
		case 4:
			MyUtils.ActivityInt(this, Tag2.class, true);
			break;
		case 5:
			MyUtils.ActivityInt(this, Tag3.class, true);
			break;
		case 6:
			MyUtils.ActivityInt(this, Tag4.class, true);
			break;
		}
	}
}
