package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for MMKV (com.tencent:mmkv): the served library needs its Android-only native library,
 * which can't load on the JVM. Values are kept for real, in the app's SharedPreferences.
 */
public class MMKV {
  private static Context context;
  private static MMKV defaultInstance;
  private final SharedPreferences prefs;

  private MMKV(SharedPreferences prefs) {
    this.prefs = prefs;
  }

  public static String initialize(Context context) {
    MMKV.context = context.getApplicationContext();
    defaultInstance = null;
    return MMKV.context.getFilesDir().getAbsolutePath() + "/mmkv";
  }

  public static synchronized MMKV defaultMMKV() {
    if (context == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
    if (defaultInstance == null) {
      defaultInstance = new MMKV(context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
    }
    return defaultInstance;
  }

  public boolean encode(String key, boolean value) {
    return prefs.edit().putBoolean(key, value).commit();
  }

  public boolean encode(String key, int value) {
    return prefs.edit().putInt(key, value).commit();
  }

  public boolean encode(String key, long value) {
    return prefs.edit().putLong(key, value).commit();
  }

  public boolean encode(String key, String value) {
    return prefs.edit().putString(key, value).commit();
  }

  /**
   * A key stored with another type makes SharedPreferences throw ClassCastException in these
   * decode calls; MMKV itself keeps no value types and does not throw.
   */
  public boolean decodeBool(String key, boolean defaultValue) {
    return prefs.getBoolean(key, defaultValue);
  }

  public int decodeInt(String key, int defaultValue) {
    return prefs.getInt(key, defaultValue);
  }

  public long decodeLong(String key, long defaultValue) {
    return prefs.getLong(key, defaultValue);
  }

  public String decodeString(String key, String defaultValue) {
    return prefs.getString(key, defaultValue);
  }

  public void removeValueForKey(String key) {
    prefs.edit().remove(key).commit();
  }
}
