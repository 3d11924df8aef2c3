/*
 * Stand-in for com.tbruyelle.rxpermissions2.RxPermissions (not served here). It answers from the
 * activity's grant state: one Boolean, true only when every asked permission is granted. It shows
 * no system dialog of its own.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

public class RxPermissions {
    private final FragmentActivity mActivity;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        // With no permissions this gives true, while the library throws IllegalArgumentException.
        boolean granted = true;
        for (String permission : permissions) {
            granted &= mActivity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        return Observable.just(granted);
    }
}
