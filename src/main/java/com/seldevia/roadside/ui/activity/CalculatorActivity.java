/*
 * Shows a calculator screen whose result field opens no soft keyboard. CalculatorView pushes each
 * intermediate result into that field through onCalResult. onCalFinish appends a record of the
 * final amount to a JSON list stored in MMKV under SP_CLOCK, then closes the screen. Records
 * accumulate: each finish reads the stored list, adds one entry and writes the whole list back.
 */
package com.seldevia.roadside.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.google.gson.reflect.TypeToken;
import com.seldevia.roadside.R;
import com.seldevia.roadside.core.base.BaseActivity;
import com.seldevia.roadside.core.base.BaseViewModel;
import com.seldevia.roadside.core.utils.JSONUtils;
import com.seldevia.roadside.core.utils.MMKVUtils;
import com.seldevia.roadside.core.utils.StringUtils;
import com.seldevia.roadside.core.widget.CalculatorView;
import com.seldevia.roadside.databinding.ActivityCalculatorBinding;
import com.seldevia.roadside.entity.CalculatorEntity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class CalculatorActivity extends BaseActivity<ActivityCalculatorBinding, BaseViewModel> {
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.setTitle("摆摊打卡");

        binding.etResult.setShowSoftInputOnFocus(false);
        // On API 10 and below the field is blocked by input type. Newer versions hide the keyboard
        // for the whole window and also call setShowSoftInputOnFocus reflectively, printing any
        // reflection exception and carrying on.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            binding.etResult.setInputType(InputType.TYPE_NULL);
        } else {
            Window window = getWindow();
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Class<EditText> cls = EditText.class;
                Method setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(false);
                setShowSoftInputOnFocus.invoke(binding.etResult, false);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        binding.calculator.setCalClickListener(new CalculatorView.OnCalClickListener() {
            @Override
            public void onCalResult(String result) {
                binding.etResult.setText(result);
                // Puts the cursor after the last character of the new text.
                binding.etResult.setSelection(result.length());
            }

            @Override
            public void onCalFinish(String result) {
                // An empty result is stored as 0, so price becomes "0元" rather than a bare "元".
                if (StringUtils.isEmpty(result)) {
                    result = "0";
                }
                CalculatorEntity calculatorEntity = new CalculatorEntity();
                // The date field gets the day plus hours and minutes, while the time field gets
                // only the day.
                String date = new SimpleDateFormat("yyyy.MM.dd HH.mm").format(System.currentTimeMillis());
                String time = new SimpleDateFormat("yyyy.MM.dd").format(System.currentTimeMillis());
                calculatorEntity.setDate(date);
                calculatorEntity.setTime(time);
                // Price keeps the yuan suffix for display and money keeps the bare number. For
                // example, a result of 12.5 gives price "12.5元" and money "12.5".
                calculatorEntity.setPrice(result + "元");
                calculatorEntity.setMoney(result);
                // An empty stored string starts a fresh list. Otherwise the TypeToken carries the
                // generic element type, so the parse yields CalculatorEntity elements.
                String recordsJson = MMKVUtils.getInstance().getString("SP_CLOCK");
                List<CalculatorEntity> records = new ArrayList<>();
                if (!StringUtils.isEmpty(recordsJson)) {
                    records.addAll(JSONUtils.fromJson(recordsJson, new TypeToken<ArrayList<CalculatorEntity>>() {
                    }));
                }
                records.add(calculatorEntity);
                // The full list is rewritten each time, so the stored value grows by one record
                // per finish.
                MMKVUtils.getInstance().putString("SP_CLOCK", JSONUtils.toJson(records));
                // Closes the calculator right after saving.
                finish();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_calculator;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
