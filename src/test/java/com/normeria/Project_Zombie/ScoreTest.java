/*
 * Tests the score screen, which counts from one number to another and then offers a button to
 * Rank. show returns an unstarted controller so that a test can stop between lifecycle steps.
 */
package com.normeria.Project_Zombie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScoreTest {
	static ActivityController<Score> show(int score, int combo) {
		return Robolectric.buildActivity(Score.class,
				new Intent().putExtra("SCORE1", score).putExtra("COMBO", combo));
	}

	static void assertOpensRankWith(Score screen, int score) {
		Intent rank = shadowOf(screen).getNextStartedActivity();
		assertEquals(Rank.class.getName(), rank.getComponent().getClassName());
		assertEquals(score, rank.getIntExtra("Rank1", -1));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void countsUpThenTheButtonOpensRank() {
		ActivityController<Score> controller = show(300, 1250);
		Score screen = controller.create().get();
		// After create alone, the text shows the SCORE1 value; counting toward the COMBO value
		// starts only once the screen is started.
		assertEquals("300", screen.text.getText().toString());
		controller.start().postCreate(null).resume().visible();
		GameTest.idle(100);
		int shown = Integer.parseInt(screen.text.getText().toString());
		assertTrue(shown > 300 && shown < 1250);
		assertEquals(View.INVISIBLE, screen.button.getVisibility());
		// By 2100 ms the count is expected to have reached 1250 and the button to show.
		GameTest.idle(2000);
		assertEquals("1250", screen.text.getText().toString());
		assertEquals(View.VISIBLE, screen.button.getVisibility());
		screen.button.performClick();
		assertOpensRankWith(screen, 1250);
	}

	@Test
	public void backOpensRankToo() {
		Score screen = show(0, 700).setup().get();
		// Back right after setup is expected to skip the count and still open Rank with the final
		// value.
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertOpensRankWith(screen, 700);
	}
}
