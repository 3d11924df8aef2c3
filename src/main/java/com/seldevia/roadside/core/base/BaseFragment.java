/*
 * Runs BaseActivity's setup order, split across fragment callbacks. The binding is inflated in
 * onCreateView, and the model is obtained, hosted and bound in onViewCreated, once the view
 * exists. Teardown happens in onDestroyView, so a fragment whose view is rebuilt goes through the
 * whole setup again with the same model.
 */
package com.seldevia.roadside.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.seldevia.roadside.core.bus.Messenger;
import com.seldevia.roadside.core.utils.ToastUtils;

/**
 * The fragment form of BaseActivity. Dialogs and finish go to the hosting BaseActivity.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment
        implements BaseViewModel.UiHost {
    protected V binding;
    protected VM viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState),
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = initViewModel();
        if (viewModel == null) {
            // The model is scoped to the fragment, not to its view, so when the view is rebuilt
            // the same model is fetched again and its host is set back to this fragment.
            viewModel = BaseActivity.createViewModel(getClass(), new ViewModelProvider(this,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())));
        }
        viewModel.host = this;
        binding.setVariable(initVariableId(), viewModel);
        // The binding observes with the view's lifecycle, which ends when the view is destroyed,
        // even though the fragment itself may live on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initData();
        initViewObservable();
        viewModel.registerRxBus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With the pager's resume-only-current behaviour, this runs each time this tab becomes the
        // current page.
        viewModel.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the model is unregistered here. Unlike BaseActivity, the fragment itself isn't
        // removed from Messenger.
        Messenger.getDefault().unregister(viewModel);
        if (viewModel.host == this) {
            viewModel.host = null;
        }
    }

    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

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

    @Override
    public void showToast(String text) {
        ToastUtils.showShort(text);
    }

    /**
     * Navigation and the dialog go through the hosting activity, so all of its fragments share one
     * dialog. The cast throws ClassCastException if the hosting activity doesn't extend
     * BaseActivity.
     */
    @Override
    public void startActivity(Class<?> clz, Bundle bundle) {
        ((BaseActivity<?, ?>) requireActivity()).startActivity(clz, bundle);
    }

    @Override
    public void showDialog() {
        ((BaseActivity<?, ?>) requireActivity()).showDialog();
    }

    @Override
    public void dismissDialog() {
        ((BaseActivity<?, ?>) requireActivity()).dismissDialog();
    }

    /**
     * Closes the whole hosting activity, not just this fragment. requireActivity throws
     * IllegalStateException if the fragment is detached.
     */
    @Override
    public void finish() {
        requireActivity().finish();
    }

    @Override
    public void showEmpty(boolean show) {
    }
}
