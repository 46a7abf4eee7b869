/*
 * Lets the user add, edit or delete a stored account entry (name, account, password and one
 * optional tag) and extend the tag list. A non-null static sAccountBean switches the screen into
 * edit mode; otherwise saving inserts a new row. Tags come from MediaUtils into a four-column
 * grid. The selected tag lives in the adapter's tagName. New tags typed in a dialog are appended
 * there and also tracked in mAddTagList. Every save or delete ends in onBackPressed, which
 * persists the tag list and returns new tags to the caller only when some were added.
 */
package flc.ast.activity;

import app.listener.AccountClickListener;
import app.listener.DispatchClickListener;

import db.AccountDao;
import db.AppDao;
import db.AppDatabaseHolder;
import db.DeleteUpdateAdapter;
import db.InsertAdapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.room.RoomDatabase;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.TagAdapter;
import flc.ast.bean.AccountBean;
import flc.ast.databinding.ActivityAccountBinding;
import flc.ast.databinding.DialogAddAccountTagBinding;
import flc.ast.dialog.AddAccountTagDialog;
import flc.ast.utils.MediaUtils;

import java.util.ArrayList;
import java.util.List;

public class AccountActivity extends BaseAc<ActivityAccountBinding> {

    /**
     * Handoff from the launching screen. When it is set before start, the form is prefilled and
     * saving updates this entry. onDestroy resets it so the next launch adds a new entry.
     */
    public static AccountBean sAccountBean;

    /**
     * Holds only the tags added during this visit. A non-empty list is what makes onBackPressed
     * persist the tag list and set a result.
     */
    private ArrayList<String> mAddTagList;

    public static int sRequestCode = 34;

    private AccountDao mAccountDao;

    private TagAdapter mTagAdapter;

    /**
     * Public static bridges let listener objects created here reach the private click handlers.
     */
    public static void backClick(AccountActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void addTagClick(AccountActivity activity, View view) {
        activity.onAddTagClick(view);
    }

    public static void addTagDialogConfirm(AccountActivity activity, DialogAddAccountTagBinding binding,
        AddAccountTagDialog accountTagDialog, View view) {
        activity.onAddTagDialogConfirm(binding, accountTagDialog, view);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_account;
    }

    @Override
    public void initData() {
        mAddTagList = new ArrayList<>();
        // This DAO is later cast to AppDao so inserts, updates and deletes can run in explicit
        // transactions on its database.
        mAccountDao = AppDatabaseHolder.getInstance().database.accountDao();
        if (sAccountBean != null) {
            mDataBinding.titleView.setText(R.string.select_tag);
            mDataBinding.nameEdit.setText(sAccountBean.getName());
            mDataBinding.accountEdit.setText(sAccountBean.getAccount());
            mDataBinding.passwordEdit.setText(sAccountBean.getPassword());
            // Selecting the already selected tag clears the selection
            String tag = sAccountBean.getTag();
            if (tag.equals(mTagAdapter.tagName)) {
                mTagAdapter.tagName = "";
            } else {
                mTagAdapter.tagName = tag;
            }
            mTagAdapter.notifyDataSetChanged();

            // Edit mode swaps the add button for the save and delete buttons.
            mDataBinding.addView.setVisibility(View.GONE);
            mDataBinding.saveView.setVisibility(View.VISIBLE);
            mDataBinding.deleteView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);
        mDataBinding.backView.setOnClickListener(new AccountClickListener(this, 0));
        mDataBinding.setClickListener(this);
        mDataBinding.tagRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mTagAdapter = new TagAdapter();
        mDataBinding.tagRecyclerView.setAdapter(mTagAdapter);
        mTagAdapter.setList(MediaUtils.getTags());
        mTagAdapter.setOnItemClickListener(this);
        // The add-tag cell is attached as a footer laid out as a grid cell, so it stays after the
        // last tag, including tags appended later by addData. Its clicks go through
        // AccountClickListener.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_account_add_tag, null);
        mTagAdapter.setFooterView(inflate);
        mTagAdapter.setFooterViewAsFlow(true);
        inflate.setOnClickListener(new AccountClickListener(this, 1));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onAddTagClick(View view) {
        // The dialog is shown first, and then its binding is read to attach the confirm listener.
        // That listener carries the dialog so the confirm handler can dismiss it.
        AddAccountTagDialog addAccountTagDialog = new AddAccountTagDialog(this);
        addAccountTagDialog.show();
        DialogAddAccountTagBinding binding = addAccountTagDialog
            .getBinding();
        binding.confirmView.setOnClickListener(
            new DispatchClickListener(0, this, binding, addAccountTagDialog));
    }

    private void onAddTagDialogConfirm(DialogAddAccountTagBinding binding,
        AddAccountTagDialog accountTagDialog,
        View view) {
        // An empty name shows a toast and leaves the dialog open. Otherwise the tag appears in the
        // grid at once and is remembered for onBackPressed. A name already in the list is added
        // again.
        String trim = binding.nameEdit.getText().toString();
        if (TextUtils.isEmpty(trim)) {
            ToastUtils.showShort(R.string.please_enter_title);
            return;
        }

        mTagAdapter.addData(trim);
        mAddTagList.add(trim);
        accountTagDialog.dismiss();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?,
        ?> adapter, @NonNull View view,
        int position) {
        // Tapping toggles the selection. An empty tagName means no tag. The full refresh is
        // needed because the previously selected cell must also redraw.
        String item = mTagAdapter.getItem(position);
        if (item.equals(mTagAdapter.tagName)) {
            mTagAdapter.tagName = "";
        } else {
            mTagAdapter.tagName = item;
        }
        mTagAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // This runs only when tags were added. The whole adapter list, including the new tags, is
        // saved as JSON under "tag", and the new tags alone go back under "data" with RESULT_OK.
        // With no additions no result is set, so the caller gets the default cancelled result.
        if (!CollectionUtils.isEmpty(mAddTagList)) {
            List<String> data = mTagAdapter.getData();
            String json = GsonUtils.toJson(data);
            SPUtils.getInstance().put("tag", json);

            Intent intent = new Intent();
            intent.putStringArrayListExtra("data", mAddTagList);
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }

    @Override
    public void onClickCallback(View view) {
        // addView and saveView share the same validation, and sAccountBean decides between update
        // and insert.
        switch (view.getId()) {
            case R.id.addView:
            case R.id.saveView:
                // Fields are checked in the order name, account, password. The first empty one
                // shows its toast and nothing is written.
                String name = mDataBinding.nameEdit.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort(R.string.enter_tag_name_hint);
                    return;
                }

                String account = mDataBinding.accountEdit.getText().toString();
                if (TextUtils.isEmpty(account)) {
                    ToastUtils.showShort(R.string.please_enter_account);
                    return;
                }

                String pwd = mDataBinding.passwordEdit.getText().toString();
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.showShort(R.string.please_enter_password);
                    return;
                }

                long time = System.currentTimeMillis();
                if (sAccountBean != null) {
                    sAccountBean.setTimeMillis(time);
                    sAccountBean.setName(name);
                    sAccountBean.setAccount(account);
                    sAccountBean.setPassword(pwd);
                    // An empty tagName stores the entry with no tag.
                    sAccountBean.setTag(mTagAdapter.tagName);
                    AppDao appDao = (AppDao) mAccountDao;
                    RoomDatabase database = appDao.database;
                    // This is the standard Room pattern. If handle throws,
                    // setTransactionSuccessful is skipped and endTransaction rolls the change
                    // back.
                    database.assertNotSuspendingTransaction();
                    database.beginTransaction();
                    try {
                        ((DeleteUpdateAdapter) appDao.updateAdapter).handle(sAccountBean);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } else {
                    AccountBean bean = new AccountBean(
                        name, account, pwd, mTagAdapter.tagName, time);
                    AppDao appDao = (AppDao) mAccountDao;
                    RoomDatabase database = appDao.database;
                    database.assertNotSuspendingTransaction();
                    database.beginTransaction();
                    try {
                        ((InsertAdapter) appDao.insertionAdapter).insert(bean);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                }
                // Leaving through onBackPressed rather than finish means tags added on this screen
                // are also saved and returned after a save.
                onBackPressed();
                break;
            case R.id.deleteView: {
                // Deletes whatever sAccountBean refers to; the button is made visible only in edit
                // mode.
                AppDao appDao = (AppDao) mAccountDao;
                RoomDatabase database = appDao.database;
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    ((DeleteUpdateAdapter) appDao.deleteAdapter).handle(sAccountBean);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                onBackPressed();
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static handoff keeps a later add from opening as an edit of this entry.
        if (sAccountBean != null) {
            sAccountBean = null;
        }
    }
}
