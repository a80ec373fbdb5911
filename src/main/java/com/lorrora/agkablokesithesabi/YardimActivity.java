/*
 * Shows a help image in Turkish or English, chosen by the "dil" extra of the starting Intent, and
 * puts the screen name from yazi into the window title or the action bar subtitle depending on the
 * Android version.
 */
package com.lorrora.agkablokesithesabi;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

public class YardimActivity extends Activity {
	/**
	 * Static, so it holds the last language value read by any instance of this screen.
	 */
	public static int dil;
public int sdkversion = Build.VERSION.SDK_INT;
private String[] yazi={"Program Özellikleri","Software Features"};

@Override
    public void onCreate(Bundle savedInstanceState) {
ADRTLogCatReader.onContext(this, "com.aide.ui");
        
      super.onCreate(savedInstanceState);
        setContentView(R.layout.lytyardim); 
		
		// get the Intent that started this Activity
		Intent in = getIntent();
		// get the Bundle that stores the data
        Bundle extras = in.getExtras();
    dil = extras.getInt("dil"); 

if(sdkversion<Build.VERSION_CODES.HONEYCOMB){
      getWindow().setTitle(yazi[dil]);
      }
    else{
      getActionBar().setTitle("Arda Korkmaz");
      getActionBar().setSubtitle(yazi[dil]);
    }
        
		ImageView yardim = (ImageView) super.findViewById(R.id.yardim);
		// Only 0 and 1 select an image; any other language value sets no image here.
		if(dil==0){
		yardim.setImageResource(R.drawable.agkabloyardimtr);
		}
		if(dil==1){
		yardim.setImageResource(R.drawable.agkabloyardimen);
		}
		}
	}
