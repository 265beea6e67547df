/*
 * Saves, checks and loads values in the private "share_data" SharedPreferences file, picking the
 * typed put or get from the runtime class of the value. Saves go through
 * PrefsEditorCompat.applyEditor. Loads pick the getter from the type of the default value, so the
 * caller must pass a default of the type that was stored.
 */
package com.dalvitix.ddz.image;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class PrefsUtils {

	public static void savePreference(Context context, String key, Object value) {
		SharedPreferences sharedPref = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
		Editor editor = sharedPref.edit();

		if (value instanceof String) {
			editor.putString(key, (String) value);
		} else if (value instanceof Integer) {
			editor.putInt(key, (Integer) value);
		} else if (value instanceof Boolean) {
			editor.putBoolean(key, (Boolean) value);
		} else if (value instanceof Float) {
			editor.putFloat(key, (Float) value);
		} else if (value instanceof Long) {
			editor.putLong(key, (Long) value);

		} else {
			// Any other type is stored as its toString(), so a Double 1.5 becomes the String
			// "1.5"; a null value throws here.
			editor.putString(key, value.toString());
		}
		PrefsEditorCompat.applyEditor(editor);
	}

	// Checks if a value exists in SharedPrefs
	public static boolean hasPreference(Context context, String key) {
		SharedPreferences sharedPref = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
		return sharedPref.contains(key);
	}

	// Load a value from SharedPrefs, falling back to the default value if not contained
	public static Object loadPreference(Context context, String key, Object defaultValue) {
		SharedPreferences sharedPref = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
		if (defaultValue instanceof String) {
			return sharedPref.getString(key, (String) defaultValue);
		} else if (defaultValue instanceof Integer) {
			// Reading an int key with a Long default makes getLong throw ClassCastException, so
			// the types must match.
			return sharedPref.getInt(key, (Integer) defaultValue);
		} else if (defaultValue instanceof Boolean) {
			return sharedPref.getBoolean(key, (Boolean) defaultValue);
		} else if (defaultValue instanceof Float) {
			return sharedPref.getFloat(key, (Float) defaultValue);
		} else if (defaultValue instanceof Long) {
			return sharedPref.getLong(key, (Long) defaultValue);
		} else {
			// A null default, or a default of any other type, returns null even when the key
			// exists.
			return null;
		}
	}
}
