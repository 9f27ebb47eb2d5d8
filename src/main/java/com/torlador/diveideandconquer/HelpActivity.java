/*
 * Shows the help layout without a title bar and closes on the back key.
 */
package com.torlador.diveideandconquer;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

public class HelpActivity extends  Activity{
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to precede setContentView, since window features can't be requested once content is
		// added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.help_screen);
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
	    if (keyCode == KeyEvent.KEYCODE_BACK)  {
	    	finish();
	        return true;
	    } 
	    else  {
	        return super.onKeyDown(keyCode, event);
	    }
	}
}
