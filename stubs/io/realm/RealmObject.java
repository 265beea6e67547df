// Stand-in for Realm's RealmObject (Realm's native code does not load on this JVM): a row of the in-memory store.
package io.realm;

public abstract class RealmObject {
    Realm realm;

    /** True while the object is a row of the store: made by createObject and not deleted. */
    public final boolean isValid() {
        // Unmanaged objects give false here; Realm reports them valid.
        return realm != null && realm.holds(this);
    }
}
