/*
 * Maps the ShoppingCarOrderItemEntity model onto a Realm table named
 * "class_ShoppingCarOrderItemEntity" with 21 nullable columns: 17 string columns and 4 binary ones
 * (record_data and img1_data to img3_data). initTable creates that table when it is absent.
 * validateTable checks an existing table against the same 21 names, types and nullability, and
 * returns a ColumnInfo of resolved column indexes. A proxy instance takes such a ColumnInfo in its
 * constructor, and every realmGet$/realmSet$ pair reads or writes the bound row through those
 * cached indexes after checking the owning Realm. The static factories fill new rows from a
 * JSONObject, a streaming JsonReader or another entity, createDetachedCopy copies a row back into
 * a plain object, and equality rests on Realm path, table name and row index rather than on field
 * values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy subclass of the model: each accessor is redirected from plain Java fields to the
 * underlying table row, so reads and writes on a managed instance go straight to storage and need
 * the owning Realm to still be valid.
 */
public class ShoppingCarOrderItemEntityRealmProxy extends ShoppingCarOrderItemEntity
        implements RealmObjectProxy, ShoppingCarOrderItemEntityRealmProxyInterface {

    /**
     * Resolves each column's index once per table, so the accessors can address cells by number
     * instead of looking names up on every call; field order here matches FIELD_NAMES and
     * initTable.
     */
    static final class ShoppingCarOrderItemEntityColumnInfo extends ColumnInfo {

        /**
         * Column index of "wid", used by realmGet$wid/realmSet$wid and checked for nullability in
         * validateTable.
         */
        public final long widIndex;
        public final long smallimgIndex;
        public final long midIndex;
        public final long brandIndex;
        public final long modelIndex;
        public final long specIndex;
        public final long weightIndex;
        public final long unitIndex;
        public final long priceIndex;
        public final long quantityIndex;
        /**
         * Column index of "pro_quantity", a string column kept separate from "quantity".
         */
        public final long pro_quantityIndex;
        public final long text_remarkIndex;
        public final long record_remarkIndex;
        public final long img1_remarkIndex;
        public final long img2_remarkIndex;
        public final long img3_remarkIndex;
        /**
         * Index of the first of the four binary columns, which go through
         * getBinaryByteArray/setBinaryByteArray instead of the string calls.
         */
        public final long record_dataIndex;
        public final long img1_dataIndex;
        public final long img2_dataIndex;
        public final long img3_dataIndex;
        /**
         * Index of "checked", which is stored as a nullable string column, not as a boolean.
         */
        public final long checkedIndex;

        /**
         * Each index comes from getValidColumnIndex with the table and Realm path, and is also
         * recorded under its field name so the base class can look columns up by name.
         */
        ShoppingCarOrderItemEntityColumnInfo(String path, Table table) {
            // Initial capacity 21 matches the number of columns put below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(21);
            // Every column follows the same two-step pattern: resolve the index into the final
            // field, then mirror it into the name map under the same key that FIELD_NAMES and
            // initTable use.
            this.widIndex = getValidColumnIndex(path, table, "ShoppingCarOrderItemEntity", "wid");
            indicesMap.put("wid", this.widIndex);
            this.smallimgIndex = getValidColumnIndex(path, table, "ShoppingCarOrderItemEntity", "smallimg");
            indicesMap.put("smallimg", this.smallimgIndex);
            this.midIndex = getValidColumnIndex(path, table, "ShoppingCarOrderItemEntity", "mid");
            indicesMap.put("mid", this.midIndex);
            this.brandIndex = getValidColumnIndex(path, table, "ShoppingCarOrderItemEntity", "brand");
            indicesMap.put("brand", this.brandIndex);
            this.modelIndex = getValidColumnIndex(path, table, "ShoppingCarOrderItemEntity", "model");
            indicesMap.put("model", this.modelIndex);
            this.specIndex = getValidColumnIndex(path, table, "ShoppingCarOrderItemEntity", "spec");
            indicesMap.put("spec", this.specIndex);
            this.weightIndex = getValidColumnIndex(path, table, "ShoppingCarOrderItemEntity", "weight");
            indicesMap.put("weight", this.weightIndex);
            this.unitIndex = getValidColumnIndex(path, table, "ShoppingCarOrderItemEntity", "unit");
            indicesMap.put("unit", this.unitIndex);
            this.priceIndex = getValidColumnIndex(path, table, "ShoppingCarOrderItemEntity", "price");
            indicesMap.put("price", this.priceIndex);
            this.quantityIndex = getValidColumnIndex(path, table, "ShoppingCarOrderItemEntity", "quantity");
            indicesMap.put("quantity", this.quantityIndex);
            this.pro_quantityIndex = getValidColumnIndex(path, table, "ShoppingCarOrderItemEntity", "pro_quantity");
            indicesMap.put("pro_quantity", this.pro_quantityIndex);
            this.text_remarkIndex = getValidColumnIndex(path, table, "ShoppingCarOrderItemEntity", "text_remark");
            indicesMap.put("text_remark", this.text_remarkIndex);
            this.record_remarkIndex = getValidColumnIndex(path, table, "ShoppingCarOrderItemEntity", "record_remark");
            indicesMap.put("record_remark", this.record_remarkIndex);
            this.img1_remarkIndex = getValidColumnIndex(path, table, "ShoppingCarOrderItemEntity", "img1_remark");
            indicesMap.put("img1_remark", this.img1_remarkIndex);
            this.img2_remarkIndex = getValidColumnIndex(path, table, "ShoppingCarOrderItemEntity", "img2_remark");
            indicesMap.put("img2_remark", this.img2_remarkIndex);
            this.img3_remarkIndex = getValidColumnIndex(path, table, "ShoppingCarOrderItemEntity", "img3_remark");
            indicesMap.put("img3_remark", this.img3_remarkIndex);
            this.record_dataIndex = getValidColumnIndex(path, table, "ShoppingCarOrderItemEntity", "record_data");
            indicesMap.put("record_data", this.record_dataIndex);
            this.img1_dataIndex = getValidColumnIndex(path, table, "ShoppingCarOrderItemEntity", "img1_data");
            indicesMap.put("img1_data", this.img1_dataIndex);
            this.img2_dataIndex = getValidColumnIndex(path, table, "ShoppingCarOrderItemEntity", "img2_data");
            indicesMap.put("img2_data", this.img2_dataIndex);
            this.img3_dataIndex = getValidColumnIndex(path, table, "ShoppingCarOrderItemEntity", "img3_data");
            indicesMap.put("img3_data", this.img3_dataIndex);
            this.checkedIndex = getValidColumnIndex(path, table, "ShoppingCarOrderItemEntity", "checked");
            indicesMap.put("checked", this.checkedIndex);

            // Hands the completed 21-entry name-to-index map to the ColumnInfo base class; it must
            // run after all puts so the map it holds is complete.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Set once in the constructor; every accessor reads its column index from here, so it has to
     * describe the same table the row belongs to.
     */
    private final ShoppingCarOrderItemEntityColumnInfo columnInfo;
    /**
     * Field names in column order, shared by every caller of getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Built in a temporary list and then wrapped, so the published list cannot be changed
        // through FIELD_NAMES.
        List<String> tmp = new ArrayList<String>();
        tmp.add("wid");
        tmp.add("smallimg");
        tmp.add("mid");
        tmp.add("brand");
        tmp.add("model");
        tmp.add("spec");
        tmp.add("weight");
        tmp.add("unit");
        tmp.add("price");
        tmp.add("quantity");
        tmp.add("pro_quantity");
        tmp.add("text_remark");
        tmp.add("record_remark");
        tmp.add("img1_remark");
        tmp.add("img2_remark");
        tmp.add("img3_remark");
        tmp.add("record_data");
        tmp.add("img1_data");
        tmp.add("img2_data");
        tmp.add("img3_data");
        tmp.add("checked");
        // Wrapping makes add or remove calls on the returned list throw
        // UnsupportedOperationException instead of altering the shared schema list.
        FIELD_NAMES = Collections.unmodifiableList(tmp);
    }

    /**
     * The cast means passing a ColumnInfo of any other subclass fails here with ClassCastException
     * instead of later with wrong column indexes.
     */
    ShoppingCarOrderItemEntityRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (ShoppingCarOrderItemEntityColumnInfo) columnInfo;
    }

    /**
     * Reads "wid" from the bound row after checkIfValid; a null cell comes back as null, which
     * toString prints as the text null.
     */
    @SuppressWarnings("cast")
    public String realmGet$wid() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.widIndex);
    }

    /**
     * Writes "wid"; null is routed to setNull, so clearing a field empties the nullable cell
     * instead of passing null to setString.
     */
    public void realmSet$wid(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.widIndex);
            return;
        }
        row.setString(columnInfo.widIndex, (String) value);
    }

    /**
     * Reads "smallimg" through its cached index; the Realm check runs first, so a closed Realm
     * fails here instead of reading a stale row.
     */
    @SuppressWarnings("cast")
    public String realmGet$smallimg() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.smallimgIndex);
    }

    /**
     * Stores "smallimg"; a null argument returns early after setNull and never reaches setString.
     */
    public void realmSet$smallimg(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.smallimgIndex);
            return;
        }
        row.setString(columnInfo.smallimgIndex, (String) value);
    }

    /**
     * Reads "mid" from the row using midIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$mid() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.midIndex);
    }

    /**
     * Stores "mid", clearing the cell on null.
     */
    public void realmSet$mid(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.midIndex);
            return;
        }
        row.setString(columnInfo.midIndex, (String) value);
    }

    /**
     * Reads "brand" from the row using brandIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$brand() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.brandIndex);
    }

    /**
     * Stores "brand", clearing the cell on null.
     */
    public void realmSet$brand(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.brandIndex);
            return;
        }
        row.setString(columnInfo.brandIndex, (String) value);
    }

    /**
     * Reads "model" from the row using modelIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$model() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.modelIndex);
    }

    /**
     * Stores "model", clearing the cell on null.
     */
    public void realmSet$model(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.modelIndex);
            return;
        }
        row.setString(columnInfo.modelIndex, (String) value);
    }

    /**
     * Reads "spec" from the row using specIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$spec() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.specIndex);
    }

    /**
     * Stores "spec", clearing the cell on null.
     */
    public void realmSet$spec(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.specIndex);
            return;
        }
        row.setString(columnInfo.specIndex, (String) value);
    }

    /**
     * Reads "weight" as text; the column type is string, so any numeric meaning is left to
     * callers.
     */
    @SuppressWarnings("cast")
    public String realmGet$weight() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.weightIndex);
    }

    /**
     * Stores "weight" as given, clearing the cell on null; no parsing or range check happens here.
     */
    public void realmSet$weight(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.weightIndex);
            return;
        }
        row.setString(columnInfo.weightIndex, (String) value);
    }

    /**
     * Reads "unit" from the row using unitIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$unit() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.unitIndex);
    }

    /**
     * Stores "unit", clearing the cell on null.
     */
    public void realmSet$unit(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.unitIndex);
            return;
        }
        row.setString(columnInfo.unitIndex, (String) value);
    }

    /**
     * Reads "price" as a string exactly as stored, with no numeric conversion.
     */
    @SuppressWarnings("cast")
    public String realmGet$price() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.priceIndex);
    }

    /**
     * Stores "price" text as given, clearing the cell on null; formats such as "12.50" and "12.5"
     * stay distinct.
     */
    public void realmSet$price(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.priceIndex);
            return;
        }
        row.setString(columnInfo.priceIndex, (String) value);
    }

    /**
     * Reads "quantity" as a string from quantityIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$quantity() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.quantityIndex);
    }

    /**
     * Stores "quantity" text, clearing the cell on null; no arithmetic or bounds apply at this
     * layer.
     */
    public void realmSet$quantity(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.quantityIndex);
            return;
        }
        row.setString(columnInfo.quantityIndex, (String) value);
    }

    /**
     * Reads "pro_quantity" from its own column, separate from "quantity".
     */
    @SuppressWarnings("cast")
    public String realmGet$pro_quantity() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.pro_quantityIndex);
    }

    /**
     * Stores "pro_quantity", clearing the cell on null.
     */
    public void realmSet$pro_quantity(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.pro_quantityIndex);
            return;
        }
        row.setString(columnInfo.pro_quantityIndex, (String) value);
    }

    /**
     * Reads "text_remark" from the row using text_remarkIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$text_remark() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.text_remarkIndex);
    }

    /**
     * Stores "text_remark", clearing the cell on null.
     */
    public void realmSet$text_remark(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.text_remarkIndex);
            return;
        }
        row.setString(columnInfo.text_remarkIndex, (String) value);
    }

    /**
     * Reads "record_remark", a string column kept apart from the binary "record_data".
     */
    @SuppressWarnings("cast")
    public String realmGet$record_remark() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.record_remarkIndex);
    }

    /**
     * Stores "record_remark", clearing the cell on null.
     */
    public void realmSet$record_remark(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.record_remarkIndex);
            return;
        }
        row.setString(columnInfo.record_remarkIndex, (String) value);
    }

    /**
     * Reads "img1_remark", the string counterpart of the binary "img1_data".
     */
    @SuppressWarnings("cast")
    public String realmGet$img1_remark() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.img1_remarkIndex);
    }

    /**
     * Stores "img1_remark", clearing the cell on null.
     */
    public void realmSet$img1_remark(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.img1_remarkIndex);
            return;
        }
        row.setString(columnInfo.img1_remarkIndex, (String) value);
    }

    /**
     * Reads "img2_remark" from the row using img2_remarkIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$img2_remark() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.img2_remarkIndex);
    }

    /**
     * Stores "img2_remark", clearing the cell on null.
     */
    public void realmSet$img2_remark(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.img2_remarkIndex);
            return;
        }
        row.setString(columnInfo.img2_remarkIndex, (String) value);
    }

    /**
     * Reads "img3_remark" from the row using img3_remarkIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$img3_remark() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.img3_remarkIndex);
    }

    /**
     * Stores "img3_remark", clearing the cell on null.
     */
    public void realmSet$img3_remark(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.img3_remarkIndex);
            return;
        }
        row.setString(columnInfo.img3_remarkIndex, (String) value);
    }

    /**
     * Reads the binary "record_data" cell as a byte array through getBinaryByteArray instead of
     * getString.
     */
    @SuppressWarnings("cast")
    public byte[] realmGet$record_data() {
        realm.checkIfValid();
        return (byte[]) row.getBinaryByteArray(columnInfo.record_dataIndex);
    }

    /**
     * Writes "record_data" as binary; null empties the cell, and any other array, including a
     * zero-length one, goes to setBinaryByteArray.
     */
    public void realmSet$record_data(byte[] value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.record_dataIndex);
            return;
        }
        row.setBinaryByteArray(columnInfo.record_dataIndex, (byte[]) value);
    }

    /**
     * Reads the binary "img1_data" cell as a byte array.
     */
    @SuppressWarnings("cast")
    public byte[] realmGet$img1_data() {
        realm.checkIfValid();
        return (byte[]) row.getBinaryByteArray(columnInfo.img1_dataIndex);
    }

    /**
     * Writes "img1_data" as binary, clearing the cell on null.
     */
    public void realmSet$img1_data(byte[] value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.img1_dataIndex);
            return;
        }
        row.setBinaryByteArray(columnInfo.img1_dataIndex, (byte[]) value);
    }

    /**
     * Reads the binary "img2_data" cell as a byte array.
     */
    @SuppressWarnings("cast")
    public byte[] realmGet$img2_data() {
        realm.checkIfValid();
        return (byte[]) row.getBinaryByteArray(columnInfo.img2_dataIndex);
    }

    /**
     * Writes "img2_data" as binary, clearing the cell on null.
     */
    public void realmSet$img2_data(byte[] value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.img2_dataIndex);
            return;
        }
        row.setBinaryByteArray(columnInfo.img2_dataIndex, (byte[]) value);
    }

    /**
     * Reads the binary "img3_data" cell as a byte array.
     */
    @SuppressWarnings("cast")
    public byte[] realmGet$img3_data() {
        realm.checkIfValid();
        return (byte[]) row.getBinaryByteArray(columnInfo.img3_dataIndex);
    }

    /**
     * Writes "img3_data" as binary, clearing the cell on null.
     */
    public void realmSet$img3_data(byte[] value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.img3_dataIndex);
            return;
        }
        row.setBinaryByteArray(columnInfo.img3_dataIndex, (byte[]) value);
    }

    /**
     * Reads "checked" as a string, so callers see whatever text was stored rather than a boolean.
     */
    @SuppressWarnings("cast")
    public String realmGet$checked() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.checkedIndex);
    }

    /**
     * Stores "checked" text, clearing the cell on null; no value set is enforced.
     */
    public void realmSet$checked(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.checkedIndex);
            return;
        }
        row.setString(columnInfo.checkedIndex, (String) value);
    }

    /**
     * Creates the table only when the transaction lacks it; otherwise it returns the existing
     * table unchanged, so calling it again never adds duplicate columns.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        // The table name carries the "class_" prefix; getTableName returns the same string, and
        // both must stay in step with validateTable.
        if (!transaction.hasTable("class_ShoppingCarOrderItemEntity")) {
            // getTable on a missing name yields a new empty table, which the following addColumn
            // calls fill.
            Table table = transaction.getTable("class_ShoppingCarOrderItemEntity");
            // The third argument makes each column nullable; validateTable later rejects any
            // column that is not nullable, so the two methods must agree on this flag.
            table.addColumn(RealmFieldType.STRING, "wid", true);
            table.addColumn(RealmFieldType.STRING, "smallimg", true);
            table.addColumn(RealmFieldType.STRING, "mid", true);
            table.addColumn(RealmFieldType.STRING, "brand", true);
            table.addColumn(RealmFieldType.STRING, "model", true);
            table.addColumn(RealmFieldType.STRING, "spec", true);
            table.addColumn(RealmFieldType.STRING, "weight", true);
            table.addColumn(RealmFieldType.STRING, "unit", true);
            table.addColumn(RealmFieldType.STRING, "price", true);
            table.addColumn(RealmFieldType.STRING, "quantity", true);
            table.addColumn(RealmFieldType.STRING, "pro_quantity", true);
            table.addColumn(RealmFieldType.STRING, "text_remark", true);
            table.addColumn(RealmFieldType.STRING, "record_remark", true);
            table.addColumn(RealmFieldType.STRING, "img1_remark", true);
            table.addColumn(RealmFieldType.STRING, "img2_remark", true);
            table.addColumn(RealmFieldType.STRING, "img3_remark", true);
            // From here the four data columns are BINARY, matching the byte[] accessors and the
            // BINARY checks in validateTable.
            table.addColumn(RealmFieldType.BINARY, "record_data", true);
            table.addColumn(RealmFieldType.BINARY, "img1_data", true);
            table.addColumn(RealmFieldType.BINARY, "img2_data", true);
            table.addColumn(RealmFieldType.BINARY, "img3_data", true);
            // Column creation order matches FIELD_NAMES and the ColumnInfo constructor; the last
            // column is "checked", the 21st.
            table.addColumn(RealmFieldType.STRING, "checked", true);
            table.setPrimaryKey("");
            // A newly built table is returned directly, without passing through validateTable.
            return table;
        }
        // Existing table path: no schema check happens here, so a mismatched file is only caught
        // when validateTable runs.
        return transaction.getTable("class_ShoppingCarOrderItemEntity");
    }

    /**
     * Checks table presence, then column count, then each field's presence, type and nullability
     * in turn, throwing RealmMigrationNeededException with the file path at the first mismatch; on
     * success it returns the column indexes that proxies use.
     */
    public static ShoppingCarOrderItemEntityColumnInfo validateTable(ImplicitTransaction transaction) {
        // A missing table is reported before any column check, since there is nothing to inspect.
        if (!transaction.hasTable("class_ShoppingCarOrderItemEntity")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The ShoppingCarOrderItemEntity class is missing from the schema for this Realm.");
        }
        // From here on the table is known to exist, so getTable only fetches it.
        Table table = transaction.getTable("class_ShoppingCarOrderItemEntity");
        // The count must be exactly 21; for example a file whose table has 22 columns fails with
        // "expected 21 but was 22", even if all expected fields are present.
        if (table.getColumnCount() != 21) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 21 but was " + table.getColumnCount());
        }
        // Name-to-type map covering every column, so the per-field checks below can test presence
        // and type without scanning the table each time.
        Map<String,RealmFieldType> columnTypes = new HashMap<String,RealmFieldType>();
        // Loops over indexes 0 to 20; the count check above guarantees these indexes exist in the
        // table.
        for (long i = 0; i < 21; i++) {
          columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks because the nullability tests below need resolved indexes
        // such as widIndex.
        final ShoppingCarOrderItemEntityColumnInfo columnInfo = new ShoppingCarOrderItemEntityColumnInfo(transaction.getPath(), table);

        // First of 21 identical check blocks: a missing name, a wrong RealmFieldType, or a column
        // that is not nullable each throw with a message naming the field.
        if (!columnTypes.containsKey("wid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'wid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Compared with != on the enum constant, so any type other than STRING, for example
        // INTEGER, fails for this field.
        if (columnTypes.get("wid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'wid' in existing Realm file.");
        }
        // Nullability matters because the setters write null through setNull; a required column
        // would not match the nullable columns initTable creates.
        if (!table.isColumnNullable(columnInfo.widIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'wid' is required. Either set @Required to field 'wid' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("smallimg")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'smallimg' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("smallimg") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'smallimg' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.smallimgIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'smallimg' is required. Either set @Required to field 'smallimg' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("mid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mid' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.midIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mid' is required. Either set @Required to field 'mid' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("brand")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'brand' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("brand") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'brand' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.brandIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'brand' is required. Either set @Required to field 'brand' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("model")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'model' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("model") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'model' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.modelIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'model' is required. Either set @Required to field 'model' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("spec")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'spec' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("spec") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'spec' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.specIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'spec' is required. Either set @Required to field 'spec' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("weight")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'weight' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("weight") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'weight' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.weightIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'weight' is required. Either set @Required to field 'weight' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("unit")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'unit' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("unit") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'unit' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.unitIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'unit' is required. Either set @Required to field 'unit' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("price")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'price' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("price") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'price' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.priceIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'price' is required. Either set @Required to field 'price' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("quantity")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'quantity' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("quantity") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'quantity' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.quantityIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'quantity' is required. Either set @Required to field 'quantity' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // "pro_quantity" is checked separately from "quantity"; both must be nullable strings.
        if (!columnTypes.containsKey("pro_quantity")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pro_quantity' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pro_quantity") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'pro_quantity' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.pro_quantityIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'pro_quantity' is required. Either set @Required to field 'pro_quantity' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("text_remark")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'text_remark' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("text_remark") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'text_remark' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.text_remarkIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'text_remark' is required. Either set @Required to field 'text_remark' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("record_remark")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'record_remark' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("record_remark") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'record_remark' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.record_remarkIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'record_remark' is required. Either set @Required to field 'record_remark' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("img1_remark")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'img1_remark' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("img1_remark") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'img1_remark' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.img1_remarkIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'img1_remark' is required. Either set @Required to field 'img1_remark' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("img2_remark")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'img2_remark' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("img2_remark") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'img2_remark' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.img2_remarkIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'img2_remark' is required. Either set @Required to field 'img2_remark' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("img3_remark")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'img3_remark' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("img3_remark") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'img3_remark' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.img3_remarkIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'img3_remark' is required. Either set @Required to field 'img3_remark' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("record_data")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'record_data' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The four data fields must be BINARY; a file where "record_data" was stored as STRING
        // fails here.
        if (columnTypes.get("record_data") != RealmFieldType.BINARY) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'byte[]' for field 'record_data' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.record_dataIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'record_data' is required. Either set @Required to field 'record_data' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("img1_data")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'img1_data' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("img1_data") != RealmFieldType.BINARY) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'byte[]' for field 'img1_data' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.img1_dataIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'img1_data' is required. Either set @Required to field 'img1_data' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("img2_data")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'img2_data' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("img2_data") != RealmFieldType.BINARY) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'byte[]' for field 'img2_data' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.img2_dataIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'img2_data' is required. Either set @Required to field 'img2_data' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("img3_data")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'img3_data' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("img3_data") != RealmFieldType.BINARY) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'byte[]' for field 'img3_data' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.img3_dataIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'img3_data' is required. Either set @Required to field 'img3_data' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // Last check block: "checked" must be a nullable STRING, not a boolean column.
        if (!columnTypes.containsKey("checked")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'checked' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("checked") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'checked' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.checkedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'checked' is required. Either set @Required to field 'checked' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // Reached only when all 21 fields passed all three checks; the returned indexes are the
        // ones to pass to the proxy constructor.
        return columnInfo;
    }

    /**
     * Returns the same prefixed name that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_ShoppingCarOrderItemEntity";
    }

    /**
     * Returns the shared unmodifiable list itself rather than a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always starts by creating a new row with createObject, then applies only the keys present in
     * the JSON; absent keys leave that column as createObject made it, and an explicit JSON null
     * clears it.
     */
    @SuppressWarnings("cast")
    public static ShoppingCarOrderItemEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // A row is added before any key is read, so a JSONException thrown partway still leaves a
        // partly filled object in the Realm's current transaction.
        ShoppingCarOrderItemEntity obj = realm.createObject(ShoppingCarOrderItemEntity.class);
        // The has/isNull pair separates three cases: key absent means nothing is written, key
        // mapped to null means realmSet$wid(null), and any other value is read with getString.
        if (json.has("wid")) {
            if (json.isNull("wid")) {
                ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$wid(null);
            } else {
                ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$wid((String) json.getString("wid"));
            }
        }
        // Same three-way handling for "smallimg", and likewise for each string field that follows.
        if (json.has("smallimg")) {
            if (json.isNull("smallimg")) {
                ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$smallimg(null);
            } else {
                ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$smallimg((String) json.getString("smallimg"));
            }
        }
        if (json.has("mid")) {
            if (json.isNull("mid")) {
                ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$mid(null);
            } else {
                ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$mid((String) json.getString("mid"));
            }
        }
        if (json.has("brand")) {
            if (json.isNull("brand")) {
                ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$brand(null);
            } else {
                ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$brand((String) json.getString("brand"));
            }
        }
        if (json.has("model")) {
            if (json.isNull("model")) {
                ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$model(null);
            } else {
                ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$model((String) json.getString("model"));
            }
        }
        if (json.has("spec")) {
            if (json.isNull("spec")) {
                ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$spec(null);
            } else {
                ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$spec((String) json.getString("spec"));
            }
        }
        if (json.has("weight")) {
            if (json.isNull("weight")) {
                ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$weight(null);
            } else {
                ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$weight((String) json.getString("weight"));
            }
        }
        if (json.has("unit")) {
            if (json.isNull("unit")) {
                ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$unit(null);
            } else {
                ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$unit((String) json.getString("unit"));
            }
        }
        // "price" arrives as text through getString and is stored as a string column without
        // numeric parsing.
        if (json.has("price")) {
            if (json.isNull("price")) {
                ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$price(null);
            } else {
                ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$price((String) json.getString("price"));
            }
        }
        if (json.has("quantity")) {
            if (json.isNull("quantity")) {
                ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$quantity(null);
            } else {
                ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$quantity((String) json.getString("quantity"));
            }
        }
        if (json.has("pro_quantity")) {
            if (json.isNull("pro_quantity")) {
                ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$pro_quantity(null);
            } else {
                ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$pro_quantity((String) json.getString("pro_quantity"));
            }
        }
        if (json.has("text_remark")) {
            if (json.isNull("text_remark")) {
                ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$text_remark(null);
            } else {
                ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$text_remark((String) json.getString("text_remark"));
            }
        }
        if (json.has("record_remark")) {
            if (json.isNull("record_remark")) {
                ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$record_remark(null);
            } else {
                ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$record_remark((String) json.getString("record_remark"));
            }
        }
        if (json.has("img1_remark")) {
            if (json.isNull("img1_remark")) {
                ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$img1_remark(null);
            } else {
                ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$img1_remark((String) json.getString("img1_remark"));
            }
        }
        if (json.has("img2_remark")) {
            if (json.isNull("img2_remark")) {
                ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$img2_remark(null);
            } else {
                ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$img2_remark((String) json.getString("img2_remark"));
            }
        }
        if (json.has("img3_remark")) {
            if (json.isNull("img3_remark")) {
                ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$img3_remark(null);
            } else {
                ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$img3_remark((String) json.getString("img3_remark"));
            }
        }
        // Binary fields arrive as JSON strings and pass through JsonUtils.stringToBytes before
        // storage; a JSON null clears the cell instead.
        if (json.has("record_data")) {
            if (json.isNull("record_data")) {
                ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$record_data(null);
            } else {
                ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$record_data((byte[]) JsonUtils.stringToBytes(json.getString("record_data")));
            }
        }
        if (json.has("img1_data")) {
            if (json.isNull("img1_data")) {
                ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$img1_data(null);
            } else {
                ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$img1_data((byte[]) JsonUtils.stringToBytes(json.getString("img1_data")));
            }
        }
        if (json.has("img2_data")) {
            if (json.isNull("img2_data")) {
                ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$img2_data(null);
            } else {
                ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$img2_data((byte[]) JsonUtils.stringToBytes(json.getString("img2_data")));
            }
        }
        if (json.has("img3_data")) {
            if (json.isNull("img3_data")) {
                ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$img3_data(null);
            } else {
                ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$img3_data((byte[]) JsonUtils.stringToBytes(json.getString("img3_data")));
            }
        }
        // Last field; JSON keys not named in this method are ignored entirely.
        if (json.has("checked")) {
            if (json.isNull("checked")) {
                ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$checked(null);
            } else {
                ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$checked((String) json.getString("checked"));
            }
        }
        // Returns the managed object created at the start, filled with whatever keys the JSON
        // carried.
        return obj;
    }

    /**
     * Streaming counterpart of the JSONObject factory: it consumes exactly one JSON object from
     * the reader, applying fields in the order they appear, so a repeated key overwrites the
     * earlier value.
     */
    public static ShoppingCarOrderItemEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The row exists before parsing begins, so an IOException partway through leaves a partly
        // filled row behind.
        ShoppingCarOrderItemEntity obj = realm.createObject(ShoppingCarOrderItemEntity.class);
        // The reader must be positioned at the start of an object; beginObject fails on any other
        // token.
        reader.beginObject();
        // hasNext turns false at the closing brace, which endObject then consumes.
        while (reader.hasNext()) {
            // Each iteration reads one name and must consume exactly one value, or the reader
            // loses its place for the next name.
            String name = reader.nextName();
            if (name.equals("wid")) {
                // peek tells a JSON null apart from a string without consuming it.
                if (reader.peek() == JsonToken.NULL) {
                    // The null token still has to be consumed with skipValue before the field is
                    // cleared, otherwise the next nextName would find a value token instead of a
                    // name.
                    reader.skipValue();
                    ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$wid(null);
                } else {
                    ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$wid((String) reader.nextString());
                }
            } else if (name.equals("smallimg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$smallimg(null);
                } else {
                    ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$smallimg((String) reader.nextString());
                }
            } else if (name.equals("mid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$mid(null);
                } else {
                    ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$mid((String) reader.nextString());
                }
            } else if (name.equals("brand")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$brand(null);
                } else {
                    ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$brand((String) reader.nextString());
                }
            } else if (name.equals("model")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$model(null);
                } else {
                    ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$model((String) reader.nextString());
                }
            } else if (name.equals("spec")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$spec(null);
                } else {
                    ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$spec((String) reader.nextString());
                }
            } else if (name.equals("weight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$weight(null);
                } else {
                    ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$weight((String) reader.nextString());
                }
            } else if (name.equals("unit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$unit(null);
                } else {
                    ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$unit((String) reader.nextString());
                }
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$price(null);
                } else {
                    ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$price((String) reader.nextString());
                }
            } else if (name.equals("quantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$quantity(null);
                } else {
                    ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$quantity((String) reader.nextString());
                }
            } else if (name.equals("pro_quantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$pro_quantity(null);
                } else {
                    ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$pro_quantity((String) reader.nextString());
                }
            } else if (name.equals("text_remark")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$text_remark(null);
                } else {
                    ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$text_remark((String) reader.nextString());
                }
            } else if (name.equals("record_remark")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$record_remark(null);
                } else {
                    ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$record_remark((String) reader.nextString());
                }
            } else if (name.equals("img1_remark")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$img1_remark(null);
                } else {
                    ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$img1_remark((String) reader.nextString());
                }
            } else if (name.equals("img2_remark")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$img2_remark(null);
                } else {
                    ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$img2_remark((String) reader.nextString());
                }
            } else if (name.equals("img3_remark")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$img3_remark(null);
                } else {
                    ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$img3_remark((String) reader.nextString());
                }
            } else if (name.equals("record_data")) {
                // Binary fields are read as strings and converted with JsonUtils.stringToBytes,
                // matching the JSONObject factory.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$record_data(null);
                } else {
                    ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$record_data((byte[]) JsonUtils.stringToBytes((String) reader.nextString()));
                }
            } else if (name.equals("img1_data")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$img1_data(null);
                } else {
                    ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$img1_data((byte[]) JsonUtils.stringToBytes((String) reader.nextString()));
                }
            } else if (name.equals("img2_data")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$img2_data(null);
                } else {
                    ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$img2_data((byte[]) JsonUtils.stringToBytes((String) reader.nextString()));
                }
            } else if (name.equals("img3_data")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$img3_data(null);
                } else {
                    ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$img3_data((byte[]) JsonUtils.stringToBytes((String) reader.nextString()));
                }
            } else if (name.equals("checked")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$checked(null);
                } else {
                    ((ShoppingCarOrderItemEntityRealmProxyInterface) obj).realmSet$checked((String) reader.nextString());
                }
            } else {
                // Unknown names have their whole value skipped, including nested objects or
                // arrays, so extra keys in the stream do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader is left just after this object, for
        // example at the next element of an enclosing array.
        reader.endObject();
        // Returns the managed object, holding only the fields that appeared in the stream.
        return obj;
    }

    /**
     * Decides between returning the object as is and copying it in: objects already in this same
     * Realm file come back unchanged, while standalone objects or ones from another file are
     * copied via copy.
     */
    public static ShoppingCarOrderItemEntity copyOrUpdate(Realm realm, ShoppingCarOrderItemEntity object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // A managed object opened on another thread is rejected outright, even when it belongs to
        // the same file.
        if (object.realm != null && object.realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same-path objects are returned without a new row; an object with no Realm, or one from a
        // different path, gets a fresh copy with every field copied.
        return (object.realm != null && object.realm.getPath().equals(realm.getPath())) ? object : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row in the target Realm and copies all 21 fields from the source through the
     * accessor interface, in column order.
     */
    public static ShoppingCarOrderItemEntity copy(Realm realm, ShoppingCarOrderItemEntity newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // The target row is created first so each realmSet$ call below writes straight into stored
        // cells.
        ShoppingCarOrderItemEntity realmObject = realm.createObject(ShoppingCarOrderItemEntity.class);
        // Records the source-to-copy mapping in the caller's cache before the fields are set, so
        // the caller's map already holds this pair.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((ShoppingCarOrderItemEntityRealmProxyInterface) realmObject).realmSet$wid(((ShoppingCarOrderItemEntityRealmProxyInterface) newObject).realmGet$wid());
        ((ShoppingCarOrderItemEntityRealmProxyInterface) realmObject).realmSet$smallimg(((ShoppingCarOrderItemEntityRealmProxyInterface) newObject).realmGet$smallimg());
        ((ShoppingCarOrderItemEntityRealmProxyInterface) realmObject).realmSet$mid(((ShoppingCarOrderItemEntityRealmProxyInterface) newObject).realmGet$mid());
        ((ShoppingCarOrderItemEntityRealmProxyInterface) realmObject).realmSet$brand(((ShoppingCarOrderItemEntityRealmProxyInterface) newObject).realmGet$brand());
        ((ShoppingCarOrderItemEntityRealmProxyInterface) realmObject).realmSet$model(((ShoppingCarOrderItemEntityRealmProxyInterface) newObject).realmGet$model());
        ((ShoppingCarOrderItemEntityRealmProxyInterface) realmObject).realmSet$spec(((ShoppingCarOrderItemEntityRealmProxyInterface) newObject).realmGet$spec());
        ((ShoppingCarOrderItemEntityRealmProxyInterface) realmObject).realmSet$weight(((ShoppingCarOrderItemEntityRealmProxyInterface) newObject).realmGet$weight());
        ((ShoppingCarOrderItemEntityRealmProxyInterface) realmObject).realmSet$unit(((ShoppingCarOrderItemEntityRealmProxyInterface) newObject).realmGet$unit());
        ((ShoppingCarOrderItemEntityRealmProxyInterface) realmObject).realmSet$price(((ShoppingCarOrderItemEntityRealmProxyInterface) newObject).realmGet$price());
        ((ShoppingCarOrderItemEntityRealmProxyInterface) realmObject).realmSet$quantity(((ShoppingCarOrderItemEntityRealmProxyInterface) newObject).realmGet$quantity());
        ((ShoppingCarOrderItemEntityRealmProxyInterface) realmObject).realmSet$pro_quantity(((ShoppingCarOrderItemEntityRealmProxyInterface) newObject).realmGet$pro_quantity());
        ((ShoppingCarOrderItemEntityRealmProxyInterface) realmObject).realmSet$text_remark(((ShoppingCarOrderItemEntityRealmProxyInterface) newObject).realmGet$text_remark());
        ((ShoppingCarOrderItemEntityRealmProxyInterface) realmObject).realmSet$record_remark(((ShoppingCarOrderItemEntityRealmProxyInterface) newObject).realmGet$record_remark());
        ((ShoppingCarOrderItemEntityRealmProxyInterface) realmObject).realmSet$img1_remark(((ShoppingCarOrderItemEntityRealmProxyInterface) newObject).realmGet$img1_remark());
        ((ShoppingCarOrderItemEntityRealmProxyInterface) realmObject).realmSet$img2_remark(((ShoppingCarOrderItemEntityRealmProxyInterface) newObject).realmGet$img2_remark());
        ((ShoppingCarOrderItemEntityRealmProxyInterface) realmObject).realmSet$img3_remark(((ShoppingCarOrderItemEntityRealmProxyInterface) newObject).realmGet$img3_remark());
        ((ShoppingCarOrderItemEntityRealmProxyInterface) realmObject).realmSet$record_data(((ShoppingCarOrderItemEntityRealmProxyInterface) newObject).realmGet$record_data());
        ((ShoppingCarOrderItemEntityRealmProxyInterface) realmObject).realmSet$img1_data(((ShoppingCarOrderItemEntityRealmProxyInterface) newObject).realmGet$img1_data());
        ((ShoppingCarOrderItemEntityRealmProxyInterface) realmObject).realmSet$img2_data(((ShoppingCarOrderItemEntityRealmProxyInterface) newObject).realmGet$img2_data());
        ((ShoppingCarOrderItemEntityRealmProxyInterface) realmObject).realmSet$img3_data(((ShoppingCarOrderItemEntityRealmProxyInterface) newObject).realmGet$img3_data());
        ((ShoppingCarOrderItemEntityRealmProxyInterface) realmObject).realmSet$checked(((ShoppingCarOrderItemEntityRealmProxyInterface) newObject).realmGet$checked());
        // Returns the managed copy; the source object is left untouched.
        return realmObject;
    }

    /**
     * Builds a plain, unmanaged ShoppingCarOrderItemEntity holding the row's values, using the
     * cache to reuse an object already produced for the same row; it returns null when the depth
     * limit is passed or the input is null.
     */
    public static ShoppingCarOrderItemEntity createDetachedCopy(ShoppingCarOrderItemEntity realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        ShoppingCarOrderItemEntity standaloneObject;
        // Depth cutoff example: with maxDepth 1, a call at currentDepth 2 returns null without
        // touching the cache.
        if (currentDepth > maxDepth || realmObject == null) {
            standaloneObject = null;
        } else {
            // The cache is keyed by the managed source object, so repeated requests for the same
            // row share one detached instance.
            CacheData<RealmObject> cachedObject = cache.get(realmObject);
            if (cachedObject != null) {
                // Already copied at this depth or shallower: reuse it as is
                if (currentDepth >= cachedObject.minDepth) {
                    return (ShoppingCarOrderItemEntity) cachedObject.object;
                } else {
                    // Cached at a deeper level than now, for example minDepth 3 with currentDepth
                    // 1: the same instance is reused but its fields are copied again below.
                    standaloneObject = (ShoppingCarOrderItemEntity) cachedObject.object;
                    // Lowering minDepth to the current depth means a later call at depth 1 or
                    // deeper returns the cached object directly.
                    cachedObject.minDepth = currentDepth;
                }
            } else {
                // First visit: the new plain object is cached with the depth at which it was made,
                // before its fields are filled.
                standaloneObject = new ShoppingCarOrderItemEntity();
                // CacheData pairs the detached object with the shallowest depth it was built at,
                // which the reuse check above compares against.
                cache.put(realmObject, new CacheData<RealmObject>(currentDepth, standaloneObject));
            }
            ((ShoppingCarOrderItemEntityRealmProxyInterface) standaloneObject).realmSet$wid(((ShoppingCarOrderItemEntityRealmProxyInterface) realmObject).realmGet$wid());
            ((ShoppingCarOrderItemEntityRealmProxyInterface) standaloneObject).realmSet$smallimg(((ShoppingCarOrderItemEntityRealmProxyInterface) realmObject).realmGet$smallimg());
            ((ShoppingCarOrderItemEntityRealmProxyInterface) standaloneObject).realmSet$mid(((ShoppingCarOrderItemEntityRealmProxyInterface) realmObject).realmGet$mid());
            ((ShoppingCarOrderItemEntityRealmProxyInterface) standaloneObject).realmSet$brand(((ShoppingCarOrderItemEntityRealmProxyInterface) realmObject).realmGet$brand());
            ((ShoppingCarOrderItemEntityRealmProxyInterface) standaloneObject).realmSet$model(((ShoppingCarOrderItemEntityRealmProxyInterface) realmObject).realmGet$model());
            ((ShoppingCarOrderItemEntityRealmProxyInterface) standaloneObject).realmSet$spec(((ShoppingCarOrderItemEntityRealmProxyInterface) realmObject).realmGet$spec());
            ((ShoppingCarOrderItemEntityRealmProxyInterface) standaloneObject).realmSet$weight(((ShoppingCarOrderItemEntityRealmProxyInterface) realmObject).realmGet$weight());
            ((ShoppingCarOrderItemEntityRealmProxyInterface) standaloneObject).realmSet$unit(((ShoppingCarOrderItemEntityRealmProxyInterface) realmObject).realmGet$unit());
            ((ShoppingCarOrderItemEntityRealmProxyInterface) standaloneObject).realmSet$price(((ShoppingCarOrderItemEntityRealmProxyInterface) realmObject).realmGet$price());
            ((ShoppingCarOrderItemEntityRealmProxyInterface) standaloneObject).realmSet$quantity(((ShoppingCarOrderItemEntityRealmProxyInterface) realmObject).realmGet$quantity());
            ((ShoppingCarOrderItemEntityRealmProxyInterface) standaloneObject).realmSet$pro_quantity(((ShoppingCarOrderItemEntityRealmProxyInterface) realmObject).realmGet$pro_quantity());
            ((ShoppingCarOrderItemEntityRealmProxyInterface) standaloneObject).realmSet$text_remark(((ShoppingCarOrderItemEntityRealmProxyInterface) realmObject).realmGet$text_remark());
            ((ShoppingCarOrderItemEntityRealmProxyInterface) standaloneObject).realmSet$record_remark(((ShoppingCarOrderItemEntityRealmProxyInterface) realmObject).realmGet$record_remark());
            ((ShoppingCarOrderItemEntityRealmProxyInterface) standaloneObject).realmSet$img1_remark(((ShoppingCarOrderItemEntityRealmProxyInterface) realmObject).realmGet$img1_remark());
            ((ShoppingCarOrderItemEntityRealmProxyInterface) standaloneObject).realmSet$img2_remark(((ShoppingCarOrderItemEntityRealmProxyInterface) realmObject).realmGet$img2_remark());
            ((ShoppingCarOrderItemEntityRealmProxyInterface) standaloneObject).realmSet$img3_remark(((ShoppingCarOrderItemEntityRealmProxyInterface) realmObject).realmGet$img3_remark());
            ((ShoppingCarOrderItemEntityRealmProxyInterface) standaloneObject).realmSet$record_data(((ShoppingCarOrderItemEntityRealmProxyInterface) realmObject).realmGet$record_data());
            ((ShoppingCarOrderItemEntityRealmProxyInterface) standaloneObject).realmSet$img1_data(((ShoppingCarOrderItemEntityRealmProxyInterface) realmObject).realmGet$img1_data());
            ((ShoppingCarOrderItemEntityRealmProxyInterface) standaloneObject).realmSet$img2_data(((ShoppingCarOrderItemEntityRealmProxyInterface) realmObject).realmGet$img2_data());
            ((ShoppingCarOrderItemEntityRealmProxyInterface) standaloneObject).realmSet$img3_data(((ShoppingCarOrderItemEntityRealmProxyInterface) realmObject).realmGet$img3_data());
            ((ShoppingCarOrderItemEntityRealmProxyInterface) standaloneObject).realmSet$checked(((ShoppingCarOrderItemEntityRealmProxyInterface) realmObject).realmGet$checked());
        }
        // Returns either null from the depth or null check, or the filled plain object.
        return standaloneObject;
    }

    /**
     * Produces a bracketed list of "{name:value}" pairs in column order, for example
     * "ShoppingCarOrderItemEntity = [{wid:w1},{smallimg:null},...,{checked:1}]", printing the text
     * null for empty cells.
     */
    @Override
    public String toString() {
        // Stops before any getter runs, because every getter calls checkIfValid and would fail on
        // an invalid object.
        if (!isValid()) {
            return "Invalid object";
        }
        // Each getter below runs twice per field, once for the null test and once for the append,
        // so the Realm is checked twice per field.
        StringBuilder stringBuilder = new StringBuilder("ShoppingCarOrderItemEntity = [");
        stringBuilder.append("{wid:");
        stringBuilder.append(realmGet$wid() != null ? realmGet$wid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{smallimg:");
        stringBuilder.append(realmGet$smallimg() != null ? realmGet$smallimg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mid:");
        stringBuilder.append(realmGet$mid() != null ? realmGet$mid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{brand:");
        stringBuilder.append(realmGet$brand() != null ? realmGet$brand() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{model:");
        stringBuilder.append(realmGet$model() != null ? realmGet$model() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{spec:");
        stringBuilder.append(realmGet$spec() != null ? realmGet$spec() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weight:");
        stringBuilder.append(realmGet$weight() != null ? realmGet$weight() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unit:");
        stringBuilder.append(realmGet$unit() != null ? realmGet$unit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price() != null ? realmGet$price() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(realmGet$quantity() != null ? realmGet$quantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pro_quantity:");
        stringBuilder.append(realmGet$pro_quantity() != null ? realmGet$pro_quantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text_remark:");
        stringBuilder.append(realmGet$text_remark() != null ? realmGet$text_remark() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{record_remark:");
        stringBuilder.append(realmGet$record_remark() != null ? realmGet$record_remark() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{img1_remark:");
        stringBuilder.append(realmGet$img1_remark() != null ? realmGet$img1_remark() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{img2_remark:");
        stringBuilder.append(realmGet$img2_remark() != null ? realmGet$img2_remark() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{img3_remark:");
        stringBuilder.append(realmGet$img3_remark() != null ? realmGet$img3_remark() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{record_data:");
        stringBuilder.append(realmGet$record_data() != null ? realmGet$record_data() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{img1_data:");
        stringBuilder.append(realmGet$img1_data() != null ? realmGet$img1_data() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{img2_data:");
        stringBuilder.append(realmGet$img2_data() != null ? realmGet$img2_data() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{img3_data:");
        stringBuilder.append(realmGet$img3_data() != null ? realmGet$img3_data() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checked:");
        stringBuilder.append(realmGet$checked() != null ? realmGet$checked() : "null");
        stringBuilder.append("}");
        // Closes the list after "checked" without a trailing comma; the comma appends above come
        // only between entries.
        stringBuilder.append("]");
        // Builds the whole string in one pass, with no caching between calls.
        return stringBuilder.toString();
    }

    /**
     * Hash rests on row identity rather than field values, matching equals: Realm path, table name
     * and row index combined with the 17 and 31 pattern.
     */
    @Override
    public int hashCode() {
        // A null path or table name contributes 0 instead of throwing.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        // Seeding with 17 and multiplying by 31 before each term makes the result depend on the
        // order of path, table name and row index.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits; for example rowIndex 4294967299 (2^32+3) gives
        // 4294967299 ^ 1 = 4294967298, and the int cast keeps 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index in the same table of the same
     * Realm file, whatever their current field values.
     */
    @Override
    public boolean equals(Object o) {
        // The same instance is equal to itself without reading any Realm state.
        if (this == o) return true;
        // Exact class comparison, so a plain unmanaged ShoppingCarOrderItemEntity is never equal
        // to a proxy even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        ShoppingCarOrderItemEntityRealmProxy aShoppingCarOrderItemEntity = (ShoppingCarOrderItemEntityRealmProxy)o;

        // Paths are compared null-aware: two null paths count as equal, while one null and one
        // non-null do not.
        String path = realm.getPath();
        String otherPath = aShoppingCarOrderItemEntity.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // Table names are compared the same null-aware way as the paths.
        String tableName = row.getTable().getName();
        String otherTableName = aShoppingCarOrderItemEntity.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is the last test; only when path and table name already match does the index
        // decide equality.
        if (row.getIndex() != aShoppingCarOrderItemEntity.row.getIndex()) return false;

        return true;
    }

}
