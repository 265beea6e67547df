// Stand-in for Realm's RealmMigration (Realm's native code does not load on this JVM): the in-memory store never migrates.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
