/*
 * Stores three per-difficulty list sizes (easy, medium, hard) as ints in a private
 * SharedPreferences file and reads them back. Each setter writes through the shared editor and
 * commits at once, so a later getter sees the new value.
 */
package com.torlador.diveideandconquer;

import android.content.Context;
import android.content.SharedPreferences;

public class CommanAppPrefrence {
    private static String APP_SHARED_PREFRENCE = "my_file";
    private static String APP_SHARED_PREFRENCE_MAP = "my_map_file";
    private SharedPreferences shared_prefence;
    private SharedPreferences.Editor _editor;
    private SharedPreferences shared_map_prefence;
    private SharedPreferences.Editor _editor_map;


    /**
     * Each editor is created once here and reused by every setter below.
     */
    public CommanAppPrefrence(Context context) {
        shared_prefence = context.getSharedPreferences(APP_SHARED_PREFRENCE, Context.MODE_PRIVATE);
        _editor = shared_prefence.edit();
        shared_map_prefence =context.getSharedPreferences(APP_SHARED_PREFRENCE_MAP, Context.MODE_PRIVATE);
        _editor_map =shared_map_prefence.edit();
    }

    public void setEasyListSize(int size){
        // The key must match the one read in getEasyListSize exactly, or reads fall back to the
        // default.
        _editor.putInt("easysize",size);
        // commit writes synchronously before returning, so the value is saved even if the process
        // ends right after.
        _editor.commit();
    }

    public int getEasyListSize(){
        // Returns 1 when the key has never been set, such as on first launch.
        return  shared_prefence.getInt("easysize",1);
    }

    public void setMediumListSize(int size){
        _editor.putInt("mediumsize",size);
        _editor.commit();
    }

    public int getMediumListSize(){
        return  shared_prefence.getInt("mediumsize",1);
    }

    public void setHardListSize(int size){
        _editor.putInt("hardsize",size);
        _editor.commit();
    }

    public int getHardListSize(){
        return  shared_prefence.getInt("hardsize",1);
    }
}
