/*
 * Starts the activity that the manifest marks as the launcher entry, checks the page rows it
 * lists, and checks the intent that a row tap sends to SliderActivity.
 */
package com.dorrilio.lailamajno;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher does and prints the rows it shows. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void launcherListsOneRowAPageAndOpensTheTappedOne() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Resolving the launcher intent instead of naming MainActivity tests whichever activity
		// the manifest actually starts; the cast below fails if that activity is not a
		// ListActivity.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		ListActivity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(ListActivity.class), launch).setup().get();
		ListView list = activity.getListView();
		// getChildCount counts only the rows that are laid out, so the expected 4 also depends on
		// every row fitting the Robolectric display.
		for (int i = 0; i < list.getChildCount(); i++) {
			System.out.println(((TextView) list.getChildAt(i)).getText());
		}
		assertEquals(4, list.getChildCount());
		assertEquals("صفحہ نمبر1     >>", ((TextView) list.getChildAt(0)).getText().toString());
		// Tapping row 2 must send position 2 and the folder name "pages" as the "position" and
		// "value" extras.
		list.performItemClick(list.getChildAt(2), 2, 2);
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(SliderActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals(2, opened.getIntExtra("position", -1));
		assertEquals("pages", opened.getStringExtra("value"));
	}
}
