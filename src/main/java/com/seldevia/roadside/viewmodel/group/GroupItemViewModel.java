/*
 * Row model for one record in GroupViewModel's list, holding the parent view model through the
 * base class and the parsed CalculatorEntity.
 */
package com.seldevia.roadside.viewmodel.group;

import com.seldevia.roadside.core.base.ItemViewModel;
import com.seldevia.roadside.entity.CalculatorEntity;

public class GroupItemViewModel extends ItemViewModel<GroupViewModel> {
    public CalculatorEntity entity;

    public GroupItemViewModel(GroupViewModel viewModel, CalculatorEntity entity) {
        super(viewModel);
        this.entity = entity;
    }


}
