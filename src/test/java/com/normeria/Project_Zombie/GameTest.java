/*
 * Drives the game screen under Robolectric with a seeded Random, registered fake music and a
 * paused main looper, so every timing below is virtual milliseconds advanced by idle. Settings go
 * into the shared RANK preferences before start() so that the round reads them. The checks then
 * read visibilities in the zombie, human, human_zombie, person and image layers, along with the
 * score text, the sound pools and the Score intent started at the end.
 */
package com.normeria.Project_Zombie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import java.time.Duration;
import java.util.Random;

import net.daum.adam.publisher.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	/** The host's media stand-in needs to know the music before MediaPlayer.create can load it. */
	static void registerMusic() {
		// Gives the bgm resource's android.resource URI a 30000 ms duration and no preparation
		// delay.
		ShadowMediaPlayer.addMediaInfo(
				DataSource.toDataSource("android.resource://com.normeria.Project_Zombie/" + R.drawable.bgm),
				new ShadowMediaPlayer.MediaInfo(30000, 0));
	}

	static SharedPreferences prefs() {
		// Robolectric gives each test a fresh application, so this store starts empty in every
		// test.
		return RuntimeEnvironment.getApplication().getSharedPreferences("RANK", Context.MODE_PRIVATE);
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * Starts a round on seed 156, whose human event at 7 s picks the centre cell while the turn
	 * check of the human before it may still run.
	 */
	static Game start() {
		registerMusic();
		ActivityController<Game> round = Robolectric.buildActivity(Game.class);
		Game game = round.create().get();
		// This is checked before the seed is set, so the test expects onCreate to place no zombie
		// and every pick to come from seed 156.
		assertNull(showing(game.zombie));
		game.random = new Random(156);
		round.start().postCreate(null).resume().visible();
		return game;
	}

	/** The cell whose view in this layer shows, or null. */
	static int[] showing(ImageView[][] layer) {
		// Scans the 3 by 5 grid row by row and returns the first visible cell, skipping empty
		// slots.
		for (int row = 0; row < 3; row++)
			for (int column = 0; column < 5; column++)
				if (layer[row][column] != null && layer[row][column].getVisibility() == View.VISIBLE)
					return new int[] {row, column};
		return null;
	}

	static String text(Game game) {
		return game.text.getText().toString();
	}

	@Test
	public void roundScoresHitsAndMissesThenOpensScore() {
		Game game = start();
		int[] cell = showing(game.zombie);
		assertNotNull(cell);
		game.zombie[cell[0]][cell[1]].performClick();
		assertEquals("점수 :100\n콤보 : 1", text(game));
		assertTrue(shadowOf(game.shotSoundPool).wasResourcePlayed(R.drawable.shot));

		// A tap on that cell's background image counts as a miss: the streak drops to 0 and the
		// score is kept.
		game.image[cell[0]][cell[1]].performClick();
		assertEquals("점수 :100\n콤보 : 0", text(game));
		assertTrue(shadowOf(game.missSoundPool).wasResourcePlayed(R.drawable.no));

		// 30000 ms of virtual time ends the round; the test expects the time bar at 120 and both
		// extras of the started Score intent at 100.
		idle(30000);
		assertEquals(120, game.time.getProgress());
		Intent score = shadowOf(game).getNextStartedActivity();
		assertEquals(Score.class.getName(), score.getComponent().getClassName());
		assertEquals(100, score.getIntExtra("SCORE1", -1));
		assertEquals(100, score.getIntExtra("COMBO", -1));
		assertTrue(game.isFinishing());
	}

	@Test
	public void streakBonusGrowsInStepsOfFive() {
		Game game = start();
		// Each pair is a streak length and the expected score in hundreds. Streaks under ten add
		// nothing, and zombieShot is reset so that the rows don't add up.
		int[][] streakAndShots = {{9, 0}, {10, 10}, {25, 30}, {85, 120}};
		for (int[] c : streakAndShots) {
			game.zombieShot = 0;
			game.Combo(c[0]);
			assertEquals(c[1] * 100, game.score);
			assertEquals(0, game.combo);
		}
	}

	@Test
	public void unshotZombieHidesAfterLevelCountAndEndsTheStreak() {
		// level_count 1000 should keep an unshot zombie up for exactly 1000 ms, visible at 900 and
		// hidden at 1000. Its hiding should also cash the streak of 12 as 1200 points.
		prefs().edit().putInt("level_count", 1000).putInt("level_time", 30000).commit();
		Game game = start();
		int[] cell = showing(game.zombie);
		game.combo = 12;
		idle(900);
		assertEquals(View.VISIBLE, game.zombie[cell[0]][cell[1]].getVisibility());
		idle(100);
		assertEquals(View.INVISIBLE, game.zombie[cell[0]][cell[1]].getVisibility());
		assertEquals("점수 :1200\n콤보 : 0", text(game));
	}

	/** Waits for the next human event to show a human. */
	static int[] nextHuman(Game game) {
		int[] cell = null;
		for (int waited = 0; waited < 9000 && (cell = showing(game.human)) == null; waited += 100)
			idle(100);
		assertNotNull(cell);
		return cell;
	}

	@Test
	public void humanTurnsAndScoresAThousandButAnEarlyTapIsAPenalty() {
		// One zombie a round, so that the cells stay free for humans.
		prefs().edit().putInt("level_time", 30000).commit();
		Game game = start();
		int[] cell = nextHuman(game);
		// A human is expected to turn 1500 ms after showing and to give way to a person 1500 ms
		// after that; only the person scores 1000.
		idle(1500);
		assertEquals(View.INVISIBLE, game.human[cell[0]][cell[1]].getVisibility());
		assertEquals(View.VISIBLE, game.human_zombie[cell[0]][cell[1]].getVisibility());
		idle(1500);
		assertEquals(View.INVISIBLE, game.human_zombie[cell[0]][cell[1]].getVisibility());
		game.person[cell[0]][cell[1]].performClick();
		assertEquals("점수 :1000\n콤보 : 1", text(game));

		cell = nextHuman(game);
		// Tapping the human before it turns is a miss, and the test expects the cell to stay empty
		// afterwards instead of turning.
		game.human[cell[0]][cell[1]].performClick();
		assertEquals("점수 :1000\n콤보 : 0", text(game));
		assertTrue(shadowOf(game.missSoundPool).wasResourcePlayed(R.drawable.no));
		idle(3000);
		assertEquals(View.INVISIBLE, game.human_zombie[cell[0]][cell[1]].getVisibility());
		assertEquals(View.INVISIBLE, game.person[cell[0]][cell[1]].getVisibility());
	}

	@Test
	public void turnedHumanLeftUnshotHidesAfterLevelCount() {
		prefs().edit().putInt("level_time", 30000).commit();
		Game game = start();
		int[] cell = nextHuman(game);
		idle(3000);
		// With level_count unset, the person left unshot is expected to stay at least 3000 ms
		// after the human showed and be gone by 4500.
		assertEquals(View.VISIBLE, game.person[cell[0]][cell[1]].getVisibility());
		idle(1500);
		assertEquals(View.INVISIBLE, game.person[cell[0]][cell[1]].getVisibility());
	}

	@Test
	public void earlierPersonTappedAfterTheNextHumanCameHides() {
		prefs().edit().putInt("level_time", 30000).commit();
		Game game = start();
		game.random = new Random(3);
		int[] first = nextHuman(game);
		idle(3000);
		nextHuman(game);
		game.person[first[0]][first[1]].performClick();
		assertEquals(View.INVISIBLE, game.person[first[0]][first[1]].getVisibility());
		assertEquals("점수 :1000\n콤보 : 1", text(game));
	}

	@Test
	public void backStopsTheRoundWithoutAScore() {
		Game game = start();
		// Back is expected to stop the music and finish, and no Score screen may open after the 30
		// s the round would have lasted.
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(game.mediaPlayer).getState());
		assertTrue(game.isFinishing());
		idle(31000);
		assertNull(shadowOf(game).getNextStartedActivity());
	}

	@Test
	public void closedRoundOpensNoScoreAndReleasesTheMusic() {
		registerMusic();
		ActivityController<Game> round = Robolectric.buildActivity(Game.class).setup();
		Game game = round.get();
		// Tearing the screen down mid-round must cancel the round's end and release the player,
		// whose shadow then reports END.
		round.pause().stop().destroy();
		idle(31000);
		assertNull(shadowOf(game).getNextStartedActivity());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(game.mediaPlayer).getState());
	}

	@Test
	public void settingsMuteMusicAndSoundsAndTheAdShows() {
		Game game = start();
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(game.mediaPlayer).getState());
		assertTrue(game.adView instanceof AdView);
		assertEquals(View.VISIBLE, game.adView.getVisibility());

		// A stored value of 1 mutes: the music is prepared but never started, and a hit still
		// scores without playing the shot sound.
		prefs().edit().putInt("bgm_volume", 1).putInt("sound_volume", 1).commit();
		game = start();
		assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(game.mediaPlayer).getState());
		int[] cell = showing(game.zombie);
		game.zombie[cell[0]][cell[1]].performClick();
		assertEquals("점수 :100\n콤보 : 1", text(game));
		assertFalse(shadowOf(game.shotSoundPool).wasResourcePlayed(R.drawable.shot));
	}
}
