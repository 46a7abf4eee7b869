/*
 * Account list screen: stored tags become tabs, and selecting one reloads a Room LiveData of
 * accounts filtered by that tag. The result is then sorted in memory by time or by name and handed
 * to AccountAdapter. The helper listeners built in initView and initData all receive this fragment
 * and use the static get/set methods to read and change its private state. initView must run
 * before initData, because initData reads the tags seeded there and fills mAccountAdapter. Tapping
 * an account opens AccountActivity, and its result can append new tabs.
 */
package flc.ast.fragment;

import app.listener.SearchTextWatcher;

import db.AccountDao;
import db.AppDao;
import db.AppDatabaseHolder;
import db.RoomListQuery;

import view.AccountFragmentHolder;
import view.AccountScrollListener;
import view.AccountTabListener;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.RoomSQLiteQuery;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;

import flc.ast.R;
import flc.ast.activity.AccountActivity;
import flc.ast.adapter.AccountAdapter;
import flc.ast.bean.AccountBean;
import flc.ast.databinding.FragmentAccountBinding;
import flc.ast.dialog.AccountPopup;
import flc.ast.utils.MediaUtils;
import flc.ast.utils.NameSortComparator;
import flc.ast.utils.TimeSortComparator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class AccountFragment extends BaseNoModelFragment<FragmentAccountBinding> {

    /**
     * Each delivered list is sorted with TimeSortComparator when this is true, otherwise with
     * NameSortComparator; it starts false.
     */
    private boolean isTimeSort;
    private AccountAdapter mAccountAdapter;
    /**
     * The last list delivered for the current tag, already sorted; it stays null until the first
     * delivery.
     */
    private List<AccountBean> mAccountBeanList;
    private AccountDao mAccountDao;
    private AccountPopup mAccountPopup;
    private int mScrollState = -1;
    /**
     * The empty string means all tags: the query's ? = '' test is then true for every row.
     */
    private String mTag = "";

    /**
     * Both query parameters hold tag. With "", the first test passes and every account is
     * returned; otherwise only rows whose tag equals it come back. Each call adds another observer
     * that lives as long as the fragment, so mTag must be set to the new tag first. Earlier
     * observers keep firing on table changes but are dropped by the tag check.
     */
    private void getListByTag(String tag) {
        // Cast to AppDao to reach its database and build the LiveData directly.
        AppDao accountDao = (AppDao) mAccountDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM accountbean WHERE (? = '' OR tag = ?) ORDER BY name COLLATE LOCALIZED ASC",
                2);
        if (tag == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, tag);
        }
        if (tag == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, tag);
        }
        // The LiveData re-runs the query whenever the accountbean table changes, not only when
        // this method is called.
        accountDao.database.getInvalidationTracker()
                .createLiveData(new String[]{"accountbean"}, false, new RoomListQuery(accountDao, query, 2))
                .observe(this, bindData -> {
                    // ignore results of a tag that is no longer selected
                    if (!tag.equals(mTag)) return;

                    mAccountBeanList = (List<AccountBean>) bindData;

                    // This replaces the SQL name order. Collections.sort is stable, so rows that
                    // tie under the comparator keep the localized-name order from the query.
                    if (isTimeSort) {
                        Collections.sort(mAccountBeanList, new TimeSortComparator());
                    } else {
                        Collections.sort(mAccountBeanList, new NameSortComparator());
                    }

                    mAccountAdapter.setList(mAccountBeanList);
                });
    }

    /**
     * These static accessors let the helper classes, which are handed this fragment, read and
     * write its private fields.
     */
    public static boolean isTimeSort(AccountFragment fragment) {
        return fragment.isTimeSort;
    }

    public static AccountAdapter getAccountAdapter(AccountFragment fragment) {
        return fragment.mAccountAdapter;
    }

    private void initSideBarLayout() {
        mDataBinding.sideBarLayout.setSideBarLayout(new AccountFragmentHolder(this));
        mDataBinding.recyclerView.addOnScrollListener(new AccountScrollListener(this));
    }

    public static List<AccountBean> getAccountBeanList(AccountFragment fragment) {
        return fragment.mAccountBeanList;
    }

    public static int getScrollState(AccountFragment fragment) {
        return fragment.mScrollState;
    }

    public static String getCurrentTag(AccountFragment fragment) {
        return fragment.mTag;
    }

    public static void setTimeSort(AccountFragment fragment, boolean isTimeSort) {
        fragment.isTimeSort = isTimeSort;
    }

    public static void setScrollState(AccountFragment fragment, int scrollState) {
        fragment.mScrollState = scrollState;
    }

    public static void setCurrentTag(AccountFragment fragment, String tag) {
        fragment.mTag = tag;
    }

    /**
     * setCurrentTag should be called with the same tag first; otherwise the tag check in
     * getListByTag discards the results.
     */
    public static void loadListByTag(AccountFragment fragment, String tag) {
        fragment.getListByTag(tag);
    }

    @Override
    public void initData() {
        List<String> tagList = MediaUtils.getTags();
        // Index 0 is the all label, so tab positions are one higher than positions in the stored
        // tag list.
        tagList.add(0, getString(R.string.all));
        int size = tagList.size();
        for (int i = 0; i < size; i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.newTab();
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_tab_account, null);
            TextView tvName = view.findViewById(R.id.tvTabName);
            tvName.setText(tagList.get(i));

            // Only the first tab gets the dark color and size 20; the rest keep the layout's
            // defaults.
            if (i == 0) {
                tvName.setTextColor(Color.parseColor("#0B1315"));
                tvName.setTextSize(20);
            }

            tab.setCustomView(view);
            mDataBinding.tabLayout.addTab(tab);
        }

        // Registered after the tabs exist, so TabLayout's automatic selection of the first added
        // tab does not reach this listener.
        mDataBinding.tabLayout.addOnTabSelectedListener(new AccountTabListener(this));
        // mTag is still "" here, so the first load shows every account.
        getListByTag(mTag);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);

        // seed the stored tag list with the default tags
        if (CollectionUtils.isEmpty(MediaUtils.getTags())) {
            String refTagList = GsonUtils.toJson(Arrays.asList(getResources().getStringArray(R.array.tab_tag)));
            SPUtils.getInstance().put("tag", refTagList);
        }

        mAccountDao = AppDatabaseHolder.getInstance().database.accountDao();

        mDataBinding.addView.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAccountAdapter = new AccountAdapter();
        mDataBinding.recyclerView.setAdapter(mAccountAdapter);
        mAccountAdapter.setOnItemClickListener(this);
        mAccountAdapter.setEmptyView(R.layout.layout_empty);

        // Created once and shown again on each click of addView.
        mAccountPopup = new AccountPopup(mContext);
        mAccountPopup.setListener(new AccountFragmentHolder(this));

        // 静默搜索
        mDataBinding.searchEdit.addTextChangedListener(new SearchTextWatcher(this, 1));

        initSideBarLayout();
    }

    /**
     * Keeps, in input order, each bean whose word, pinyin, jianpin or name contains key, ignoring
     * case. Quoting makes characters such as . or * match literally. Example: the key "ab" keeps a
     * bean named "Tab". An empty key matches at position 0 of any string, so every bean is
     * returned.
     */
    public List<AccountBean> matcherSearch(String key, List<AccountBean> contactBeans) {
        ArrayList<AccountBean> searchResults = new ArrayList<>();

        // 忽略大小写
        Pattern fitKey = Pattern.compile(Pattern.quote(key), Pattern.CASE_INSENSITIVE);
        Matcher matcherWord;
        Matcher matcherPinyin;
        Matcher matcherJianpin;
        Matcher matcherName;
        int size = contactBeans.size();
        for (int i = 0; i < size; i++) {
            AccountBean accountBean = contactBeans.get(i);
            matcherWord = fitKey.matcher(accountBean.getWord());
            matcherPinyin = fitKey.matcher(accountBean.getPinyin());
            matcherJianpin = fitKey.matcher(accountBean.getJianpin());
            matcherName = fitKey.matcher(accountBean.getName());
            if (matcherWord.find() || matcherPinyin.find() || matcherName.find() || matcherJianpin.find()) {
                searchResults.add(accountBean);
            }
        }

        return searchResults;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The extra is read only for RESULT_OK with sRequestCode; any other result leaves the tabs
        // as they are.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == AccountActivity.sRequestCode) {
                List<String> data1 = data.getStringArrayListExtra("data");

                // Each returned tag becomes a new tab appended after the existing ones, without
                // the first tab's highlight.
                for(String strTag : data1) {
                    TabLayout.Tab tab = mDataBinding.tabLayout.newTab();
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_tab_account, null);
                    TextView tvName = view.findViewById(R.id.tvTabName);
                    tvName.setText(strTag);
                    tab.setCustomView(view);
                    mDataBinding.tabLayout.addTab(tab);
                }
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_account;
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.addView) {
            // isDestroyOnDismiss(false) keeps mAccountPopup alive after dismissal, so the same
            // instance, with the listener set in initView, is shown each time.
            new XPopup.Builder(getContext())
                    .atView(v)
                    .isDestroyOnDismiss(false)
                    .hasShadowBg(false)
                    .isLightStatusBar(true)
                    .asCustom(mAccountPopup)
                    .show();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        AccountBean accountBean = mAccountAdapter.getItem(position);
        // The chosen account is passed through a static field, not the intent; the result for
        // sRequestCode brings back any new tags.
        AccountActivity.sAccountBean = accountBean;
        Intent intent = new Intent(mContext, AccountActivity.class);
        startActivityForResult(intent, AccountActivity.sRequestCode);
    }

    @Override
    public int getPageType() {
        return 3;
    }

}
