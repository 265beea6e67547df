// Stand-in for Realm's RealmQuery (Realm's native code does not load on this JVM): equality filters over the in-memory store.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<String[]> conditions = new ArrayList<String[]>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /** fieldName may name a link, "detail.checked": a row matches when any linked row does. */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        conditions.add(new String[]{fieldName, value});
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<E>();
        for (RealmObject row : realm.snapshot(clazz)) {
            if (matches(row)) found.add((E) row);
        }
        return new RealmResults<E>(realm, found);
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    private boolean matches(RealmObject row) {
        for (String[] condition : conditions) {
            if (!matches(row, condition[0], condition[1])) return false;
        }
        return true;
    }

    private static boolean matches(Object row, String path, String value) {
        int dot = path.indexOf('.');
        Object fieldValue = fieldValue(row, dot < 0 ? path : path.substring(0, dot));
        if (dot < 0) {
            // A field that is not a String never equals value here, where Realm rejects equalTo on
            // a field of another type.
            return value == null ? fieldValue == null : value.equals(fieldValue);
        }
        if (fieldValue instanceof Collection) {
            for (Object linked : (Collection<?>) fieldValue) {
                if (matches(linked, path.substring(dot + 1), value)) return true;
            }
            return false;
        }
        return fieldValue != null && matches(fieldValue, path.substring(dot + 1), value);
    }

    static Object fieldValue(Object row, String name) {
        for (Class<?> c = row.getClass(); c != RealmObject.class && c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(row);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in " + row.getClass().getSimpleName());
    }

    static List<Object> fieldValues(Object row) {
        List<Object> values = new ArrayList<Object>();
        for (Class<?> c = row.getClass(); c != RealmObject.class && c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) continue;
                field.setAccessible(true);
                try {
                    values.add(field.get(row));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return values;
    }
}
