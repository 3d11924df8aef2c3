/*
 * Full-screen launch screen that requests external storage read and write permissions, then opens
 * MainActivity and finishes itself. Navigation happens whether or not the permissions are granted;
 * a denial only adds a toast.
 */
package com.seldevia.roadside.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.seldevia.roadside.R;
import com.seldevia.roadside.core.base.AppManager;
import com.seldevia.roadside.core.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class SplashActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Adds this screen to AppManager's list, the same list MainActivity finishes on exit.
        AppManager.getAppManager().addActivity(this);

        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .navigationBarColor(R.color.white)
                .init();

        checkPermission(true);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    public void checkPermission(boolean isDelay) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // RxPermissions emits true only when every requested permission is
                        // granted, so one denial is enough to show this toast.
                        if (!granted) {
                            ToastUtils.showShort("权限被拒绝！");
                        }
                        // With isDelay, the splash stays two more seconds after the permission
                        // answer. onCreate always passes true.
                        if (isDelay) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    gotoMain();
                                }
                            }, 2000);
                        } else {
                            gotoMain();
                        }
                    }
                });
    }


    /**
     * Finishing here means pressing back in MainActivity does not return to the splash.
     */
    public void gotoMain() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
