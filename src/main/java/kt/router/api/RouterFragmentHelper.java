/*
 * Builds a Fragment for the base URL. The class comes from Router.getActivityClass and is created
 * reflectively. It then gets extras as its arguments, after every params entry has been copied
 * into extras as a string.
 */
package kt.router.api;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.util.Map;

public abstract class RouterFragmentHelper extends RouterBaseHelper {
    private void parseBundle(){
        if (params == null) return;
        if (extras == null) extras = new Bundle();

        // An entry whose key already exists in extras replaces that earlier value.
        for (Map.Entry<String, String> keyEntry : params.entrySet()) {
            extras.putString(keyEntry.getKey(),keyEntry.getValue());
        }
    }

    public <T extends Fragment> T build() {
        parseBundle();
        T fragment = null;

        Class<?> fragmentClass = Router.getActivityClass(getBaseUrl());

        try {
            fragment = (T) fragmentClass.newInstance();

            if (extras != null) fragment.setArguments(extras);
        } catch (InstantiationException e){
            e.printStackTrace();
        } catch (IllegalAccessException e){
            e.printStackTrace();
        }

        // Still null if instantiation threw either caught exception.
        return fragment;
    }
}
