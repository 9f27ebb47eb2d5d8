/*
 * Shows a splash screen for about four seconds while a background thread may play the menu music.
 * When the time is up, it releases the player, closes itself and opens MainActivity with an
 * "activity" extra of "start". Pressing Back clears the shared _active flag, which ends the
 * countdown and stops the launch.
 */
package com.torlador.diveideandconquer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

public class SpleshActivity extends Activity {
	
	Thread splashTread;
	protected boolean _active = true;
	protected int _splashTime = 3500;
	MediaPlayer mp;
	boolean _sound;
	ProgressDialog pd;
	public static Integer current = 0;
	public static int position = 0;
	boolean no;
	int flag = 0;
	Preferences preferences;
	public static Integer id1[] = new Integer[50];
	public static Integer id2[] = new Integer[50];
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash_screen);
		preferences = new Preferences(getApplicationContext());
		mp = MediaPlayer.create(SpleshActivity.this, R.raw.main_menu);
		_sound = preferences.getSoud();

		splashTread = new Thread() {
			@Override
			public void run() {
				int waited = 0;
				try {
					// The flag is checked once per second, so with _splashTime 3500 the loop
					// sleeps four times, until waited reaches 4000.
					while (_active && (waited < _splashTime)) {
						if (_sound)
							mp.start();
						sleep(1000);
						if (_active)
							waited += 1000;
					}
				} catch (InterruptedException e) {

				} finally {
					mp.release();
					finish(); 
					if(_active){
						Intent info = new Intent(SpleshActivity.this,
								MainActivity.class);
						info.putExtra("activity", "start");
						startActivity(info);
					}
				}
			}
		};
		splashTread.start();
	}
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The running thread leaves its loop after its current sleep and sees this flag, so it
			// skips opening MainActivity.
			_active = false;
			if (_sound)
				mp.stop();
			finish();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
