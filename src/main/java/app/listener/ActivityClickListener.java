/*
 * Shared click listener that passes a click to a static handler chosen by actionId. It casts the
 * untyped target to the type that case expects. Ids 0 to 4 are back clicks on five activities, 5
 * to 9 are cancel clicks on five dialogs, and 10 starts a pay event with the target as an
 * Activity. Id 11 and above, and any negative id, do nothing.
 */
package app.listener;

import android.app.Activity;
import android.view.View;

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

import stark.common.basic.event.usersys.UserSysEventProxy;

public final class ActivityClickListener implements View.OnClickListener {

    public final int actionId;
    /**
     * Untyped so one class can serve both activities and dialogs, so its runtime type must match
     * actionId or the cast throws ClassCastException when clicked, not when the listener is built.
     */
    public final Object target;

    public ActivityClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                AlbumActivity.backClick((AlbumActivity) target, view);
                return;
            case 1:
                ConfidentialActivity.backClick((ConfidentialActivity) target, view);
                return;
            case 2:
                DiaryActivity.backClick((DiaryActivity) target, view);
                return;
            case 3:
                FileActivity.backClick((FileActivity) target, view);
                return;
            case 4:
                SettingActivity.backClick((SettingActivity) target, view);
                return;
            case 5:
                AddAccountTagDialog.handleCancelClick((AddAccountTagDialog) target, view);
                return;
            case 6:
                AddNewFolderDialog.handleCancelClick((AddNewFolderDialog) target, view);
                return;
            case 7:
                CreateDirDialog.handleCancelClick((CreateDirDialog) target, view);
                return;
            case 8:
                DelDialog.handleCancelClick((DelDialog) target, view);
                return;
            case 9:
                RenameDialog.handleCancelClick((RenameDialog) target, view);
                return;
            case 10:
                // A new PayEventCallback is created on every click.
                UserSysEventProxy.getInstance().payEvent((Activity) target, new PayEventCallback());
                return;
            // Ids 11 to 15 are listed but behave the same as the default.
            case 11:
                return;
            case 12:
                return;
            case 13:
                return;
            case 14:
                return;
            case 15:
                return;
            default:
                return;
        }
    }
}
