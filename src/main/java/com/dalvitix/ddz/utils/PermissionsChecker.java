/*
 * Reports whether the app lacks any of the given runtime permissions, checking each with
 * ContextCompat.checkSelfPermission and stopping at the first denied one.
 */
package com.dalvitix.ddz.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * security permission checker
 *
 */

public class PermissionsChecker {

   /**
    * Returns true as soon as one permission is denied; with no permissions passed, the loop never
    * runs and the result is false.
    */
   public static boolean lacksPermissions(Context context, String... permissions) {
       for (String permission : permissions) {
           if (lacksPermission(context, permission)) {
               return true;
           }
       }
       return false;
   }

   private static boolean lacksPermission(Context context, String permission) {
       return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
   }
}
