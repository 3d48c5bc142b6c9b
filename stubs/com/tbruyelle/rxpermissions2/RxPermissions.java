/*
 * Stand-in for RxPermissions of RxPermissions 2 (com.tbruyelle.rxpermissions2), which is not served.
 * A request shows no system prompt: each permission is answered from what the app holds at the moment
 * of subscription (ContextCompat.checkSelfPermission).
 */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class RxPermissions {
    private final Activity mActivity;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits one Permission per name, in order, then completes. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(new Callable<ObservableSource<Permission>>() {
            @Override
            public ObservableSource<Permission> call() {
                List<Permission> answers = new ArrayList<>(permissions.length);
                for (String permission : permissions) {
                    boolean granted = isGranted(permission);
                    answers.add(new Permission(permission, granted, !granted
                            && ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission)));
                }
                return Observable.fromIterable(answers);
            }
        });
    }
}
