/*
 * Fills the profile screen on every resume: the name comes from the saved phone number, the income
 * is the sum of each saved record's money, and the day count is the number of records with
 * distinct getTime values. Both sources are read from MMKV, under SP_PHONE_LOGIN_NUM and SP_CLOCK;
 * the second is the same key that GroupViewModel lists. The head command opens PhoneLoginActivity,
 * and a Messenger registration under token_loginviewmodel_refresh updates only the name when a
 * refresh message arrives.
 */
package com.seldevia.roadside.viewmodel.mine;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.google.gson.reflect.TypeToken;
import com.seldevia.roadside.R;
import com.seldevia.roadside.core.base.BaseViewModel;
import com.seldevia.roadside.core.binding.command.BindingAction;
import com.seldevia.roadside.core.binding.command.BindingCommand;
import com.seldevia.roadside.core.bus.Messenger;
import com.seldevia.roadside.core.utils.JSONUtils;
import com.seldevia.roadside.core.utils.KLog;
import com.seldevia.roadside.core.utils.MMKVUtils;
import com.seldevia.roadside.core.utils.StringUtils;
import com.seldevia.roadside.entity.CalculatorEntity;
import com.seldevia.roadside.ui.activity.user.PhoneLoginActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class MineViewModel extends BaseViewModel {
    public ObservableField<Integer> avatarObservable = new ObservableField<>(R.mipmap.icon_default_head); //头像
    public ObservableField<String> avatarUrlObservable = new ObservableField<>(""); //头像路径
    public ObservableField<String> nameObservable = new ObservableField<>("设置用户名"); //名称
    public ObservableField<String> incomeObservable = new ObservableField<>(""); //收入
    public ObservableField<String> dayObservable = new ObservableField<>("1天"); //摆摊天数
    /**
     * Rebuilt on each onResume; its size is the count that dayObservable shows.
     */
    public List<CalculatorEntity> dayList;

    public MineViewModel(Application application) {
        super(application);
    }

    //头像点击
    public BindingCommand headOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(PhoneLoginActivity.class);
        }
    });

    @Override
    public void onResume() {
        super.onResume();
        String log = MMKVUtils.getInstance().getString("SP_CLOCK");
        KLog.e(log);

        //获取登录信息
        String phoneLoginNum = MMKVUtils.getInstance().getString("SP_PHONE_LOGIN_NUM");
        if (StringUtils.isEmpty(phoneLoginNum)) {
            // With no saved number the 设置用户名 placeholder is restored, so the text also resets
            // after the number is cleared.
            nameObservable.set("设置用户名");
        } else {
            nameObservable.set(phoneLoginNum);
        }

        //资金统计
        dayList = new ArrayList<>();
        if (StringUtils.isEmpty(log)) {
            incomeObservable.set("0元");
        } else {
            List<CalculatorEntity> list = JSONUtils.fromJson(log, new TypeToken<ArrayList<CalculatorEntity>>() {
            }); //获取单据列表
            if (list == null || list.isEmpty()) {
                incomeObservable.set("0元");
            } else {
                // Blank money strings are skipped. A non-numeric one makes new BigDecimal throw
                // NumberFormatException. Example: "12.5" and "7" sum to 19.5.
                BigDecimal money = BigDecimal.ZERO;
                for (int i = 0; i < list.size(); i++) {
                    if (!StringUtils.isEmpty(list.get(i).getMoney())) {
                        money = money.add(new BigDecimal(list.get(i).getMoney()));
                    }
                }
                // Records that share a getTime value count once: times T1, T2, T1 leave two
                // entries, so 2天 is shown.
                dayList.addAll(removeDuplicateDays(list));
                // The exact sum is shown as a double, which keeps a decimal: 19.5 gives "19.5元", and 20
                // gives "20.0元".
                incomeObservable.set(money.doubleValue() + "元");
            }
        }
        // With no saved records the list stays empty, so 0天 replaces the initial 1天.
        dayObservable.set(dayList.size() + "天");
    }

    /**
     * 去掉单据中日期重复的天数
     */
    public static List<CalculatorEntity> removeDuplicateDays(List<CalculatorEntity> list) {
        Set<CalculatorEntity> set = new TreeSet<CalculatorEntity>(new Comparator<CalculatorEntity>() {
            @Override
            public int compare(CalculatorEntity o1, CalculatorEntity o2) {
                // Both ordering and equality rest on getTime; a null time throws
                // NullPointerException here.
                return o1.getTime().compareTo(o2.getTime());
            }
        });
        // TreeSet keeps the first of several equal entries and drops the later ones, and the
        // returned list is in ascending getTime order.
        set.addAll(list);
        return new ArrayList<CalculatorEntity>(set);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        //登录刷新
        Messenger.getDefault().register(this, "token_loginviewmodel_refresh", new BindingAction() {
            @Override
            public void call() {
                //获取登录信息
                String phoneLoginNum = MMKVUtils.getInstance().getString("SP_PHONE_LOGIN_NUM");
                if (StringUtils.isEmpty(phoneLoginNum)) {
                    // On the refresh message an empty number shows 登录, not the 设置用户名 text that
                    // onResume uses.
                    nameObservable.set("登录");
                } else {
                    nameObservable.set(phoneLoginNum);
                }
            }
        });
    }


}
