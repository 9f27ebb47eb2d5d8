package com.torlador.diveideandconquer;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps one private preference file named by MASTER_NAME. Every setter uses a synchronous commit,
 * so the value is stored before the setter returns.
 */
public class Preferences {
	
	String MASTER_NAME = "mysticmatrix_master";
	String RATE_THIS_APP_PREF = "rateThisAppPref";
	String RATE_THIS_APP_COUNT = "rateThisAppCount";
	String Speed_controler = "speedcont";
	String Chose_Background = "chose_back_str";
	String Chose_Background_Meadium = "chose_back_str_meadium";
	String Chose_Background_Hard = "chose_back_str_hard";
	String Density_controler = "densitycont";
	String COUNT_THIS_APP_PREF = "countThisAppPref";
	String VIBRATE_THIS_APP_PREF = "vibrateThisAppPref";
	String Sound_THIS_APP_PREF = "soundThisAppPref";
	String fingerButton = "toast activity";
    
	SharedPreferences mysticMatrixPref;
	
	public Preferences(Context context) {
		mysticMatrixPref =  context.getSharedPreferences(MASTER_NAME, Context.MODE_PRIVATE);
	}
	
	void setRateThisAppPref(boolean val){
		SharedPreferences.Editor prefEditor = mysticMatrixPref.edit();
		prefEditor.putBoolean(RATE_THIS_APP_PREF, val);
		prefEditor.commit();
	}
	
	/**
	 * An unset flag reads as false.
	 */
	boolean getRateThisAppPref(){
		return mysticMatrixPref.getBoolean(RATE_THIS_APP_PREF,false);
	}
	
	/**
	 * Overwrites the count. Callers increment it by reading first, as MainActivity does.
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
	 * Read-then-write increment. Because the default is 1, the first call stores 2, not 1.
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
	 * Only ever stores true; nothing here sets it back to false.
	 */
	void setSettingPref(){
		SharedPreferences.Editor prefEditor = mysticMatrixPref.edit();
		prefEditor.putBoolean(fingerButton, true);
		prefEditor.commit();
	}
	
	
	
/////////////for setting life count//////////////	
	
	 public int getLife_controler() {
		// Stored under the key Speed_controler; unset reads as 0.
		return mysticMatrixPref.getInt(Speed_controler, 0);
	}
	 
	 public void setLife_controler(int speed_controler) {
		 SharedPreferences.Editor prefEditor = mysticMatrixPref.edit();
		prefEditor.putInt(Speed_controler, speed_controler);
		prefEditor.commit();
	}
/////////////for setting stagelevel//////////////	
	
	 public int getstageLevel() {
		// This level and the Meadium and Hard variants keep separate keys, and each reads 0 until
		// set.
		return mysticMatrixPref.getInt(Chose_Background, 0);
	}
	 
	 public void setstageLevel(int chose_Background) {
		 SharedPreferences.Editor prefEditor = mysticMatrixPref.edit();
		prefEditor.putInt(Chose_Background, chose_Background);
		prefEditor.commit();
	}
/////////////ends stagelevel////////////////	

/////////////for setting stagelevelMeadium//////////////	
	
	 public int getstageLevelMeadium() {
		return mysticMatrixPref.getInt(Chose_Background_Meadium, 0);
	}
	 
	 public void setstageLevelMeadium(int chose_Background) {
		 SharedPreferences.Editor prefEditor = mysticMatrixPref.edit();
		prefEditor.putInt(Chose_Background_Meadium, chose_Background);
		prefEditor.commit();
	}
/////////////ends stagelevelMeadium////////////////		
/////////////for setting stagelevelHard//////////////	
	
	 public int getstageLevelHard() {
		return mysticMatrixPref.getInt(Chose_Background_Hard, 0);
	}
	 
	 public void setstageLevelHard(int chose_Background) {
		 SharedPreferences.Editor prefEditor = mysticMatrixPref.edit();
		prefEditor.putInt(Chose_Background_Hard, chose_Background);
		prefEditor.commit();
	}
/////////////ends stagelevelHard////////////////		
/////////////for setting densitylevel//////////////	
	
	 public int getDifficulty_controler() {
		// Stored under the key Density_controler; unset reads as 0.
		return mysticMatrixPref.getInt(Density_controler, 0);
	}
	 
	 public void setDifficulty_controler(int density_controler) {
		 SharedPreferences.Editor prefEditor = mysticMatrixPref.edit();
		prefEditor.putInt(Density_controler, density_controler);
		prefEditor.commit();
	}
/////////////ends densitylevel////////////////	
	
	
	 
///////////// vibration value ///////////////////	 
	void setVibration(boolean val){
			SharedPreferences.Editor prefEditor = mysticMatrixPref.edit();
			prefEditor.putBoolean(VIBRATE_THIS_APP_PREF, val);
			prefEditor.commit();
		}
		
		boolean getVibration(){
			// Vibration and sound default to true, so both stay on until explicitly turned off.
			return mysticMatrixPref.getBoolean(VIBRATE_THIS_APP_PREF,true);
		}
///////////// vibration value ends ///////////////////

		void setSound(boolean val){
			SharedPreferences.Editor prefEditor = mysticMatrixPref.edit();
			prefEditor.putBoolean(Sound_THIS_APP_PREF, val);
			prefEditor.commit();
		}
		
		boolean getSoud(){
			// Defaults to true, matching getVibration.
			return mysticMatrixPref.getBoolean(Sound_THIS_APP_PREF,true);
		}
		

}
