/*
 * Builds list rows for a string ArrayAdapter. Each row shows a page label numbered from its
 * position rather than the string at that position. A zoom-in animation plays every time a row is
 * bound. Row views are reused through a holder stored as the view's tag.
 */
package com.dorrilio.lailamajno;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;

public class CatogaryAdapter extends ArrayAdapter<String> {
	Context context;
	String category;
	DataManager dataManager;
	int layoutResourceId;
	/**
	 * Added to the zero-based position so the first row reads page 1 and position 4 reads page 5.
	 */
	int pageOffset = 1;
	ArrayList<String> data = new ArrayList<String>();

	public CatogaryAdapter(Context context, int layoutResourceId, ArrayList<String> data,String _category) {
		super(context, layoutResourceId, data);

		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.data = data;
		dataManager = new DataManager(context);
		category=_category;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		RecordHolder holder = null;
		if (row == null) {
			// The cast needs the context given to the constructor to be an Activity.
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);
			holder = new RecordHolder();
			holder.textView = row
					.findViewById(R.id.textView1saa);
			row.setTag(holder);
		} else {
			holder = (RecordHolder) row.getTag();
		}

		holder.textView.setText("صفحہ نمبر"+(position+pageOffset)+"     >>");
		YoYo.with(Techniques.ZoomIn)
		   
		  .duration(1000)
		   
		  .playOn(row.findViewById(R.id.textView1saa));
		return row;

	}

	static class RecordHolder {
		TextView textView;
	}
}
