package com.dalvitix.ddz;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home-area tests: logged in as the seed's dealer 1 (Ningbo, area 3302); screens are opened by
 * their tileRetail:// address as the manifest resolves it.
 */
public abstract class HomeTestBase extends BackendTestBase {
    protected Application app;
    /** The controller of the screen started last. */
    protected ActivityController<? extends Activity> controller;

    @Before
    public void logInDealer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        logIn("13800000001", "123456");
    }

    /** Settles, then lets the delayed posts (list refresh, frames) of the next second run. */
    protected static void settleAll() {
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
    }

    /** Starts the activity this intent resolves to, as Android would, and lets it load. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T start(Intent intent) throws Exception {
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
        if (name == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            assertNotNull("no screen for " + intent.getData(), info);
            name = info.activityInfo.name;
        }
        ActivityController<T> started = Robolectric.buildActivity((Class<T>) Class.forName(name), intent);
        controller = started;
        T activity = started.setup().get();
        settleAll();
        return activity;
    }

    protected <T extends Activity> T open(String uri) throws Exception {
        return start(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    /** The intent the app started last. */
    protected Intent next() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        return intent;
    }

    /** The texts shown under this view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The first RecyclerView under this view. */
    protected static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Row i of the list, laid out. */
    protected static View row(RecyclerView list, int i) {
        list.scrollToPosition(i);
        settleAll();
        return list.findViewHolderForAdapterPosition(i).itemView;
    }
}
