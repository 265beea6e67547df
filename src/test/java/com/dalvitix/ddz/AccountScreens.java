package com.dalvitix.ddz;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertNotNull;

/** Test helpers: screens started as Android would (through the manifest), typing, and the server's auth codes. */
final class AccountScreens {
    private AccountScreens() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Resolves the intent through the manifest and starts that screen with it. */
    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) {
        assertNotNull("no screen opened", intent);
        ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no screen for " + intent, info);
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the button with this text in the dialog shown last (sheets, pickers, alerts). */
    static void clickInDialog(String text) {
        Button button = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull("no button " + text, button);
        button.performClick();
    }

    private static Button find(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the click (a request for an auth code) and returns the code the server printed for phone. */
    static String authCodeSentBy(Runnable click, String phone) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream old = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            click.run();
            BackendTestBase.settle();
        } finally {
            System.setOut(old);
        }
        Matcher m = Pattern.compile("auth code for " + phone + ": (\\d+)").matcher(out.toString());
        assertNotNull("no code printed", m.find() ? m.group(1) : null);
        return m.group(1);
    }
}
