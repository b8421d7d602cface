/*
 * Tests the weekly top-five table. storeTable seeds Rank2 through Rank6 with a state and a
 * deadline, and show opens Rank with an optional new score as Rank1. The checks read the shown
 * rows, their colours and the stored values.
 */
package com.normeria.Project_Zombie;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RankTest {
	static final long DAY = 24L * 60 * 60 * 1000;

	/** Stores the table 500..100 with a weekly deadline that far from now. */
	static void storeTable(long deadlineFromNow) {
		// The deadline is stored as a float. Near 1.7e12 ms its steps are 2^17 = 131072 ms, which
		// is why the check below allows an hour.
		GameTest.prefs().edit().putInt("Rank2", 500).putInt("Rank3", 400).putInt("Rank4", 300)
				.putInt("Rank5", 200).putInt("Rank6", 100).putString("state", "시간등록 완료")
				.putFloat("seven_Date", System.currentTimeMillis() + deadlineFromNow).commit();
	}

	static Rank show(Intent intent) {
		return Robolectric.buildActivity(Rank.class, intent).setup().get();
	}

	static Rank show(int newScore) {
		return show(new Intent().putExtra("Rank1", newScore));
	}

	/** Checks the shown table, and which rows are yellow. */
	static void assertTable(Rank rank, int[] scores, boolean... yellow) {
		for (int i = 0; i < 5; i++) {
			assertEquals(String.valueOf(scores[i]), rank.rank[i].getText().toString());
			// The tests expect yellow on every row equal to the new score.
			if (yellow[i])
				assertEquals(Color.YELLOW, rank.rank[i].getCurrentTextColor());
			else
				assertNotEquals(Color.YELLOW, rank.rank[i].getCurrentTextColor());
		}
	}

	static int[] stored() {
		int[] scores = new int[5];
		for (int i = 0; i < 5; i++)
			scores[i] = GameTest.prefs().getInt("Rank" + (i + 2), -1);
		return scores;
	}

	@Test
	public void newScoreTakesItsPlaceInYellowAndIsStored() {
		storeTable(DAY);
		// 350 is expected to take third place, push 100 off, and be saved in order.
		int[] table = {500, 400, 350, 300, 200};
		assertTable(show(350), table, false, false, true, false, false);
		assertArrayEquals(table, stored());
	}

	@Test
	public void tiesAndLowerScoresLeaveTheTable() {
		storeTable(DAY);
		// A tie of 400 is expected to go in beside the old 400, with both rows yellow. The table
		// is stored again before the next case.
		assertTable(show(400), new int[] {500, 400, 400, 300, 200}, false, true, true, false, false);
		storeTable(DAY);
		int[] table = {500, 400, 300, 200, 100};
		// A new 100 equal to the last place leaves the table as it was.
		assertTable(show(100), table, false, false, false, false, true);
		assertArrayEquals(table, stored());
	}

	@Test
	public void firstVisitSetsAWeekAndAPassedWeekClearsTheTable() {
		long now = System.currentTimeMillis();
		// With no stored state, the first visit is expected to register a deadline of now plus
		// seven days.
		show(100);
		assertEquals("시간등록 완료", GameTest.prefs().getString("state", null));
		assertEquals(now + 7 * DAY, GameTest.prefs().getFloat("seven_Date", 0), DAY / 24);

		storeTable(-1000);
		// With the deadline passed, the new score still shows merged into the old table, but the
		// stored table is cleared and the state reset.
		assertTable(show(350), new int[] {500, 400, 350, 300, 200}, false, false, true, false, false);
		assertArrayEquals(new int[5], stored());
		assertEquals("시간등록 가능", GameTest.prefs().getString("state", null));
	}

	@Test
	public void startOpensANewRoundAndBackCloses() {
		Rank rank = show(0);
		rank.start.performClick();
		assertEquals(Game.class.getName(), shadowOf(rank).getNextStartedActivity().getComponent().getClassName());
		assertTrue(rank.isFinishing());

		rank = show(0);
		rank.back.performClick();
		assertTrue(rank.isFinishing());
	}

	@Test
	public void rankFromTheMenuShowsTheTableWithNoNewScore() {
		storeTable(DAY);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		MainActivityTest.touch(main.rank);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(Rank.class.getName(), intent.getComponent().getClassName());
		// An intent without Rank1 is expected to show the stored table with no row yellow.
		assertTable(show(intent), new int[] {500, 400, 300, 200, 100}, false, false, false, false, false);
	}
}
