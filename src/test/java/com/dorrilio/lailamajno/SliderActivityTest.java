/*
 * Drives SliderActivity from an intent shaped like the one the page list sends. The tests check
 * which page the pager opens on, how the next and prev buttons move it, when the interstitial is
 * shown or loaded, and what the share button sends and the content provider then serves. Each test
 * starts fresh on pager item 1.
 */
package com.dorrilio.lailamajno;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.InterstitialAd;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SliderActivityTest {
	/** SliderActivity as the page list starts it from the row of the second page. */
	private SliderActivity start() {
		Intent intent = new Intent().putExtra("position", 1).putExtra("value", "pages");
		return Robolectric.buildActivity(SliderActivity.class, intent).setup().get();
	}

	private void click(SliderActivity activity, int id) {
		activity.findViewById(id).performClick();
	}

	/** Steps to the third page, shares it and returns the ACTION_SEND inside the chooser. */
	private Intent share(SliderActivity activity) {
		// prev raises the pager index, so from item 1 this lands on item 2, the third page.
		click(activity, R.id.prev);
		click(activity, R.id.shareit);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The share intent travels wrapped as the chooser's EXTRA_INTENT, so it is unwrapped here.
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	@Test
	public void viewerOpensOnTheGivenPageAndSteps() throws Exception {
		SliderActivity activity = start();
		ViewPager pager = activity.findViewById(R.id.viewpager);
		assertEquals(1, pager.getCurrentItem());
		int shown = 0;
		for (int i = 0; i < pager.getChildCount(); i++) {
			View page = pager.getChildAt(i);
			// The pager may keep several pages as children; the one whose left edge equals the
			// pager's scroll offset is the one on screen.
			if (page.getLeft() == pager.getScrollX()) {
				shown = ((BitmapDrawable) ((ImageView) page).getDrawable()).getBitmap().getPixel(0, 0);
			}
		}
		assertEquals(Color.rgb(30, 160, 60), shown);
		// Reads AssetManager's private reference count before stepping, so the later comparison
		// shows that each newly built page released the asset streams it opened.
		Field refs = AssetManager.class.getDeclaredField("mNumRefs");
		refs.setAccessible(true);
		Object open = refs.get(activity.getAssets());
		// next lowers the index: item 1 goes to 0, and two prev clicks then take it to 2.
		click(activity, R.id.next);
		assertEquals(0, pager.getCurrentItem());
		click(activity, R.id.prev);
		click(activity, R.id.prev);
		assertEquals(2, pager.getCurrentItem());
		assertEquals("new pages close their streams", open, refs.get(activity.getAssets()));
	}

	@Test
	public void interstitialShowsOnEvenPagesOnceLoadedElseLoads() throws Exception {
		SliderActivity activity = start();
		Field field = SliderActivity.class.getDeclaredField("mInterstitialAd");
		field.setAccessible(true);
		InterstitialAd ad = (InterstitialAd) field.get(activity);
		assertTrue(ad.isLoaded());
		// Index 2 is even and the ad was loaded at start, so it is shown, which leaves it
		// unloaded; index 1 is odd and changes nothing; back on index 2 the unloaded ad is loaded
		// again.
		click(activity, R.id.prev);
		assertFalse("shown on page 2", ad.isLoaded());
		click(activity, R.id.next);
		assertFalse("odd page leaves it", ad.isLoaded());
		click(activity, R.id.prev);
		assertTrue("reloaded on page 2", ad.isLoaded());
	}

	@Test
	public void shareSendsTheCurrentPageThroughTheProvider() {
		SliderActivity activity = start();
		Intent send = share(activity);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals("content", uri.getScheme());
		assertEquals("com.dorrilio.lailamajno.SliderActivity", uri.getAuthority());
		// Item 2 maps to asset file 3.png, so file numbers run one above pager indexes.
		assertEquals("pages/3.png", uri.getLastPathSegment());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.dorrilio.lailamajno"));
		// Without the read grant, the receiving app could not open the content URI.
		assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
	}

	@Test
	public void providerServesTheSharedAssetAndRefusesNoPath() throws Exception {
		SliderActivity activity = start();
		Uri uri = share(activity).getParcelableExtra(Intent.EXTRA_STREAM);
		try (InputStream served = activity.getContentResolver().openInputStream(uri);
				InputStream asset = activity.getAssets().open("pages/3.png")) {
			// The provider must serve the asset's exact bytes.
			assertArrayEquals(asset.readAllBytes(), served.readAllBytes());
		}
		try {
			// A URI with only the authority and no path must fail with FileNotFoundException.
			activity.getContentResolver().openInputStream(Uri.parse("content://com.dorrilio.lailamajno.SliderActivity"));
			fail();
		} catch (FileNotFoundException expected) {
		}
	}
}
