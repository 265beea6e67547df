/*
 * Stores ShoppingCarSupply objects in a Realm table named class_ShoppingCarSupply, which has three
 * nullable string columns and a link-list column pointing at ShoppingCarOrderItemEntity rows. The
 * static methods create that table (initTable), check an existing table and resolve its column
 * indices (validateTable), and build managed objects from JSON, from a JSON stream or from another
 * object. The ShoppingCarSupplyColumnInfo from validateTable is passed to the constructor, so the
 * instance getters and setters reach the bound row by column index. createDetachedCopy goes the
 * other way and fills a plain ShoppingCarSupply up to a depth limit. equals and hashCode identify
 * an object by its Realm path, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity;
import com.dalvitix.ddz.entity.ShoppingCarSupply;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingCarSupplyRealmProxy extends ShoppingCarSupply
        implements RealmObjectProxy, ShoppingCarSupplyRealmProxyInterface {

    /**
     * Holds the column index of each field, looked up once by name in a live table, so the
     * accessors can read and write by index on every call instead of by name.
     */
    static final class ShoppingCarSupplyColumnInfo extends ColumnInfo {

        public final long preorderidIndex;
        public final long widIndex;
        public final long wnameIndex;
        public final long detailIndex;

        /**
         * Each getValidColumnIndex call resolves one field against the given table, and the same
         * four indices are also published as a name-keyed map through setIndicesMap.
         */
        ShoppingCarSupplyColumnInfo(String path, Table table) {
            Map<String, Long> indicesMap = new HashMap<String, Long>(4);
            this.preorderidIndex = getValidColumnIndex(path, table, "ShoppingCarSupply", "preorderid");
            indicesMap.put("preorderid", this.preorderidIndex);
            this.widIndex = getValidColumnIndex(path, table, "ShoppingCarSupply", "wid");
            indicesMap.put("wid", this.widIndex);
            this.wnameIndex = getValidColumnIndex(path, table, "ShoppingCarSupply", "wname");
            indicesMap.put("wname", this.wnameIndex);
            this.detailIndex = getValidColumnIndex(path, table, "ShoppingCarSupply", "detail");
            indicesMap.put("detail", this.detailIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * The cast in the constructor means a ColumnInfo of any other subclass fails with
     * ClassCastException when the proxy is built, not later on first access.
     */
    private final ShoppingCarSupplyColumnInfo columnInfo;

    /**
     * The names are in the same order as the columns initTable creates, and the list is wrapped as
     * unmodifiable so callers of getFieldNames cannot change the shared copy.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fldList = new ArrayList<String>();
        fldList.add("preorderid");
        fldList.add("wid");
        fldList.add("wname");
        fldList.add("detail");
        FIELD_NAMES = Collections.unmodifiableList(fldList);
    }

    ShoppingCarSupplyRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (ShoppingCarSupplyColumnInfo) columnInfo;
    }

    /**
     * @return the value of the field preorderid
     */
    @SuppressWarnings("cast")
    public String realmGet$preorderid() {
        // Each accessor checks the owning Realm before it touches row, so a closed Realm or a
        // deleted object fails at this point instead of reading stale data.
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.preorderidIndex);
    }

    /**
     * Set a new value for the field preorderid
     * @param value the new value for the field
     */
    @SuppressWarnings("cast")
    public void realmSet$preorderid(String value) {
        realm.checkIfValid();
        // A null value is stored as a column null, which initTable permits by creating the column
        // as nullable, and validateTable requires the column to be nullable.
        if (value == null) {
            row.setNull(columnInfo.preorderidIndex);
        } else {
            row.setString(columnInfo.preorderidIndex, (String) value);
        }
    }

    /**
     * @return the value of the field wid
     */
    @SuppressWarnings("cast")
    public String realmGet$wid() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.widIndex);
    }

    /**
     * Set a new value for the field wid
     * @param value the new value for the field
     */
    @SuppressWarnings("cast")
    public void realmSet$wid(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.widIndex);
        } else {
            row.setString(columnInfo.widIndex, (String) value);
        }
    }

    /**
     * @return the value of the field wname
     */
    @SuppressWarnings("cast")
    public String realmGet$wname() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.wnameIndex);
    }

    /**
     * Set a new value for the field wname
     * @param value the new value for the field
     */
    @SuppressWarnings("cast")
    public void realmSet$wname(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.wnameIndex);
        } else {
            row.setString(columnInfo.wnameIndex, (String) value);
        }
    }

    /**
     * @return the value of the field detail
     */
    public RealmList<com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity> realmGet$detail() {
        realm.checkIfValid();
        // The wrapper around the row's LinkView is built once and cached in detailRealmList, so
        // repeated calls return the same RealmList instance and not a new view each time.
        if (detailRealmList != null) {
            return detailRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.detailIndex);
            detailRealmList = new RealmList<com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity>(
                    com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity.class,
                    linkView,
                    realm
            );
            return detailRealmList;
        }
    }

    /**
     * Set a new value for the field detail
     * @param value the new value for the field
     */
    public void realmSet$detail(RealmList<com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity> value) {
        // The existing links are cleared first, so null leaves an empty list. An invalid element
        // or one from another Realm throws after the elements before it have already been linked.
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.detailIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmObject linkedObject : value) {
            if (!linkedObject.isValid())
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            if (linkedObject.realm != realm)
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            // The link list stores only the target's row index, which is why each element must
            // already be a valid object in this same Realm.
            links.add(linkedObject.row.getIndex());
        }
    }

    private RealmList<com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity> detailRealmList;

    /**
     * Builds the table only when it is absent. The ShoppingCarOrderItemEntity table is created
     * first because addColumnLink needs the target table to already exist.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if(!transaction.hasTable("class_ShoppingCarSupply")) {
            Table table = transaction.getTable("class_ShoppingCarSupply");
            table.addColumn(RealmFieldType.STRING, "preorderid", true);
            table.addColumn(RealmFieldType.STRING, "wid", true);
            table.addColumn(RealmFieldType.STRING, "wname", true);
            if (!transaction.hasTable("class_ShoppingCarOrderItemEntity")) {
                ShoppingCarOrderItemEntityRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "detail", transaction.getTable("class_ShoppingCarOrderItemEntity"));
            table.setPrimaryKey("");
            return table;
        }
        // An existing table is returned as it is, and its columns are not checked here;
        // validateTable does that checking.
        return transaction.getTable("class_ShoppingCarSupply");
    }

    /**
     * Checks run in this order: the table exists, it has exactly four columns, names are mapped to
     * types, the index lookup is built, and then each field's presence, type and nullability are
     * checked. The first mismatch found throws RealmMigrationNeededException.
     */
    public static ShoppingCarSupplyColumnInfo validateTable(ImplicitTransaction transaction) {
        if(!transaction.hasTable("class_ShoppingCarSupply")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The ShoppingCarSupply class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_ShoppingCarSupply");
        // An extra or a missing column fails here before any name is compared. For example, a
        // table with five columns reports "expected 4 but was 5".
        if (table.getColumnCount() != 4) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 4 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // The loop can assume indices 0 to 3 because the check above has already fixed the column
        // count at four.
        for (long i = 0; i < 4; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        final ShoppingCarSupplyColumnInfo columnInfo = new ShoppingCarSupplyColumnInfo(transaction.getPath(), table);

        if(!columnTypes.containsKey("preorderid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'preorderid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if(columnTypes.get("preorderid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'preorderid' in existing Realm file.");
        }
        // Each string column must be nullable so that it matches the setters, which write a column
        // null when they are given null.
        if(!table.isColumnNullable(columnInfo.preorderidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'preorderid' is required. Either set @Required to field 'preorderid' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if(!columnTypes.containsKey("wid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'wid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if(columnTypes.get("wid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'wid' in existing Realm file.");
        }
        if(!table.isColumnNullable(columnInfo.widIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'wid' is required. Either set @Required to field 'wid' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if(!columnTypes.containsKey("wname")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'wname' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if(columnTypes.get("wname") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'wname' in existing Realm file.");
        }
        if(!table.isColumnNullable(columnInfo.wnameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'wname' is required. Either set @Required to field 'wname' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if(!columnTypes.containsKey("detail")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'detail'");
        }
        if(columnTypes.get("detail") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'ShoppingCarOrderItemEntity' for field 'detail'");
        }
        // For the link field, the item table must exist and the link's target table must have the
        // same schema as that table.
        if(!transaction.hasTable("class_ShoppingCarOrderItemEntity")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_ShoppingCarOrderItemEntity' for field 'detail'");
        }
        Table table_3 = transaction.getTable("class_ShoppingCarOrderItemEntity");
        if (!table.getLinkTarget(columnInfo.detailIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'detail': '" + table.getLinkTarget(columnInfo.detailIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        return columnInfo;
    }

    /**
     * Returns the internal table name, which carries the class_ prefix, not the plain class name.
     */
    public static String getTableName() {
        return "class_ShoppingCarSupply";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new row, and update is passed only to the nested item construction. A key
     * missing from the JSON leaves that field at the column default, while an explicit null calls
     * the setter with null. For {"wid":"7","detail":[{},{}]}, the result has wid set to "7",
     * preorderid and wname left untouched, and two linked items.
     */
    @SuppressWarnings("cast")
    public static ShoppingCarSupply createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        ShoppingCarSupply obj = realm.createObject(ShoppingCarSupply.class);
        final ShoppingCarSupplyRealmProxyInterface objProxy = (ShoppingCarSupplyRealmProxyInterface) obj;
        if (json.has("preorderid")) {
            if (json.isNull("preorderid")) {
                objProxy.realmSet$preorderid(null);
            } else {
                objProxy.realmSet$preorderid((java.lang.String) json.getString("preorderid"));
            }
        }
        if (json.has("wid")) {
            if (json.isNull("wid")) {
                objProxy.realmSet$wid(null);
            } else {
                objProxy.realmSet$wid((java.lang.String) json.getString("wid"));
            }
        }
        if (json.has("wname")) {
            if (json.isNull("wname")) {
                objProxy.realmSet$wname(null);
            } else {
                objProxy.realmSet$wname((java.lang.String) json.getString("wname"));
            }
        }
        if (json.has("detail")) {
            if (json.isNull("detail")) {
                objProxy.realmSet$detail(null);
            } else {
                // The list is cleared before the array is appended, so afterwards it holds exactly
                // one item per array element, in array order.
                objProxy.realmGet$detail().clear();
                JSONArray array = json.getJSONArray("detail");
                for (int i = 0; i < array.length(); i++) {
                    com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity item = ShoppingCarOrderItemEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$detail().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the reader and sets each known field as its name appears; unknown
     * names are skipped.
     */
    public static ShoppingCarSupply createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ShoppingCarSupply obj = realm.createObject(ShoppingCarSupply.class);
        final ShoppingCarSupplyRealmProxyInterface objProxy = (ShoppingCarSupplyRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("preorderid")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A null token still has to be consumed with skipValue, or the reader would
                    // not move past it before the next nextName call.
                    reader.skipValue();
                    objProxy.realmSet$preorderid(null);
                } else {
                    objProxy.realmSet$preorderid((java.lang.String) reader.nextString());
                }
            } else if (name.equals("wid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$wid(null);
                } else {
                    objProxy.realmSet$wid((java.lang.String) reader.nextString());
                }
            } else if (name.equals("wname")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$wname(null);
                } else {
                    objProxy.realmSet$wname((java.lang.String) reader.nextString());
                }
            } else if (name.equals("detail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$detail(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The item proxy reads one whole nested object per call, which is what
                        // lets hasNext move forward through the array.
                        com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity item = ShoppingCarOrderItemEntityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$detail().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Rejects an object held by a Realm on another thread. It returns the object itself if it
     * already belongs to a Realm at the same path; a standalone object, or one from another path,
     * is copied.
     */
    public static ShoppingCarSupply copyOrUpdate(Realm realm, ShoppingCarSupply object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
        }
        return (object.realm != null && object.realm.getPath().equals(realm.getPath()))
                ? object
                : copy(realm, object, update, cache);
    }

    /**
     * Makes a new row and copies the three strings and the detail links into it, sharing the cache
     * with the nested copies.
     */
    public static ShoppingCarSupply copy(Realm realm, ShoppingCarSupply newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        ShoppingCarSupply realmObject = realm.createObject(ShoppingCarSupply.class);
        // The copy is registered in the cache before the links are copied, so that lookups made
        // during the nested copies can find it.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ShoppingCarSupplyRealmProxyInterface realmObjectSource = (ShoppingCarSupplyRealmProxyInterface) newObject;
        ShoppingCarSupplyRealmProxyInterface realmObjectCopy = (ShoppingCarSupplyRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$preorderid(realmObjectSource.realmGet$preorderid());
        realmObjectCopy.realmSet$wid(realmObjectSource.realmGet$wid());
        realmObjectCopy.realmSet$wname(realmObjectSource.realmGet$wname());

        RealmList<com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity> detailList = realmObjectSource.realmGet$detail();
        // The source may be a plain object whose list was never set, so a null list is skipped and
        // the copy keeps its empty list.
        if (detailList != null) {
            RealmList<com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity> detailRealmList = realmObjectCopy.realmGet$detail();
            for (int i = 0; i < detailList.size(); i++) {
                com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity detailItem = detailList.get(i);
                // An item already in the cache is linked to its existing copy instead of being
                // copied again. This keeps a shared item as one row in the target.
                com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity cachedetail = (com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity) cache.get(detailItem);
                if (cachedetail != null) {
                    detailRealmList.add(cachedetail);
                } else {
                    detailRealmList.add(ShoppingCarOrderItemEntityRealmProxy.copyOrUpdate(realm, detailList.get(i), update, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Returns null once currentDepth goes past maxDepth or when the input is null. At currentDepth
     * equal to maxDepth, the fields are copied but detail is set to null. For example, a call with
     * depths 0 and 0 yields only the three strings.
     */
    public static ShoppingCarSupply createDetachedCopy(ShoppingCarSupply realmObject, int currentDepth, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        ShoppingCarSupply standaloneObject;
        RealmObjectProxy.CacheData<RealmObject> cachedObject = cache.get(realmObject);
        // If the object was first detached at a deeper level, its cached copy is reused but filled
        // again from this shallower depth. For example, first seen at depth 2 with maxDepth 2 it
        // has no detail; seen again at depth 0, it gains its items. If the current depth is not
        // shallower, the cached copy is returned as it is.
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (ShoppingCarSupply)cachedObject.object;
            }
            standaloneObject = (ShoppingCarSupply)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            standaloneObject = new ShoppingCarSupply();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        ShoppingCarSupplyRealmProxyInterface standaloneObjectProxy = (ShoppingCarSupplyRealmProxyInterface) standaloneObject;
        ShoppingCarSupplyRealmProxyInterface realmObjectSource = (ShoppingCarSupplyRealmProxyInterface) realmObject;

        standaloneObjectProxy.realmSet$preorderid(realmObjectSource.realmGet$preorderid());
        standaloneObjectProxy.realmSet$wid(realmObjectSource.realmGet$wid());
        standaloneObjectProxy.realmSet$wname(realmObjectSource.realmGet$wname());

        if (currentDepth == maxDepth) {
            standaloneObjectProxy.realmSet$detail(null);
        } else {
            RealmList<com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity> detailManagedList = realmObjectSource.realmGet$detail();
            // A new standalone list is attached before it is filled, and each item is detached one
            // level deeper through the same cache.
            RealmList<com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity> detailStandaloneList = new RealmList<com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity>();
            standaloneObjectProxy.realmSet$detail(detailStandaloneList);
            int nextDepth = currentDepth + 1;
            int size = detailManagedList.size();
            for (int i = 0; i < size; i++) {
                com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity item = ShoppingCarOrderItemEntityRealmProxy.createDetachedCopy(detailManagedList.get(i), nextDepth, maxDepth, cache);
                detailStandaloneList.add(item);
            }
        }
        return standaloneObject;
    }


    @Override
    public String toString() {
        // An invalid object is reported without any row reads, because the getters would fail on
        // it.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ShoppingCarSupply = [");
        stringBuilder.append("{preorderid:");
        stringBuilder.append(realmGet$preorderid() != null ? realmGet$preorderid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wid:");
        stringBuilder.append(realmGet$wid() != null ? realmGet$wid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wname:");
        stringBuilder.append(realmGet$wname() != null ? realmGet$wname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{detail:");
        // Only the size of detail is printed, for example
        // RealmList<ShoppingCarOrderItemEntity>[2], not the items themselves.
        stringBuilder.append("RealmList<ShoppingCarOrderItemEntity>[").append(realmGet$detail().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the same three values that equals compares, so two proxies for the same row in the
     * same file give the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XORing its high half into its low half before
        // combining.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so a plain ShoppingCarSupply never equals a proxy
        // even when their fields match.
        if (o == null || getClass() != o.getClass()) return false;

        ShoppingCarSupplyRealmProxy aShoppingCarSupply = (ShoppingCarSupplyRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aShoppingCarSupply.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aShoppingCarSupply.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aShoppingCarSupply.row.getIndex()) return false;

        return true;
    }

}
