/*
 * Holds an image picked from the device media store: its media id, original and edited paths,
 * rotation, filter choice and upload URL. getAllAlbums reads a media cursor into per-album lists
 * sorted newest first. toJson and fromJson convert an entry to and from a JSON string, and
 * parseFilterStringList reads a list of such strings back. Only id, paths, rotation, filterIndex
 * and timestampId survive that round trip; timeStamp and onlineUrl do not.
 */
package com.renvizo.earlyEducation.database.entity;

import android.database.Cursor;

import com.renvizo.earlyEducation.codes.ui.activity.timeline.publish.SimpleFileBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import kt.api.tools.utils.CheckUtils;
import kt.api.ui.Logger.ktlog;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class ImageEntry extends AbstractEntity {
    public static final int ID_INVALID = -1;

    public static final int ID_ADD = -2;

    // newest first
    private static Comparator<ImageEntry> comparator = new Comparator<ImageEntry>() {
        @Override
        public int compare(ImageEntry first, ImageEntry second) {
            // Returns only the sign of the long difference, since casting it to int could flip the
            // order for far-apart stamps; with first 200 and second 100, diff is -100 and first
            // sorts ahead.
            long diff = second.timeStamp - first.timeStamp;
            if (diff > 0)
                return 1;
            if (diff < 0)
                return -1;
            return 0;
        }
    };

    //id in mediaStore's columns
    public long id;
    public String originalPath;

    public String actualPath;

    public int rotation;
    // for saved filter index
    public int filterIndex;
    // using for sort
    public long timeStamp;
    // for unique
    public String timestampId;

    public String onlineUrl;

    public ImageEntry() {
    }

    public ImageEntry(String actualPath) {
        this.id = ID_INVALID;
        this.actualPath = actualPath;
    }

    public String getUniqId() {
        return id + "";
    }

    /**
     * Missing keys fall back to 0 or the empty string; on malformed input the error is logged and
     * a default-filled entry is still returned, never null.
     */
    public static ImageEntry fromJson(String jsonStr) {
        ImageEntry entry = new ImageEntry();
        try {
            JSONObject json = new JSONObject(jsonStr);
            entry.id = json.optLong("id");
            entry.originalPath = json.optString("originalPath");
            entry.actualPath = json.optString("actualPath");
            entry.rotation = json.optInt("rotation");
            entry.filterIndex = json.optInt("filterIndex");
            entry.timestampId = json.optString("timestampId");
        } catch (JSONException e) {
            ktlog.d("Failed to parse string to Json: " + jsonStr);
            e.printStackTrace();
        }
        return entry;
    }

    /**
     * Returns null if building the JSON fails, so callers get no string instead of an exception.
     */
    public String toJson() {
        try {
            return new JSONStringer().object()
                    .key("id").value(id)
                    .key("originalPath").value(originalPath)
                    .key("actualPath").value(actualPath)
                    .key("rotation").value(rotation)
                    .key("filterIndex").value(filterIndex)
                    .key("timestampId").value(timestampId)
                    .endObject().toString();
        } catch (JSONException e) {
            ktlog.d("Failed to convert an ImageEntry to json: " + toString());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Produces one entry per input string in the same order, including default-filled entries for
     * strings that failed to parse.
     */
    public static List<ImageEntry> parseFilterStringList(List<String> stringList){
        List<ImageEntry> imageEntries = null;
        imageEntries = new ArrayList<>();
        for(String stringItem : stringList){
            imageEntries.add(ImageEntry.fromJson(stringItem));
        }
        return imageEntries;
    }

    public static HashMap<String, LinkedList<ImageEntry>> getAllAlbums(Cursor cursor,
                                                                       long timestamp) {
        // A null cursor yields null, while an empty cursor yields an empty map.
        if (cursor == null) {
            ktlog.e("cursor is null");
            return null;
        }
        HashMap<String, LinkedList<ImageEntry>> albums = new HashMap<>();
        if (cursor.moveToFirst()) {
            do {
                int imageId = cursor.getInt(cursor.getColumnIndex("_id"));
                String path = cursor.getString(cursor.getColumnIndex("_data"));
                String bucketName = cursor.getString(cursor.getColumnIndex("bucket_display_name"));
                long dateAdded = cursor.getLong(cursor.getColumnIndex("date_added"));
                LinkedList<ImageEntry> entries;
                // Rows are grouped by bucket display name; the list is taken out and put back
                // under the same name, keeping one list per bucket.
                if (albums.containsKey(bucketName))
                    entries = albums.remove(bucketName);
                else
                    entries = new LinkedList<>();
                ImageEntry entry = new ImageEntry();
                entry.id = imageId;
                entry.originalPath = path;
                entry.actualPath = path;
                entry.timeStamp = dateAdded;
                // Joins the caller's timestamp and the media id, e.g. 1700 and 42 give "1700_42",
                // so the same image gets a different id under a different timestamp.
                entry.timestampId = (timestamp + "_" + imageId);
                entries.add(entry);
                albums.put(bucketName, entries);
            } while (cursor.moveToNext());
            // Sorting runs once, after all rows are read, ordering each bucket by date_added with
            // newest first.
            for (String bucket : albums.keySet())
                Collections.sort(albums.get(bucket), comparator);
        }
        return albums;
    }

    @Override
    public String toString() {
        return getClass().getName() + "\r\n{\r\nid: " + id + ", \r\noriginalPath: " + originalPath + ", \r\nactualPath: " + actualPath + ", \r\nrotation: " + rotation + ", \r\nfilterIndex: " + filterIndex + ", \r\ntimeStamp:" + timeStamp + "\r\ntimestampId:" + timestampId + "\r\n}";
    }

    /**
     * Gives null unless onlineUrl is non-empty; otherwise a bean typed 'i' carries that URL.
     */
    public SimpleFileBean getUploadFinalImageBean() {
        SimpleFileBean item = null;
        if (!CheckUtils.isEmpty(onlineUrl)) {
            item = new SimpleFileBean();
            item.type = 'i';
            item.url = onlineUrl;
        }
        return item;
    }
}
