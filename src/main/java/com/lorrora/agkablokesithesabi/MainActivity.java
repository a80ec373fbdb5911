/*
 * Runs the start screen. It restores a saved language index from a config file on external
 * storage, labels the title and buttons from two-language tables, and routes button taps to other
 * screens, a store page or an exit dialog. The dil field is the shared state. The language toggle
 * rewrites it and relabels everything, each screen-opening listener passes it on as the "dil"
 * extra, and the exit confirmation writes it back to the file before finishing. onCreate sets dil
 * and wires every listener, so it runs before any of them.
 */
package com.lorrora.agkablokesithesabi;

import adrt.ADRTLogCatReader;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class MainActivity extends Activity {
	public int sdkversion = Build.VERSION.SDK_INT;
	public int dil;
	/**
	 * Labels in Turkish/English pairs read as buton[base + dil]; with dil 1 the exit button reads
	 * buton[10 + 1] = "Exit".
	 */
	private String[] buton = new String[16];
	/**
	 * Messages use the same pairing as the labels, so yazi[8 + dil] is the back-key hint in the
	 * current language.
	 */
	private String[] yazi = new String[12];

	public MainActivity() {
		buton[0] = "Monofaze";
		buton[1] = "Single Phase";
		buton[2] = "Trifaze";
		buton[3] = "Three Phase";
		buton[4] = "Yard\u0131m";
		buton[5] = "Help";
		buton[6] = "Hakk\u0131nda";
		buton[7] = "About";
		buton[8] = "PLUS Versiyon Hakk\u0131nda";
		buton[9] = "About PLUS Version";
		buton[10] = "\u00c7\u0131k\u0131\u015f";
		buton[11] = "Exit";
		buton[12] = "Evet";
		buton[13] = "Yes";
		buton[14] = "Hay\u0131r";
		buton[15] = "No";

		yazi[0] = "AG Kablo Kesit Hesab\u0131 v1.7";
		yazi[1] = "LV Cable Cross-Section Calcuations v1.7";
		yazi[2] = "Demo Yaz\u0131l\u0131m";
		yazi[3] = "Demo Software";
		yazi[4] = "AG Kablo Kesiti Hesaplama Program\u0131na Ho\u015fgeldiniz.";
		yazi[5] = "Welcome to the Cable Cross-Section Calculation Program.";
		yazi[6] = "Programdan \u00e7\u0131kmak istiyor musunuz?";
		yazi[7] = "Do you want to exit the program?";
		yazi[8] = "Program\u0131 kapatmak i\u00e7in \u00c7IKI\u015e men\u00fcs\u00fcn\u00fc kullan\u0131n\u0131z.";
		yazi[9] = "Use EXIT menu to close the program.";
		yazi[10] = "\u0130nternet Ba\u011flant\u0131n\u0131z Yok!";
		yazi[11] = "No Internet connection you!";

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);

		// Turkish (0) is the default when the file is absent or can't be read.
		dil = 0;

		// The saved language is stored as "dil=<n>"; only the digits are kept
		String SDCARD = Environment.getExternalStorageDirectory()
				.getAbsolutePath();
		String sFileName = SDCARD + "/agkkh.cfg";
		File kesitfile = new File(sFileName);
		if (kesitfile.exists()) {
			try {
				FileInputStream bs = new FileInputStream(kesitfile);
				InputStreamReader is = new InputStreamReader(bs);
				BufferedReader br = new BufferedReader(is);
				String okunan = br.readLine();

				// A line with no digits makes parseInt throw; the catch below shows the message as
				// a toast and dil keeps its default of 0.
				if (okunan != null)
					dil = Integer.parseInt(okunan.replaceAll("[\\D]", ""));

				bs.close();
			} catch (Exception e1) {
				Toast.makeText(getApplicationContext(), e1.getMessage(),
						Toast.LENGTH_LONG).show();
			}
		}

		setContentView(R.layout.main);

		if (sdkversion < Build.VERSION_CODES.HONEYCOMB)
			getWindow().setTitle(yazi[dil]);
		else {
			ActionBar ab = getActionBar();
			ab.setTitle("Selim ORNEK");
			ab.setSubtitle(yazi[dil]);
		}

		// The welcome dialog appears on every creation, titled with the demo notice.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(yazi[2 + dil]).setMessage(yazi[4 + dil])
				.setIcon(R.drawable.info);
		AlertDialog uyari = builder.create();
		uyari.show();

		final Button btnMono = (Button) findViewById(R.id.btnmainMONO);
		btnMono.setText(buton[0 + dil]);
		final Button btnTri = (Button) findViewById(R.id.btnmainTRI);
		btnTri.setText(buton[2 + dil]);
		final Button btnYardim = (Button) findViewById(R.id.btnmainYARDIM);
		btnYardim.setText(buton[4 + dil]);
		final Button btnHakkinda = (Button) findViewById(R.id.btnmainHAKKINDA);
		btnHakkinda.setText(buton[6 + dil]);
		final Button btnPlus = (Button) findViewById(R.id.btnmainPLUS);
		btnPlus.setText(buton[8 + dil]);
		final Button btnCikis = (Button) findViewById(R.id.btnmainCIKIS);
		btnCikis.setText(buton[10 + dil]);

		final ToggleButton btnDil = (ToggleButton) findViewById(R.id.btnmainDIL);
		// Text is cleared on both states, so only the background image shows which language is
		// active.
		btnDil.setTextOn("");
		btnDil.setTextOff("");
		// The toggle starts on the saved language, so the first tap switches away from it.
		btnDil.setChecked(dil == 1);
		// Only the English case changes the background here; with dil 0 the layout's own
		// background stays.
		if (dil == 1)
			btnDil.setBackgroundResource(R.drawable.tr);

		btnMono.setOnClickListener(new OpenMonoActivityListener());
		btnTri.setOnClickListener(new OpenTriActivityListener());
		btnYardim.setOnClickListener(new OpenYardimActivityListener());
		btnHakkinda.setOnClickListener(new OpenHakkindaActivityListener());
		btnPlus.setOnClickListener(new OpenPlayStoreListener());
		btnCikis.setOnClickListener(new ExitClickListener());

		btnDil.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {

				// By the time onClick runs, the toggle has already flipped its checked state, so
				// checked means English (1).
				if (btnDil.isChecked()) {
					btnDil.setBackgroundResource(R.drawable.tr);
					dil = 1;
				} else {
					btnDil.setBackgroundResource(R.drawable.en);
					dil = 0;
				}

				if (sdkversion < Build.VERSION_CODES.HONEYCOMB)
					getWindow().setTitle(yazi[dil]);
				else {
					ActionBar ab = getActionBar();
					ab.setTitle("Selim ORNEK");
					ab.setSubtitle(yazi[dil]);
				}

				// Labels set in onCreate don't follow dil on their own, so all six buttons are
				// relabelled after each switch.
				btnMono.setText(buton[0 + dil]);
				btnTri.setText(buton[2 + dil]);
				btnYardim.setText(buton[4 + dil]);
				btnHakkinda.setText(buton[6 + dil]);
				btnPlus.setText(buton[8 + dil]);
				btnCikis.setText(buton[10 + dil]);

			}
		});

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Returning true for every key marks the event as handled, so no key's default action
		// runs; back shows the exit hint instead of closing the screen.
		if (keyCode == KeyEvent.KEYCODE_BACK)
			Toast.makeText(getApplicationContext(), yazi[8 + dil],
					Toast.LENGTH_LONG).show();

		return true;
	}

	/**
	 * Each opening listener reads dil at tap time, so the next screen starts in the language shown
	 * at that moment.
	 */
	class OpenMonoActivityListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Context context = getApplicationContext();
			Intent monoIntent = new Intent(context, MonoActivity.class);
			monoIntent.putExtra("dil", dil);
			startActivity(monoIntent);
		}

	}

	class OpenTriActivityListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Context context = getApplicationContext();
			Intent triIntent = new Intent(context, TriActivity.class);
			triIntent.putExtra("dil", dil);
			startActivity(triIntent);
		}

	}

	class ExitClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {

			// One listener serves both buttons, but its switch acts only on the positive button,
			// so choosing No just dismisses the dialog.
			DialogInterface.OnClickListener exitConfirmClickListener = new SaveConfigAndExitListener();
			AlertDialog.Builder builder = new AlertDialog.Builder(
					MainActivity.this);
			builder.setTitle(yazi[2 + dil]);
			builder.setMessage(yazi[6 + dil]);

			builder.setPositiveButton(buton[12 + dil], exitConfirmClickListener);
			builder.setNegativeButton(buton[14 + dil], exitConfirmClickListener);
			builder.setIcon(R.drawable.soru);
			builder.show();
		}

		class SaveConfigAndExitListener implements DialogInterface.OnClickListener {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				switch (which) {
				case DialogInterface.BUTTON_POSITIVE:

					try {

						String SDCARD = Environment
								.getExternalStorageDirectory()
								.getAbsolutePath();
						String sFileName = SDCARD + "/agkkh.cfg";
						File kesitfile = new File(sFileName);
						// createNewFile does nothing if the file exists, and FileOutputStream
						// truncates it, so the file holds only the latest "dil=<n>", the single
						// line onCreate reads.
						kesitfile.createNewFile();

						FileOutputStream fs = new FileOutputStream(kesitfile);
						OutputStreamWriter os = new OutputStreamWriter(fs);

						os.append("dil=" + String.valueOf(dil));
						
						// The writer is closed first so its buffered characters are flushed into
						// the file stream before that stream closes.
						os.close();
						fs.close();					
						
					} catch (Exception e1) {
						Toast.makeText(getApplicationContext(), e1.getMessage(),
								Toast.LENGTH_LONG).show();
					}

					// Finishing happens even if saving failed; the next start then falls back to
					// whatever the file still holds, or to 0.
					MainActivity.this.finish();

					break;

				}

			}

		}

	}

	class OpenYardimActivityListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Context context = getApplicationContext();
			Intent yardimIntent = new Intent(context, YardimActivity.class);
			yardimIntent.putExtra("dil", dil);
			startActivity(yardimIntent);
		}

	}

	class OpenHakkindaActivityListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Context context = getApplicationContext();
			Intent hakkindaIntent = new Intent(context, HakkindaActivity.class);
			hakkindaIntent.putExtra("dil", dil);
			startActivity(hakkindaIntent);
		}

	}

	class OpenPlayStoreListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {

			// When offline, only a toast appears; otherwise a view intent opens the store page for
			// the URI.
			if (!MainActivity.this.internetBaglantiKontrol())
				Toast.makeText(getApplicationContext(), yazi[10 + dil],
						Toast.LENGTH_LONG).show();
			else {

				Uri uri = Uri
						.parse("https://play.google.com/store/apps/details?id=com.example.agkablokesithesabiplus");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
				MainActivity.this.startActivity(goToMarket);
			}
		}
	}

	/**
	 * True only when an active network exists and reports both available and connected; the null
	 * check comes first so the later calls never dereference a missing network info.
	 */
	boolean internetBaglantiKontrol() {
		ConnectivityManager con = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		return con.getActiveNetworkInfo() != null
				&& con.getActiveNetworkInfo().isAvailable()
				&& con.getActiveNetworkInfo().isConnected();
	}

	/**
	 * An exit confirmation that finishes the activity on the positive button without writing the
	 * config file.
	 */
	class ExitConfirmDialog implements View.OnClickListener {

		@Override
		public void onClick(View v) {

			DialogInterface.OnClickListener exitConfirmClickListener = new ExitConfirmClickListener();
			AlertDialog.Builder builder = new AlertDialog.Builder(
					MainActivity.this);
			builder.setTitle(yazi[2 + dil]);
			builder.setMessage(yazi[6 + dil]);

			builder.setPositiveButton(buton[10 + dil], exitConfirmClickListener);
			builder.setNegativeButton(buton[12 + dil], exitConfirmClickListener);
			builder.setIcon(R.drawable.soru);
			builder.show();

		}

		class ExitConfirmClickListener implements DialogInterface.OnClickListener {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				switch (which) {
				case DialogInterface.BUTTON_POSITIVE:

					MainActivity.this.finish();

					break;

				}

			}

		}

	}

}
