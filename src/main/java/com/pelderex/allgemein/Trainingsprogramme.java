/*
 * Lists the training programs and opens the one tapped. The names come from string resources, and
 * the list holds two entries. Position 0 opens Krafttraining and keeps this list on the back
 * stack; position 1 opens Hometraining and finishes this list. Positions 2 to 4 show a
 * not-available toast.
 */
package com.pelderex.allgemein;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.pelderex.R;
import com.pelderex.krafttraining.Hometraining;
import com.pelderex.krafttraining.Krafttraining;

public class Trainingsprogramme extends ListActivity {
    int iNumberOfListItems = 5;
    String sList[] = new String[iNumberOfListItems];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        themeUtils.onActivityCreateSetTheme(this);
        // Replaces the five-slot array from the field initializer, so the adapter and the
        // positions in onListItemClick follow this two-entry order.
        sList = new String[]{getResources().getString(R.string.Krafttraining),
                             getResources().getString(R.string.Hometraining)};
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, sList));
    }

    @Override
    protected void onListItemClick(ListView l,View v, int position, long id){
        super.onListItemClick(l,v,position,id);
        switch (position){
            case 0:
                MyUtils.ActivityInt(this, Krafttraining.class, false);
                break;
            case 1:
                MyUtils.ActivityInt(this, Hometraining.class, true);
                break;
            case 2: Toast.makeText(this, getResources().getString(R.string.NotAvailable), Toast.LENGTH_SHORT).show();break;
            case 3: Toast.makeText(this, getResources().getString(R.string.NotAvailable), Toast.LENGTH_SHORT).show();break;
            case 4: Toast.makeText(this, getResources().getString(R.string.NotAvailable), Toast.LENGTH_SHORT).show();break;
        }
    }
}
