/*
 * Static helpers that read the installed package's version name and compare dotted version
 * strings. isVersionNewer pads the shorter version with "0" parts through
 * FileNameUtils.appendToArray, then compares the parts one by one as integers.
 */
package com.dalvitix.ddz.image;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppInfo {
	
	
	public static String getVersionName(Context context) {
		// get package manager
		PackageManager packageManager = context.getPackageManager();
		// Returned unchanged when the package lookup throws NameNotFoundException.
		String versionName = "";
		PackageInfo packageInfo;
		try {
			packageInfo = packageManager.getPackageInfo(context.getPackageName(),0);
			versionName = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}
	
	public static boolean isCode6xx(int apiCode) {
		// Integer division keeps only the hundreds: 601 / 100 is 6, so 601 gives true, while 599
		// and 700 give false.
		return (apiCode / 100) == 6;
	}

	public static boolean isVersionNewer(String v, String v2) {
		// Strings that differ only in trailing zero parts, such as "1.2" and "1.2.0", pass this
		// check but still reach false after padding.
		if (v.equals(v2)) {
			return false;
		}
		String[] ns1 = v.split("\\.");
		String[] ns2 = v2.split("\\.");

		// pad the shorter version with zeros so both have the same number of parts
		if (ns1.length != ns2.length) {
			if (ns1.length < ns2.length) {
				for (int i = ns1.length; i < ns2.length; i++) {
					ns1 = FileNameUtils.appendToArray(ns1, "0");
				}
			} else {
				for (int i = ns2.length; i < ns1.length; i++) {
					ns2 = FileNameUtils.appendToArray(ns2, "0");
				}
			}
		}

		int l = ns1.length < ns2.length ? ns1.length : ns2.length;

		for (int i = 0; i < l; i++) {
			// Parts compare as numbers, so "1.10" is newer than "1.9" because 10 > 9; a part that
			// is not a number makes parseInt throw.
			int n1 = Integer.parseInt(ns1[i]);
			int n2 = Integer.parseInt(ns2[i]);
			if (n1 > n2) {
				return true;
			} else if (n1 < n2) {
				return false;
			}
		}
		return false;
	}
}
