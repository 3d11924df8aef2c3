/*
 * Screen binding activity_phone_login to a PhoneLoginViewModel, built the same way as
 * LoginActivity: the overrides supply the layout, variable id and view model, and
 * initViewObservable only runs the inherited setup.
 */
package com.seldevia.roadside.ui.activity.user;

import android.os.Bundle;

import com.seldevia.roadside.R;
import com.seldevia.roadside.core.base.BaseActivity;
import com.seldevia.roadside.databinding.ActivityPhoneLoginBinding;
import com.seldevia.roadside.viewmodel.user.PhoneLoginViewModel;

public class PhoneLoginActivity extends BaseActivity<ActivityPhoneLoginBinding, PhoneLoginViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_phone_login;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public PhoneLoginViewModel initViewModel() {
        // Each call builds a new view model that holds the application and this activity.
        return new PhoneLoginViewModel(getApplication(), this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

}
