package flc.ast.utils;

import flc.ast.bean.AccountBean;

import java.util.Comparator;

/** Orders accounts by their time, oldest first. */
public class TimeSortComparator implements Comparator<AccountBean> {

    @Override
    public int compare(AccountBean o1, AccountBean o2) {
        return Long.compare(o1.getTimeMillis(), o2.getTimeMillis());
    }
}
