/*
 * Drives the single-phase and three-phase calculation screens under Robolectric: it types power
 * and length, clicks calculate and reads back which result lines are visible. The id tables MONO
 * and TRI share one index layout, so calculate, assertRules and overheadAfterRecreate serve either
 * screen. result builds the three expected lines from the calculated, minimum and recommended
 * values. Screens are reached through MainActivityTest.open, so each test also checks that the
 * right main-screen button starts its screen.
 */
package com.lorrora.agkablokesithesabi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculationTest {

	/** Power, length, calculate button, the three result lines and the overhead choice. */
	static final int[] MONO = { R.id.strtalepgucu, R.id.strkabloboyu, R.id.btnmonohesapla,
			R.id.txtHesaplanan, R.id.txtMinimum, R.id.txtOnerilen, R.id.secenek_havai };
	/**
	 * Keeps MONO's index order, so every helper can take either table.
	 */
	static final int[] TRI = { R.id.strtalepgucu2, R.id.strkabloboyu2, R.id.btntrihesapla,
			R.id.txtHesaplanan2, R.id.txtMinimum2, R.id.txtOnerilen2, R.id.secenek_havai2 };

	/**
	 * Expected in the minimum line when the section exceeds 300 mm2, with the recommended line
	 * hidden.
	 */
	static final String WARNING = "DİKKAT! Hesaplanan kablo kesiti 300mm2'nin üzerindedir.";
	/**
	 * Expected in the recommended line when the minimum section comes out at 240.0.
	 */
	static final String NOTICE = "Minimum kesitin 300 mm2 olduğuna DİKKAT!";

	/** Fills in power and length, clicks calculate and returns the result lines shown. */
	static String[] calculate(Activity screen, int[] ids, String kw, String m) {
		((TextView) screen.findViewById(ids[0])).setText(kw);
		((TextView) screen.findViewById(ids[1])).setText(m);
		screen.findViewById(ids[2]).performClick();
		String[] shown = new String[3];
		for (int i = 0; i < 3; i++) {
			TextView line = (TextView) screen.findViewById(ids[3 + i]);
			// A line that is not VISIBLE reads as null. Checking visibility rather than text means
			// a hidden line cannot pass as a shown result.
			shown[i] = line.getVisibility() == View.VISIBLE ? line.getText().toString() : null;
		}
		return shown;
	}

	static String[] result(String calculated, String minimum, String recommended) {
		// For example, result("12.33", "16.0", "25.0") gives the lines expected for 10 kW over 50
		// m single-phase; only the calculated line has no unit suffix.
		return new String[] { "Hesaplanan Kablo Kesiti : " + calculated,
				"Minimum Kablo Kesiti : " + minimum + " mm2-Bakır",
				"Önerilen Kablo Kesiti : " + recommended + " mm2-Bakır" };
	}

	/**
	 * Also checks that the underground choice is labelled Yeraltı and is already checked when the
	 * screen opens.
	 */
	static void assertScreen(Activity screen, String title, String subtitle, int underground) {
		assertEquals(title, screen.getActionBar().getTitle());
		assertEquals(subtitle, screen.getActionBar().getSubtitle());
		RadioButton yeralti = (RadioButton) screen.findViewById(underground);
		assertEquals("Yeraltı", yeralti.getText());
		assertTrue(yeralti.isChecked());
	}

	/** Overhead, above 300, the 300 notice, then each input toast hiding the old result. */
	static void assertRules(Activity screen, int[] ids, String[] overhead, String[] above300,
			String[] notice) {
		String[] hidden = new String[3];
		// Each row is power, length and expected toast, covering empty, zero and a lone dot for
		// each field; a lone dot gets the same message as zero.
		String[][] toasts = { { "", "50", "Talep gücünü boş bırakmayınız!" },
				{ "10", "", "Kablo boyunu boş bırakmayınız!" },
				{ "0", "50", "Talep gücü sıfırdan büyük bir sayı olmalı!" },
				{ "10", "0", "Kablo boyu sıfırdan büyük bir sayı olmalı!" },
				{ ".", "50", "Talep gücü sıfırdan büyük bir sayı olmalı!" },
				{ "10", ".", "Kablo boyu sıfırdan büyük bir sayı olmalı!" } };
		// The notice and above-300 cases run with the underground default, before overhead is
		// picked through ids[6].
		String[] shown = calculate(screen, ids, notice[0], notice[1]);
		assertEquals("Minimum Kablo Kesiti : 240.0 mm2-Bakır", shown[1]);
		assertEquals(NOTICE, shown[2]);
		shown = calculate(screen, ids, above300[0], above300[1]);
		assertEquals(WARNING, shown[1]);
		assertEquals(null, shown[2]);
		// From here on overhead stays selected, so the 1 kW over 10 m case and all the toast cases
		// run with overhead.
		screen.findViewById(ids[6]).performClick();
		assertArrayEquals(overhead, calculate(screen, ids, "1", "10"));
		for (String[] toast : toasts) {
			// The first toast case follows a shown result, so an all-null array proves that
			// invalid input hides earlier lines rather than leaving them visible.
			assertArrayEquals(hidden, calculate(screen, ids, toast[0], toast[1]));
			assertEquals(toast[2], ShadowToast.getTextOfLatestToast());
		}
	}

	/** Picks overhead, recreates the screen as a rotation does, then calculates 1 kW over 10 m. */
	static String[] overheadAfterRecreate(Class<? extends Activity> screen, int[] ids) {
		// Extra dil 0 is the value the main screen holds in Turkish.
		ActivityController<? extends Activity> controller = Robolectric
				.buildActivity(screen, new Intent().putExtra("dil", 0)).setup();
		controller.get().findViewById(ids[6]).performClick();
		// recreate destroys and rebuilds the activity, so matching the overhead result proves the
		// choice survives recreation instead of falling back to underground.
		return calculate(controller.recreate().get(), ids, "1", "10");
	}

	@Test
	public void monoCalculatesFromMainButton() {
		MonoActivity mono = MainActivityTest.open(MainActivityTest.start(), R.id.btnmainMONO,
				MonoActivity.class);
		assertScreen(mono, "Deniz Kaya", "Monofaze Hesaplama", R.id.secenek_yeralti);
		assertEquals("Talep Gücü (kW)", ((TextView) mono.findViewById(R.id.txttalepgucu)).getText());
		// 10 kW over 50 m single-phase gives calculated 12.33, minimum 16.0 and recommended 25.0.
		assertArrayEquals(result("12.33", "16.0", "25.0"), calculate(mono, MONO, "10", "50"));
	}

	@Test
	public void triCalculatesFromMainButton() {
		TriActivity tri = MainActivityTest.open(MainActivityTest.start(), R.id.btnmainTRI,
				TriActivity.class);
		assertScreen(tri, "Arda Korkmaz", "Trifaze Hesaplama", R.id.secenek_yeralti2);
		assertEquals("Kablo Boyu (M)", ((TextView) tri.findViewById(R.id.txtkabloboyu2)).getText());
		// The same 10 kW three-phase over twice the length still gives a smaller section, 4.13.
		assertArrayEquals(result("4.13", "6.0", "10.0"), calculate(tri, TRI, "10", "100"));
	}

	@Test
	public void monoRules() {
		MonoActivity mono = MainActivityTest.open(MainActivityTest.start(), R.id.btnmainMONO,
				MonoActivity.class);
		// Single-phase: 50 kW over 170 m hits the 240.0 notice, 100 kW over 200 m exceeds 300, and
		// 1 kW over 10 m overhead gives 0.25.
		assertRules(mono, MONO, result("0.25", "1.5", "6.0"), new String[] { "100", "200" },
				new String[] { "50", "170" });
		assertArrayEquals(result("0.25", "1.5", "6.0"), overheadAfterRecreate(MonoActivity.class, MONO));
	}

	@Test
	public void triRules() {
		TriActivity tri = MainActivityTest.open(MainActivityTest.start(), R.id.btnmainTRI,
				TriActivity.class);
		// Three-phase needs more to reach the same limits: 100 kW over 500 m for the notice and
		// 100 kW over 1000 m above 300; 1 kW over 10 m overhead gives 0.04.
		assertRules(tri, TRI, result("0.04", "1.5", "6.0"), new String[] { "100", "1000" },
				new String[] { "100", "500" });
		assertArrayEquals(result("0.04", "1.5", "6.0"), overheadAfterRecreate(TriActivity.class, TRI));
	}
}
