/*
 * Sets up each data-bound screen in a fixed order. It inflates the layout, obtains the model,
 * makes this activity its host, binds the model under the subclass's variable id, runs the
 * subclass hooks, and then lets the model register on the bus. Afterwards it carries out the
 * model's UI requests. On destroy it undoes each step: it leaves AppManager, drops itself and the
 * model from Messenger, closes the dialog and releases the host.
 */
package com.seldevia.roadside.core.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.seldevia.roadside.core.bus.Messenger;
import com.seldevia.roadside.core.utils.ToastUtils;

import java.lang.reflect.ParameterizedType;

/**
 * Binds the layout of initContentView to the view model under initVariableId and carries out the
 * view model's UI requests.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity
        implements BaseViewModel.UiHost {
    protected V binding;
    protected VM viewModel;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        // Inflates, installs and binds the layout in one call. The root must carry the layout tag
        // that DataBinderMapperImpl checks.
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        if (viewModel == null) {
            // The provider is scoped to this activity, so the same model instance comes back
            // across configuration changes.
            viewModel = createViewModel(getClass(), new ViewModelProvider(this,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())));
        }
        // host is set before binding and before the hooks, since clicks or initData may already
        // forward UI requests through it.
        viewModel.host = this;
        // If the layout declares no variable with this id, setVariable returns false and the model
        // is left unbound without any error.
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        initData();
        initViewObservable();
        viewModel.registerRxBus();
    }

    /**
     * Builds the view model of the second type argument that the screen's class gives its base.
     */
    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> VM createViewModel(Class<?> cls, ViewModelProvider provider) {
        // Climbs from the concrete class to the first class declared with type arguments. For X
        // extends BaseActivity<B, M>, index 1 is M. If no class up the chain has type arguments,
        // cls becomes null and the loop throws NullPointerException.
        while (!(cls.getGenericSuperclass() instanceof ParameterizedType)) {
            cls = cls.getSuperclass();
        }
        ParameterizedType type = (ParameterizedType) cls.getGenericSuperclass();
        return provider.get((Class<VM>) type.getActualTypeArguments()[1]);
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().removeActivity(this);
        // Messenger keeps strong references to recipients, so both this activity and its model are
        // dropped here; otherwise the closed screen and its model would go on receiving messages.
        Messenger.getDefault().unregister(this);
        Messenger.getDefault().unregister(viewModel);
        dismissDialog();
        // host is cleared only while this activity still owns it, so a screen that has since taken
        // over the same model keeps its host.
        if (viewModel.host == this) {
            viewModel.host = null;
        }
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    /**
     * Returns null to have the generic view model type built with the Application.
     */
    public VM initViewModel() {
        return null;
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    /**
     * This overload takes a string resource and isn't part of UiHost, so models can't reach it.
     */
    public void showToast(int resId) {
        ToastUtils.showShort(getString(resId));
    }

    @Override
    public void showToast(String text) {
        ToastUtils.showShort(text);
    }

    @Override
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void showDialog() {
        // The dialog is built once and reused. Because it isn't cancelable, the back key can't
        // close it; only dismissDialog can.
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setCancelable(false);
        }
        dialog.show();
    }

    @Override
    public void dismissDialog() {
        // Does nothing when no dialog is showing, which lets onDestroy call it whether or not a
        // dialog was ever shown.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void showEmpty(boolean show) {
    }
}
