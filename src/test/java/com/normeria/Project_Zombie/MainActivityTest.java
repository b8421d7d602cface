/*
 * Checks the main menu screen: the look of its six text entries, the screens those entries open,
 * and the START counter kept in the shared preferences. It also checks that every screen fills its
 * options menu.
 */
package com.normeria.Project_Zombie;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTypeface;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	static void touch(View view) {
		// Sends only a down event at (0, 0), so the entries are expected to act on touch-down
		// without an up.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
	}

	static int storedStart() {
		// -1 means the counter was never stored.
		return GameTest.prefs().getInt("START", -1);
	}

	@Test
	public void menuShowsItsEntriesInWhiteInItsFont() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		String[] words = {"PROJECT", "ZOMBIE", "START", "RANK", "HELP", "SET"};
		TextView[] entries = {main.project, main.zombie, main.start, main.rank, main.help, main.set};
		for (int i = 0; i < words.length; i++) {
			assertEquals(words[i], entries[i].getText().toString());
			assertEquals(Color.WHITE, entries[i].getCurrentTextColor());
			ShadowTypeface font = Shadow.extract(entries[i].getTypeface());
			// ShadowTypeface records the asset path the font was created from as its family name.
			assertEquals("fonts/GODOM.TTF", font.getFontDescription().getFamilyName());
		}
		assertEquals(R.drawable.background, shadowOf(main.layout.getBackground()).getCreatedFromResId());
	}

	@Test
	public void firstStartOpensHelpThenTheGame() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// With START unset, the first tap opens Help and stores 1. The entry turns black while
		// pressed and back to white 100 ms later.
		touch(main.start);
		assertEquals(Help.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertEquals(1, storedStart());
		assertEquals(Color.BLACK, main.start.getCurrentTextColor());
		GameTest.idle(100);
		assertEquals(Color.WHITE, main.start.getCurrentTextColor());

		// With START at 1, the same tap opens the game and leaves the counter unchanged.
		touch(main.start);
		assertEquals(Game.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertEquals(1, storedStart());
	}

	@Test
	public void helpOpensHelpAndCountsUp() {
		// Help is expected to add one to the stored counter, so 4 becomes 5.
		GameTest.prefs().edit().putInt("START", 4).commit();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		touch(main.help);
		assertEquals(Help.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertEquals(5, storedStart());
	}

	@Test
	public void eachScreenInflatesItsOptionsMenu() {
		GameTest.registerMusic();
		// One intent carries the extras that Rank and Score read, and the music is registered for
		// Game, so every screen can start from it.
		Intent intent = new Intent().putExtra("Rank1", 0).putExtra("SCORE1", 0).putExtra("COMBO", 0);
		for (Class<? extends Activity> screen : List.of(MainActivity.class, Game.class, Help.class,
				Rank.class, Score.class, Set.class)) {
			Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
			// The popup serves only as a source of an empty Menu to inflate into.
			PopupMenu popup = new PopupMenu(activity, activity.getWindow().getDecorView());
			activity.onCreateOptionsMenu(popup.getMenu());
			assertEquals(activity.getString(R.string.action_settings),
					popup.getMenu().findItem(R.id.action_settings).getTitle().toString());
		}
	}
}
