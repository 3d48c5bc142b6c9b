/*
 * Holds route data for RouterActivityHelper in two places. String, int and boolean values go into
 * params as text for the url query, while Serializable values go into an extras Bundle that
 * becomes Intent extras.
 */
package kt.router.api;

import android.os.Bundle;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

abstract class RouterBaseHelper {
    /**
     * Putting the same key again overwrites its value. A null String is stored, but getUrl skips
     * it.
     */
    protected Map<String, String> params = new HashMap<>();

    /**
     * Stays null until the first Serializable is put, so no extras are attached before that.
     */
    protected Bundle extras = null;
    protected void putSerializable(String k,Serializable s){
        if(this.extras == null)this.extras = new Bundle();
        this.extras.putSerializable(k,s);
    }
    protected void putExtra(String k, Serializable v) {
        putSerializable(k, v);
    }

    protected void put(String k, Serializable v) {
        putSerializable(k, v);
    }

    protected void putString(String k, String v) {
        this.params.put(k, v);
    }

    protected void putInt(String k, int v) {
        this.params.put(k, String.valueOf(v));
    }

    protected void putBoolean(String k, boolean v) {
        this.params.put(k, String.valueOf(v));
    }

    private void put(String k, byte v) {
        this.params.put(k, String.valueOf(v));
    }

    protected abstract String getBaseUrl();


}
