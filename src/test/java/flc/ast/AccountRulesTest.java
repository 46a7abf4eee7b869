/*
 * Checks the account book's rules under Robolectric: the pinyin, initials and index letter an
 * AccountBean derives from its name, AccountFragment's search, the time and name comparators, and
 * the Room DAOs' insert, update and delete. Each test starts from an empty database. The helpers
 * build beans whose account, password and tag are fixed, so only the name and time vary.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;

import androidx.room.RoomSQLiteQuery;

import com.blankj.utilcode.util.Utils;

import db.AppDao;
import db.AppDatabaseHolder;
import db.RoomListQuery;

import flc.ast.bean.AccountBean;
import flc.ast.bean.DiaryBean;
import flc.ast.bean.db.AppDatabase;
import flc.ast.fragment.AccountFragment;
import flc.ast.utils.NameSortComparator;
import flc.ast.utils.TimeSortComparator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J1: the rules the account book rests on (pinyin keys, search, sort, DAO wiring). */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        // Clearing the static holder and deleting the database file leaves this test no rows from
        // earlier tests.
        AppDatabaseHolder.instance = null;
        RuntimeEnvironment.getApplication().deleteDatabase("app.db");
    }

    @Test
    public void pinyinInitialsAndIndexLetter() {
        // name, full pinyin, initials, index letter
        String[][] cases = {
                {"张三", "ZHANGSAN", "ZS", "Z"},
                {"微信wx", "WEIXINWX", "WXWX", "W"},
                {"bob", "BOB", "BOB", "B"},
                {"1Password", "1PASSWORD", "1PASSWORD", "#"},
                {"   ", "", "", "#"},
        };
        // Letters are upper-cased and other characters are kept. A name starting with a digit, or
        // a blank name, gets "#" as its index letter, and a blank name has empty pinyin and
        // initials.
        for (String[] c : cases) {
            AccountBean bean = bean(c[0], 0);
            // The case's name is the assertion message, so a failure shows which input broke.
            assertEquals(c[0], c[1], bean.getPinyin());
            assertEquals(c[0], c[2], bean.getJianpin());
            assertEquals(c[0], c[3], bean.getWord());
        }
        // a surname read differently: 单 is "dan" alone, "shan" as a surname
        AccountBean shan = bean("单田芳", 0);
        // The expected key follows the "单" entry of TextUtil.firstCharReplacements, and the index
        // letter comes from that reading.
        assertEquals("SHANTIANFANG", shan.getPinyin());
        assertEquals("S", shan.getWord());
    }

    @Test
    public void matcherSearchIgnoresCaseAndTakesRegexLiterally() {
        // The blank name has empty keys and must match none of the queries below.
        List<AccountBean> all = Arrays.asList(bean("张三", 0), bean("Bob", 0), bean("a.b", 0), bean("axb", 0),
                bean("  ", 0));
        AccountFragment page = new AccountFragment();
        // "zhang" hits the full pinyin ZHANGSAN, and "zs" hits the initials ZS.
        assertEquals("[张三]", names(page.matcherSearch("zhang", all)));
        assertEquals("[张三]", names(page.matcherSearch("zs", all)));
        // "BOB" finds Bob, so matching ignores case.
        assertEquals("[Bob]", names(page.matcherSearch("BOB", all)));
        // The dot is taken literally: "a.b" finds "a.b" but not "axb". "(" is a broken regex, yet
        // it yields an empty list rather than an exception.
        assertEquals("[a.b]", names(page.matcherSearch("a.b", all)));
        assertEquals("[]", names(page.matcherSearch("(", all)));
    }

    @Test
    public void comparatorsOrderByTimeAndByIndexLetter() {
        List<AccountBean> list = new ArrayList<>(Arrays.asList(bean("1abc", 3), bean("Zoe", 1), bean("张三", 5),
                bean("alice", 2), bean("Bob", 4)));
        // The times are Zoe 1, alice 2, 1abc 3, Bob 4 and 张三 5, so ascending time gives the
        // asserted order.
        list.sort(new TimeSortComparator());
        assertEquals("[Zoe, alice, 1abc, Bob, 张三]", names(list));
        // The index letters are A for alice, B for Bob, Z for both 张三 and Zoe, and # for 1abc.
        // Within Z, ZHANGSAN sorts before ZOE because H precedes O, and # goes after every letter.
        list.sort(new NameSortComparator());
        assertEquals("[alice, Bob, 张三, Zoe, 1abc]", names(list));
    }

    @Test
    public void daosInsertUpdateDeleteTheirOwnBeans() {
        AppDatabase db = AppDatabaseHolder.getInstance().database;
        AppDao accounts = (AppDao) db.accountDao();
        // The DAO's own adapters are called directly, and rows reads the table back with a plain
        // SELECT.
        accounts.insertionAdapter.insert(bean("Bob", 1));
        List<AccountBean> rows = rows(accounts, "accountbean", 2);
        AccountBean row = rows.get(0);
        // The bean helper supplies password "p" and tag "Bank", so this checks that the stored row
        // kept them.
        assertEquals("Bob/p/Bank", row.getName() + "/" + row.getPassword() + "/" + row.getTag());
        row.setPassword("q");
        // Update and delete each report one affected row for the row read back.
        assertEquals(1, accounts.updateAdapter.handle(row));
        assertEquals("q", ((AccountBean) rows(accounts, "accountbean", 2).get(0)).getPassword());
        assertEquals(1, accounts.deleteAdapter.handle(row));
        assertEquals(0, rows(accounts, "accountbean", 2).size());

        AppDao diaries = (AppDao) db.diaryDao();
        diaries.insertionAdapter.insert(new DiaryBean("2024/01/02", "t", "c", "/p.png"));
        DiaryBean diary = (DiaryBean) rows(diaries, "diarybean", 0).get(0);
        assertEquals("2024/01/02 t c /p.png",
                diary.getDate() + " " + diary.getTitle() + " " + diary.getContent() + " " + diary.getFilePath());
        diary.setTitle("t2");
        assertEquals(1, diaries.updateAdapter.handle(diary));
        assertEquals("t2", ((DiaryBean) rows(diaries, "diarybean", 0).get(0)).getTitle());
        assertEquals(1, diaries.deleteAdapter.handle(diary));
        assertEquals(0, rows(diaries, "diarybean", 0).size());
        // The diary operations leave the accounts table empty.
        assertEquals(0, rows(accounts, "accountbean", 2).size());
    }

    private static AccountBean bean(String name, long time) {
        // The account "a", password "p" and tag "Bank" are fixed; only the name and time come from
        // the caller.
        return new AccountBean(name, "a", "p", "Bank", time);
    }

    private static List rows(AppDao dao, String table, int kind) {
        // The query binds no arguments, and the third argument is passed as each caller gives it.
        // The result is returned as a raw List, which callers cast to their own bean type.
        return (List) new RoomListQuery(dao, RoomSQLiteQuery.acquire("SELECT * FROM " + table, 0), kind).call();
    }

    private static String names(List<AccountBean> list) {
        StringBuilder b = new StringBuilder("[");
        for (AccountBean bean : list) {
            // Builds "[a, b]": the separator is added only once the builder holds more than the
            // opening bracket.
            b.append(b.length() > 1 ? ", " : "").append(bean.getName());
        }
        return b.append("]").toString();
    }
}
