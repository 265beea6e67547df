// Stand-in for Realm's FieldAttribute (Realm's native code does not load on this JVM).
package io.realm;

public enum FieldAttribute {
    INDEXED, PRIMARY_KEY, REQUIRED
}
