/*
 * This is a settings screen whose only action is closing. initView attaches a shared listener
 * class with index 4 to the back image, and backClick finishes the given activity.
 */
package flc.ast.activity;

import app.listener.ActivityClickListener;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySettingBinding;

/**
 * The settings screen: a title row with a back image.
 */
public class SettingActivity extends BaseAc<ActivitySettingBinding> {

    /**
     * The view argument is never read; only the activity is finished.
     */
    public static void backClick(SettingActivity activity, View view) {
        activity.finish();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        mDataBinding.backView.setOnClickListener(new ActivityClickListener(this, 4));
    }

    @Override
    public void initData() {
    }
}
