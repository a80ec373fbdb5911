/*
 * Exercises the main screen: its Turkish and English labels, the language toggle, the back key,
 * the exit dialog and the PLUS button that needs a network. The language is kept in agkkh.cfg on
 * external storage as a dil= line. Tests write that file before start to check reading, and read
 * it after exit to check saving. CalculationTest and HelpAboutTest reach every other screen
 * through the shared helpers start and open, so each sub-screen gets the intent the main screen
 * builds, extras included.
 */
package com.lorrora.agkablokesithesabi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.view.KeyEvent;
import android.widget.Button;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Index-aligned with the label arrays below and ENGLISH; the language button is left out
	 * because it carries no text.
	 */
	static final int[] BUTTONS = { R.id.btnmainMONO, R.id.btnmainTRI, R.id.btnmainYARDIM,
			R.id.btnmainHAKKINDA, R.id.btnmainPLUS, R.id.btnmainCIKIS };

	static MainActivity start() {
		// setup runs the activity through create, start, resume and visible, so the demo dialog
		// raised at start is already showing.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	static String label(MainActivity main, int id) {
		return ((Button) main.findViewById(id)).getText().toString();
	}

	/** Clicks a main screen button and opens the screen it asks for, as Android would. */
	static <T extends android.app.Activity> T open(MainActivity main, int button, Class<T> screen) {
		main.findViewById(button).performClick();
		// getNextStartedActivity takes the intent off Robolectric's record of started activities,
		// so a later call sees only activities started after this one.
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		// Building from the captured intent keeps the extras the main screen set, such as its
		// language, which is why help and about follow the toggle.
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
		// Empty because this button shows a flag as its background instead of text.
		assertEquals("", label(main, R.id.btnmainDIL));
	}

	static final String[] ENGLISH = { "Single Phase", "Three Phase", "Help", "About",
			"About PLUS Version", "Exit" };

	static File config() {
		return new File(Environment.getExternalStorageDirectory(), "agkkh.cfg");
	}

	static void assertEnglish(MainActivity main) {
		assertEquals("LV Cable Cross-Section Calcuations v1.7", main.getActionBar().getSubtitle());
		for (int i = 0; i < BUTTONS.length; i++)
			assertEquals(ENGLISH[i], label(main, BUTTONS[i]));
	}

	@Test
	public void savedLanguageIsReadAtStart() throws Exception {
		// dil=1 selects English; the trailing newline does not stop it being read.
		Files.write(config().toPath(), "dil=1\n".getBytes());
		MainActivity main = start();
		assertEnglish(main);
		AlertDialog demo = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Demo Software", shadowOf(demo).getTitle());
		assertEquals("Welcome to the Cable Cross-Section Calculation Program.",
				shadowOf(demo).getMessage());

		// An empty value makes the integer parse fail. The exception message appears as a toast,
		// dil stays 0 and the screen falls back to Turkish.
		Files.write(config().toPath(), "dil=\n".getBytes());
		main = start();
		assertEquals("For input string: \"\"", ShadowToast.getTextOfLatestToast());
		assertEquals(0, main.dil);
		assertEquals("Monofaze", label(main, R.id.btnmainMONO));
	}

	@Test
	public void toggleSwitchesLanguageBothWays() {
		MainActivity main = start();
		Button toggle = (Button) main.findViewById(R.id.btnmainDIL);

		toggle.performClick();
		assertEnglish(main);
		// The background shows the flag of the language a click would switch to: tr while English
		// is on, en while Turkish is on.
		assertEquals(R.drawable.tr, shadowOf(toggle.getBackground()).getCreatedFromResId());

		toggle.performClick();
		assertEquals("AG Kablo Kesit Hesab\u0131 v1.7", main.getActionBar().getSubtitle());
		assertEquals("Monofaze", label(main, R.id.btnmainMONO));
		assertEquals("\u00c7\u0131k\u0131\u015f", label(main, R.id.btnmainCIKIS));
		assertEquals(R.drawable.en, shadowOf(toggle.getBackground()).getCreatedFromResId());
	}

	@Test
	public void backKeyOnlyPointsToExit() {
		MainActivity main = start();
		// Both down and up are sent so the back press completes as it would from a real key.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals("Program\u0131 kapatmak i\u00e7in \u00c7IKI\u015e men\u00fcs\u00fcn\u00fc kullan\u0131n\u0131z.",
				ShadowToast.getTextOfLatestToast());
		// Back only warns; the activity keeps running.
		assertFalse(main.isFinishing());
	}

	static AlertDialog exitDialog(MainActivity main) {
		main.findViewById(R.id.btnmainCIKIS).performClick();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void exitAsksThenSavesLanguageAndFinishes() throws Exception {
		MainActivity main = start();
		AlertDialog dialog = exitDialog(main);
		assertEquals("Demo Yaz\u0131l\u0131m", shadowOf(dialog).getTitle());
		assertEquals("Programdan \u00e7\u0131kmak istiyor musunuz?", shadowOf(dialog).getMessage());
		assertEquals("Hay\u0131r", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Dialog button clicks are handled through the main looper, so it is idled before the
		// effect is checked.
		ShadowLooper.idleMainLooper();
		assertFalse(main.isFinishing());
		// Answering No neither finishes nor writes the language file.
		assertFalse(config().exists());

		// Switching to English first makes the saved value 1 rather than the default 0, and turns
		// the dialog buttons English.
		main.findViewById(R.id.btnmainDIL).performClick();
		dialog = exitDialog(main);
		assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(main.isFinishing());
		// The value is saved without a trailing newline, and a fresh start reads it back as
		// English.
		assertEquals("dil=1", new String(Files.readAllBytes(config().toPath())));
		assertEnglish(start());
	}

	@Test
	public void plusVersionNeedsNetworkThenOpensStore() {
		MainActivity main = start();
		ConnectivityManager connectivity = (ConnectivityManager) main
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the PLUS button only shows a toast and starts nothing.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		main.findViewById(R.id.btnmainPLUS).performClick();
		assertEquals("\u0130nternet Ba\u011flant\u0131n\u0131z Yok!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(main).getNextStartedActivity());

		// A connected Wi-Fi network lets the same click start a view intent for the PLUS version's
		// store page.
		shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
				NetworkInfo.State.CONNECTED));
		main.findViewById(R.id.btnmainPLUS).performClick();
		Intent store = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.example.agkablokesithesabiplus",
				store.getDataString());
	}
}
