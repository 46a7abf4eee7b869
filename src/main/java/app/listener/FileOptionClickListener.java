/*
 * Click listener for file actions in FileActivity that carries the dialog, file and list position
 * the handler needs. ActionIds 0 and 1 call the two delete-confirm handlers with the dialog cast
 * to DelDialog. Any other id opens the delete dialog from a FileInfoDialog. The stored dialog must
 * match the id, or the cast fails when clicked.
 */
package app.listener;

import android.view.View;

import flc.ast.activity.FileActivity;
import flc.ast.dialog.DelDialog;
import flc.ast.dialog.FileInfoDialog;

import java.io.File;

import stark.common.basic.base.BaseSmartDialog;

public final class FileOptionClickListener implements View.OnClickListener {

    public final int actionId;
    public final FileActivity activity;
    public final BaseSmartDialog dialog;
    public final File file;
    public final int position;

    public FileOptionClickListener(FileActivity fileActivity, BaseSmartDialog baseSmartDialog, File file, int position, int actionId) {
        this.actionId = actionId;
        this.activity = fileActivity;
        this.dialog = baseSmartDialog;
        this.file = file;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                FileActivity.confirmDelete(this.activity, (DelDialog) this.dialog, this.file, this.position, view);
                return;
            case 1:
                FileActivity.confirmDeleteItem(this.activity, (DelDialog) this.dialog, this.file, this.position, view);
                return;
            default:
                FileActivity.openDeleteDialog(this.activity, (FileInfoDialog) this.dialog, this.file, this.position, view);
                return;
        }
    }
}
