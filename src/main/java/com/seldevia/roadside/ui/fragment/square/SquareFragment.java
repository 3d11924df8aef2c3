/*
 * Fragment pairing the fragment_square layout with a SquareViewModel; it supplies only the layout
 * resource and the binding variable id, and all other behaviour comes unchanged from BaseFragment.
 */
package com.seldevia.roadside.ui.fragment.square;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.seldevia.roadside.R;
import com.seldevia.roadside.core.base.BaseFragment;
import com.seldevia.roadside.databinding.FragmentSquareBinding;
import com.seldevia.roadside.viewmodel.square.SquareViewModel;

public class SquareFragment extends BaseFragment<FragmentSquareBinding, SquareViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_square;
    }

    @Override
    public int initVariableId() {
        return 1;
    }


}
