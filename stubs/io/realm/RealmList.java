// Stand-in for Realm's RealmList (Realm's native code does not load on this JVM): a plain list of linked rows.
package io.realm;

import java.util.ArrayList;

public class RealmList<E extends RealmObject> extends ArrayList<E> {
}
