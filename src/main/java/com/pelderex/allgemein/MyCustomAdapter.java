/*
 * List adapter that shows each Values item by copying its strings into up to seven TextViews of an
 * inflated row layout. Rows are inflated only when no recycled view is given; the TextViews found
 * are cached in a ViewHolder stored as the view's tag and reused on later calls.
 */
package com.pelderex.allgemein;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MyCustomAdapter extends ArrayAdapter<Values> {
	
	Context c = null;
	
	int resource = 0;
	
	private ArrayList<Values> aList = new ArrayList<Values>();
	
	int [] viewId = null;
	
	public MyCustomAdapter(Context context, int resource,
			List<Values> objects, int [] viewId) {
		super(context, resource, objects);
		
		// getView reads rows from this copy taken at construction, not from later changes made
		// through the adapter.
		aList.addAll(objects);
		
		c = context;
		
		this.resource = resource;
		
		this.viewId = viewId;
		
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder = null;
		
		if(convertView == null) {
			
			LayoutInflater inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			
			convertView = inflater.inflate(resource, null);
			
			holder = new ViewHolder();
			
			// viewId needs at least seven entries; a 0 entry leaves that slot null.
			for(int i = 0; i < holder.tv.length; i++) {
				
				if(viewId[i] != 0) {
					
					holder.tv[i] = (TextView) convertView.findViewById(viewId[i]);
				
				}
				
			}
		
			convertView.setTag(holder);
		
		} else {
			
			holder = (ViewHolder) convertView.getTag();
		
		}
		
		Values values = aList.get(position);
		
		String [] stValues = values.getAllValues();
		
		// Value i goes to slot i; a null value skips setText, so the row keeps its earlier text.
		for(int i = 0; i < stValues.length; i++) {
			
			if(stValues[i] != null) {
				
			holder.tv[i].setText(stValues[i]);
			
			}
			
		}
		
		return convertView;
	
	}
	
	private class ViewHolder {
		
		TextView[] tv = new TextView[7];
		
	}
	
}
