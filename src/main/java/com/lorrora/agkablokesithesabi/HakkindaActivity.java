/*
 * Shows an about screen whose heading, program title and software note are picked from a
 * two-language string table by the language index passed in the starting intent's "dil" extra. The
 * index is read in onCreate before any text is set, so every lookup below uses it.
 */
package com.lorrora.agkablokesithesabi;

import adrt.ADRTLogCatReader;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

public class HakkindaActivity extends Activity {

	public int sdkversion = Build.VERSION.SDK_INT;
	/**
	 * Entries come in pairs, Turkish at the even slot and English at the next odd slot, so base +
	 * dil picks one: with dil 1 and base 4 the text is "Demo Software".
	 */
	private String[] yazi = new String[6];
	public static int dil;

	public HakkindaActivity() {
		yazi[0] = "Hakk\u0131nda";
		yazi[1] = "About";
		yazi[2] = "AG Kablo Kesit Hesab\u0131 1.7";
		yazi[3] = "LV Cable Section Calculation v1.7";
		yazi[4] = "Demo Yaz\u0131l\u0131m";
		yazi[5] = "Demo Software";

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lythakkinda);

		Bundle paketi = getIntent().getExtras();
		dil = paketi.getInt("dil");

		// Devices below API 11 have no action bar, so the window title carries the heading there.
		if (sdkversion < Build.VERSION_CODES.HONEYCOMB)
			getWindow().setTitle(yazi[dil]);
		else {
			ActionBar ab = getActionBar();
			ab.setTitle("Selim ORNEK");
			ab.setSubtitle(yazi[dil]);
		}

		TextView txtView = (TextView) findViewById(R.id.txtprgbasligi);
		txtView.setText(yazi[2 + dil]);

		txtView = (TextView) findViewById(R.id.txtyazilim);
		txtView.setText(yazi[4 + dil]);

	}
}
