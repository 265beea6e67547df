// Stand-in for Realm's RealmObjectSchema (Realm's native code does not load on this JVM): schema edits are no-ops for the in-memory store.
package io.realm;

public class RealmObjectSchema {
    RealmObjectSchema() {
    }

    public boolean hasField(String fieldName) {
        // Always false, where Realm reports whether the class has the field.
        return false;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        return this;
    }
}
