/*
 * Hosts three screens in a ViewPager and switches between them with three bottom radio buttons.
 * initData builds the fragment list and wires each button to onCheckedChanged. That handler greys
 * all labels, then calls changeCurrentTab to check the chosen button, colour it and move the
 * pager. A Messenger action under token_mainviewmodel_refresh, registered on every resume, jumps
 * back to the first tab. Back must be pressed twice within two seconds to finish every activity
 * and end the process.
 */
package com.seldevia.roadside.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.seldevia.roadside.R;
import com.seldevia.roadside.adapter.ViewPagerAdapter;
import com.seldevia.roadside.core.base.AppManager;
import com.seldevia.roadside.core.base.BaseActivity;
import com.seldevia.roadside.core.base.BaseViewModel;
import com.seldevia.roadside.core.binding.command.BindingAction;
import com.seldevia.roadside.core.bus.Messenger;
import com.seldevia.roadside.databinding.ActivityMainBinding;
import com.seldevia.roadside.ui.fragment.group.GroupFragment;
import com.seldevia.roadside.ui.fragment.mine.MineFragment;
import com.seldevia.roadside.ui.fragment.square.SquareFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> implements CompoundButton.OnCheckedChangeListener {
    /**
     * Insertion order fixes the pager positions: 0 square, 1 group, 2 mine. These match the
     * indices that changeCurrentTab uses.
     */
    private List<Fragment> mFragments;

    private SquareFragment homeFragment;
    private GroupFragment groupFragment;
    private MineFragment mineFragment;
    private List<RadioButton> radioButtons;

    //适配器
    private ViewPagerAdapter viewPagerAdapter;

    @Override
    public void initData() {
        super.initData();
        initFragment();
        initBottomTab();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered in onResume, so registration repeats on each return to this screen. The
        // callback only ever selects tab 0.
        Messenger.getDefault().register(this, "token_mainviewmodel_refresh", new BindingAction() {
            @Override
            public void call() {
                changeCurrentTab(0);
            }
        });
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        radioButtons = new ArrayList<>();
        homeFragment = new SquareFragment();
        groupFragment = new GroupFragment();
        mineFragment = new MineFragment();
        mFragments.add(homeFragment);
        mFragments.add(groupFragment);
        mFragments.add(mineFragment);
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);
        // Keeps off-screen pages alive rather than recreating them. A limit of 4 exceeds the three
        // pages, so all of them stay loaded.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.setAdapter(viewPagerAdapter);

    }

    private void initBottomTab() {
        radioButtons = new ArrayList<>();
        radioButtons.add(binding.tabHomeRbtn);
        radioButtons.add(binding.tabGroupRbtn);
        radioButtons.add(binding.tabMineRbtn);
        binding.tabHomeRbtn.setOnCheckedChangeListener(this);
        binding.tabGroupRbtn.setOnCheckedChangeListener(this);
        binding.tabMineRbtn.setOnCheckedChangeListener(this);
    }

    /**
     * Resets all tab labels to grey; changeCurrentTab then colours the chosen one.
     */
    private void resetTabColors() {
        binding.tabHomeRbtn.setTextColor(getResources().getColor(R.color.c_9E9E9E));
        binding.tabGroupRbtn.setTextColor(getResources().getColor(R.color.c_9E9E9E));
        binding.tabMineRbtn.setTextColor(getResources().getColor(R.color.c_9E9E9E));
    }

    /**
     * If the chosen button was not yet checked, setChecked(true) fires onCheckedChanged, which
     * resets colours and calls this method again with the same position. That nested call finds
     * the button already checked, so it fires nothing further. Positions outside 0 to 2 change no
     * buttons and only move the pager.
     */
    public void changeCurrentTab(int position) {
        switch (position) {
            case 0:
                binding.tabHomeRbtn.setChecked(true);
                binding.tabGroupRbtn.setChecked(false);
                binding.tabMineRbtn.setChecked(false);
                binding.tabHomeRbtn.setTextColor(getResources().getColor(R.color.c_FC1300));
                break;
            case 1:
                binding.tabGroupRbtn.setChecked(true);
                binding.tabMineRbtn.setChecked(false);
                binding.tabHomeRbtn.setChecked(false);
                binding.tabGroupRbtn.setTextColor(getResources().getColor(R.color.c_FC1300));
                break;
            case 2:
                binding.tabMineRbtn.setChecked(true);
                binding.tabGroupRbtn.setChecked(false);
                binding.tabHomeRbtn.setChecked(false);
                binding.tabMineRbtn.setTextColor(getResources().getColor(R.color.c_FC1300));
                break;
            default:
                break;
        }
        // Passing false switches the page immediately, without the scroll animation.
        binding.viewPager.setCurrentItem(position, false);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the newly checked button acts. The callbacks for buttons unchecked inside
        // changeCurrentTab are ignored.
        if (isChecked) {
            resetTabColors();
            // Each tab choice re-applies layout under the status bar and requests dark status-bar
            // icons.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            switch (buttonView.getId()) {
                case R.id.tabHomeRbtn:
                    changeCurrentTab(0);
                    break;
                case R.id.tabGroupRbtn:
                    changeCurrentTab(1);
                    break;
                case R.id.tabMineRbtn:
                    changeCurrentTab(2);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Holds the time of the last press that showed the exit hint. Its starting value of 0 makes
     * the first press always take the hint branch.
     */
    long lastBackTime = 0;

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Example: presses at t=10000 and t=11500 differ by 1500, so the second press exits. A gap
        // of exactly 2000 matches neither branch and does nothing.
        if ((currentTime - lastBackTime) > 2000) {
            lastBackTime = currentTime;
            //如果 & 当前时间 - 上次 > 2000 提示
            showToast(R.string.exit_app);
        } else if ((currentTime - lastBackTime) < 2000) {
            //如果 & 当前时间 - 上次 < 2000 退出app
            AppManager.getAppManager().finishAllActivity();
            // After every activity tracked by AppManager is finished, the process itself is
            // terminated too.
            System.exit(0);
        }
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
