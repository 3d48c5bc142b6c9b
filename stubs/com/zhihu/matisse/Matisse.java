/*
 * Stand-in for the Matisse picker (com.zhihu.matisse), which is not served. The chained picker hands
 * on to the system's picker (ACTION_GET_CONTENT, started for result with the caller's request code);
 * obtainPathResult reads the chosen files' paths from the system's answer. Theme, orientation,
 * thumbnail scale, image engine and filters only concern Matisse's own screens and are ignored.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    /** Extra in which Matisse's own screen returned the paths; read too, should an answer carry it. */
    private static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    /** The application, kept from the last from() to look up content uris. */
    private static Context sAppContext;

    private final Activity mActivity;

    private Matisse(Activity activity) {
        mActivity = activity;
    }

    public static Matisse from(Activity activity) {
        sAppContext = activity.getApplicationContext();
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    /** The chosen files' paths, in order; empty when nothing was chosen. */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        if (data == null) {
            return paths;
        }
        List<String> given = data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        if (given != null) {
            return given;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                addPath(paths, clip.getItemAt(i).getUri());
            }
        } else {
            addPath(paths, data.getData());
        }
        return paths;
    }

    /** A file uri gives its path; a content uri its MediaStore DATA column, else its own path. */
    private static void addPath(List<String> paths, Uri uri) {
        if (uri == null) {
            return;
        }
        String path = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) && sAppContext != null) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            try (Cursor cursor = sAppContext.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                }
            } catch (RuntimeException e) {
                path = null; // no such column or no access: fall back to the uri's path
            }
        }
        if (path == null) {
            path = uri.getPath();
        }
        if (path != null) {
            paths.add(path);
        }
    }

    /** The chained options of one pick. */
    public static final class SelectionCreator {
        private final Matisse mMatisse;
        private final Set<MimeType> mMimeTypes;
        private int mMaxSelectable = 1;

        SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
            mMatisse = matisse;
            mMimeTypes = mimeTypes;
        }

        public SelectionCreator theme(int themeId) {
            return this;
        }

        public SelectionCreator restrictOrientation(int orientation) {
            return this;
        }

        public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
            return this;
        }

        /** More than one lets the system picker take several files; it sets no upper bound. */
        public SelectionCreator maxSelectable(int maxSelectable) {
            mMaxSelectable = maxSelectable;
            return this;
        }

        public SelectionCreator thumbnailScale(float scale) {
            return this;
        }

        public SelectionCreator imageEngine(GlideEngine engine) {
            return this;
        }

        public SelectionCreator addFilter(Filter filter) {
            return this;
        }

        /** Starts the system picker; its answer comes to the activity's onActivityResult. */
        public void forResult(int requestCode) {
            String[] types = new String[mMimeTypes.size()];
            String family = null;
            int i = 0;
            for (MimeType mimeType : mMimeTypes) {
                types[i++] = mimeType.toString();
                String prefix = mimeType.toString().substring(0, mimeType.toString().indexOf('/'));
                family = family == null || family.equals(prefix) ? prefix : "*";
            }
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType((family == null ? "*" : family) + "/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mMaxSelectable > 1);
            try {
                mMatisse.mActivity.startActivityForResult(intent, requestCode);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(mMatisse.mActivity, "没有可用的相册应用", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
