// Stand-in for Realm's RealmConfiguration (Realm's native code does not load on this JVM): holds the in-memory store; name, version and migration are kept only to compile.
package io.realm;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RealmConfiguration {
    final Map<Class<?>, List<RealmObject>> store = new HashMap<Class<?>, List<RealmObject>>();

    private RealmConfiguration() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder name(String filename) {
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder migration(RealmMigration migration) {
            return this;
        }

        /**
         * Every build starts a new empty store; same-named configurations share no data, unlike
         * Realm.
         */
        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
