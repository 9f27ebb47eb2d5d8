/*
 * Wraps one private SharedPreferences file of game settings and counters. Each setter opens its
 * own editor and commits synchronously, so the value is on disk before it returns. Each getter
 * supplies its own default for a missing key, and those defaults differ (0, 1, false or true), so
 * a key never written still reads as a definite value.
 */
package com.torlador.diveideandconquer;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {
	
	/**
	 * Key names are per-instance fields but fixed strings; changing any of them orphans values
	 * already saved under the old name.
	 */
	String MASTER_NAME = "mysticmatrix_master";
	String RATE_THIS_APP_PREF = "rateThisAppPref";
	String RATE_THIS_APP_COUNT = "rateThisAppCount";
	String Life_controler = "speedcont";
	String Stage_level = "chose_back_str";
	String Stage_level_Meadium = "chose_back_str_meadium";
	String Stage_level_Hard = "chose_back_str_hard";
	String Difficulty_controler = "densitycont";
	String COUNT_THIS_APP_PREF = "countThisAppPref";
	String VIBRATE_THIS_APP_PREF = "vibrateThisAppPref";
	String Sound_THIS_APP_PREF = "soundThisAppPref";
	String fingerButton = "toast activity";
    
	/**
	 * Shared by all accessors below; assigned once in the constructor.
	 */
	SharedPreferences mysticMatrixPref;
	
	public Preferences(Context context) {
		mysticMatrixPref =  context.getSharedPreferences(MASTER_NAME, Context.MODE_PRIVATE);
	}
	
	void setRateThisAppPref(boolean val){
		SharedPreferences.Editor prefEditor = mysticMatrixPref.edit();
		prefEditor.putBoolean(RATE_THIS_APP_PREF, val);
		// commit() blocks until written and returns a success flag, which is ignored here.
		prefEditor.commit();
	}
	
	boolean getRateThisAppPref(){
		return mysticMatrixPref.getBoolean(RATE_THIS_APP_PREF,false);
	}
	
	/**
	 * Overwrites with the given value; incrementing is left to the caller, as MainActivity adds
	 * one to the current read.
	 */
	void setRateAppCount(int count){
		SharedPreferences.Editor prefEditor = mysticMatrixPref.edit();
		prefEditor.putInt(RATE_THIS_APP_COUNT, count);
		prefEditor.commit();
	}
	
	int getRateThisAppCount(){
		return mysticMatrixPref.getInt(RATE_THIS_APP_COUNT,0);
	}
	
	/**
	 * Increments in place by reading through the getter, whose default is 1, so the first call
	 * stores 2, not 1.
	 */
	void setCounterThisApp(){
		SharedPreferences.Editor prefEditor = mysticMatrixPref.edit();
		prefEditor.putInt(COUNT_THIS_APP_PREF, getCounterThisApp() + 1);
		prefEditor.commit();
	}
	
	int getCounterThisApp(){
		return mysticMatrixPref.getInt(COUNT_THIS_APP_PREF,1);
	}
	
	boolean getSettingPref(){
		return mysticMatrixPref.getBoolean(fingerButton,false);
	}
	
	/**
	 * One-way: nothing here stores false, so once set the flag stays true until the app's data is
	 * cleared.
	 */
	void setSettingPref(){
		SharedPreferences.Editor prefEditor = mysticMatrixPref.edit();
		prefEditor.putBoolean(fingerButton, true);
		prefEditor.commit();
	}
	
	
	
/////////////for setting life count//////////////	
	
	 public int getLife_controler() {
		// Unset reads as 0.
		return mysticMatrixPref.getInt(Life_controler, 0);
	}
	 
	 public void setLife_controler(int life_controler) {
		 SharedPreferences.Editor prefEditor = mysticMatrixPref.edit();
		prefEditor.putInt(Life_controler, life_controler);
		prefEditor.commit();
	}
/////////////for setting stagelevel//////////////	
	
	 public int getstageLevel() {
		return mysticMatrixPref.getInt(Stage_level, 0);
	}
	 
	 public void setstageLevel(int stage_level) {
		 SharedPreferences.Editor prefEditor = mysticMatrixPref.edit();
		prefEditor.putInt(Stage_level, stage_level);
		prefEditor.commit();
	}
/////////////ends stagelevel////////////////	

/////////////for setting stagelevelMeadium//////////////	
	
	 public int getstageLevelMeadium() {
		return mysticMatrixPref.getInt(Stage_level_Meadium, 0);
	}
	 
	 public void setstageLevelMeadium(int stage_level) {
		 SharedPreferences.Editor prefEditor = mysticMatrixPref.edit();
		prefEditor.putInt(Stage_level_Meadium, stage_level);
		prefEditor.commit();
	}
/////////////ends stagelevelMeadium////////////////		
/////////////for setting stagelevelHard//////////////	
	
	 public int getstageLevelHard() {
		return mysticMatrixPref.getInt(Stage_level_Hard, 0);
	}
	 
	 public void setstageLevelHard(int stage_level) {
		 SharedPreferences.Editor prefEditor = mysticMatrixPref.edit();
		prefEditor.putInt(Stage_level_Hard, stage_level);
		prefEditor.commit();
	}
/////////////ends stagelevelHard////////////////		
/////////////for setting difficultylevel//////////////	
	
	 public int getDifficulty_controler() {
		// Unset reads as 0.
		return mysticMatrixPref.getInt(Difficulty_controler, 0);
	}
	 
	 public void setDifficulty_controler(int difficulty_controler) {
		 SharedPreferences.Editor prefEditor = mysticMatrixPref.edit();
		prefEditor.putInt(Difficulty_controler, difficulty_controler);
		prefEditor.commit();
	}
/////////////ends difficultylevel////////////////	
	
	
	 
///////////// vibration value ///////////////////	 
	void setVibration(boolean val){
			SharedPreferences.Editor prefEditor = mysticMatrixPref.edit();
			prefEditor.putBoolean(VIBRATE_THIS_APP_PREF, val);
			prefEditor.commit();
		}
		
		/**
		 * Unset reads as true, so vibration is on until the user turns it off.
		 */
		boolean getVibration(){
			return mysticMatrixPref.getBoolean(VIBRATE_THIS_APP_PREF,true);
		}
///////////// vibration value ends ///////////////////

		void setSound(boolean val){
			SharedPreferences.Editor prefEditor = mysticMatrixPref.edit();
			prefEditor.putBoolean(Sound_THIS_APP_PREF, val);
			prefEditor.commit();
		}
		
		/**
		 * Like vibration, sound defaults to on when the key has never been written.
		 */
		boolean getSoud(){
			return mysticMatrixPref.getBoolean(Sound_THIS_APP_PREF,true);
		}
		

}
