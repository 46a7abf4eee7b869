/*
 * Drives the diary feature under Robolectric. It opens MainActivity, selects the fourth tab to
 * reach DiaryFragment, starts DiaryActivity from the page's add button or from a list row, and
 * checks what the page's adapter holds after saves, edits, deletes and search text changes. Rows
 * are also written and counted straight through AppDatabaseHolder's database, so a test can seed
 * data or check what was stored without the UI. The helpers share the main and page fields, so
 * openPage must run before add, openRow, started or waitForList. Results may land only after the
 * main looper runs, so waitForList and waitForPicture poll instead of asserting at once.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.stark.picselect.activity.PictureSelectActivity;

import db.AppDatabaseHolder;
import flc.ast.activity.DiaryActivity;
import flc.ast.activity.MainActivity;
import flc.ast.adapter.DiaryAdapter;
import flc.ast.bean.DiaryBean;
import flc.ast.fragment.DiaryFragment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** J2: the diary list, add (with a picked picture), edit, delete and title search. */
@RunWith(RobolectricTestRunner.class)
public class DiaryTest {

    /**
     * The launcher activity built by openPage. started() reads the next started intent from it, so
     * DiaryActivity launches are looked up on this host.
     */
    private MainActivity main;
    /**
     * The DiaryFragment found among main's fragments; null until openPage runs.
     */
    private DiaryFragment page;

    @Before
    public void setUp() {
        // Gives utilcode's helpers, such as the ToastUtils that toast() reads back, the test
        // Application.
        Utils.init(RuntimeEnvironment.getApplication());
        // The holder is a static singleton, so it is cleared to keep a database held from an
        // earlier test from being reused; emptyFieldShowsToastAndSavesNothing expects zero rows.
        AppDatabaseHolder.instance = null;
        // Static, so it outlives each activity; cleared so every test starts with no leftover
        // entry.
        DiaryActivity.sDiaryBean = null;
    }

    @Test
    public void addPickSearchEditDelete() throws Exception {
        openPage();
        // One real PNG in the public Pictures folder gives the picker exactly one image to list,
        // as asserted below.
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "sea.png");
        picture.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", picture);
        // The first entry is saved with no picture; create=true makes save() click addView.
        save(add("Walk", "by the river"), true);
        DiaryActivity second = add("Sea", "blue water");
        // Tapping the picture view requests READ_MEDIA_IMAGES first; Robolectric only records the
        // request, so the test grants it and hands the result to the activity itself.
        second.mDataBinding.avatarView.performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.PermissionsRequest asked = shadowOf(second).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.READ_MEDIA_IMAGES));
        shadowOf(second).grantPermissions(asked.requestedPermissions);
        // A zero-filled int array means PERMISSION_GRANTED for every requested permission.
        second.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        ShadowLooper.idleMainLooper();
        // The picker is built from the intent the activity started, so it receives whatever extras
        // DiaryActivity put there.
        PictureSelectActivity picker = Robolectric.buildActivity(PictureSelectActivity.class,
                shadowOf(second).getNextStartedActivity()).setup().get();
        ListView list = picker.findViewById(android.R.id.list);
        assertEquals(1, list.getCount());
        // A ListView has no child views until it is measured and laid out; getChildAt(0) would be
        // null without this.
        layout(list);
        list.performItemClick(list.getChildAt(0), 0, 0);
        picker.findViewById(android.R.id.button1).performClick();
        // The path chosen in the picker reaches DiaryActivity and is read back through its static
        // getPath.
        assertEquals(picture.getPath(), DiaryActivity.getPath(second));
        waitForPicture(second.mDataBinding.avatarView);
        save(second, true);

        // Sea, saved after Walk, is listed first.
        List<DiaryBean> shown = waitForList(2);
        assertEquals("Sea", shown.get(0).getTitle());
        assertEquals(picture.getPath(), shown.get(0).getFilePath());
        assertEquals("Walk", shown.get(1).getTitle());
        assertEquals("by the river", shown.get(1).getContent());
        // The saved date uses the yyyy/MM/dd pattern of the day of saving.
        String today = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
        assertEquals(today, shown.get(1).getDate());

        // Search filters by title, so "Sea" leaves one row.
        page.mDataBinding.searchEdit.setText("Sea");
        waitForList(1);
        DiaryActivity edit = openRow(0);
        assertEquals("Sea", edit.mDataBinding.titleEdit.getText().toString());
        assertEquals(View.VISIBLE, edit.mDataBinding.deleteView.getVisibility());
        waitForPicture(edit.mDataBinding.avatarView);
        edit.mDataBinding.titleEdit.setText("Sea trip");
        // An existing entry is saved through saveView (create=false); its picture path stays as it
        // was.
        save(edit, false);
        page.mDataBinding.searchEdit.setText("");
        shown = waitForList(2);
        assertEquals("Sea trip", shown.get(0).getTitle());
        assertEquals(picture.getPath(), shown.get(0).getFilePath());

        // With the search cleared, row 1 is Walk, so deleting it leaves only "Sea trip".
        DiaryActivity delete = openRow(1);
        delete.mDataBinding.deleteView.performClick();
        assertTrue(delete.isFinishing());
        shown = waitForList(1);
        assertEquals("Sea trip", shown.get(0).getTitle());
        // The row is gone from the table as well as from the adapter.
        assertEquals(1, rowCount());
    }

    @Test
    public void rowSplitsDateAndSearchMatchesTitleOnly() throws Exception {
        // Rows are seeded before the page opens, so the page's first load already holds them.
        insert("2023/07/09", "Shopping list", "milk");
        insert("2024/12/31", "Trip", "shopping at the port");
        openPage();
        waitForList(2);
        RecyclerView recycler = page.mDataBinding.recyclerView;
        layout(recycler);
        View first = recycler.findViewHolderForAdapterPosition(0).itemView;
        View second = recycler.findViewHolderForAdapterPosition(1).itemView;
        // Each row splits its yyyy/MM/dd date: the day goes into Date01 and yyyy/MM into Date02.
        assertEquals("31", text(first, R.id.tvItemDiaryDate01));
        assertEquals("2024/12", text(first, R.id.tvItemDiaryDate02));
        assertEquals("09", text(second, R.id.tvItemDiaryDate01));
        assertEquals("2023/07", text(second, R.id.tvItemDiaryDate02));
        assertEquals("milk", text(second, R.id.tvItemDiaryContent));
        // Of the two rows, only the second shows its line view.
        assertNotEquals(View.VISIBLE, first.findViewById(R.id.viewItemDiaryLine).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.viewItemDiaryLine).getVisibility());

        // The title is searched (any case, any part of it); the content is not.
        page.mDataBinding.searchEdit.setText("SHOP");
        assertEquals("Shopping list", waitForList(1).get(0).getTitle());
        page.mDataBinding.searchEdit.setText("port");
        waitForList(0);
        // With no match the adapter's data is empty yet it reports one item, the empty view.
        assertEquals(1, page.mDataBinding.recyclerView.getAdapter().getItemCount()); // the empty view
        page.mDataBinding.searchEdit.setText("");
        waitForList(2);
    }

    @Test
    public void emptyFieldShowsToastAndSavesNothing() {
        // An empty title is named first, then an empty content.
        DiaryActivity activity = Robolectric.buildActivity(DiaryActivity.class).setup().get();
        activity.mDataBinding.contentEdit.setText("a body");
        // Title empty, content filled: the title toast comes up.
        activity.mDataBinding.addView.performClick();
        assertEquals(activity.getString(R.string.please_enter_title), toast());
        activity.mDataBinding.contentEdit.setText("");
        activity.mDataBinding.titleEdit.setText("A title");
        activity.mDataBinding.addView.performClick();
        assertEquals(activity.getString(R.string.please_enter_content), toast());
        // Neither click finished the activity or wrote a row.
        assertFalse(activity.isFinishing());
        assertEquals(0, rowCount());
    }

    /**
     * Tab 3 holds DiaryFragment; the looper is idled so the fragment transaction has run before
     * the fragments are searched, and the last DiaryFragment found is kept.
     */
    private void openPage() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mDataBinding.tabLayout.getTabAt(3).select();
        ShadowLooper.idleMainLooper();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DiaryFragment) {
                page = (DiaryFragment) f;
            }
        }
        assertNotNull(page);
    }

    /** Opens DiaryActivity from the page's add button and types the title (first field) and the body. */
    private DiaryActivity add(String title, String content) {
        page.mDataBinding.addView.performClick();
        DiaryActivity activity = started();
        activity.mDataBinding.titleEdit.setText(title);
        activity.mDataBinding.contentEdit.setText(content);
        return activity;
    }

    private DiaryActivity openRow(int position) {
        RecyclerView recycler = page.mDataBinding.recyclerView;
        layout(recycler);
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        return started();
    }

    /**
     * Checks that the next intent started from main targets DiaryActivity and builds that activity
     * from it; setup() runs it through create, start and resume.
     */
    private DiaryActivity started() {
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DiaryActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(DiaryActivity.class, next).setup().get();
    }

    /**
     * A finishing activity shows the input passed the empty-field checks at least.
     */
    private static void save(DiaryActivity activity, boolean create) {
        (create ? activity.mDataBinding.addView : activity.mDataBinding.saveView).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Polls up to 200 times with 20 ms sleeps, about four seconds, idling the looper each round
     * and stopping once the adapter holds size items. The adapter's own list is returned, and a
     * size of 0 has to be matched like any other.
     */
    private List<DiaryBean> waitForList(int size) throws InterruptedException {
        List<DiaryBean> data = new ArrayList<>();
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            data = ((DiaryAdapter) page.mDataBinding.recyclerView.getAdapter()).getData();
            if (data.size() == size) {
                break;
            }
            Thread.sleep(20);
        }
        assertEquals(size, data.size());
        return data;
    }

    /** Waits for Glide to put a loaded bitmap (not the layout's gallery icon) into the view. */
    private static void waitForPicture(ImageView view) throws InterruptedException {
        // Compared by reference against the icon's bitmap, not by pixels.
        Bitmap icon = ((BitmapDrawable) view.getContext().getDrawable(android.R.drawable.ic_menu_gallery)).getBitmap();
        boolean shown = false;
        for (int i = 0; i < 200 && !shown; i++) {
            ShadowLooper.idleMainLooper();
            shown = view.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) view.getDrawable()).getBitmap() != icon;
            Thread.sleep(20);
        }
        assertTrue("the picture shows", shown);
    }

    /**
     * Binds the three values in the order date, title, content.
     */
    private static void insert(String... dateTitleContent) {
        AppDatabaseHolder.getInstance().database.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO DiaryBean (date, title, content) VALUES (?, ?, ?)", dateTitleContent);
    }

    /**
     * Counts rows with SQL, apart from the adapter; try-with-resources closes the cursor.
     */
    private static int rowCount() {
        try (Cursor c = AppDatabaseHolder.getInstance().database.query("SELECT COUNT(*) FROM DiaryBean", null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /**
     * Lists create row views only on measure and layout; 480×800 leaves room for every row these
     * tests use.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    /** utilcode's ToastUtils shows its text in a view of its own. */
    private static String toast() {
        // Idles the looper so a toast posted to the main thread has been shown; null comes back
        // when there is none.
        ShadowLooper.idleMainLooper();
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : text(toast.getView(), android.R.id.message);
    }

    /**
     * Reads a TextView's text by id inside a row or toast view.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
