/*
 * Settings screen that lets the player pick difficulty, lives, starting stage, vibration and
 * sound, each from a single-choice dialog opened by tapping a layout row. onCreate binds the five
 * rows and attaches a click listener to each. Each listener logs a Flurry event through
 * flurryBtnAppCount, builds a dialog preselected from the stored value, and writes the tapped row
 * index straight back to Preferences. The stage dialog depends on the stored difficulty, which
 * decides both how many levels are offered (from CommanAppPrefrence) and which stage key is read
 * and written. onStart and onStop open and close the Flurry session, and the back key returns to
 * MainActivity.
 */
package com.torlador.diveideandconquer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

public class SettingActivity extends Activity{
	/**
	 * Store read and written by every dialog; _pre below is a second Preferences over the same
	 * context, used only by the stage listener to read the difficulty.
	 */
	public Preferences preferences;
	public TextView SettingTextObj;
	public Typeface tf;
	Preferences _pre;
	/**
	 * Supplies how many stages each difficulty offers in the stage dialog.
	 */
	CommanAppPrefrence _common;

	/**
	 * Row counts for the Easy, Medium and Hard stage lists, each clamped to at most items.length.
	 */
	int size,sizeMeadium,sizeHard;

	String TAG = "chartboost";

	Context cont = this;
  

	public RelativeLayout _difficultyLayout,_lifeLayout,_stageLayout,_vibrationLayout,_soundLayout;
	public TextView _difficultyLayoutTextObj;
	/**
	 * Master list of the 15 stage labels; every per-difficulty list is a prefix of it, so a row
	 * index from a shorter list names the same label here.
	 */
	final String[] items = { "level 1", "level 2", "level 3", "level 4","level 5", "level 6 ", "level 7", "level 8", "level 9","level 10", "level 11","level 12 ", "level 13", "level 14", "level 15" };
	/**
	 * Per-difficulty stage lists, rebuilt on each tap of the stage row before the matching dialog
	 * reads them.
	 */
	String[] newItem = { "level 1" };
	String[] newItemMediam = { "level 1" };
	String[] newItemHard = { "level 1" };
	/**
	 * Rows to preselect in the vibration and sound dialogs: 0 for on, 1 for off.
	 */
	int _value,_value2;
	public static  int  Seekbar_valueInt;
	 private SeekBar speed_seekBarObj;

	 
	static boolean check = true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_screen);

		_lifeLayout = (RelativeLayout)findViewById(R.id.lifeLayoutId);
		_difficultyLayout = (RelativeLayout)findViewById(R.id.difficultyLayoutId);
		_stageLayout = (RelativeLayout)findViewById(R.id.stageLayoutId3);
		_vibrationLayout = (RelativeLayout)findViewById(R.id.vibrationLayoutId);
		_soundLayout = (RelativeLayout)findViewById(R.id.soundLayoutId);
		

		
		
		// Built before the listeners are attached; the listeners read them only when a row is
		// tapped.
		_common = new CommanAppPrefrence(cont);
		_pre = new Preferences(cont);

		
		tf = Typeface.createFromAsset(getAssets(), "fonts/copperplate_gothic_light.ttf");
		preferences = new Preferences(cont);
	
		/**Difficulty controller on click listner**/
		_difficultyLayout.setOnClickListener(new RelativeLayout.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Each row logs its own event name before opening its dialog.
				flurryBtnAppCount("difficulty_btn_clicked");
				
				final String[] items = { "Easy", "Medium", "Hard" };
				AlertDialog.Builder builder = new AlertDialog.Builder(
						SettingActivity.this);
				builder.setTitle("Difficulty");
				// The preselected row is the stored difficulty: 0 Easy, 1 Medium, 2 Hard.
				builder.setSingleChoiceItems(items, preferences.getDifficulty_controler(),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int item) {
								// The labels are distinct, so this chain simply stores the tapped
								// index, e.g. tapping Medium stores 1; the dialog has no OK
								// button, so every tap saves at once.
								if (items[item].equals(items[0])) {
									preferences.setDifficulty_controler(0);	
									
									
								} else if (items[item].equals(items[1])) {
									
									preferences.setDifficulty_controler(1);
								
								}else if (items[item].equals(items[2])) {
									
									preferences.setDifficulty_controler(2);
		
								}
								
							}
						});
				AlertDialog alert = builder.create();
				alert.show();
				
			}
		});
		/**Difficulty controller on click **/
		
		
		/**Life controller on click listner**/
		_lifeLayout.setOnClickListener(new RelativeLayout.OnClickListener() {
			
			
						@Override
						public void onClick(View v) {
							flurryBtnAppCount("life_btn_clicked");
							// The stored value is the row index, not the count: 0 means "5 lives"
							// and 2 means "1 lives".
							final String[] items = { "5 lives", "3 lives", "1 lives" };
							AlertDialog.Builder builder = new AlertDialog.Builder(
									SettingActivity.this);
							builder.setTitle("Lives");
							builder.setSingleChoiceItems(items, preferences.getLife_controler(),
									new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int item) {
											if (items[item].equals(items[0])) {
												preferences.setLife_controler(0);	
											} 
											else if (items[item].equals(items[1])) {
												preferences.setLife_controler(1);	
												
											} 
											else if (items[item].equals(items[2])) {
												preferences.setLife_controler(2);	
											
											} 
										}
									});
							AlertDialog alert = builder.create();
							alert.show();
							
						}
		});

		/**Life controller on click **/
		
		
		/**Stage controller on click listner**/
		_stageLayout.setOnClickListener(new RelativeLayout.OnClickListener() {
			
			
						@Override
						public void onClick(View v) {
							flurryBtnAppCount("level_btn_clicked");
							
							// Each branch copies the first N master labels for the current
							// difficulty; e.g. a medium list size of 4 gives levels 1 to 4, while
							// 20 is clamped to all 15.
							if(_pre.getDifficulty_controler()== 0)
							{
								size = _common.getEasyListSize();
								
								if(size > items.length)
									size = items.length;
								
								newItem  = new String[size];
								for (int i = 0; i < size; i++) {
									newItem[i]=  items[i];
								}
							}
							else if (_pre.getDifficulty_controler() == 1)
							{
								 sizeMeadium = _common.getMediumListSize();
								 
								 if(sizeMeadium > items.length)
									 sizeMeadium = items.length;
									
								 newItemMediam  = new String[sizeMeadium];
									for (int i = 0; i < sizeMeadium; i++) {
										newItemMediam[i]=  items[i];
									}
							}else if (_pre.getDifficulty_controler() == 2)
							{
								
								sizeHard = _common.getHardListSize();
								
								if(sizeHard > items.length)
									sizeHard = items.length;
								
								newItemHard  = new String[sizeHard];
								for (int i = 0; i < sizeHard; i++) {
									newItemHard[i]=  items[i];
								}
							}
							
							// The difficulty is read again to choose the dialog; a value outside 0
							// to 2 shows no dialog at all.
							if (_pre.getDifficulty_controler() == 0){
							AlertDialog.Builder builder = new AlertDialog.Builder(SettingActivity.this);
							builder.setTitle("Stage");
							builder.setSingleChoiceItems(newItem, preferences.getstageLevel(),
									new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int item) {
											// No dialog-local array exists in this listener, so
											// items is the 15-label field; row k of newItem equals
											// items[k], so tapping "level 3" stores 2.
											if (items[item].equals(items[0])) {
												preferences.setstageLevel(0);	
											} 
											else if (items[item].equals(items[1])) {
												preferences.setstageLevel(1);
											} 
											else if (items[item].equals(items[2])) {
												preferences.setstageLevel(2);
											} 
											else if (items[item].equals(items[3])) {
												preferences.setstageLevel(3);
											} 
											else if (items[item].equals(items[4])) {
												preferences.setstageLevel(4);	
											}
											else if (items[item].equals(items[5])) {
											preferences.setstageLevel(5);
											}
											else if (items[item].equals(items[6])) {
												preferences.setstageLevel(6);
											}
											else if (items[item].equals(items[7])) {
												preferences.setstageLevel(7);	
											}
											else if (items[item].equals(items[8])) {
											preferences.setstageLevel(8);
											}
											else if (items[item].equals(items[9])) {
												preferences.setstageLevel(9);
											}
											else if (items[item].equals(items[10])) {
												preferences.setstageLevel(10);	
											}else if (items[item].equals(items[11])) {
											preferences.setstageLevel(11);
											}
											else if (items[item].equals(items[12])) {
												preferences.setstageLevel(12);
											}
											else if (items[item].equals(items[13])) {
												preferences.setstageLevel(13);
											}
											else if (items[item].equals(items[14])) {
												preferences.setstageLevel(14);
											}
										}
									});
							AlertDialog alert = builder.create();
							alert.show();
							}else if (_pre.getDifficulty_controler() == 1){
								AlertDialog.Builder buildernew = new AlertDialog.Builder(SettingActivity.this);
								buildernew.setTitle("Stage");
								// Medium reads and writes its own stage key, so each difficulty
								// keeps its stage separately from the others.
								buildernew.setSingleChoiceItems(newItemMediam, preferences.getstageLevelMeadium(),
										new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int item) {
												if (items[item].equals(items[0])) {
													preferences.setstageLevelMeadium(0);	
												} 
												else if (items[item].equals(items[1])) {
													preferences.setstageLevelMeadium(1);
												} 
												else if (items[item].equals(items[2])) {
													preferences.setstageLevelMeadium(2);
												} 
												else if (items[item].equals(items[3])) {
													preferences.setstageLevelMeadium(3);
												} 
												else if (items[item].equals(items[4])) {
													preferences.setstageLevelMeadium(4);		
												}
												else if (items[item].equals(items[5])) {
												preferences.setstageLevelMeadium(5);		
												}
												else if (items[item].equals(items[6])) {
													preferences.setstageLevelMeadium(6);		
												}
												else if (items[item].equals(items[7])) {
													preferences.setstageLevelMeadium(7);		
												}
												else if (items[item].equals(items[8])) {
												preferences.setstageLevelMeadium(8);		
												}else if (items[item].equals(items[9])) {
													preferences.setstageLevelMeadium(9);		
												}
												else if (items[item].equals(items[10])) {
													preferences.setstageLevelMeadium(10);		
												}
												else if (items[item].equals(items[11])) {
												preferences.setstageLevelMeadium(11);		
												}
												else if (items[item].equals(items[12])) {
													preferences.setstageLevelMeadium(12);		
												}
												else if (items[item].equals(items[13])) {
													preferences.setstageLevelMeadium(13);		
												}
												else if (items[item].equals(items[14])) {
													preferences.setstageLevelMeadium(14);		
												}
											}
										});
								AlertDialog alert = buildernew.create();
								alert.show();
								
								
							}else if (_pre.getDifficulty_controler() == 2){
								AlertDialog.Builder builderHard = new AlertDialog.Builder(SettingActivity.this);
								builderHard.setTitle("Stage");
								// Hard uses its own stage key in the same way, with the list built
								// from sizeHard.
								builderHard.setSingleChoiceItems(newItemHard, preferences.getstageLevelHard(),
										new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int item) {
												if (items[item].equals(items[0])) {
													preferences.setstageLevelHard(0);	
												} 
												else if (items[item].equals(items[1])) {
													preferences.setstageLevelHard(1);
												} 
												else if (items[item].equals(items[2])) {
													preferences.setstageLevelHard(2);
												} 
												else if (items[item].equals(items[3])) {
													preferences.setstageLevelHard(3);
												} 
												else if (items[item].equals(items[4])) {
													preferences.setstageLevelHard(4);		
												}
												else if (items[item].equals(items[5])) {
												preferences.setstageLevelHard(5);		
												}
												else if (items[item].equals(items[6])) {
													preferences.setstageLevelHard(6);		
												}
												else if (items[item].equals(items[7])) {
													preferences.setstageLevelHard(7);		
												}
												else if (items[item].equals(items[8])) {
												preferences.setstageLevelHard(8);		
												}else if (items[item].equals(items[9])) {
													preferences.setstageLevelHard(9);		
												}
												else if (items[item].equals(items[10])) {
													preferences.setstageLevelHard(10);		
												}
												else if (items[item].equals(items[11])) {
												preferences.setstageLevelHard(11);		
												}
												else if (items[item].equals(items[12])) {
													preferences.setstageLevelHard(12);		
												}
												else if (items[item].equals(items[13])) {
													preferences.setstageLevelHard(13);		
												}
												else if (items[item].equals(items[14])) {
													preferences.setstageLevelHard(14);		
												}
											}
										});
								AlertDialog alert = builderHard.create();
								alert.show();
															}
							
							
							
						}
		});
		/**Stage controller on click **/
		
	

		/**vibration controller on click listner**/
		_vibrationLayout.setOnClickListener(new RelativeLayout.OnClickListener() {
			
			
			@Override
			public void onClick(View v) {
				flurryBtnAppCount("vibration_btn_clicked");
				final String[] items = { "on", "off" };
				
				// Maps the stored flag to a row: true preselects "on" (0), false preselects "off"
				// (1).
				if( preferences.getVibration()== true)
					 _value = 0;
				 else 
					 _value = 1;
				
				 
				
				AlertDialog.Builder builder = new AlertDialog.Builder(SettingActivity.this);
				builder.setTitle("Vibration");
				
				builder.setSingleChoiceItems(items,_value,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int item) {
								// Row 0 stores true and row 1 stores false, the reverse of the
								// mapping used to preselect.
								if (items[item].equals(items[0])) {
									preferences.setVibration(true);	
					
								} 
								else if (items[item].equals(items[1])) {
									preferences.setVibration(false);	
								} 
							}
						});
				AlertDialog alert = builder.create();
				
				
				alert.show();
				
			
			}
});
		/**vibration  controller on click **/
		
		
		/**Sound controller on click listner**/
		_soundLayout.setOnClickListener(new RelativeLayout.OnClickListener() {
			
			
						@Override
						public void onClick(View v) {
							flurryBtnAppCount("sound_btn_clicked");
							
							final String[] items = { "on", "off" };
							
							// Same flag-to-row mapping as vibration, using _value2 so the two
							// dialogs never share a preselected row.
							if( preferences.getSoud()== true)
								 _value2 = 0;
							 else 
								 _value2 = 1;
			// Creating and Building the Dialog 
							
							AlertDialog.Builder builder = new AlertDialog.Builder(SettingActivity.this);
							builder.setTitle("Sound");
							builder.setSingleChoiceItems(items,_value2,
									new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int item) {
											// The new sound flag is saved on tap; there is no
											// confirm button.
											if (items[item].equals(items[0])) {
												preferences.setSound(true);	
												
												
											
								
											} 
											else if (items[item].equals(items[1])) {
												preferences.setSound(false);	
												
											} 
											
										}
									});
							AlertDialog alert = builder.create();
							alert.show();
							
						}
		});
		/**Sound controller on click **/
		
		
	}
	

	
	@Override
	protected void onStart() {

	// Paired with onEndSession in onStop, so each visible period of this screen is one analytics
	// session.
	FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
	super.onStart();
	}

	@Override
	protected void onStop() {

	FlurryAgent.onEndSession(this);
	super.onStop();
	}
	
	/**
	 * Records a page view and then the named event; every row listener calls this first.
	 */
	public void flurryBtnAppCount(String e){
		FlurryAgent.onPageView();
		FlurryAgent.logEvent(e);
	}
	
	/**
	 * Intent for back Button Pressed 
	 */

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// Back Button Pressed
		case KeyEvent.KEYCODE_BACK:
			// CLEAR_TOP brings an existing MainActivity to the front and drops activities above
			// it; the "activity" extra is set to "end" and finish removes this screen.
			Intent i = new Intent(this, MainActivity.class);
			i.putExtra("activity", "end");
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			finish();
			
			break;
		}
		// Keys other than back reach the default handling unchanged.
		return super.onKeyDown(keyCode, event);
	}
}
