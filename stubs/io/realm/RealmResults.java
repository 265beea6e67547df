// Stand-in for Realm's RealmResults (Realm's native code does not load on this JVM): the rows a query matched.
package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * Holds a list fixed when findAll ran; Realm's results update live as the store changes.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final Realm realm;
    private final List<E> rows;

    RealmResults(Realm realm, List<E> rows) {
        this.realm = realm;
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** Deletes every matched row from the store (as the real clear() does). */
    @Override
    public void clear() {
        for (E row : rows) {
            realm.delete(row);
        }
        rows.clear();
    }
}
