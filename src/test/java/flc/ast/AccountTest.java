/*
 * Drives the account book end to end under Robolectric. MainActivity's Accounts tab hosts
 * AccountFragment, whose add popup and list rows start AccountActivity for a result. The helpers
 * build each started AccountActivity from the intent that main recorded. They keep its controller
 * in screen so closed can destroy it, and keep the IntentForResult in next so a result can be
 * handed back to main. The shown list is read from the fragment's adapter. waitFor polls for
 * changes because they appear only after both the looper and real time move on.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.google.android.material.tabs.TabLayout;

import db.AppDao;
import db.AppDatabaseHolder;

import flc.ast.activity.AccountActivity;
import flc.ast.activity.MainActivity;
import flc.ast.bean.AccountBean;
import flc.ast.dialog.AddAccountTagDialog;
import flc.ast.fragment.AccountFragment;
import flc.ast.utils.MediaUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** J1: the account book through its real screens, from the launcher's Accounts page. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private MainActivity main;
    private AccountFragment page;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        // Statics outlive a test in the sandbox: start from a fresh database and no stored tags.
        AppDatabaseHolder.instance = null;
        RuntimeEnvironment.getApplication().deleteDatabase("app.db");
        // Passing true commits the clear at once, so no tags stored by an earlier test are read
        // back.
        SPUtils.getInstance().clear(true);
    }

    @Test
    public void addSearchSortEditDeleteAndNewTag() {
        openAccounts();
        TabLayout tabs = page.mDataBinding.tabLayout;
        assertEquals("all + the 5 seeded tags", 6, tabs.getTabCount());

        popup();
        // Each popup call clicks addView anew, so this one is closed before openAdd opens another.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss(); // closed with no choice
        AccountActivity ac = openAdd();
        ac.mDataBinding.nameEdit.setText("张三");
        // With only a name set, adding is refused with the account toast and the screen stays
        // open.
        ac.mDataBinding.addView.performClick();
        assertEquals(ac.getString(R.string.please_enter_account), toast());
        assertFalse(ac.isFinishing());
        // fill ends with closed, which asserts that the screen finished after adding.
        fill(ac, "张三", "zs", "pw2", 1);    // tag Email
        ac = openAdd();
        fill(ac, "Bob", "bob@x", "pw1", 0);  // tag Social
        // The default order goes by index letter, so Bob comes before 张三 even though 张三 was added
        // first.
        waitFor(() -> names().equals("[Bob, 张三]"));
        // Tab 0 is "all". Tab 2 is the tag at cell 1, the one given to 张三.
        tabs.getTabAt(2).select();
        waitFor(() -> names().equals("[张三]"));
        tabs.getTabAt(0).select();
        waitFor(() -> names().equals("[Bob, 张三]"));

        // "zs" matches 张三's initials, and the side bar selects its letter Z.
        page.mDataBinding.searchEdit.setText("zs");
        assertEquals("[张三]", names());
        assertTrue(letter("Z").isSelected());
        page.mDataBinding.searchEdit.setText("");
        assertEquals("[Bob, 张三]", names());

        // tv1 switches to time order and tv2 switches back to name order; each choice needs a
        // fresh popup.
        popup().findViewById(R.id.tv1).performClick();   // time order: 张三 came first
        assertEquals("[张三, Bob]", names());
        popup().findViewById(R.id.tv2).performClick();
        assertEquals("[Bob, 张三]", names());

        // edit Bob: prefilled, its tag selected; save a new name
        ac = openRow(0);
        assertEquals("bob@x", ac.mDataBinding.accountEdit.getText().toString());
        // Cell 0 is the tag Bob was saved with.
        assertTrue(tagCell(ac, 0).isSelected());
        ac.mDataBinding.nameEdit.setText("Alice");
        ac.mDataBinding.saveView.performClick();
        closed();
        // Renamed to Alice, the row stays first, since A sorts before Z.
        waitFor(() -> names().equals("[Alice, 张三]"));
        ac = openRow(1);
        // After the rename, row 1 is 张三; deleting it also finishes the screen.
        ac.mDataBinding.deleteView.performClick();
        closed();
        waitFor(() -> names().equals("[Alice]"));

        // a new tag: empty name keeps the dialog, a name joins the grid, the tab and the store
        ac = openAdd();
        // After an edit, the add popup opens the screen in create mode again, with addView shown.
        assertEquals("create mode again", View.VISIBLE, ac.mDataBinding.addView.getVisibility());
        // Cells 0 to 4 hold the seeded tags, so cell 5 is the one that opens AddAccountTagDialog.
        tagCell(ac, 5).performClick();
        AddAccountTagDialog dialog = (AddAccountTagDialog) ShadowDialog.getLatestDialog();
        dialog.getBinding().confirmView.performClick();
        assertEquals(ac.getString(R.string.please_enter_title), toast());
        assertTrue(dialog.isShowing());
        dialog.getBinding().nameEdit.setText("Work");
        dialog.getBinding().confirmView.performClick();
        assertFalse(dialog.isShowing());
        // Five seeded tags, Work and the add cell make seven.
        assertEquals(7, ac.mDataBinding.tagRecyclerView.getAdapter().getItemCount());
        ac.mDataBinding.backView.performClick();
        closed();
        // The new tag is stored at index 5, after the seeded ones.
        assertEquals("Work", MediaUtils.getTags().get(5));
        // Robolectric does not pass a separately built activity's result back to its caller. The
        // test therefore delivers AccountActivity's result code and intent to main by hand, after
        // which main shows a seventh tab.
        shadowOf(main).receiveResult(next.intent, shadowOf(ac).getResultCode(), shadowOf(ac).getResultIntent());
        assertEquals(7, tabs.getTabCount());
        tabs.getTabAt(6).select();
        // No account has the Work tag, so its tab is empty.
        waitFor(() -> names().equals("[]"));
    }

    @Test
    public void sideBarFollowsTheListAndScrollsIt() {
        // Rows go straight into the DAO, each with an empty tag and its array index as its time.
        AppDao dao = (AppDao) AppDatabaseHolder.getInstance().database.accountDao();
        // Fifteen names start with A to O and 张三 sorts under Z, so in letter order Gus sits at
        // position 6.
        String[] names = {"Amy", "Bea", "Cal", "Dee", "Eli", "Fay", "Gus", "Hal", "Ivy", "Jon", "Kim", "Leo", "Max",
                "Ned", "Oto", "张三"};
        for (int i = 0; i < names.length; i++) {
            dao.insertionAdapter.insert(new AccountBean(names[i], "a", "p", "", i));
        }
        openAccounts();
        waitFor(() -> shown().size() == 16);
        RecyclerView list = page.mDataBinding.recyclerView;
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        // Tapping G on the side bar scrolls the list so that its first G row is on top.
        letter("G").performClick();
        settle();
        assertEquals("Gus on top", 6, layout.findFirstVisibleItemPosition());
        // a finger drags the list back down: the bar's letter follows the first visible row
        long t = SystemClock.uptimeMillis();
        // All events share one down time. The finger moves 15 px ten times, 150 px down in all,
        // and ends with CANCEL so that no fling carries the list further.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, 50, 50 + i * 15, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_CANCEL, 50, 200, 0));
        int first = layout.findFirstVisibleItemPosition();
        // The drag moved the list back toward the top, so a row before Gus is first visible, and
        // the bar highlights that row's letter instead of G.
        assertTrue(first < 6);
        assertTrue(letter(shown().get(first).getWord()).isSelected());
        assertFalse(letter("G").isSelected());
    }

    // ---- helpers ----

    private org.robolectric.shadows.ShadowActivity.IntentForResult next;
    private ActivityController<AccountActivity> screen;

    private void openAccounts() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Main's tab 2 is the Accounts page; idling lets its fragment be added before the lookup.
        main.mDataBinding.tabLayout.getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AccountFragment) page = (AccountFragment) f;
        }
    }

    private View popup() {
        // Each call opens a new popup and returns the content of the latest one shown.
        page.mDataBinding.addView.performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private AccountActivity openAdd() {
        popup().findViewById(R.id.cardAdd).performClick();
        return started();
    }

    private AccountActivity openRow(int position) {
        RecyclerView list = page.mDataBinding.recyclerView;
        settle();
        // Settling first binds the holder at this position; without a layout pass the lookup can
        // return null.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return started();
    }

    private AccountActivity started() {
        // The screen was started for a result from main. setup takes the new activity through
        // create, start and resume before the test touches it.
        next = shadowOf(main).getNextStartedActivityForResult();
        screen = Robolectric.buildActivity(AccountActivity.class, next.intent).setup();
        settle();
        return screen.get();
    }

    private void fill(AccountActivity ac, String name, String account, String pwd, int tag) {
        ac.mDataBinding.nameEdit.setText(name);
        ac.mDataBinding.accountEdit.setText(account);
        ac.mDataBinding.passwordEdit.setText(pwd);
        // tag is a cell position in the tag grid, not a tag name.
        tagCell(ac, tag).performClick();
        ac.mDataBinding.addView.performClick();
        closed();
    }

    /** The screen has finished; it goes, as on a device (onDestroy clears sAccountBean). */
    private void closed() {
        assertTrue(screen.get().isFinishing());
        screen.pause().stop().destroy();
    }

    private static View tagCell(AccountActivity ac, int position) {
        settle();
        return ac.mDataBinding.tagRecyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private View letter(String word) {
        // The side bar's children follow this A to Z then # order, so a letter's index in the
        // string is its child index.
        int i = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".indexOf(word);
        return page.mDataBinding.sideBarLayout.getChildAt(i);
    }

    private List<AccountBean> shown() {
        // The adapter's data is what the list currently shows after search, tab and sort.
        return AccountFragment.getAccountAdapter(page).getData();
    }

    private String names() {
        StringBuilder b = new StringBuilder("[");
        for (AccountBean bean : shown()) {
            b.append(b.length() > 1 ? ", " : "").append(bean.getName());
        }
        return b.append("]").toString();
    }

    /** utilcode puts the text into its own toast view. */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static void settle() {
        // Runs the main-looper tasks that fall due within the next 20 ms of looper time.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    private static void waitFor(BooleanSupplier done) {
        // Runs up to 250 rounds, each with 20 ms of looper time plus a 20 ms real sleep, so about
        // five seconds of real time pass before the final check fails with "timed out".
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            settle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test.
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
