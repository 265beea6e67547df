/*
 * Saves a SharedPreferences.Editor with apply() when reflection finds that method, and otherwise
 * with commit(); PrefsUtils sends every save through it.
 */
package com.dalvitix.ddz.image;

import android.content.SharedPreferences.Editor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class PrefsEditorCompat {
	/**
	 * Looked up once when the class loads; null if Editor has no apply method.
	 */
	private static final Method applyMethod = findApplyMethod();

	private static Method findApplyMethod() {
		try {
			Class<Editor> cls = Editor.class;
			return cls.getMethod("apply");
		} catch (NoSuchMethodException unused) {
			// fall through
		}
		return null;
	}

	// uses apply() when available, otherwise falls back to commit()
	public static void applyEditor(Editor editor) {
		try {
			if (applyMethod != null) {
				applyMethod.invoke(editor);
				return;
			}
		} catch (IllegalArgumentException e) {
		} catch (IllegalAccessException e) {
		} catch (InvocationTargetException e) {
		}
		// Also reached when invoking apply throws one of the caught reflection exceptions, so the
		// edit is still written, synchronously.
		editor.commit();
	}
}
