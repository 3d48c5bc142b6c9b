/*
 * Reads and clears ImageInfo rows: a lookup of the first row by albums_name, a full listing, and a
 * wipe of the whole table.
 */
package com.renvizo.earlyEducation.database.dao;

import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.database.db.PersistenceHelper;
import com.renvizo.earlyEducation.database.entity.ImageInfo;

import java.util.List;

public class ImageInfoDao extends AbstractDao {

    /**
     * 根据name得到实体
     */
    public static ImageInfo getAlbumsInfoByDispayName(String albumsName) {

        return getObject(ImageInfo.class, "albums_name=?", new String[]{albumsName});
    }

    public static List<ImageInfo> getAllAlbums() {
        return getAll(ImageInfo.class);
    }

    public static void deleteAllAlbums() {
        // The table name comes from the entity class, and the statement has no WHERE clause, so
        // every ImageInfo row is removed.
        String sql = "delete from " + PersistenceHelper.getTableName(ImageInfo.class);
        HztApp.database.execSQL(sql);
    }
}
