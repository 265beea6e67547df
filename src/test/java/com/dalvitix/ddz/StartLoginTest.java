/*
 * Runs a cold start under Robolectric: the launcher intent opens the splash screen, the splash
 * moves on to the main page at tab 0, and the main page finishes at once and moves on to the login
 * form. Each intent is taken with next() and started by hand, so the asserts follow the app's own
 * order of screens.
 */
package com.dalvitix.ddz;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dalvitix.ddz.activity.LoginActivity;
import com.dalvitix.ddz.activity.MainActivity;
import com.dalvitix.ddz.activity.SplashActivity;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start job: launcher, version check, main page, a logged-out user sent to the login form. */
public class StartLoginTest extends BackendTestBase {

    @Test
    public void launcherGoesThroughMainPageToTheLoginForm() throws Exception {
        Activity splash = start(app.getPackageManager().getLaunchIntentForPackage("com.dalvitix.ddz"));
        assertTrue(splash instanceof SplashActivity);
        settle();
        // Moving the main looper's clock on two seconds lets any delayed work posted by the splash
        // run before the next intent is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Intent main = next();
        assertEquals("tileRetail://mainpage?tab=0", main.getDataString());
        Activity mainActivity = start(main);
        assertTrue(mainActivity instanceof MainActivity);
        assertTrue(mainActivity.isFinishing());

        Activity login = start(next());
        assertTrue(login instanceof LoginActivity);
        assertEquals(View.VISIBLE, login.findViewById(R.id.account_input).getVisibility());
        assertTrue(login.findViewById(R.id.login_button).isShown());
    }
}
