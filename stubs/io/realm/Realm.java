// Stand-in for Realm (its native code does not load on this JVM): in-memory, only the members the app calls.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Realm {
    private static RealmConfiguration defaultConfiguration;

    private final Map<Class<?>, List<RealmObject>> store;
    private boolean closed;

    private Realm(RealmConfiguration configuration) {
        this.store = configuration.store;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /** Every instance reads and writes the one store of the default configuration. */
    public static synchronized Realm getDefaultInstance() {
        // With no default configuration this builds an empty one, unlike Realm, which throws until
        // setDefaultConfiguration has been called.
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder(null).build();
        }
        return new Realm(defaultConfiguration);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<E>(this, clazz);
    }

    /**
     * Works outside a transaction here, unlike Realm, which throws IllegalStateException when
     * createObject is called without beginTransaction.
     */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        E object;
        try {
            object = clazz.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException(clazz.getName(), e);
        }
        object.realm = this;
        // As in Realm, a new object's lists are empty, never null.
        for (java.lang.reflect.Field field : clazz.getDeclaredFields()) {
            if (field.getType() == RealmList.class) {
                try {
                    field.setAccessible(true);
                    field.set(object, new RealmList<RealmObject>());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        synchronized (store) {
            rows(clazz).add(object);
        }
        return object;
    }

    /** Writes apply at once to the one in-memory store, so a transaction has nothing to hold. */
    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    /** Runs the body at once, then reports on the main looper, as the real one does when its worker ends. */
    public void executeTransactionAsync(Transaction transaction, final Transaction.OnSuccess onSuccess,
                                       final Transaction.OnError onError) {
        Realm bgRealm = getDefaultInstance();
        Throwable error = null;
        bgRealm.beginTransaction();
        try {
            transaction.execute(bgRealm);
        } catch (Throwable t) {
            error = t;
        } finally {
            // Writes made before a throw stay in the store, unlike Realm, which cancels the
            // transaction so they are discarded.
            bgRealm.commitTransaction();
            bgRealm.close();
        }
        final Throwable failure = error;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (failure == null) {
                    if (onSuccess != null) onSuccess.onSuccess();
                } else if (onError != null) {
                    onError.onError(failure);
                }
            }
        });
    }

    public boolean isEmpty() {
        synchronized (store) {
            for (List<RealmObject> rows : store.values()) {
                if (!rows.isEmpty()) return false;
            }
        }
        return true;
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Only sets the flag: where, createObject and the rest still work afterward, unlike Realm,
     * which throws IllegalStateException on a closed instance.
     */
    public void close() {
        closed = true;
    }

    List<RealmObject> rows(Class<?> clazz) {
        List<RealmObject> rows = store.get(clazz);
        if (rows == null) {
            rows = new ArrayList<RealmObject>();
            store.put(clazz, rows);
        }
        return rows;
    }

    List<RealmObject> snapshot(Class<?> clazz) {
        synchronized (store) {
            return new ArrayList<RealmObject>(rows(clazz));
        }
    }

    /** Deletes the row and, as links to a deleted row vanish, takes it out of every RealmList. */
    void delete(RealmObject object) {
        synchronized (store) {
            if (!rows(object.getClass()).remove(object)) return;
            object.realm = null;
            for (List<RealmObject> rows : store.values()) {
                for (RealmObject row : rows) {
                    for (Object value : RealmQuery.fieldValues(row)) {
                        if (value instanceof RealmList) {
                            for (Iterator<?> it = ((RealmList<?>) value).iterator(); it.hasNext(); ) {
                                if (it.next() == object) it.remove();
                            }
                        }
                    }
                }
            }
        }
    }

    boolean holds(RealmObject object) {
        synchronized (store) {
            return rows(object.getClass()).contains(object);
        }
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
