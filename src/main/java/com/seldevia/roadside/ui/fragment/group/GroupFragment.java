/*
 * Fragment showing the fragment_group layout for a GroupViewModel; it overrides showEmpty to drive
 * the rlEmpty view in that layout.
 */
package com.seldevia.roadside.ui.fragment.group;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.seldevia.roadside.R;
import com.seldevia.roadside.core.base.BaseFragment;
import com.seldevia.roadside.databinding.FragmentGroupBinding;
import com.seldevia.roadside.viewmodel.group.GroupViewModel;

public class GroupFragment extends BaseFragment<FragmentGroupBinding, GroupViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_group;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void showEmpty(boolean show) {
        // The inherited handling runs first. The placeholder then either shows the text 暂无数据 with
        // the icon_empty image, or stops showing when there is data.
        super.showEmpty(show);
        if (show) {
            binding.rlEmpty.showEmpty("暂无数据");
            binding.rlEmpty.setIcon(getResources().getDrawable(R.mipmap.icon_empty), 0);
        } else {
            binding.rlEmpty.stopShow();
        }
    }

}
