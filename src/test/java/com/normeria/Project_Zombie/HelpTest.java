/*
 * Opens Help and taps each page in order, checking before each tap that only that page shows and
 * that the screen hasn't begun finishing; only the third tap should finish it.
 */
package com.normeria.Project_Zombie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {
	@Test
	public void pagesShowInTurnAndTheLastCloses() {
		Help help = Robolectric.buildActivity(Help.class).setup().get();
		View[] pages = {help.one, help.two, help.three};
		for (int page = 0; page < 3; page++) {
			for (int other = 0; other < 3; other++)
				assertEquals(other == page ? View.VISIBLE : View.INVISIBLE, pages[other].getVisibility());
			assertFalse(help.isFinishing());
			pages[page].performClick();
		}
		assertTrue(help.isFinishing());
	}
}
