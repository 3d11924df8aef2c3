/*
 * Each time the screen resumes, reads the records saved under the SP_CLOCK key and exposes them as
 * GroupItemViewModel rows bound to item_group, in reverse stored order. When the key is missing or
 * the JSON parses to nothing, onResume switches to the empty state instead. The clock command
 * opens CalculatorActivity.
 */
package com.seldevia.roadside.viewmodel.group;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.google.gson.reflect.TypeToken;
import com.seldevia.roadside.R;
import com.seldevia.roadside.core.base.BaseViewModel;
import com.seldevia.roadside.core.binding.command.BindingAction;
import com.seldevia.roadside.core.binding.command.BindingCommand;
import com.seldevia.roadside.core.utils.JSONUtils;
import com.seldevia.roadside.core.utils.KLog;
import com.seldevia.roadside.core.utils.MMKVUtils;
import com.seldevia.roadside.core.utils.StringUtils;
import com.seldevia.roadside.entity.CalculatorEntity;
import com.seldevia.roadside.ui.activity.CalculatorActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class GroupViewModel extends BaseViewModel {
    public ObservableList<GroupItemViewModel> dataList = new ObservableArrayList<>();
    public ItemBinding<GroupItemViewModel> itemBinding = ItemBinding.of(1, R.layout.item_group);

    //打卡
    public BindingCommand clockOnclick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(CalculatorActivity.class);
        }
    });

    public GroupViewModel(Application application) {
        super(application);
        backVisibleObservable.set(View.GONE);
        setTitle("摆摊打卡");
    }

    @Override
    public void onResume() {
        super.onResume();
        String log = MMKVUtils.getInstance().getString("SP_CLOCK");
        KLog.e(log);
        // A missing key, and a JSON value that parses to null or to an empty list, both end in the
        // empty state.
        if (StringUtils.isEmpty(log)) {
            showEmpty(true);
        } else {
            List<CalculatorEntity> list = JSONUtils.fromJson(log, new TypeToken<ArrayList<CalculatorEntity>>() {
            }); //获取单据列表
            if (list == null || list.isEmpty()) {
                showEmpty(true);
            } else {
                showEmpty(false);
                // Reversed in place, so the entry that is last in the stored JSON array becomes
                // the first row; for example, stored [A, B, C] shows C, B, A.
                Collections.reverse(list);
                // Cleared before refilling, so that resuming again does not append the same
                // records a second time.
                dataList.clear();
                for (int i = 0; i < list.size(); i++) {
                    dataList.add(new GroupItemViewModel(this, list.get(i)));
                }
            }
        }
    }
}
