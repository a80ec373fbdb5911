/*
 * Shows a three-phase cable sizing screen in Turkish or English, chosen by the "dil" extra of the
 * starting Intent, and computes a cable cross-section from demand power and cable length. onCreate
 * labels the views from the yazi table, selects underground and hands the views to two listeners.
 * NetworkTypeListener records the underground or overhead choice in sebeke_sec2, and
 * CalculateClickListener validates the inputs, computes the section and maps it onto a list of
 * standard sizes, reading sebeke_sec2 and dil from the enclosing activity.
 */
package com.lorrora.agkablokesithesabi;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

public class TriActivity extends Activity {

    /**
     * Language index, 0 for Turkish and 1 for English; it is static, so all instances and the
     * listeners share the last value read from an Intent.
     */
    public static int dil;
	/**
	 * Network type for the calculation: 1 for underground, 2 for overhead, which only raises the
	 * recommended size to at least 6 mm2.
	 */
	int sebeke_sec2;
	public int sdkversion = Build.VERSION.SDK_INT;
private String[] buton={"HESAPLA","CALCULATE"};
        /**
         * Turkish and English texts alternate, so yazi[k+dil] picks the language for the text pair
         * that starts at even index k.
         */
        private String[] yazi={"Trifaze Hesaplama","Three Phase Calculation",
                "Talep Gücü (kW)","Demand Power (kW)",
                "Kablo Boyu (M)","Cable Length (M)",
                "Yeraltı","Underground",
                "Havai","Overhead",
                "Talep gücünü boş bırakmayınız!","Do not empty the demand for power!",
                "Talep gücü sıfırdan büyük bir sayı olmalı!","Power demand must be greater than zero!",
                "Kablo boyunu boş bırakmayınız!","Do not leave empty cable length!",
                "Kablo boyu sıfırdan büyük bir sayı olmalı!","The cable length must be a number greater than zero!",
                "Hesaplanan Kablo Kesiti : ","Cable cross-section caltulated : ",
                "Minimum Kablo Kesiti : ","The minimum cable cross-section : ",
                "Önerilen Kablo Kesiti : ","Recommended cable cross-section : ",
                "Bakır","Copper",
        "DİKKAT! Hesaplanan kablo kesiti 300mm2'nin üzerindedir.","ATTENTION! Calculated cable cross-section is greater then 300mm2.",
        "Minimum kesitin 300 mm2 olduğuna DİKKAT!","Please note that minimum cross-section 300mm2"
    };

	@Override
	public void onCreate(Bundle savedInstanceState) {
                        ADRTLogCatReader.onContext(this, "com.aide.ui");
     
      super.onCreate(savedInstanceState);
	  setContentView(R.layout.lyttri);

	// get the Intent that started this Activity
		Intent in = getIntent();
		// get the Bundle that stores the data
        Bundle extras = in.getExtras();
       // getInt gives 0 for a missing "dil" key, so the screen then falls back to Turkish.
       dil = extras.getInt("dil");

	  // Before Honeycomb there is no action bar, so the screen name goes into the window title; on
	  // later versions it becomes the action bar subtitle.
	  if(sdkversion<Build.VERSION_CODES.HONEYCOMB){
      getWindow().setTitle(yazi[dil]);
      }
    else{
      getActionBar().setTitle("Arda Korkmaz");
      getActionBar().setSubtitle(yazi[dil]);
    }

    TextView txttalepgucu = (TextView) super.findViewById(R.id.txttalepgucu2);
    txttalepgucu.setText(yazi[2+dil]);
    TextView txtkabloboyu = (TextView) super.findViewById(R.id.txtkabloboyu2);
    txtkabloboyu.setText(yazi[4+dil]);
    EditText talep_gucu = (EditText) super.findViewById(R.id.strtalepgucu2);
    EditText kablo_boyu = (EditText) super.findViewById(R.id.strkabloboyu2);
    RadioButton secenek_yeralti = (RadioButton) super.findViewById(R.id.secenek_yeralti2);
    secenek_yeralti.setText(yazi[6+dil]);
    RadioButton secenek_havai = (RadioButton) super.findViewById(R.id.secenek_havai2);
    secenek_havai.setText(yazi[8+dil]);
		
	  Button buton2hesapla=(Button)super.findViewById(R.id.btntrihesapla);
    buton2hesapla.setText(buton[0+dil]);
	TextView hesaplanan2=(TextView) super.findViewById(R.id.txtHesaplanan2);
    TextView minimum2=(TextView) super.findViewById(R.id.txtMinimum2);
    TextView onerilen2=(TextView) super.findViewById(R.id.txtOnerilen2);
	DecimalFormat iki_haneli=new DecimalFormat("0.00");
	// Underground is the default, and sebeke_sec2 is set by hand because setChecked does not fire
	// the click listener.
	secenek_yeralti.setChecked(true);sebeke_sec2=1;
	
       
     secenek_yeralti.setOnClickListener(new NetworkTypeListener(secenek_yeralti, secenek_havai));
     secenek_havai.setOnClickListener(new NetworkTypeListener(secenek_yeralti, secenek_havai));
	
	buton2hesapla.setOnClickListener(new CalculateClickListener(hesaplanan2, minimum2, onerilen2, talep_gucu, kablo_boyu, iki_haneli));
	}

	// A recreated screen gets its checked button back after onCreate, so sebeke_sec2 follows it.
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
	  super.onRestoreInstanceState(savedInstanceState);
	  sebeke_sec2=((RadioButton) super.findViewById(R.id.secenek_havai2)).isChecked()?2:1;
	}

     class CalculateClickListener implements View.OnClickListener { 
       private final TextView hesaplanan2;
       private final TextView minimum2;
       private final TextView onerilen2;
       private final EditText talep_gucu2;
       private final EditText kablo_boyu2;
       private final DecimalFormat iki_haneli2;
 
       CalculateClickListener(TextView hesaplanan2, TextView minimum2, TextView onerilen2, EditText talep_gucu2, EditText kablo_boyu2, DecimalFormat iki_haneli2) { 

         this.hesaplanan2 = hesaplanan2;
         this.minimum2 = minimum2;
         this.onerilen2 = onerilen2;
         this.talep_gucu2 = talep_gucu2;
         this.kablo_boyu2 = kablo_boyu2;
         this.iki_haneli2 = iki_haneli2;
 
       } 
 
       public void onClick(View v) { 
         double talep_gucu_kw=0, talep_gucu_w, boy_katsayi, hesaplanan, boy=0;  
         double[] kesitler = {1.5, 2.5, 4, 6, 10, 16, 25, 35, 50, 70, 95, 120, 150, 185, 240, 300, 300}; 
         double minimum = kesitler[0]; 
         double onerilen = kesitler[1]; 
       	// Results are hidden first, so an input error leaves no stale figures from a previous
       	// click on screen.
       	hesaplanan2.setVisibility(View.INVISIBLE);
       	minimum2.setVisibility(View.INVISIBLE);
       	onerilen2.setVisibility(View.INVISIBLE);
       	if(talep_gucu2.getText().length()==0){
         Toast msj = Toast.makeText(getApplicationContext(), yazi[10+dil], Toast.LENGTH_LONG);
         msj.show();
       }
       else if(kablo_boyu2.getText().length()==0){
         Toast msj = Toast.makeText(getApplicationContext(),yazi[14+dil], Toast.LENGTH_LONG);
         msj.show();
       }
       else{   
              // A value that is no number, such as a lone ".", stays 0 and gets the "greater than
              // zero" message below.
              try{
              talep_gucu_kw=Double.parseDouble(talep_gucu2.getText().toString());
              boy=Double.parseDouble(kablo_boyu2.getText().toString());                         
              }catch(NumberFormatException e){}
			talep_gucu_w=talep_gucu_kw*1000;
            if(talep_gucu_w==0){
              Toast msj = Toast.makeText(getApplicationContext(), yazi[12+dil], Toast.LENGTH_LONG);
              msj.show();
           }
          else if(boy==0){
                  Toast msj = Toast.makeText(getApplicationContext(), yazi[16+dil], Toast.LENGTH_LONG);
                  msj.show();
        }
        else{
      	boy_katsayi=0.0124;
          // Power in watts times length, scaled by 0.0124/3000; for 10 kW over 100 m this is
          // 0.0124*10000*100/3000, about 4.13 mm2.
          hesaplanan = boy_katsayi*talep_gucu_w*boy/3000;

              hesaplanan2.setText(yazi[18+dil]+iki_haneli2.format(hesaplanan));
              hesaplanan2.setVisibility(View.VISIBLE);
                 // Above 300 mm2 the size list no longer applies, so only the warning is shown and
                 // the recommended line stays hidden.
                 if(hesaplanan>300){
                   minimum2.setText(yazi[26+dil]);
                   minimum2.setVisibility(View.VISIBLE);
                 }
               else{
                  // Each size the result exceeds moves minimum to the next size and recommended to
                  // the one after; for 4.13 the steps past 1.5, 2.5 and 4 leave minimum 6 and
                  // recommended 10. Results up to 300 never exceed the final 300 entries, so i+2
                  // stays inside the array.
                  for(int i=0;i<kesitler.length;i++){ 
                  if (hesaplanan>kesitler[i]){
                     minimum=kesitler[i+1];onerilen=kesitler[i+2];            
                  }
                   
                   // These lines run on every pass of the loop, so the values from the last pass
                   // are the ones left on screen.
                   minimum2.setText(yazi[20+dil]+minimum+" mm2-"+yazi[24+dil]);
                   minimum2.setVisibility(View.VISIBLE); 
                   // Overhead lines get at least 6 mm2 recommended; a result of 1.0 exceeds no
                   // size, keeps the recommended 2.5 and is raised here to 6.
                   if(sebeke_sec2==2){
                   if(onerilen<6){onerilen=6;}
                      
                   }
                   onerilen2.setText(yazi[22+dil]+onerilen+" mm2-"+yazi[24+dil]);
                   // Results above 185 mm2 reach a recommended 300, the end of the list, and a
                   // note about the 300 mm2 minimum replaces the size line.
                   if(onerilen==300){
                      onerilen2.setText(yazi[28+dil] );
                  }
                   onerilen2.setVisibility(View.VISIBLE); 
                     }
        }
         }
       } 
	   }
	   
	   
	   }
       
  class NetworkTypeListener implements View.OnClickListener { 
  	private final RadioButton secenek_yeralti2;
    private final RadioButton secenek_havai2;
     NetworkTypeListener(RadioButton secenek_yeralti2, RadioButton secenek_havai2) { 

       this.secenek_yeralti2 = secenek_yeralti2;
       this.secenek_havai2 = secenek_havai2;

     } 

     /**
      * Sets sebeke_sec2 by comparing the clicked button's text with the text of each of the two
      * buttons: 1 for underground, 2 for overhead.
      */
     public void onClick(View v) { 
       RadioButton sec = (RadioButton) v; 
       if (sec.getText() == secenek_yeralti2.getText()){
        sebeke_sec2 =1;}
       if (sec.getText() == secenek_havai2.getText()){
        sebeke_sec2 =2;}
       } 
	   
	   
}






}
