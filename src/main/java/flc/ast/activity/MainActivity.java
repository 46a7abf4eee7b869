package flc.ast.activity;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityMainBinding;
import flc.ast.fragment.AccountFragment;
import flc.ast.fragment.DiaryFragment;
import flc.ast.fragment.FileFragment;
import flc.ast.fragment.HomeFragment;

import java.util.ArrayList;
import java.util.Arrays;

import view.TabPagerAdapter;

/**
 * The launcher: four pages (home, files, accounts, diary) switched by the bottom tab bar only.
 */
public class MainActivity extends BaseAc<ActivityMainBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        String[] titles = getResources().getStringArray(R.array.screens_main_tabs);
        ArrayList<Fragment> fragments = new ArrayList<>(Arrays.asList(new HomeFragment(), new FileFragment(), new AccountFragment(), new DiaryFragment()));
        // Swiping would fight the pages' own lists and tabs, so only the bar switches pages.
        mDataBinding.viewPager.setUserInputEnabled(false);
        // All four pages stay alive, so a page never comes back as a fresh copy.
        mDataBinding.viewPager.setOffscreenPageLimit(3);
        mDataBinding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), getLifecycle(), fragments, titles));
        new TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager, true, false, (tab, i) -> tab.setText(titles[i])).attach();
    }

    @Override
    public void initData() {
    }
}
