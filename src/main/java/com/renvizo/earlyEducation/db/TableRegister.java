package com.renvizo.earlyEducation.db;

import com.ant.db.Table;
import com.renvizo.earlyEducation.database.entity.Account;
import com.renvizo.earlyEducation.database.entity.Dictionary;
import com.renvizo.earlyEducation.database.entity.ImageInfo;
import com.renvizo.earlyEducation.database.entity.Profile;
import com.renvizo.earlyEducation.database.entity.PushNotification;
import com.renvizo.earlyEducation.database.entity.User;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Registry of the entity classes annotated with {@link Table}. DatabaseHelper creates, upgrades
 * and cleans exactly these tables.
 */
public class TableRegister {

    private static final Class[] TABLES = {
            Account.class, User.class, Profile.class, Dictionary.class, ImageInfo.class, PushNotification.class
    };

    public static HashSet<Class> getAllTables() {
        return new HashSet<Class>(Arrays.asList(TABLES));
    }

    /**
     * Tables whose Table annotation sets userDate, i.e. data that belongs to the signed-in user.
     */
    public static HashSet<Class> getUserDataTables() {
        HashSet<Class> set = new HashSet<>();
        for (Class clazz : TABLES) {
            Table table = (Table) clazz.getAnnotation(Table.class);
            if (table != null && table.userDate()) {
                set.add(clazz);
            }
        }
        return set;
    }
}
