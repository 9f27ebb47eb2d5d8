/*
 * Main menu screen: each creation bumps a stored open count in Preferences, then wires three image
 * buttons that each log an analytics event and start the play, settings or help activity.
 * Analytics sessions open in onStart and close in onStop, so events logged from the buttons fall
 * inside a session.
 */
package com.torlador.diveideandconquer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import com.flurry.android.FlurryAgent;

public class MainActivity extends Activity {
	ImageButton _playImageButton;
	ImageButton _settingImageButton;
	ImageButton _helpImageButton;
	Preferences preferences;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_menu_screen);
		preferences = new Preferences(getApplicationContext());
		// Read-modify-write on the stored count; the getter's default of 0 makes the first launch
		// write 1, and it runs on every creation, including recreations after a configuration
		// change.
		preferences.setRateAppCount(preferences.getRateThisAppCount() +1);
		
		_playImageButton = (ImageButton) findViewById(R.id.playbutton);
		_settingImageButton = (ImageButton)findViewById(R.id.settingButton);
		_helpImageButton = (ImageButton) findViewById(R.id.helpbutton);
		
		_playImageButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				flurryBtnAppCount("play_btn_clicked");
				Intent intent = new Intent(MainActivity.this , DivideAndConquerActivity.class);
				startActivity(intent);
			}
		});
		
		_settingImageButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				flurryBtnAppCount("setting_btn_clicked");
				Intent intent = new Intent(MainActivity.this , SettingActivity.class);
				startActivity(intent);
			}
		});
		
		_helpImageButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				flurryBtnAppCount("help_btn_clicked");
				Intent intent = new Intent(MainActivity.this , HelpActivity.class);
				startActivity(intent);
			}
		});
	}

	
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
	    if (keyCode == KeyEvent.KEYCODE_BACK)  {
	    	finish();
	    } 
	    return super.onKeyDown(keyCode, event);
	}

	
	
	@Override
	protected void onStart() {
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
		super.onStart();
	}
	
	

	@Override
	protected void onStop() {
		FlurryAgent.onEndSession(this);
		super.onStop();
	}
	
	
	/**
	 * Records a page view and then a named event; the string passed in is the event name that
	 * analytics receives.
	 */
	public void flurryBtnAppCount(String string)
	{
		FlurryAgent.onPageView();
		FlurryAgent.logEvent(string);
	}
}
