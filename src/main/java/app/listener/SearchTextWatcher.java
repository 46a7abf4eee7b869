/*
 * TextWatcher that acts only after the text changes, sending the new text to a search routine
 * chosen by actionId. Cases 0, 2 and the default pass the raw, untrimmed text to the filters in
 * FileActivity, DiaryFragment and FileFragment. Case 1 filters the account list inline and keeps
 * the side bar label in step with the list shown.
 */
package app.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.blankj.utilcode.util.CollectionUtils;

import flc.ast.activity.FileActivity;
import flc.ast.bean.AccountBean;
import flc.ast.fragment.AccountFragment;
import flc.ast.fragment.DiaryFragment;
import flc.ast.fragment.FileFragment;

import java.util.List;

public final class SearchTextWatcher implements TextWatcher {

    public final int actionId;
    public final Object target;

    public SearchTextWatcher(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (actionId) {
            case 0:
                FileActivity.accessFilterRecords((FileActivity) target, editable.toString());
                return;
            case 1:
                AccountFragment accountFragment = (AccountFragment) target;
                // Does nothing when the account list is null or empty, which also stops the get(0)
                // below from failing.
                if (!CollectionUtils.isEmpty(AccountFragment.getAccountBeanList(accountFragment))) {
                    String trim = editable.toString().trim();
                    // For a non-empty query, the list is replaced by the matches. With no match,
                    // the list becomes empty and the side bar label keeps its old text.
                    if (!TextUtils.isEmpty(trim)) {
                        List<AccountBean> matcherSearch = accountFragment.matcherSearch(trim, AccountFragment.getAccountBeanList(accountFragment));
                        if (matcherSearch.size() > 0) {
                            accountFragment.mDataBinding.sideBarLayout.onItemScrollUpdateSideBarText(matcherSearch.get(0).getWord());
                        }
                        AccountFragment.getAccountAdapter(accountFragment).setList(matcherSearch);
                        return;
                    }
                    // When the query is cleared, the full list is restored and the side bar points
                    // to the first account's word.
                    accountFragment.mDataBinding.sideBarLayout.onItemScrollUpdateSideBarText(AccountFragment.getAccountBeanList(accountFragment).get(0).getWord());
                    AccountFragment.getAccountAdapter(accountFragment).setList(AccountFragment.getAccountBeanList(accountFragment));
                    return;
                }
                return;
            case 2:
                DiaryFragment.runSearch((DiaryFragment) target, editable.toString());
                return;
            default:
                // Any id other than 0, 1 or 2 is treated as a FileFragment target.
                FileFragment.accessFilterRecords((FileFragment) target, editable.toString());
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
