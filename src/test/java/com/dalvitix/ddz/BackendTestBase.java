package com.dalvitix.ddz;

import android.content.Context;
import android.os.Looper;

import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.LoginResult;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that run the app against the stand-in backend (stubs/backend): one server per
 * test sandbox on a free port, the app pointed at it (ddz.server) before TileApplication starts,
 * and its state back to the seed before each test. Read or seed that state through backend.store
 * (table, get, where, insert); settle() lets the replies' callbacks run.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestBase {
    protected static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        if (backend == null) {
            backend = new Backend(Backend.DEFAULT_SEED);
            backend.start(0);
            System.setProperty("ddz.server", backend.url());
            // ApiClient builds its Retrofit once: a test run earlier without this base used the default address.
            for (String name : new String[]{"initialized", "apiService"}) {
                Field field = ApiClient.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, name.equals("initialized") ? false : null);
            }
        }
    }

    @Before
    public void resetBackend() {
        backend.store.reset();
    }

    /** Runs the main looper until the server has been quiet for 200 ms and no callback is due (at most 10 s). */
    protected static void settle() {
        long start = new java.util.Date().getTime();
        long elapsed;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            elapsed = new java.util.Date().getTime() - start;
        } while (elapsed < 10000 && (elapsed < 200 || backend.busy(200) || callsRunning() || !shadowOf(Looper.getMainLooper()).isIdle()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A request the app started has not been answered yet (the first ones of a run are slow to go out). */
    private static boolean callsRunning() {
        try {
            Field field = ApiClient.class.getDeclaredField("retrofit");
            field.setAccessible(true);
            retrofit.Retrofit retrofit = (retrofit.Retrofit) field.get(null);
            return retrofit != null && retrofit.client().getDispatcher().getRunningCallCount() > 0;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** settle() until done holds (at most 10 s): for work that reaches the server late, e.g. from a pool thread. */
    protected static void settleUntil(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 50 && !done.call(); i++) {
            settle();
        }
    }

    /** A dealer on the server with this phone, password and status ("1" approved), filled like the seed's dealer 1. */
    protected static Map<String, Object> dealer(String phone, String password, String status) {
        Map<String, Object> dealer = new HashMap<>(backend.store.get("dealers", "1"));
        dealer.put("phone", phone);
        dealer.put("password", password);
        dealer.put("status", status);
        backend.store.insert("dealers", dealer);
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
        LoginResult result = ApiClient.getApiService().login(params).execute().body();
        TileApplication app = TileApplication.getInstance();
        app.getSharedPreferences("phonepass", Context.MODE_PRIVATE).edit()
                .putString("phone", phone).putString("pass", password).commit();
        app.getDataService().setToken(result.getToken());
        app.getDataService().login(result.getToken());
        settle();
    }
}
