/*
 * Single-phase cable cross-section screen: it labels its views in Turkish or English using a
 * language index passed in the starting intent, then waits for input. Two click listeners share
 * the activity's sebeke_sec field. The radio listener sets it to 1 for underground or 2 for
 * overhead, and the calculate listener reads it. On calculate, the demand power and cable length
 * are checked and turned into a cross-section by a fixed formula. The result is matched against a
 * table of standard sizes to show a minimum and a recommended size, and results above 300 mm2 get
 * only a warning.
 */
package com.lorrora.agkablokesithesabi;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

public class MonoActivity extends Activity {

	/**
	 * 1 means underground and 2 means overhead; the calculate step raises the recommended size to
	 * at least 6 mm2 only when this is 2.
	 */
	int sebeke_sec; // yeralti/havai secimini yapmasi icin
	public static int dil;

	public int sdkversion = android.os.Build.VERSION.SDK_INT; // telefonun sdk
																// versiyonunu
																// alıyor
	
	//DIL DESTEGI
	private String[] buton = { "HESAPLA", "CALCULATE" };
	/**
	 * Entries come in pairs, Turkish then English, so each lookup is yazi[base + dil] with an even
	 * base; dil must be 0 or 1, since buton has just two entries.
	 */
	private String[] yazi = { "Monofaze Hesaplama",
			"Single Phase Calculation",
			"Talep Gücü (kW)",
			"Demand Power (kW)",
			"Kablo Boyu (M)",
			"Cable Length (M)",
			"Yeraltı",
			"Underground",
			"Havai",
			"Overhead",
			"Talep gücünü boş bırakmayınız!",
			"Do not empty the demand for power!",
			"Talep gücü sıfırdan büyük bir sayı olmalı!",
			"Power demand must be greater than zero!",
			"Kablo boyunu boş bırakmayınız!",
			"Do not leave empty cable length!",
			"Kablo boyu sıfırdan büyük bir sayı olmalı!",
			"The cable length must be a number greater than zero!",
			"Hesaplanan Kablo Kesiti : ",
			"Cable cross-section caltulated : ",
			"Minimum Kablo Kesiti : ",
			"The minimum cable cross-section : ",
			"Önerilen Kablo Kesiti : ",
			"Recommended cable cross-section : ",
			"Bakır",
			"Copper",
			"DİKKAT! Hesaplanan kablo kesiti 300mm2'nin üzerindedir.",
			"ATTENTION! Calculated cable cross-section is greater then 300mm2.",
			"Minimum kesitin 300 mm2 olduğuna DİKKAT!",
			"Please note that minimum cross-section 300mm2" };
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this,"com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lytmono);

		// dil
		Intent MonoIntent = getIntent();
		Bundle values = MonoIntent.getExtras();
		// Static, so it keeps the last language passed in across instances; every label and toast
		// below indexes with it.
		dil = values.getInt("dil");

		// Devices below Honeycomb have no action bar, so the window title carries the screen name
		// there; newer ones show a fixed title with the screen name as subtitle.
		if (sdkversion < android.os.Build.VERSION_CODES.HONEYCOMB) {
			getWindow().setTitle(yazi[dil]);
		} else {
			getActionBar().setTitle("Deniz Kaya");
			getActionBar().setSubtitle(yazi[dil]);

		}
			
		TextView txttalepgucu = (TextView) findViewById(R.id.txttalepgucu);
		txttalepgucu.setText(yazi[2+dil]);
		TextView txtkabloboyu = (TextView) findViewById(R.id.txtkabloboyu);
		txtkabloboyu.setText(yazi[4+dil]);
		EditText strtalepgucu = (EditText) findViewById(R.id.strtalepgucu);
		EditText strkabloboyu = (EditText) findViewById(R.id.strkabloboyu);
		RadioButton secenek_yeralti = (RadioButton) findViewById(R.id.secenek_yeralti);
		secenek_yeralti.setText(yazi[6+dil]);
		RadioButton secenek_havai = (RadioButton) findViewById(R.id.secenek_havai);
		secenek_havai.setText(yazi[8+dil]);
		Button btnhesapla = (Button) findViewById(R.id.btnmonohesapla);
		btnhesapla.setText(buton[0+dil]);


		TextView txtHesaplanan = (TextView) findViewById(R.id.txtHesaplanan);
		TextView txtMinimum = (TextView) findViewById(R.id.txtMinimum);
		TextView txtOnerilen = (TextView) findViewById(R.id.txtOnerilen);
		final DecimalFormat decimalFormat = new DecimalFormat("0.00"); // degerlerin
																		// noktadan
																		// sonra
																		// 2
																		// basamakta
																		// goruntulenmesi

		secenek_yeralti.setChecked(true);
		// Matches the underground button checked just above, so a calculation made before any
		// radio click uses underground rules.
		sebeke_sec = 1;

		RadioChoiceListener secenek_sec = new RadioChoiceListener(
				secenek_yeralti, secenek_havai);

		secenek_yeralti.setOnClickListener(secenek_sec);
		secenek_havai.setOnClickListener(secenek_sec);

		btnhesapla.setOnClickListener(new CalculateClickListener(
				txtHesaplanan, txtMinimum, txtOnerilen, strtalepgucu,
				strkabloboyu, decimalFormat));


	}

	// A recreated screen gets its checked button back after onCreate, so sebeke_sec follows it.
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		sebeke_sec = ((RadioButton) findViewById(R.id.secenek_havai)).isChecked() ? 2 : 1;
	}

	class RadioChoiceListener implements View.OnClickListener {

		private final RadioButton secenek_yeralti;
		private final RadioButton secenek_havai;

		RadioChoiceListener(RadioButton btnYeralti, RadioButton btnHavai) {
			secenek_yeralti = btnYeralti;
			secenek_havai = btnHavai;
		}

		@Override
		public void onClick(View v) {
			// The clicked button is told apart by comparing its label with the labels of the two
			// buttons this listener holds.
			RadioButton btnAction = (RadioButton) v;

			// radio buttonların secilip secilmemesi
			if (btnAction.getText() == secenek_yeralti.getText())
				sebeke_sec = 1;

			if (btnAction.getText() == secenek_havai.getText())
				sebeke_sec = 2;
		}
	}

	class CalculateClickListener implements View.OnClickListener {

		private final TextView txtHesaplanan;
		private final TextView txtMinimum;
		private final TextView txtOnerilen;
		private final EditText strtalepgucu;
		private final EditText strkabloboyu;
		private final DecimalFormat decimalFormat;

		@Override
		public void onClick(View v) {
			// Old results are hidden first so a rejected input never leaves a stale answer on
			// screen.
			txtHesaplanan.setVisibility(View.INVISIBLE);// gorunmez yap
			txtMinimum.setVisibility(View.INVISIBLE);
			txtOnerilen.setVisibility(View.INVISIBLE);

			double talep = 0;
			double kablo = 0;
			double formulsonuc;
			// These defaults remain when the result is at most 1.5: for example, 1 kW over 50 m
			// gives 0.074*1000*50/3000 ≈ 1.23, shown as minimum 1.5 and recommended 2.5.
			double enaz = 1.5;
			double onerilen = 2.5;

			// Standard sizes in ascending order; the repeated 300 keeps index i+2 inside the array
			// when the result lies between 240 and 300.
			double[] kablokesiti = { 1.5, 2.5, 4, 6, 10, 16, 25, 35, 50,
					70, 95, 120, 150, 185, 240, 300, 300 };

			// girdi kontrolu
			if (strtalepgucu.getText().length() == 0) {
				Toast.makeText(getApplicationContext(), yazi[10+dil],
						Toast.LENGTH_LONG).show();
				return;
			} else if (strkabloboyu.getText().length() == 0) {
				Toast.makeText(getApplicationContext(), yazi[14+dil],
						Toast.LENGTH_LONG).show();
				return;
			}

			// A value that is no number, such as a lone ".", stays 0 and gets the "greater than
			// zero" message below.
			try {
			// Demand is entered in kW and converted to W here, so the formula below works in
			// watts.
			talep = Double.parseDouble(strtalepgucu.getText()
					.toString()) * 1000;
			kablo = Double.parseDouble(strkabloboyu.getText()
					.toString());
			} catch (NumberFormatException e) {
			}

			if (talep == 0) {
				Toast.makeText(getApplicationContext(),
						yazi[12+dil], Toast.LENGTH_LONG)
						.show();
				return;
			} else if (kablo == 0) {
				Toast.makeText(getApplicationContext(),
						yazi[16+dil], Toast.LENGTH_LONG)
						.show();
				return;
			} else {
				// formul icin
				formulsonuc = 0.074 * talep * kablo / 3000;

				// Example: 5 kW over 100 m gives 0.074*5000*100/3000 ≈ 12.333, shown as 12.33.
				txtHesaplanan.setText(yazi[18+dil] + decimalFormat.format(formulsonuc));

				txtHesaplanan.setVisibility(View.VISIBLE);
				// Above 300 mm2 no table size fits, so only the warning is shown and the minimum
				// and recommended lines stay hidden.
				if (formulsonuc > 300) {

					txtMinimum.setText(yazi[26+dil]);
					txtMinimum.setVisibility(View.VISIBLE);

					return;
				}

				// Because the table ascends, the condition holds for a leading run of entries and
				// the last match wins. For 12.333 it holds up to 10 (i=4), giving minimum 16 and
				// recommended 25. The labels are rewritten on every pass, so the text left on
				// screen comes from the final pass.
				for (int i = 0; i < kablokesiti.length; i++) {

					if (formulsonuc > kablokesiti[i]) {
						enaz = kablokesiti[i + 1];
						onerilen = kablokesiti[i + 2];
					}

					txtMinimum.setText(yazi[20+dil] + enaz + " mm2-" + yazi[24+dil]);
					txtMinimum.setVisibility(View.VISIBLE);

					// For overhead lines a recommendation below 6 is raised to 6; the 1.23 case
					// above shows 6 instead of 2.5. Later passes cannot undo this, since the table
					// condition never becomes true again once false.
					if ((sebeke_sec==2) && (onerilen < 6))
						onerilen = 6;

					txtOnerilen.setText(yazi[22+dil] + onerilen + " mm2-" + yazi[24+dil]);

					// Reached when the result exceeds 185, where entry 185 sets the recommendation
					// to 300; the recommended line is then replaced by the note about 300 mm2.
					if (onerilen == 300) {
						txtOnerilen.setText(yazi[28+dil]);
					}

					txtOnerilen.setVisibility(View.VISIBLE);
				}

			}
		}

		CalculateClickListener(TextView txtHesaplanan, TextView txtMinimum,
				TextView txtOnerilen, EditText strtalepgucu,
				EditText strkabloboyu, DecimalFormat decimalFormat) {
			this.txtHesaplanan = txtHesaplanan;
			this.txtMinimum = txtMinimum;
			this.txtOnerilen = txtOnerilen;
			this.strtalepgucu = strtalepgucu;
			this.strkabloboyu = strkabloboyu;
			this.decimalFormat = decimalFormat;
		}
	}
}
