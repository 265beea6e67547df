// Stand-in for Realm's RealmSchema (Realm's native code does not load on this JVM): schema edits are no-ops for the in-memory store.
package io.realm;

public class RealmSchema {
    RealmSchema() {
    }

    /**
     * Never null, unlike Realm's get for a class not in the schema.
     */
    public RealmObjectSchema get(String className) {
        return new RealmObjectSchema();
    }
}
