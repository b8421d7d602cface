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
		Set set = Robolectric.buildActivity(Set.class).setup().get();
		assertShows(set.bgm_volume_on, set.bgm_volume_off);
		assertShows(set.sound_volume_on, set.sound_volume_off);
		assertShows(set.easy, set.hard);

		set.bgm_volume_on.performClick();
		set.sound_volume_on.performClick();
		set.easy.performClick();
		assertShows(set.bgm_volume_off, set.bgm_volume_on);
		assertShows(set.sound_volume_off, set.sound_volume_on);
		assertShows(set.hard, set.easy);
		assertEquals(1, stored("bgm_volume"));
		assertEquals(1, stored("sound_volume"));
		assertEquals(1000, stored("level_count"));
		assertEquals(200, stored("level_time"));

		set = Robolectric.buildActivity(Set.class).setup().get();
		assertShows(set.bgm_volume_off, set.bgm_volume_on);
		assertShows(set.hard, set.easy);
		set.bgm_volume_off.performClick();
		set.sound_volume_off.performClick();
		set.hard.performClick();
		assertShows(set.bgm_volume_on, set.bgm_volume_off);
		assertShows(set.sound_volume_on, set.sound_volume_off);
		assertShows(set.easy, set.hard);
		assertEquals(0, stored("bgm_volume"));
		assertEquals(0, stored("sound_volume"));
		assertEquals(1500, stored("level_count"));
		assertEquals(250, stored("level_time"));
	}
}
