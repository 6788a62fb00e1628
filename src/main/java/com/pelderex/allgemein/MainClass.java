/*
 * Builds the app's main menu as a plain list of seven titles taken from string resources, and
 * opens one screen per tapped row. onCreate applies the stored theme, fills sList and sets an
 * ArrayAdapter over it. onListItemClick then maps the tapped row's position to a target activity
 * through a switch and hands it to MyUtils.ActivityInt. The row's index in sList must equal its
 * case number in the switch, or a row would open another row's screen.
 */
package com.pelderex.allgemein;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pelderex.R;
import com.pelderex.allexercises.Uebungen;
import com.pelderex.meineleistungen.MeineLeistungen;

/**
 * Main menu, opened by Start through the action "com.pelderex.MainClass". Each row opens its
 * screen.
 */
public class MainClass extends ListActivity {
    /**
     * Row titles in display order; a title's index is the position onListItemClick later receives
     * for that row.
     */
    String sList[];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be set before any view is created, so this runs before setListAdapter
        // builds the list's content view.
        themeUtils.onActivityCreateSetTheme(this);
        // Order must match the switch in onListItemClick.
        sList = new String[]{getResources().getString(R.string.Trainingsprogramme),
                             getResources().getString(R.string.MeineLeistungen),
                             getResources().getString(R.string.MeinKoerper),
                             getResources().getString(R.string.EigenesProgramm),
                             getResources().getString(R.string.Uebungen),
                             getResources().getString(R.string.Einstellungen),
                             getResources().getString(R.string.Help)};
        // simple_list_item_1 shows each string in a single TextView, so each array entry becomes
        // exactly one row.
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, sList));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Positions 0 to 6 are covered; any other value matches no case and opens nothing. For
        // example, tapping the fifth row gives position 4, which opens Uebungen.
        switch (position) {
            case 0: MyUtils.ActivityInt(this, Trainingsprogramme.class, false); break;
            case 1: MyUtils.ActivityInt(this, MeineLeistungen.class, false); break;
            case 2: MyUtils.ActivityInt(this, MeinKoerper.class, false); break;
            case 3: MyUtils.ActivityInt(this, EigenesProgramm.class, false); break;
            case 4: MyUtils.ActivityInt(this, Uebungen.class, false); break;
            case 5: MyUtils.ActivityInt(this, Einstellungen.class, false); break;
            case 6: MyUtils.ActivityInt(this, Help.class, false); break;
        }
    }
}
