package app.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.blankj.utilcode.util.CollectionUtils;

import flc.ast.activity.FileActivity;
import flc.ast.bean.AccountBean;
import flc.ast.databinding.FragmentAccountBinding;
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
        int actionId = this.actionId;
        Object target = this.target;
        switch (actionId) {
            case 0:
                FileActivity.accessFilterRecords((FileActivity) target, editable.toString());
                return;
            case 1:
                AccountFragment accountFragment = (AccountFragment) target;
                if (!CollectionUtils.isEmpty(AccountFragment.getAccountBeanList(accountFragment))) {
                    String trim = editable.toString().trim();
                    if (!TextUtils.isEmpty(trim)) {
                        List<AccountBean> matcherSearch = accountFragment.matcherSearch(trim, AccountFragment.getAccountBeanList(accountFragment));
                        if (matcherSearch.size() > 0) {
                            ((FragmentAccountBinding) accountFragment.mDataBinding).sideBarLayout.onItemScrollUpdateSideBarText(matcherSearch.get(0).getWord());
                        }
                        AccountFragment.getAccountAdapter(accountFragment).setList(matcherSearch);
                        return;
                    }
                    ((FragmentAccountBinding) accountFragment.mDataBinding).sideBarLayout.onItemScrollUpdateSideBarText(((AccountBean) AccountFragment.getAccountBeanList(accountFragment).get(0)).getWord());
                    AccountFragment.getAccountAdapter(accountFragment).setList(AccountFragment.getAccountBeanList(accountFragment));
                    return;
                }
                return;
            case 2:
                DiaryFragment.runSearch((DiaryFragment) target, editable.toString());
                return;
            default:
                FileFragment.accessFilterRecords((FileFragment) target, editable.toString());
                return;
        }
    }

    private final void skipChangeOne(CharSequence charSequence, int start, int count, int after) {
    }

    private final void skipChangeTwo(CharSequence charSequence, int start, int count, int after) {
    }

    private final void skipChangeThree(CharSequence charSequence, int start, int count, int after) {
    }

    private final void skipChangeFour(CharSequence charSequence, int start, int count, int after) {
    }

    private final void skipChangeFive(CharSequence charSequence, int start, int count, int after) {
    }

    private final void skipChangeSix(CharSequence charSequence, int start, int count, int after) {
    }

    private final void skipChangeSeven(CharSequence charSequence, int start, int count, int after) {
    }

    private final void skipChangeEight(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        int actionId = this.actionId;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int actionId = this.actionId;
    }
}
