/*
 * Lets the user set a user name: the constructor preloads the bound field from the value stored in
 * MMKV under SP_PHONE_LOGIN_NUM. On click, a blank entry is rejected with a toast; otherwise a
 * dialog shows and, two seconds later, the value is saved, a refresh message is broadcast, and the
 * screen closes.
 */
package com.seldevia.roadside.viewmodel.user;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;

import androidx.databinding.ObservableField;

import com.seldevia.roadside.core.base.BaseViewModel;
import com.seldevia.roadside.core.binding.command.BindingAction;
import com.seldevia.roadside.core.binding.command.BindingCommand;
import com.seldevia.roadside.core.bus.Messenger;
import com.seldevia.roadside.core.utils.MMKVUtils;
import com.seldevia.roadside.core.utils.StringUtils;

/**
 * 设置用户名
 */
public class PhoneLoginViewModel extends BaseViewModel {
    public ObservableField<String> phone = new ObservableField<>("");
    private Activity mContext;

    public PhoneLoginViewModel(Application application, Activity context) {
        super(application);
        this.mContext = context;
        setTitle("设置用户名");
        String number = MMKVUtils.getInstance().getString("SP_PHONE_LOGIN_NUM");
        // Only a non-empty stored value replaces the initial empty string, so a first visit shows
        // an empty field.
        if (!StringUtils.isEmpty(number)) {
            phone.set(number);
        }
    }

    //设置
    public BindingCommand loginOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (StringUtils.isTrimEmpty(phone.get())) {
                showToast("请输入用户名");
            } else {
                showDialog();
                // A no-argument Handler posts to the current thread's looper, here the click's UI
                // thread, so the save runs there after 2000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The field is read when the delayed task runs, so any edit made during
                        // the delay is what gets stored.
                        MMKVUtils.getInstance().putString("SP_PHONE_LOGIN_NUM", phone.get());
                        Messenger.getDefault().sendNoMsg("token_loginviewmodel_refresh");
                        dismissDialog();
                        showToast("设置成功");
                        finish();
                    }
                }, 2000);
            }
        }
    });
}
