package com.lorrora.agkablokesithesabi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	static final int[] BUTTONS = { R.id.btnmainMONO, R.id.btnmainTRI, R.id.btnmainYARDIM,
			R.id.btnmainHAKKINDA, R.id.btnmainPLUS, R.id.btnmainCIKIS };

	static MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	static String label(MainActivity main, int id) {
		return ((Button) main.findViewById(id)).getText().toString();
	}

	/** Clicks a main screen button and opens the screen it asks for, as Android would. */
	static <T extends android.app.Activity> T open(MainActivity main, int button, Class<T> screen) {
		main.findViewById(button).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	@Test
	public void startShowsTitleDemoDialogAndButtons() {
		MainActivity main = start();

		assertEquals("Selim ORNEK", main.getActionBar().getTitle());
		assertEquals("AG Kablo Kesit Hesab\u0131 v1.7", main.getActionBar().getSubtitle());
		AlertDialog demo = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(demo.isShowing());
		assertEquals("Demo Yaz\u0131l\u0131m", shadowOf(demo).getTitle());
		assertEquals("AG Kablo Kesiti Hesaplama Program\u0131na Ho\u015fgeldiniz.",
				shadowOf(demo).getMessage());
		String[] labels = { "Monofaze", "Trifaze", "Yard\u0131m", "Hakk\u0131nda",
				"PLUS Versiyon Hakk\u0131nda", "\u00c7\u0131k\u0131\u015f" };
		for (int i = 0; i < BUTTONS.length; i++)
			assertEquals(labels[i], label(main, BUTTONS[i]));
		assertEquals("", label(main, R.id.btnmainDIL));
	}
}
