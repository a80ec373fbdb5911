/*
 * Opens the help and about screens from the main screen first in Turkish, then in English, and
 * checks the subtitle plus the help image or the about texts. After each pass the test clicks the
 * main screen's language toggle. The second open therefore gets the other language from the main
 * screen that starts it.
 */
package com.lorrora.agkablokesithesabi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpAboutTest {

	@Test
	public void helpShowsImageOfEachLanguage() {
		MainActivity main = MainActivityTest.start();
		int[] images = { R.drawable.agkabloyardimtr, R.drawable.agkabloyardimen };
		String[] subtitles = { "Program Özellikleri", "Software Features" };
		for (int dil = 0; dil < 2; dil++) {
			YardimActivity help = MainActivityTest.open(main, R.id.btnmainYARDIM,
					YardimActivity.class);
			assertEquals(subtitles[dil], help.getActionBar().getSubtitle());
			ImageView image = (ImageView) help.findViewById(R.id.yardim);
			// getCreatedFromResId tells which drawable resource the image was loaded from, so the
			// check compares resource ids rather than bitmaps.
			assertEquals(images[dil], shadowOf(image.getDrawable()).getCreatedFromResId());
			main.findViewById(R.id.btnmainDIL).performClick();
		}
	}

	@Test
	public void aboutShowsTextsOfEachLanguage() {
		MainActivity main = MainActivityTest.start();
		String[][] texts = { { "Hakkında", "AG Kablo Kesit Hesabı 1.7", "Demo Yazılım" },
				{ "About", "LV Cable Section Calculation v1.7", "Demo Software" } };
		for (int dil = 0; dil < 2; dil++) {
			HakkindaActivity about = MainActivityTest.open(main, R.id.btnmainHAKKINDA,
					HakkindaActivity.class);
			assertEquals(texts[dil][0], about.getActionBar().getSubtitle());
			assertEquals(texts[dil][1],
					((TextView) about.findViewById(R.id.txtprgbasligi)).getText());
			assertEquals(texts[dil][2], ((TextView) about.findViewById(R.id.txtyazilim)).getText());
			// Toggling after the checks keeps index dil in step with the language of the next
			// open.
			main.findViewById(R.id.btnmainDIL).performClick();
		}
	}
}
