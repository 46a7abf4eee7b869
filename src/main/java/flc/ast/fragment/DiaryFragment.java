/*
 * Diary list screen backed by a Room LiveData. searchDiaries switches the observed query between
 * all diaries and a title filter, always ordered newest id first, and passes each result to
 * DiaryAdapter. The search watcher calls in through runSearch. Tapping an entry opens
 * DiaryActivity and hands over the clicked entry through a static field. initView must run before
 * initData, which needs mDiaryDao and the adapter.
 */
package flc.ast.fragment;

import app.listener.SearchTextWatcher;

import db.AppDao;
import db.AppDatabaseHolder;
import db.DiaryDao;
import db.RoomListQuery;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.RoomSQLiteQuery;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.DiaryActivity;
import flc.ast.adapter.DiaryAdapter;
import flc.ast.bean.DiaryBean;
import flc.ast.databinding.FragmentDiaryBinding;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class DiaryFragment extends BaseNoModelFragment<FragmentDiaryBinding> {

    private DiaryDao mDiaryDao;
    private DiaryAdapter mDiaryAdapter;
    /**
     * The LiveData currently observed, kept so that the next search can detach it before observing
     * a new one.
     */
    private LiveData<List<DiaryBean>> mCurrentDiaryList;

    // Filters the diaries by the query string in their title.
    private void searchDiaries(String query) {
        // Without this, observers from earlier queries would keep overwriting the list whenever
        // the table changes.
        if (mCurrentDiaryList != null) {
            mCurrentDiaryList.removeObservers(this);
        }

        if (query == null || query.isEmpty()) {
            AppDao diaryDao = (AppDao) mDiaryDao;
            RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM diarybean ORDER BY id DESC", 0);
            mCurrentDiaryList = (LiveData) diaryDao.database.getInvalidationTracker()
                    .createLiveData(new String[]{"diarybean"}, false, new RoomListQuery(diaryDao, roomQuery, 0));
        } else {
            AppDao diaryDao = (AppDao) mDiaryDao;
            // Matches the query anywhere in the title, ignoring ASCII case under SQLite LIKE, so
            // "trip" finds "Summer Trip". A % or _ in the query acts as a wildcard.
            RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM diarybean WHERE title LIKE '%' || ? || '%' ORDER BY id DESC",
                    1);
            roomQuery.bindString(1, query);
            mCurrentDiaryList = (LiveData) diaryDao.database.getInvalidationTracker()
                    .createLiveData(new String[]{"diarybean"}, false, new RoomListQuery(diaryDao, roomQuery, 1));
        }

        // The adapter is refreshed whenever the diarybean table changes, not only when the query
        // changes.
        mCurrentDiaryList.observe(this, bindData -> mDiaryAdapter.setList(bindData));
    }

    public static void runSearch(DiaryFragment diaryFragment, String query) {
        diaryFragment.searchDiaries(query);
    }

    @Override
    public void initData() {
        searchDiaries("");
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);

        mDiaryDao = AppDatabaseHolder.getInstance().database.diaryDao();

        mDataBinding.addView.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mDiaryAdapter = new DiaryAdapter();
        mDataBinding.recyclerView.setAdapter(mDiaryAdapter);
        mDiaryAdapter.setOnItemClickListener(this);
        mDiaryAdapter.setEmptyView(R.layout.layout_empty2);

        // 静默搜索
        mDataBinding.searchEdit.addTextChangedListener(new SearchTextWatcher(this, 2));
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_diary;
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.addView) {
            startActivity(DiaryActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        DiaryBean diaryBean = mDiaryAdapter.getItem(position);
        // The clicked diary reaches DiaryActivity through this static field, not through the
        // intent.
        DiaryActivity.sDiaryBean = diaryBean;
        startActivity(DiaryActivity.class);
    }

    @Override
    public int getPageType() {
        return 4;
    }

}
