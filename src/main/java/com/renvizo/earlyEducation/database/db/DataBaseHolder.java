/*
 * Builds and caches, per entity class, a map from column name to the public field that carries
 * Column. Both mapping methods in PersistenceHelper walk this map to move values between objects
 * and rows. getHolder fills the map under the cache lock on the first request for a class, and
 * later requests reuse it.
 */
package com.renvizo.earlyEducation.database.db;

import com.ant.db.Column;
import com.ant.db.JsonColumn;

import java.lang.reflect.Field;
import java.util.HashMap;

class DataBaseHolder {
    /**
     * Keyed by entity class and guarded by its own monitor in getHolder; entries are never
     * removed.
     */
    static  HashMap<Class<?>,DataBaseHolder> cache=new HashMap<>();
    HashMap<String, Holder> columnHolders=new HashMap<>();
    public static class Holder{
        public Field field;
        public boolean isJson;
        public String name;
        public boolean needEncrypt;

        public Holder(String name, Field field, boolean needEncrypt) {
            this.name=name;
            // A JSON column is detected from the field's JsonColumn annotation here rather than
            // being passed in by the caller.
            this.isJson=field.getAnnotation(JsonColumn.class)!=null;
            this.field=field;
            this.needEncrypt = needEncrypt;
        }
    }
    static DataBaseHolder getHolder(Class<?> clazz){
        synchronized (cache) {
            DataBaseHolder dataBaseHolder = cache.get(clazz);
            if(dataBaseHolder==null){
                dataBaseHolder=new DataBaseHolder();
                Field[] fields= clazz.getFields();
                for(Field field :fields){
                    Column annotation= field.getAnnotation(Column.class);
                    if(annotation!=null){
                        // Two fields that declare the same column name abort the build. Nothing is
                        // cached for that class, so every later call for it throws again.
                        if(dataBaseHolder.columnHolders.containsKey(annotation.name())){
                            throw new IllegalArgumentException("参数重复 :"+annotation.name());
                        }
                        dataBaseHolder.columnHolders.put(annotation.name(),new Holder(annotation.name(),field,annotation.needEncrypt()));
                    }
                }
                cache.put(clazz,dataBaseHolder);
            }
            return dataBaseHolder;
        }
    }
}
