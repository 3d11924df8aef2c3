/*
 * Gives each row a reference to its list's model, so actions on a row can reach the list screen
 * through that model.
 */
package com.seldevia.roadside.core.base;

/**
 * The model of one list row, bound to the view model of its list.
 */
public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}
