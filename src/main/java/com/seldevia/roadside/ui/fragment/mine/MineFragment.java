/*
 * Fragment pairing the fragment_mine layout with a MineViewModel; it overrides only the layout
 * resource and the binding variable id, and all other behaviour comes unchanged from BaseFragment.
 */
package com.seldevia.roadside.ui.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.seldevia.roadside.R;
import com.seldevia.roadside.core.base.BaseFragment;
import com.seldevia.roadside.databinding.FragmentMineBinding;
import com.seldevia.roadside.viewmodel.mine.MineViewModel;

public class MineFragment extends BaseFragment<FragmentMineBinding, MineViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

}
