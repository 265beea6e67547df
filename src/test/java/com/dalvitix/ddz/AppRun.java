/*
 * Walks the app screen by screen as a launch would: it resolves the launcher activity from the
 * manifest, builds it with Robolectric, waits for it to start another activity, then resolves and
 * builds that one, for at most ten screens. Between screens it lets server traffic settle, answers
 * permission requests by granting them, and prints each screen's address, class name and visible
 * text.
 */
package com.dalvitix.ddz;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test: starts the app under Robolectric as Android would, against the stand-in backend:
 * the launcher activity from the manifest, then each screen it opens, resolved through the
 * manifest, printing each screen's visible text. Run: mvn test -Dtest=AppRun
 */
public class AppRun extends BackendTestBase {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = pm.queryIntentActivities(intent, 0);
        // The first launcher entry found is the one run; naming its class makes the intent
        // explicit for resolveActivity below.
        intent.setClassName(app, launchers.get(0).activityInfo.name);
        for (int screen = 0; screen < 10 && intent != null; screen++) {
            System.out.println("== " + intent.toUri(0));
            ActivityInfo info = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo;
            System.out.println("== screen " + info.name);
            Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup().get();
            // Cleared so the wait loop runs; it stops at the first activity the screen starts or
            // after ten rounds, and the walk ends when nothing was started.
            intent = null;
            for (int wait = 0; wait < 10 && intent == null; wait++) {
                settle();
                // Each round also advances the main looper one second, so posts delayed that long
                // can fire.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                intent = shadowOf(app).getNextStartedActivity();
                // Robolectric records a permission request as a started intent with this action;
                // it is answered here instead of being treated as the next screen.
                if (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                    // the person allows what the screen asks for
                    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
                    System.out.println("== allowed " + java.util.Arrays.toString(request.requestedPermissions));
                    shadowOf(app).grantPermissions(request.requestedPermissions);
                    // A new int array is all zeros, which is PackageManager.PERMISSION_GRANTED, so
                    // every requested permission is reported as granted.
                    int[] granted = new int[request.requestedPermissions.length];
                    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
                    // Reset so the loop keeps waiting for the screen's real next activity.
                    intent = null;
                }
            }
            print(activity.getWindow().getDecorView(), "  ");
        }
    }

    private static void print(View view, String indent) {
        // Hidden views are skipped with their whole subtree; an empty text prints its hint in
        // brackets instead, and the indent is passed down unchanged, so the output stays flat.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                System.out.println(indent + text.getText());
            } else if (text.getHint() != null && text.getHint().length() > 0) {
                System.out.println(indent + "[" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
