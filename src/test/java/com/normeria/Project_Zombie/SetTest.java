/*
 * Tests the settings screen's three pairs of buttons, where one button of each pair shows and a
 * tap on it stores a setting and swaps the pair.
 */
package com.normeria.Project_Zombie;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SetTest {
	static void assertShows(Button shown, Button hidden) {
		assertEquals(View.VISIBLE, shown.getVisibility());
		assertEquals(View.INVISIBLE, hidden.getVisibility());
	}

	static int stored(String key) {
		return GameTest.prefs().getInt(key, -1);
	}

	@Test
	public void togglesStoreTheirValuesAndSwapButtons() {
		// The first pass turns music and sounds off and the level to 1000/200, the second back.
		int[][] storedAfter = {{1, 1000, 200}, {0, 1500, 250}};
		for (int pass = 0; pass < 2; pass++) {
			// A fresh screen each pass reads what the last pass stored, so pair[pass] is the
			// button expected to show.
			Set set = Robolectric.buildActivity(Set.class).setup().get();
			Button[][] pairs = {{set.bgm_volume_on, set.bgm_volume_off},
					{set.sound_volume_on, set.sound_volume_off}, {set.easy, set.hard}};
			for (Button[] pair : pairs) {
				assertShows(pair[pass], pair[1 - pass]);
				pair[pass].performClick();
				assertShows(pair[1 - pass], pair[pass]);
			}
			// Music and sounds are expected to store the same value each pass: 1 when turned off
			// and 0 when back on.
			assertEquals(storedAfter[pass][0], stored("bgm_volume"));
			assertEquals(storedAfter[pass][0], stored("sound_volume"));
			assertEquals(storedAfter[pass][1], stored("level_count"));
			assertEquals(storedAfter[pass][2], stored("level_time"));
		}
	}
}
