package app.listener;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.r;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.stark.more.about.DefAboutActivity;

import flc.ast.activity.AlbumActivity;
import flc.ast.activity.ConfidentialActivity;
import flc.ast.activity.DiaryActivity;
import flc.ast.activity.FileActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.dialog.AddAccountTagDialog;
import flc.ast.dialog.AddNewFolderDialog;
import flc.ast.dialog.CreateDirDialog;
import flc.ast.dialog.DelDialog;
import flc.ast.dialog.RenameDialog;

import app.pay.PayEventCallback;

import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.basic.base.DefExitAppDialog;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.minor.StkMinorProtector;
import stark.common.basic.utils.StkPermissionHelper;

public final class ActivityClickListener implements View.OnClickListener {

    public final int actionId;
    public final Object target;

    public ActivityClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        Object target = this.target;
        switch (actionId) {
            case 0:
                AlbumActivity.onBackClick((AlbumActivity) target, view);
                return;
            case 1:
                ConfidentialActivity.onBackClick((ConfidentialActivity) target, view);
                return;
            case 2:
                DiaryActivity.onBackClick((DiaryActivity) target, view);
                return;
            case 3:
                FileActivity.onBackClicked((FileActivity) target, view);
                return;
            case 4:
                SettingActivity.onBackClick((SettingActivity) target, view);
                return;
            case 5:
                AddAccountTagDialog.dismissDialog((AddAccountTagDialog) target, view);
                return;
            case 6:
                AddNewFolderDialog.dismissDialog((AddNewFolderDialog) target, view);
                return;
            case 7:
                CreateDirDialog.dismissDialog((CreateDirDialog) target, view);
                return;
            case 8:
                DelDialog.dismissDialog((DelDialog) target, view);
                return;
            case 9:
                RenameDialog.dismissDialog((RenameDialog) target, view);
                return;
            case 10:
                UserSysEventProxy.getInstance().payEvent((Activity) target, new PayEventCallback());
                return;
            case 11:
                BaseLoadMoreModule.b((BaseLoadMoreModule) target, view);
                return;
            case 12:
                BaseNoModelWebViewActivity.g((BaseNoModelWebViewActivity) target, view);
                return;
            case 13:
                DefExitAppDialog.a((DefExitAppDialog) target, view);
                return;
            case 14:
                StkMinorProtector.e((StkMinorProtector) target, view);
                return;
            case 15:
                StkPermissionHelper.a((r) target, view);
                return;
            default:
                DefAboutActivity.h((DefAboutActivity) target, view);
                return;
        }
    }
}
