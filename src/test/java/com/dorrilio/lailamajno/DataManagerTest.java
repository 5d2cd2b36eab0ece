/*
 * Checks DataManager against the app's Robolectric context: reading and splitting text assets, and
 * storing and querying the favourites list.
 */
package com.dorrilio.lailamajno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {
	/**
	 * Each call builds a fresh DataManager, so the favourites assertions also show that stored
	 * data outlives the instance that wrote it.
	 */
	private DataManager manager() {
		return new DataManager(RuntimeEnvironment.getApplication());
	}

	@Test
	public void textEntriesSplitOnHashAndMissingFileIsEmpty() {
		assertEquals(Arrays.asList("café", "Laila", "Majno"), manager().splitMString("sample"));
		// A missing file reads as the empty string and splits into an empty list rather than
		// throwing.
		assertEquals("", manager().readTextFile("missing"));
		assertTrue(manager().splitMString("missing").isEmpty());
	}

	@Test
	public void favouritesReadBackInOrderAndAreReplacedWhole() {
		ArrayList<String> stored = new ArrayList<String>(Arrays.asList("one", "Two", "three"));
		manager().StoreFavlist(stored);
		ArrayList<String> favs = manager().getFavList();
		assertEquals(stored, favs);
		// Lookups ignore case: "TWO" matches the stored "Two", and "THREE" is found at index 2.
		assertTrue(manager().isFav(favs, "TWO"));
		assertFalse(manager().isFav(favs, "four"));
		assertEquals(2, manager().favidex(favs, "THREE"));
		// Storing a second list replaces the first entirely instead of appending to it.
		manager().StoreFavlist(new ArrayList<String>(Arrays.asList("four")));
		assertEquals(Arrays.asList("four"), manager().getFavList());
	}
}
