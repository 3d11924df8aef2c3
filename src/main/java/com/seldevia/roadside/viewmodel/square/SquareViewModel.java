/*
 * Holds the six fixed tiles of the tips screen, built once in the constructor and bound to
 * item_square, with the back button hidden and the title 摆摊秘籍.
 */
package com.seldevia.roadside.viewmodel.square;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.seldevia.roadside.R;
import com.seldevia.roadside.core.base.BaseViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SquareViewModel extends BaseViewModel {
    public ObservableList<SquareItemViewModel> dataList = new ObservableArrayList<>();
    public ItemBinding<SquareItemViewModel> itemBinding = ItemBinding.of(1, R.layout.item_square);
    public Context context;

    public SquareViewModel(Application application) {
        super(application);
        setTitle("摆摊秘籍");
        backVisibleObservable.set(View.GONE);
        // Set before the loop, because each SquareItemViewModel constructor reads this context to
        // resolve its colour.
        context = application.getApplicationContext();
        for (int i = 0; i < 6; i++) {
            dataList.add(new SquareItemViewModel(this, i));
        }
    }
}
