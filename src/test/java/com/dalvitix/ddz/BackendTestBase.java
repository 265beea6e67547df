/*
 * Shared setup and helpers for tests that run the app's screens against a local Backend server.
 * startBackend starts the server once and points the app's ApiClient at it; resetBackend returns
 * the store to the seed and turns ButterKnife's click debouncing back on before every test. The
 * helpers then open screens by URI, find views, rows and dialog buttons by walking the view tree,
 * and make one endpoint fail for a while. Replies arrive from network threads, so each action is
 * followed by settle() or settleAll() before its results are read.
 */
package com.dalvitix.ddz;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.LoginResult;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Backend;
import butterknife.internal.DebouncingOnClickListener;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that run the app against the stand-in backend (stubs/backend): one server per
 * test sandbox on a free port, the app pointed at it (ddz.server) before TileApplication starts,
 * and its state back to the seed before each test. Read or seed that state through backend.store
 * (table, get, where, insert); settle() lets the replies' callbacks run. Screens are opened by
 * their tileRetail:// address as the manifest resolves it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestBase {
    /**
     * Static so one server serves every test of the class loader that started it; the null check
     * in startBackend keeps it from being started twice.
     */
    protected static Backend backend;
    protected Application app;
    /** The controller of the screen started last. */
    protected ActivityController<? extends Activity> controller;

    @BeforeClass
    public static void startBackend() throws Exception {
        if (backend == null) {
            backend = new Backend(Backend.DEFAULT_SEED);
            // Port 0 leaves the port to the system; the real address is read back through url()
            // and handed to the app as the ddz.server property.
            backend.start(0);
            System.setProperty("ddz.server", backend.url());
            // ApiClient builds its Retrofit once: a test run earlier without this base used the default address.
            for (String name : new String[]{"initialized", "apiService"}) {
                Field field = ApiClient.class.getDeclaredField(name);
                field.setAccessible(true);
                // initialized goes back to false and apiService to null, so the next ApiClient
                // call builds a new service with the address just set.
                field.set(null, name.equals("initialized") ? false : null);
            }
        }
    }

    /**
     * ButterKnife's click debouncing is one static switch, turned back on by a post to the clicked
     * view; a test that ended before that post ran leaves it off for the next.
     */
    @Before
    public void resetBackend() throws Exception {
        // Every test starts from Backend.DEFAULT_SEED, so tests may change rows through the store
        // without cleaning up afterwards.
        backend.store.reset();
        app = RuntimeEnvironment.getApplication();
        // Running ButterKnife's own ENABLE_AGAIN runnable by hand switches clicks back on before
        // each test.
        Field enableAgain = DebouncingOnClickListener.class.getDeclaredField("ENABLE_AGAIN");
        enableAgain.setAccessible(true);
        ((Runnable) enableAgain.get(null)).run();
    }

    /** Runs the main looper until the server has been quiet for 200 ms and no callback is due (at most 10 s). */
    protected static void settle() {
        long start = new java.util.Date().getTime();
        long elapsed;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep gives network threads time to post their callbacks between
                // idles.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            elapsed = new java.util.Date().getTime() - start;
        } while (elapsed < 10000 && (elapsed < 200 || backend.busy(200) || callsRunning() || !shadowOf(Looper.getMainLooper()).isIdle()));
        // One last idle runs callbacks posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A request the app started has not been answered yet (the first ones of a run are slow to go out). */
    private static boolean callsRunning() {
        try {
            // Reads ApiClient's private retrofit field; null means no service has been built yet,
            // so no call can be running.
            Field field = ApiClient.class.getDeclaredField("retrofit");
            field.setAccessible(true);
            retrofit.Retrofit retrofit = (retrofit.Retrofit) field.get(null);
            // Counts the calls the OkHttp dispatcher of that Retrofit's client is still executing.
            return retrofit != null && retrofit.client().getDispatcher().getRunningCallCount() > 0;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** settle() until done holds (at most 10 s): for work that reaches the server late, e.g. from a pool thread. */
    protected static void settleUntil(java.util.concurrent.Callable<Boolean> done) throws Exception {
        // Up to 50 settle() rounds, each of at least 200 ms, which gives the 10 s bound; it
        // returns without failing if done never holds.
        for (int i = 0; i < 50 && !done.call(); i++) {
            settle();
        }
    }

    /** A dealer on the server with this phone, password and status ("1" approved), filled like the seed's dealer 1. */
    protected static Map<String, Object> dealer(String phone, String password, String status) {
        // A copy of seed dealer 1, so the new dealer has every field the app reads while the seed
        // row itself stays unchanged.
        Map<String, Object> dealer = new HashMap<>(backend.store.get("dealers", "1"));
        dealer.put("phone", phone);
        dealer.put("password", password);
        dealer.put("status", status);
        backend.store.insert("dealers", dealer);
        // userid mirrors whatever id the map holds once insert has run.
        dealer.put("userid", dealer.get("id"));
        return dealer;
    }

    /**
     * Logs the app in as the server's dealer with this phone and password, as the login screen
     * leaves it: the phone and password saved, the token kept and the dealer's profile loaded.
     */
    protected static void logIn(String phone, String password) throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", phone);
        params.put("password", password);
        params.put("group", "1");
        // The login request runs synchronously through execute(), with group fixed to 1.
        LoginResult result = ApiClient.getApiService().login(params).execute().body();
        TileApplication app = TileApplication.getInstance();
        app.getSharedPreferences("phonepass", Context.MODE_PRIVATE).edit()
                .putString("phone", phone).putString("pass", password).commit();
        // The token is both stored and used to log in, and settle() then lets the requests that
        // login starts come back.
        app.getAccountManager().setToken(result.getToken());
        app.getAccountManager().login(result.getToken());
        settle();
    }

    /** Settles, then lets the delayed posts (list refresh, frames) of the next second run. */
    protected static void settleAll() {
        settle();
        // One second of looper time runs posts delayed up to that long; the final settle covers
        // any requests those posts started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
    }

    /** Starts the activity this intent names or resolves to, as Android would, and lets it load. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T start(Intent intent) throws Exception {
        // An explicit component wins; otherwise the intent is resolved through the manifest, and a
        // URI no screen handles fails with that URI in the message.
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
        if (name == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            assertNotNull("no screen for " + intent.getData(), info);
            name = info.activityInfo.name;
        }
        ActivityController<T> started = Robolectric.buildActivity((Class<T>) Class.forName(name), intent);
        // controller now names this screen and replaces the previous one, so tests that return to
        // an earlier screen keep their own copy.
        controller = started;
        // setup() takes the activity through create, start and resume until it is visible, then
        // settleAll() lets its first requests come back.
        T activity = started.setup().get();
        settleAll();
        return activity;
    }

    protected <T extends Activity> T open(String uri) throws Exception {
        return start(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    /** The intent the app started last. */
    protected Intent next() {
        // Robolectric hands out each started intent once, so repeated calls move on, and none left
        // fails the test.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        return intent;
    }

    /** The texts shown under this view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Only shown, non-empty text views count, buttons included; children of a hidden view are
        // never shown either.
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

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * setText fills the field directly, with no key events.
     */
    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The views of this type under this view, in layout order. */
    protected static List<View> views(View view, Class<?> type) {
        List<View> out = new ArrayList<>();
        // Depth-first with the parent before its children, the order turn() counts picker wheels
        // in.
        if (type.isInstance(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return out;
    }

    /** The first RecyclerView under this view. */
    protected static RecyclerView list(View view) {
        return (RecyclerView) views(view, RecyclerView.class).get(0);
    }

    protected static RecyclerView list(Activity activity) {
        return list(activity.getWindow().getDecorView());
    }

    /** Types the keyword into a search screen's title bar and searches. */
    protected static void search(Activity activity, String keyword) {
        type(activity, R.id.search_edit, keyword);
        activity.findViewById(R.id.icon).performClick();
        settleAll();
    }

    /** Row i of the list, laid out. */
    protected static View row(RecyclerView list, int i) {
        // Scrolling and settling first makes the RecyclerView lay out row i, since
        // findViewHolderForAdapterPosition only finds holders that are laid out.
        list.scrollToPosition(i);
        settleAll();
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Clicks the button with this text in the dialog shown last (sheets, pickers, alerts). */
    protected static void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog must still be showing, so a dismissed one fails here instead of having a dead
        // button clicked.
        assertTrue(dialog.isShowing());
        View button = find(dialog.getWindow().getDecorView(), text);
        assertTrue("no " + text, button != null);
        button.performClick();
        settleAll();
    }

    /** The first text view under this view that shows this text. */
    protected static View find(View view, String text) {
        // contentEquals compares the shown characters whatever CharSequence type holds them, so
        // spanned text still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Steps of a test that may throw. */
    protected interface Steps {
        void run() throws Exception;
    }

    /** Runs steps while the server answers c/a with an HTTP error status (500), then settles. */
    protected static void failing(String c, String a, Steps steps) throws Exception {
        // The replacement throws on every call to c/a, which the server answers with status 500;
        // on() returns the endpoint it replaced.
        Backend.Endpoint real = backend.on(c, a, call -> {
            throw new IllegalStateException("down");
        });
        try {
            steps.run();
            // Settling inside the try keeps the failure in place until the requests the steps
            // started have been answered.
            settleAll();
        } finally {
            // Restored even when the steps throw, so later steps and tests get the real endpoint.
            backend.on(c, a, real);
        }
    }

    /** The toast an HTTP error status shows. */
    protected static final String SERVER_ERROR = "错误:500 Internal Server Error";

    /** The bytes the server serves at url. */
    protected static byte[] fetch(String url) throws Exception {
        // try-with-resources closes the stream once readAllBytes has read it to the end.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
