package com.dorrilio.lailamajno;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The start: one row per page of the book, a tap opens that page in SliderActivity.
 */
public class MainActivity extends ListActivity {
	/**
	 * The asset folder that holds the book's page images.
	 */
	static final String FOLDER = "pages";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String[] pages = new DataManager(this).getFileList(this, FOLDER);
		setListAdapter(new CatogaryAdapter(this, R.layout.row, new ArrayList<String>(Arrays.asList(pages)), FOLDER));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		startActivity(new Intent(this, SliderActivity.class).putExtra("position", position).putExtra("value", FOLDER));
	}
}
