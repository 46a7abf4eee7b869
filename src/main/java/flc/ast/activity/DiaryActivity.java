/*
 * Creates, edits or deletes a diary entry holding a title, content, date and optional image path.
 * A non-null static sDiaryBean puts the screen in edit mode: it prefills the fields and image, and
 * saving then updates that row. Otherwise saving inserts a new row. Tapping the image asks for
 * image/video access and passes the outcome to DiaryPermissionCallback. The static getPath and
 * setPath expose mPath to classes outside this one. Each write runs in an explicit Room
 * transaction, and every completed save or delete closes the screen.
 */
package flc.ast.activity;

import app.listener.ActivityClickListener;
import app.listener.DiaryPermissionCallback;

import db.AppDao;
import db.AppDatabaseHolder;
import db.DeleteUpdateAdapter;
import db.DiaryDao;
import db.InsertAdapter;

import android.text.TextUtils;
import android.view.View;

import androidx.room.RoomDatabase;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.DiaryBean;
import flc.ast.databinding.ActivityDiaryBinding;

import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;

public class DiaryActivity extends BaseAc<ActivityDiaryBinding> {

    /**
     * Handoff from the caller. It is cleared in onDestroy so the next launch creates a new entry.
     */
    public static DiaryBean sDiaryBean;

    /**
     * Image path for the entry. It is null until an image is chosen in add mode, and holds the
     * stored path in edit mode until replaced.
     */
    private String mPath;

    private DiaryDao mDiaryDao;

    public static void backClick(DiaryActivity activity, View view) {
        activity.onBackClick(view);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_diary;
    }

    @Override
    public void initData() {
        mDiaryDao = AppDatabaseHolder.getInstance().database.diaryDao();
        if (sDiaryBean != null) {
            mPath = sDiaryBean.getFilePath();
            mDataBinding.titleEdit.setText(sDiaryBean.getTitle());
            mDataBinding.contentEdit.setText(sDiaryBean.getContent());
            // The image is loaded only when a path exists, so entries without one keep the
            // layout's default image.
            if (!TextUtils.isEmpty(sDiaryBean.getFilePath())) {
                Glide.with(mContext).load(sDiaryBean.getFilePath()).into(mDataBinding.avatarView);
            }

            // Edit mode hides the add button and shows the delete and save buttons.
            mDataBinding.addView.setVisibility(View.GONE);
            mDataBinding.deleteView.setVisibility(View.VISIBLE);
            mDataBinding.saveView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        mDataBinding.backView.setOnClickListener(new ActivityClickListener(this, 2));
        mDataBinding.setClickListener(this);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.avatarView:
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(
                        getString(R.string.permission_desc_for_get_file))
                    .callback(new DiaryPermissionCallback(this)).request();
                break;
            case R.id.deleteView: {
                // Deletes the row behind sDiaryBean; the button is visible only in edit mode. If
                // handle throws, endTransaction runs without setTransactionSuccessful and the
                // delete is rolled back.
                AppDao appDao = (AppDao) mDiaryDao;
                RoomDatabase database = appDao.database;
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    ((DeleteUpdateAdapter) appDao.deleteAdapter).handle(sDiaryBean);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                finish();
                break;
            }
            case R.id.addView:
            case R.id.saveView:
                // Title and then content must be non-empty. The first empty one shows a toast and
                // nothing is saved.
                String title = mDataBinding.titleEdit.getText().toString();
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.showShort(R.string.please_enter_title);
                    return;
                }

                String content = mDataBinding.contentEdit.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort(R.string.please_enter_content);
                    return;
                }

                // The date is stamped at save time as year/month/day with slashes, so editing an
                // entry moves its date to today.
                String currDate = TimeUtil.timeByPattern("yyyy/MM/dd");
                if (sDiaryBean != null) {
                    sDiaryBean.setDate(currDate);
                    sDiaryBean.setTitle(title);
                    sDiaryBean.setContent(content);
                    // mPath keeps the old image unless a new one was picked, and it may be null
                    // when none was ever chosen.
                    sDiaryBean.setFilePath(mPath);
                    AppDao appDao = (AppDao) mDiaryDao;
                    RoomDatabase database = appDao.database;
                    database.assertNotSuspendingTransaction();
                    database.beginTransaction();
                    try {
                        ((DeleteUpdateAdapter) appDao.updateAdapter).handle(sDiaryBean);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } else {
                    // A new entry gets the same date stamp and the current mPath, which may be
                    // null.
                    DiaryBean bean = new DiaryBean(currDate, title, content, mPath);
                    AppDao appDao = (AppDao) mDiaryDao;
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
                // The screen closes with finish rather than onBackPressed and sets no result for
                // the caller.
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resetting the handoff makes a later launch open in add mode.
        if (sDiaryBean != null) {
            sDiaryBean = null;
        }
    }

    /**
     * Static accessors expose the private image path to classes outside this activity.
     */
    public static String getPath(DiaryActivity diaryActivity) {
        return diaryActivity.mPath;
    }

    public static void setPath(DiaryActivity diaryActivity, String path) {
        diaryActivity.mPath = path;
    }
}
