/*
 * Click listener for dialog confirm buttons that picks its behaviour by actionId and casts three
 * untyped references to what each case needs. Cases 0, 1 and 4 pass to static handlers on the
 * owning screen. Cases 2 and 3 create a folder inline, reading the name from a new-folder dialog
 * binding. They find the parent directory through the target of an AdEventDispatcher, which is a
 * FileActivity in case 2 and a FileFragment in case 3. Case 5 and any other id do nothing.
 */
package app.listener;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.AccountActivity;
import flc.ast.activity.FileActivity;
import flc.ast.databinding.DialogAddAccountTagBinding;
import flc.ast.databinding.DialogAddNewFolderBinding;
import flc.ast.databinding.DialogCreateDirBinding;
import flc.ast.dialog.AddAccountTagDialog;
import flc.ast.dialog.AddNewFolderDialog;
import flc.ast.dialog.CreateDirDialog;
import flc.ast.dialog.FileInfoDialog;
import flc.ast.fragment.FileFragment;
import flc.ast.fragment.HomeFragment;

import java.io.File;

import app.dispatch.AdEventDispatcher;

public final class DispatchClickListener implements View.OnClickListener {

    public final int actionId;
    /**
     * The role of owner, subject and payload changes with actionId; for example, owner is an
     * AccountActivity in case 0 but an AdEventDispatcher in cases 2 and 3.
     */
    public final Object owner;
    public final Object subject;
    public final Object payload;

    public DispatchClickListener(int actionId, Object owner, Object subject, Object payload) {
        this.actionId = actionId;
        this.owner = owner;
        this.subject = subject;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                AccountActivity.addTagDialogConfirm((AccountActivity) owner, (DialogAddAccountTagBinding) subject, (AddAccountTagDialog) payload, view);
                return;
            case 1:
                FileActivity.openRenameDialog((FileActivity) owner, (FileInfoDialog) subject, (File) payload, view);
                return;
            case 2: {
                // Create a new folder in the activity's current directory
                AdEventDispatcher dispatcher = (AdEventDispatcher) owner;
                // Trimming makes a name of only spaces count as empty, so input like three spaces
                // shows the empty-name toast and leaves the dialog open.
                String name = ((DialogAddNewFolderBinding) subject).nameEdit.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort(R.string.name_empty);
                } else {
                    // The name is resolved under the current path; a name such as a/b makes nested
                    // folders, which mkdirs creates in one call.
                    File file = new File(FileActivity.accessCurrentPath((FileActivity) dispatcher.getTarget()), name);
                    // An existing file of that name also blocks creation, not only a folder.
                    if (!file.exists()) {
                        if (file.mkdirs()) {
                            ToastUtils.showShort(R.string.folder_create_success);
                            // Inserted at index 0 so the new folder shows first without re-sorting
                            // the list. The dialog is dismissed after success, failure or an
                            // existing name alike.
                            FileActivity.accessFileAdapter((FileActivity) dispatcher.getTarget()).addData(0, file);
                        } else {
                            ToastUtils.showShort(R.string.folder_create_fail);
                        }
                    } else {
                        ToastUtils.showShort(R.string.folder_exists);
                    }
                    ((AddNewFolderDialog) payload).dismiss();
                }
                return;
            }
            // Same flow as case 2, but the parent path and adapter come from a FileFragment.
            case 3: {
                // Create a new folder in the fragment's current directory
                AdEventDispatcher dispatcher = (AdEventDispatcher) owner;
                String name = ((DialogAddNewFolderBinding) subject).nameEdit.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort(R.string.name_empty);
                } else {
                    FileFragment fragment = (FileFragment) dispatcher.getTarget();
                    File file = new File(FileFragment.accessPath(fragment), name);
                    if (!file.exists()) {
                        if (file.mkdirs()) {
                            ToastUtils.showShort(R.string.folder_create_success);
                            FileFragment.accessFileAdapter(fragment).addData(0, file);
                        } else {
                            ToastUtils.showShort(R.string.folder_create_fail);
                        }
                    } else {
                        ToastUtils.showShort(R.string.folder_exists);
                    }
                    ((AddNewFolderDialog) payload).dismiss();
                }
                return;
            }
            case 4:
                HomeFragment.onCreateDirConfirm((HomeFragment) owner, (DialogCreateDirBinding) subject, (CreateDirDialog) payload, view);
                return;
            // Case 5 does the same as any id outside 0 to 4.
            case 5:
                return;
            default:
                return;
        }
    }
}
