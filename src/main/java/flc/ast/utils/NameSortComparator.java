package flc.ast.utils;

import flc.ast.bean.AccountBean;

import java.util.Comparator;

/** Orders accounts by their index letter A-Z with "#" last, then by the name's pinyin. */
public class NameSortComparator implements Comparator<AccountBean> {

    @Override
    public int compare(AccountBean o1, AccountBean o2) {
        String w1 = o1.getWord();
        String w2 = o2.getWord();
        if (!w1.equals(w2)) {
            if ("#".equals(w1)) {
                return 1;
            }
            if ("#".equals(w2)) {
                return -1;
            }
            return w1.compareTo(w2);
        }
        return String.valueOf(o1.getPinyin()).compareTo(String.valueOf(o2.getPinyin()));
    }
}
