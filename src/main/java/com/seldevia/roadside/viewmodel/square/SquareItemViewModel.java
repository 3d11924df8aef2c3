/*
 * Builds one tile of the tips grid from its index. The index picks a fixed title and colour, and a
 * click opens WebViewActivity on the matching bundled HTML asset, passing the title along. Colours
 * are read through the parent SquareViewModel's context, so that field must be set before any tile
 * is created.
 */
package com.seldevia.roadside.viewmodel.square;

import android.os.Bundle;

import androidx.databinding.ObservableInt;

import com.seldevia.roadside.R;
import com.seldevia.roadside.core.base.ItemViewModel;
import com.seldevia.roadside.core.binding.command.BindingAction;
import com.seldevia.roadside.core.binding.command.BindingCommand;
import com.seldevia.roadside.ui.activity.WebViewActivity;

public class SquareItemViewModel extends ItemViewModel<SquareViewModel> {
    public String name;
    public ObservableInt colorField = new ObservableInt();
    private int position;

    public SquareItemViewModel(SquareViewModel viewModel, int position) {
        super(viewModel);
        this.position = position;
        // Only indexes 0 to 5 are handled; any other index leaves name null and colorField at
        // ObservableInt's initial 0.
        switch (position) {
            case 0:
                name = "选品秘籍";
                colorField.set(viewModel.context.getResources().getColor(R.color.c_FB7E50));
                break;
            case 1:
                name = "选址秘籍";
                colorField.set(viewModel.context.getResources().getColor(R.color.c_FFBEAE));
                break;
            case 2:
                name = "进货秘籍";
                colorField.set(viewModel.context.getResources().getColor(R.color.c_4FB2F6));
                break;
            case 3:
                name = "收银秘籍";
                colorField.set(viewModel.context.getResources().getColor(R.color.c_A0CCF9));
                break;
            case 4:
                name = "时段秘籍";
                colorField.set(viewModel.context.getResources().getColor(R.color.c_5ED9BC));
                break;
            case 5:
                name = "获客秘籍";
                colorField.set(viewModel.context.getResources().getColor(R.color.c_99E7DA));
                break;
        }
    }

    public BindingCommand onItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("url", "file:///android_asset/" + (position + 1) + ".html");
            bundle.putString("title", name);
            // Started through the parent view model, with the url and title as extras.
            viewModel.startActivity(WebViewActivity.class, bundle);
        }
    });
}
