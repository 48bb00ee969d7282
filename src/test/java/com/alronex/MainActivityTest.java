/*
 * Starts MainActivity through its full Robolectric setup lifecycle, then checks that it shows one
 * root view, the expected title and an options menu.
 */
package com.alronex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void opensWithLayoutTitleAndMenu() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
		assertEquals("Alronex", activity.getTitle().toString());
		// A true return means the menu would be shown; RoboMenu supplies a menu without a real
		// window.
		assertTrue(activity.onCreateOptionsMenu(new RoboMenu(activity)));
	}
}
