/*
 * Maps entity classes to tables by reflection over public fields annotated with Table, Column and
 * JsonColumn. From these it derives table names, column lists and CREATE TABLE statements, and
 * copies values between entity objects and Cursor or ContentValues. Field metadata for both
 * directions comes from DataBaseHolder, so reading and writing share one column-to-field map.
 * Strings marked for encryption go through EncryptionUtil: they are encrypted into ContentValues
 * and decrypted from a Cursor, both in plain columns and in JsonEncryptField members of objects
 * stored as JSON. It also calls entity upgrade hooks by name for DatabaseHelper.
 */
package com.renvizo.earlyEducation.database.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ant.db.Column;
import com.ant.db.JsonColumn;
import com.ant.db.JsonEncryptField;
import com.ant.db.Table;
import com.renvizo.earlyEducation.database.entity.AbstractEntity;
import com.renvizo.earlyEducation.tool.exception.HztException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import kt.api.tools.utils.EncryptionUtil;
import kt.api.ui.Logger.ktlog;

import org.json.JSONException;

public class PersistenceHelper {
    /**
     * Modes passed to handleFieldInJsonColumn; any other value leaves the fields untouched.
     */
    private static final int HANDLE_ENCRYPT = 1;
    private static final int HANDLE_DECRYPT = 2;
    /**
     * Caches keyed by class, each guarded by its own monitor; entries are never evicted.
     */
    private static HashMap<Class<?>, String[]> mColumnNames = new HashMap<>();

    private static HashMap<Class<?>, String> mTables = new HashMap<>();

    public static String getTableName(Class<?> clazz){
        synchronized (mTables){
            String tableName = mTables.get(clazz);

            // A missing Table annotation throws and caches nothing, so every later call for that
            // class throws too.
            if(tableName == null) {
                Table tableAnnotation = clazz.getAnnotation(Table.class);
                if (tableAnnotation != null) {
                    tableName = tableAnnotation.name();
                    mTables.put(clazz, tableName);
                } else {
                    throw new IllegalStateException("Need Table Annotation!");
                }
            }

            return tableName;
        }
    }

    /**
     * Lists the names of public Column fields in getFields order. The cached array itself goes to
     * every caller, so writing into it changes later results.
     */
    public static String[] getColumnNames(Class<?> clazz){
        synchronized (mColumnNames) {
            String[] columnNames = mColumnNames.get(clazz);

            if (columnNames == null) {
                List<String> names = new ArrayList<>();

                Field[] fields = clazz.getFields();
                for (int i = 0; i < fields.length; i++) {
                    Column field = fields[i].getAnnotation(Column.class);
                    if (field != null) {
                        names.add(field.name());
                    }
                }

                columnNames = names.toArray(new String[names.size()]);
                mColumnNames.put(clazz, columnNames);
            }

            return columnNames;
        }
    }

    /**
     * Uses public Column fields only; a column named identity always becomes the autoincrement
     * primary key, whatever its Java type. With Table name kid and fields identity, name (String)
     * and born (Calendar), the result is "CREATE TABLE kid  (identity INTEGER PRIMARY KEY
     * AUTOINCREMENT,name TEXT,born INTEGER);".
     */
    public static String getDDL(final Class<?> clazz){
        StringBuilder builder = new StringBuilder();
        Field[] fields;
        builder.append(String.format("CREATE TABLE %s  (",getTableName(clazz)));
        fields = clazz.getFields();
        boolean isFirst = true;
        for(int i=0;i<fields.length;i++){
            Column field = fields[i].getAnnotation(Column.class);
            if(field!=null){
                String columnName = field.name();
                // A comma goes before every column except the first one written.
                if(isFirst){
                    isFirst = false;
                }else{
                    builder.append(",");
                }
                if(columnName.equals("identity")){
                    builder.append("identity INTEGER PRIMARY KEY AUTOINCREMENT");
                }else{
                    Class type = fields[i].getType();
                    builder.append(columnName);
                    // Calendar is stored as epoch milliseconds and boolean as 0 or 1, so both map
                    // to INTEGER.
                    if(type.equals(int.class)||type.equals(long.class)|| type.equals(boolean.class)||type.equals(Calendar.class)){
                        builder.append(" INTEGER");
                    }else if(type.equals(String.class)||fields[i].getAnnotation(JsonColumn.class)!=null){
                        // A JsonColumn field of any Java type is stored as JSON text.
                        builder.append(" TEXT");
                    }else if(type.equals(float.class)){
                        builder.append(" REAL");
                    }else{
                        // Only int, long, boolean, Calendar, String, float and JsonColumn fields
                        // get a column type; by this point the column name has already been
                        // appended.
                        assert(false);
                    }
                }
            }
        }
        builder.append(");");
        return builder.toString();
    }

    /**
     * Fills the Column fields of data from the cursor's current row, then lets the entity build
     * its derived fields. data must be an AbstractEntity, or the cast after the loop throws
     * ClassCastException.
     */
    public static<T> void mapping(T data, Cursor cursor){
        try{
            DataBaseHolder holder= DataBaseHolder.getHolder(data.getClass());
            for (DataBaseHolder.Holder holder1 : holder.columnHolders.values()) {
                if (holder1.name == null) {
                    continue;
                }
                // A column missing from the cursor's projection is skipped, so that field keeps
                // its current value.
                int columnIndex = cursor.getColumnIndex(holder1.name);
                if ( -1 == columnIndex){
                    continue;
                }
                Class<?> fieldType = holder1.field.getType();
                if (holder1.isJson) {
                    String s = cursor.getString(columnIndex);
                    // Null or empty JSON text leaves the field unchanged instead of setting it to
                    // null.
                    if (!TextUtils.isEmpty(s)) {
                        // fastjson parses the text into the field's declared type, and the parsed
                        // object's JsonEncryptField strings are then decrypted in place.
                        Object obj = JSON.parseObject(s, fieldType);
                        decryptFieldInJsonColumn(obj);
                        holder1.field.set(data, obj);
                    }
                } else {
                    // Field types other than Calendar, int, long, boolean, float and String are
                    // left untouched.
                    if (fieldType.equals(Calendar.class)) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(cursor.getLong(columnIndex));
                        holder1.field.set(data, calendar);
                    } else if (fieldType.equals(int.class)) {
                        holder1.field.setInt(data, cursor.getInt(columnIndex));
                    } else if (fieldType.equals(long.class)){
                        holder1.field.setLong(data, cursor.getLong(columnIndex));
                    } else if (fieldType.equals(boolean.class)) {
                        // Only a stored 1 maps to true; 0 and every other integer map to false.
                        holder1.field.setBoolean(data, cursor.getInt(columnIndex) == 1);
                    } else if (fieldType.equals(float.class)) {
                        holder1.field.setFloat(data, cursor.getFloat(columnIndex));
                    } else if (fieldType.equals(String.class)) {
                        // needEncrypt columns hold ciphertext, which is decrypted before being
                        // assigned.
                        if (holder1.needEncrypt) {
                            String result = EncryptionUtil.decrypt(cursor.getString(columnIndex));
                            holder1.field.set(data, result);
                        }else{
                            holder1.field.set(data, cursor.getString(columnIndex));
                        }
                    }
                }
            }
        }catch(Exception exception){
            // Any reflection or decryption failure is logged and ends the loop, so the remaining
            // columns of this row stay unmapped.
            ktlog.e("DataBase", exception);
        }

        // buildSubFields runs even after a mapping failure. Its JSONException is rethrown as
        // HztException with JSON_ERROR.
        try {
            ((AbstractEntity)data).buildSubFields();
        }catch (JSONException e){
            throw new HztException(HztException.JSON_ERROR, e, -1);
        }
    }

    /**
     * Writes each mapped field of data into values for an insert or update.
     */
    public static<T> void mapping(T data, ContentValues values){
        try{
            DataBaseHolder holder= DataBaseHolder.getHolder(data.getClass());
            for(DataBaseHolder.Holder holder1 : holder.columnHolders.values()){
                // identity is left out, so SQLite assigns it on insert and an update never
                // overwrites it.
                if(TextUtils.isEmpty(holder1.name)||"identity".equals(holder1.name)){
                    continue;
                }
                Class type = holder1.field.getType();
                if (holder1.isJson) {
                    Object obj = holder1.field.get(data);
                    // Encryption rewrites the nested object's strings in place, so they are
                    // decrypted back once the JSON text has been built.
                    encryptFieldInJsonColumn(obj);
                    String json = JSON.toJSONString(obj);
                    decryptFieldInJsonColumn(obj);
                    values.put(holder1.name, json);
                } else {
                    if (type.equals(int.class)) {
                        values.put(holder1.name, holder1.field.getInt(data));
                    } else if (type.equals(long.class)) {
                        values.put(holder1.name, holder1.field.getLong(data));
                    } else if (type.equals(boolean.class)) {
                        // ContentValues binds a Boolean as 1 or 0, which the cursor mapping reads
                        // back with == 1.
                        values.put(holder1.name, holder1.field.getBoolean(data));
                    } else if (type.equals(float.class)) {
                        values.put(holder1.name, holder1.field.getFloat(data));
                    } else if (type.equals(String.class)) {
                        if (holder1.needEncrypt) {
                            // The column receives ciphertext, and the cursor mapping decrypts it
                            // back to plain text.
                            String result = EncryptionUtil.encrypt((String) holder1.field.get(data));
                            values.put(holder1.name, result);
                        }else{
                            values.put(holder1.name, (String) holder1.field.get(data));
                        }
                    } else if (type.equals(Calendar.class)) {
                        Calendar calendar = (Calendar) holder1.field.get(data);
                        // A null Calendar adds no key, so an insert leaves the column NULL and an
                        // update keeps the stored value.
                        if (calendar != null) {
                            values.put(holder1.name, calendar.getTimeInMillis());
                        }
                    }
                }
            }
        }catch(Exception e){
            // Any failure is logged and swallowed, so values may hold only the fields processed
            // before it.
            ktlog.e("OR-Mapping failed.", e);
        }
    }

    /**
     * Looks up a public method whose parameter types exactly equal the runtime classes of params,
     * so primitive arguments are matched as their wrapper types. A null element throws
     * NullPointerException, and null params looks up a method with no parameters.
     */
    public static Object invokeStaticMethod(Class<?> clazz,String methodName,Object[] params) throws Exception{
        Class<?>[] paramsClass = null;
        if (params != null) {
            paramsClass = new Class<?>[params.length];
            for (int i = 0, iSize = params.length; i < iSize; i++) {
                paramsClass[i] = params[i].getClass();
            }
        }
        Method m = clazz.getMethod(methodName, paramsClass);
        // invoke ignores the receiver for a static method, but newInstance still runs the class's
        // no-arg constructor, which must be accessible.
        return m.invoke(clazz.newInstance(),params);
    }

    private static void encryptFieldInJsonColumn(Object object) throws Exception {
        handleFieldInJsonColumn(object, HANDLE_ENCRYPT);
    }

    private static void decryptFieldInJsonColumn(Object object) throws Exception {
        handleFieldInJsonColumn(object, HANDLE_DECRYPT);
    }

    /**
     * Rewrites in place each non-null public String field of object that carries JsonEncryptField
     * with needEncrypt set. Only the object's own fields are visited, not nested objects, and a
     * null object does nothing.
     */
    private static void handleFieldInJsonColumn(Object object, int handle) throws Exception {
        if (object == null) {
            return;
        }
        Field[] fields = object.getClass().getFields();
        for (Field field : fields) {
            Annotation annotation = field.getAnnotation(JsonEncryptField.class);
            if (annotation != null) {
                try {
                    field.setAccessible(true);
                    Object o = field.get(object);
                    if (o != null) {
                        Class<?> type = field.getType();
                        JsonEncryptField column = (JsonEncryptField) annotation;
                        if (column.needEncrypt() && type == String.class) {
                            if (handle == HANDLE_ENCRYPT) {
                                field.set(object, EncryptionUtil.encrypt((String) o));
                            } else if (handle == HANDLE_DECRYPT) {
                                field.set(object, EncryptionUtil.decrypt((String) o));
                            }
                        }
                    }
                } catch (IllegalAccessException e) {
                    // An access failure on one field is logged and the remaining fields are still
                    // processed.
                    ktlog.e(e);
                }
            }
        }
    }
}
