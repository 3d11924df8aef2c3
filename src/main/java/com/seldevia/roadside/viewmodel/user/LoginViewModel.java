/*
 * Login screen view model holding an observable integer for binding, the Activity given at
 * construction, and a login click command for the bound view.
 */
package com.seldevia.roadside.viewmodel.user;

import android.app.Activity;
import android.app.Application;

import androidx.databinding.ObservableInt;

import com.seldevia.roadside.core.base.BaseViewModel;
import com.seldevia.roadside.core.binding.command.BindingAction;
import com.seldevia.roadside.core.binding.command.BindingCommand;

public class LoginViewModel extends BaseViewModel {
    /**
     * Starts at 0, the ObservableInt default, and notifies bound views whenever it is set.
     */
    public ObservableInt loginPhoneVisible=new ObservableInt();
    private Activity mContext;

    public LoginViewModel(Application application,Activity context) {
        super(application);
       this.mContext=context;
    }

    //登录事件
    public BindingCommand loginOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });
}
