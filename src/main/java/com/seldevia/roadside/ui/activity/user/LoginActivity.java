/*
 * Screen binding activity_login to a LoginViewModel; the overrides hand the layout, binding
 * variable id and view model to BaseActivity, and initData adds nothing to the inherited
 * behaviour.
 */
package com.seldevia.roadside.ui.activity.user;

import android.os.Bundle;

import com.seldevia.roadside.R;
import com.seldevia.roadside.core.base.BaseActivity;
import com.seldevia.roadside.databinding.ActivityLoginBinding;
import com.seldevia.roadside.viewmodel.user.LoginViewModel;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public LoginViewModel initViewModel() {
        // The view model receives this activity as well as the application.
        return new LoginViewModel(getApplication(), this);
    }

    @Override
    public void initData() {
        super.initData();
    }
}
