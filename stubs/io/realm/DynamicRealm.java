// Stand-in for Realm's DynamicRealm (Realm's native code does not load on this JVM): only what RealmMigration's signature names.
package io.realm;

public class DynamicRealm {
    private DynamicRealm() {
    }

    /**
     * Returns a fresh RealmSchema on each call, built with no link to any stored rows.
     */
    public RealmSchema getSchema() {
        return new RealmSchema();
    }
}
