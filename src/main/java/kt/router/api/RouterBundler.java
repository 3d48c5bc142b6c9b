/*
 * Reads a value by key from a Bundle first and, when the Bundle has nothing, from the query of a
 * Uri, converting query text to the requested type. Router.inject calls containKey to decide
 * whether a field is touched, then calls a typed getter with the field's old value as the default.
 */
package kt.router.api;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public class RouterBundler {
    private Bundle bundle;
    private Uri uri;

    public RouterBundler(Bundle bundle, Uri uri) {
        this.bundle = bundle;
        this.uri = uri;
    }

    /**
     * Any non-null value is converted to text, so a stored Integer 5 gives "5".
     */
    public String getString(String key, String def) {
        Object obj = this.get(key);
        if (obj == null) {
            return def;
        }
        return obj.toString();
    }

    /**
     * Strings are parsed and other values are cast. For example, "222" from a query gives 222,
     * while a bundle Integer 5 fails the cast to Long and returns def. A string that is not a
     * number throws NumberFormatException, which this catch does not cover, so it reaches the
     * caller.
     */
    public long getLong(String key, long def) {
        Object obj = this.get(key);
        if (obj == null) {
            return def;
        }
        try {
            long val;
            if (obj instanceof String) {
                val = Long.parseLong(obj.toString());
            } else {
                val = (long) obj;
            }

            return val;
        } catch (ClassCastException ex) {
            ex.printStackTrace();
            return def;
        }
    }

    public int getInt(String key, int def) {
        Object obj = this.get(key);
        if (obj == null) {
            return def;
        }
        try {
            int val;
            if (obj instanceof String) {
                val = Integer.parseInt(obj.toString());
            } else {
                val = (int) obj;
            }
            return val;
        } catch (ClassCastException ex) {
            ex.printStackTrace();
            return def;
        }
    }

    public float getFloat(String key, float def) {
        Object obj = this.get(key);
        if (obj == null) {
            return def;
        }
        try {
            float val;
            if (obj instanceof String) {
                val = Float.parseFloat(obj.toString());
            } else {
                val = (float) obj;
            }
            return val;
        } catch (ClassCastException ex) {
            ex.printStackTrace();
            return def;
        }
    }

    public Byte getByte(String key, Byte def) {
        Object obj = this.get(key);
        if (obj == null) {
            return def;
        }
        try {
            Byte val;
            if (obj instanceof String) {
                // Byte.decode accepts a sign and radix prefixes, e.g. "0x1F" gives 31.
                val = Byte.decode(obj.toString());
            } else {
                val = (Byte) obj;
            }
            return val;
        } catch (ClassCastException ex) {
            ex.printStackTrace();
            return def;
        }
    }

    public Double getDouble(String key, Double def) {
        Object obj = this.get(key);
        if (obj == null) {
            return def;
        }
        try {
            Double val;
            if (obj instanceof String) {
                val = Double.parseDouble(obj.toString());
            } else {
                val = (Double) obj;
            }

            return val;
        } catch (ClassCastException ex) {
            ex.printStackTrace();
            return def;
        }
    }

    public boolean getBoolean(String key, boolean def) {
        Object obj = this.get(key);
        if (obj == null) {
            return def;
        }
        try {
            boolean val;
            if(obj instanceof String){
                // parseBoolean returns true only for "true", ignoring case. Any other text gives
                // false, not def.
                val = Boolean.parseBoolean(obj.toString());
            }else {
                val = (boolean) obj;
            }

            return val;
        } catch (ClassCastException ex) {
            ex.printStackTrace();
            return def;
        }
    }

    public boolean containKey(String key) {
        // A key counts as present even when the bundle maps it to null.
        return (bundle != null && bundle.containsKey(key))
                || (uri != null && uri.getQueryParameter(key) != null);
    }

    public  Object get(String key){
        Object value = null;
        if(bundle != null){
            // A missing or null bundle entry falls through to the uri query.
            value = bundle.get(key);
        }
        if(value == null && this.uri != null){
            value = uri.getQueryParameter(key);
        }

        return value;
    }
    public Serializable getSerializable(String key, Serializable def){
        if(bundle == null){
            return def;
        }
        // When a bundle exists, its value is returned even if it is missing or null, and def goes
        // unused. Query parameters are never consulted here.
        return  (Serializable)bundle.getSerializable(key);
    }
    public Parcelable getParcelable(String key, Parcelable def){
        if(bundle == null){
            return def;
        }
        return  (Parcelable)bundle.getParcelable(key);
    }
}
