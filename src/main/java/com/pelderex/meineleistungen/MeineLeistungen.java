/*
 * Shows a list of five performance categories whose labels come from string resources, and opens
 * the matching detail activity through MyUtils.ActivityInt when one is tapped. onCreate themes the
 * screen, enables the up button and fills an ArrayAdapter. onListItemClick maps the list position
 * to a class, so the array order and the case order must match.
 */
package com.pelderex.meineleistungen;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pelderex.R;
import com.pelderex.allgemein.MyUtils;
import com.pelderex.allgemein.themeUtils;

public class MeineLeistungen extends ListActivity
{
	String[]	sList;
	/**
	 * The constructor sizes a placeholder array with this value, but onCreate replaces sList with
	 * a five-element literal.
	 */
	int			iNumberOfListItem	= 5;

	public MeineLeistungen()
	{

		sList = new String[iNumberOfListItem];
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		themeUtils.onActivityCreateSetTheme(this);

		/* Zurück Button einblenden */
		getActionBar().setDisplayHomeAsUpEnabled(true);

		// The order here fixes the positions used in onListItemClick. For example, Ausdauer is at
		// index 2 and therefore opens MlAusdauer.
		sList = new String[] { getResources().getString(R.string.Rücken), getResources().getString(R.string.Brust),
				getResources().getString(R.string.Ausdauer), getResources().getString(R.string.EigenesProgramm),
				getResources().getString(R.string.Hometraining) };

		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, sList));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id)
	{
		super.onListItemClick(l, v, position, id);

		// Every case passes false to ActivityInt, while the training list passes true. Unmatched
		// positions do nothing.
		switch (position)
		{
		case 0:
			MyUtils.ActivityInt(this, MlRuecken.class, false);
			break;
		case 1:
			MyUtils.ActivityInt(this, MlBrust.class, false);
			break;
		case 2:
			MyUtils.ActivityInt(this, MlAusdauer.class, false);
			break;
		case 3:
			MyUtils.ActivityInt(this, MlEigenesProgramm.class, false);
			break;
		case 4:
			MyUtils.ActivityInt(this, MlHometraining.class, false);
			break;
		}
	}
}
