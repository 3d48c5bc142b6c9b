/*
 * Base for persisted records. Each record carries a numeric identity column, and key() returns it
 * as the primary key. buildSubFields is an empty hook that subclasses use to derive fields after
 * loading. The schema upgrade step is extended by subclasses, which call super first.
 */
package com.renvizo.earlyEducation.database.entity;

import android.database.sqlite.SQLiteDatabase;

import com.ant.db.Column;
import com.renvizo.earlyEducation.database.db.PersistenceHelper;
import com.renvizo.earlyEducation.tool.annotation.NotProguard;

import java.io.Serializable;

import org.json.JSONException;

public abstract class AbstractEntity implements Serializable {

    private static final long serialVersionUID = -4387507241652389589L;

    @Column(name = "identity")
    public long identity;

    public Object key() {
        return identity;
    }

    public void buildSubFields() throws JSONException {
    }

    @NotProguard
    public void upDateDatabase(SQLiteDatabase db, Integer oldVersion, Integer newVersion, Class entityClazz) throws Exception {
        // A database below version 2 gains the json_info text column; version 2 and later skip
        // this step.
        if (oldVersion < 2) {
            String[] sql = new String[1];
            sql[0] = ("ALTER TABLE " + PersistenceHelper.getTableName(entityClazz) + " ADD COLUMN json_info TEXT");
            for (String item : sql) {
                db.execSQL(item);
            }
        }
    }

    public static boolean isInitDoNothing = false;

}
