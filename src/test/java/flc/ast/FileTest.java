/*
 * Tests the file manager under Robolectric against real files in the emulated external storage and
 * in the app's cache folder. The first test starts with all-files access denied through
 * AppOpsManager, grants it, and walks FileFragment on the second tab through listing, search,
 * sort, a new folder and opening a file and a folder. The folder opens FileActivity, where rename
 * and delete run through the info, rename and delete dialogs. The other tests sort with
 * FileComparator directly, and start FileActivity at a cache folder through its static sPath to
 * cover going down and back up, sorting, searching, folder creation, refused folder deletes and
 * renames. Private state of each screen is read through static accessor methods, and dialogs and
 * popups through Robolectric's record of the latest one shown.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.FileComparator;

import com.blankj.utilcode.util.Utils;

import flc.ast.activity.FileActivity;
import flc.ast.activity.MainActivity;
import flc.ast.adapter.FileAdapter;
import flc.ast.databinding.DialogAddNewFolderBinding;
import flc.ast.databinding.DialogRenameBinding;
import flc.ast.databinding.FragmentFileBinding;
import flc.ast.dialog.AddNewFolderDialog;
import flc.ast.dialog.DelDialog;
import flc.ast.dialog.FileInfoDialog;
import flc.ast.dialog.RenameDialog;
import flc.ast.fragment.FileFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** J3: the file manager (FileFragment on the launcher's Files page, FileActivity below it). */
@RunWith(RobolectricTestRunner.class)
public class FileTest {

    /**
     * The test Application, used for strings, system services, the cache folder and the latest
     * popup window.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
    }

    @Test
    public void grantListSearchSortAddOpenRenameDeleteBack() throws Exception {
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        int uid = app.getApplicationInfo().uid;
        // MODE_DEFAULT for MANAGE_EXTERNAL_STORAGE starts the app without all-files access.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);   // as on a device
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 1 holds the Files page; the looper is idled so the fragment is attached before the
        // search below.
        main.mDataBinding.tabLayout.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        FileFragment page = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FileFragment) {
                page = (FileFragment) f;
            }
        }
        FragmentFileBinding b = (FragmentFileBinding) page.mDataBinding;
        FileAdapter adapter = FileFragment.accessFileAdapter(page);
        // The page starts at the external storage root.
        File root = new File(FileFragment.accessPath(page));
        assertEquals(Environment.getExternalStorageDirectory(), root);
        // Alpha holds a subfolder and a 10-byte file; beta.txt is 100 bytes and Gamma.pdf 5, sizes
        // the sort check relies on.
        File alpha = new File(root, "Alpha");
        assertTrue(new File(alpha, "sub").mkdirs());
        write(new File(alpha, "note.txt"), 10);
        write(new File(root, "beta.txt"), 100);
        write(new File(root, "Gamma.pdf"), 5);

        // Denied: the permission view shows, nothing is listed, sort is refused.
        assertEquals(View.VISIBLE, b.permissionView.getVisibility());
        assertTrue(adapter.getData().isEmpty());
        b.sortView.performClick();
        assertEquals(app.getString(R.string.pl_permission_fail), toast());

        // Ask, grant in the settings screen, come back: the root is listed.
        b.permissionView.performClick();
        ShadowLooper.idleMainLooper();
        Intent ask = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(main).receiveResult(ask, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        // INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, b.permissionView.getVisibility());
        assertEquals(3, adapter.getData().size());
        // Rows are looked up by name because the listing's order is not asserted here.
        View row = row(b.rvFile, names(adapter).indexOf("Alpha"));
        // A folder's second line ends in its child count and the files string: Alpha holds sub and
        // note.txt, so "2".
        assertTrue(((TextView) row.findViewById(R.id.tvItemFileTime)).getText().toString()
            .endsWith("2" + app.getString(R.string.files)));
        // The icon's resource follows the type: a folder gets folder_yellow, a .pdf gets pdf.
        assertEquals(R.drawable.folder_yellow, icon(row));
        assertEquals(R.drawable.pdf, icon(row(b.rvFile, names(adapter).indexOf("Gamma.pdf"))));

        // Search ignores case and the query's outer spaces; clearing restores the listing.
        b.searchEdit.setText("  gAMMA ");
        assertEquals(Arrays.asList("Gamma.pdf"), names(adapter));
        b.searchEdit.setText("");
        assertEquals(3, adapter.getData().size());

        // Sort by size (tv3).
        b.sortView.performClick();
        ShadowLooper.idleMainLooper();
        // The popup's content view is kept and clicked again after each later sortView tap.
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.tv3).performClick();
        // Mode 5 is size ascending, so the 5-byte Gamma.pdf comes before the 100-byte beta.txt.
        assertTrue(names(adapter).indexOf("Gamma.pdf") < names(adapter).indexOf("beta.txt"));
        assertSortedBy(adapter.getData(), new FileComparator(5));

        // New folder: an empty name is refused, else it is made and shown first.
        b.sortView.performClick();
        // cardAdd in the same popup opens AddNewFolderDialog.
        popup.findViewById(R.id.cardAdd).performClick();
        AddNewFolderDialog add = (AddNewFolderDialog) ShadowDialog.getLatestDialog();
        DialogAddNewFolderBinding ab = add.getBinding();
        // A name of spaces counts as empty.
        ab.nameEdit.setText("  ");
        ab.confirmView.performClick();
        assertEquals(app.getString(R.string.name_empty), toast());
        ab.nameEdit.setText("Delta");
        ab.confirmView.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(new File(root, "Delta").isDirectory());
        // The new folder is shown at position 0.
        assertEquals("Delta", adapter.getItem(0).getName());
        assertFalse(add.isShowing());

        // A file opens in a viewer with its MIME type.
        row(b.rvFile, names(adapter).indexOf("Gamma.pdf")).performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());

        // A folder opens in FileActivity.
        row(b.rvFile, names(adapter).indexOf("Alpha")).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FileActivity.class.getName(), next.getComponent().getClassName());
        FileActivity files = Robolectric.buildActivity(FileActivity.class, next).setup().get();
        FileAdapter fa = FileActivity.accessFileAdapter(files);
        RecyclerView list = files.mDataBinding.fileList;
        // sorted() since the order inside FileActivity is not checked here.
        assertEquals(Arrays.asList("note.txt", "sub"), sorted(names(fa)));

        // Rename note.txt through its info dialog: the extension stays.
        row(list, names(fa).indexOf("note.txt")).findViewById(R.id.tvInfo).performClick();
        FileInfoDialog info = (FileInfoDialog) ShadowDialog.getLatestDialog();
        assertEquals("note.txt", info.getBinding().nameView.getText().toString());
        info.getBinding().renameView.performClick();
        DialogRenameBinding rb = ((RenameDialog) ShadowDialog.getLatestDialog()).getBinding();
        rb.nameEdit.setText("memo");
        rb.confirmView.performClick();
        ShadowLooper.idleMainLooper();
        File memo = new File(alpha, "memo.txt");
        assertTrue(memo.isFile());
        assertEquals(Arrays.asList("memo.txt", "sub"), sorted(names(fa)));

        // Delete it from its row: confirmed in DelDialog, gone from disk and list.
        row(list, names(fa).indexOf("memo.txt")).findViewById(R.id.tvDel).performClick();
        ((DelDialog) ShadowDialog.getLatestDialog()).getBinding().confirmView.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(memo.exists());
        assertEquals(Arrays.asList("sub"), names(fa));
        // A search afterwards does not bring the deleted file back.
        files.mDataBinding.searchEdit.setText("t");
        assertTrue(fa.getData().isEmpty());
        files.mDataBinding.searchEdit.setText("");
        assertEquals(Arrays.asList("sub"), names(fa));

        // Back at the starting folder leaves.
        files.onBackPressed();
        assertTrue(files.isFinishing());
    }

    @Test
    public void comparatorsOrderByTimeNameAndSize() throws Exception {
        // Three files whose time, name and size orders differ.
        File dir = app.getCacheDir();
        File old = write(new File(dir, "b-old"), 30);
        File big = write(new File(dir, "C-big"), 90);
        File small = write(new File(dir, "a-small"), 1);
        // Last-modified times in epoch milliseconds: old, then big, then small.
        old.setLastModified(1_000_000_000_000L);
        big.setLastModified(1_500_000_000_000L);
        small.setLastModified(1_700_000_000_000L);
        // 0-2 are FileActivity's, 3-5 FileFragment's: time, name (ignoring case), size, each ascending.
        List<List<File>> expected = Arrays.asList(Arrays.asList(old, big, small), Arrays.asList(small, old, big),
            Arrays.asList(small, old, big));
        for (int mode = 0; mode < 6; mode++) {
            // A fresh list in one fixed scrambled order for each mode.
            List<File> files = new ArrayList<>(Arrays.asList(big, small, old));
            files.sort(new FileComparator(mode));
            // mode % 3 maps modes 3-5 onto the same expectations as 0-2.
            assertEquals("mode " + mode, expected.get(mode % 3), files);
        }
    }

    @Test
    public void fileActivityBackRenameSortAndRefusedFolderDelete() throws Exception {
        // start/a holds an empty folder, x.tar.gz (20 bytes, newer) and Y.txt (1 byte, older).
        File start = new File(app.getCacheDir(), "start");
        File empty = new File(start, "a/empty");
        assertTrue(empty.mkdirs());
        File tgz = write(new File(start, "a/x.tar.gz"), 20);
        write(new File(start, "a/Y.txt"), 1).setLastModified(1_000_000_000_000L);
        tgz.setLastModified(1_600_000_000_000L);
        // Static, so it must be set before the activity is built; the activity opens at this
        // folder.
        FileActivity.sPath = start.getPath();
        FileActivity files = Robolectric.buildActivity(FileActivity.class).setup().get();
        FileAdapter fa = FileActivity.accessFileAdapter(files);
        RecyclerView list = files.mDataBinding.fileList;

        // Down into a, then its empty folder: sort there is refused with the empty toast.
        row(list, 0).performClick();
        assertEquals(Arrays.asList("Y.txt", "empty", "x.tar.gz"), sorted(names(fa)));
        row(list, names(fa).indexOf("empty")).performClick();
        assertTrue(fa.getData().isEmpty());
        files.mDataBinding.sortView.performClick();
        // Sorting an empty folder toasts no_file.
        assertEquals(app.getString(R.string.no_file), toast());

        // Back goes up to the parent folder, not past it.
        files.onBackPressed();
        assertFalse(files.isFinishing());
        // The current folder is read through the static accessor.
        assertEquals(new File(start, "a").getPath(), FileActivity.accessCurrentPath(files));

        // The popup's tv1 sorts by time, tv2 by name.
        files.mDataBinding.sortView.performClick();
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.tv2).performClick();
        // Name order ignores case, so Y.txt sorts after x.tar.gz.
        assertEquals(Arrays.asList("empty", "x.tar.gz", "Y.txt"), names(fa));
        files.mDataBinding.sortView.performClick();
        popup.findViewById(R.id.tv1).performClick();
        // Time order: Y.txt's set time is oldest and x.tar.gz's later; the empty folder was made
        // during the test, so its time is the newest.
        assertEquals(Arrays.asList("Y.txt", "x.tar.gz", "empty"), names(fa));

        // Search as on the Files page.
        files.mDataBinding.searchEdit.setText(" y.T ");
        assertEquals(Arrays.asList("Y.txt"), names(fa));
        files.mDataBinding.searchEdit.setText("");

        // New folder goes into the current folder; an existing name and a failed make toast.
        String[] tries = {"Y.txt", "Y.txt/sub", "new"};
        int[] toasts = {R.string.folder_exists, R.string.folder_create_fail, R.string.folder_create_success};
        for (int i = 0; i < 3; i++) {
            files.mDataBinding.sortView.performClick();
            popup.findViewById(R.id.cardAdd).performClick();
            DialogAddNewFolderBinding ab = ((AddNewFolderDialog) ShadowDialog.getLatestDialog()).getBinding();
            ab.nameEdit.setText(tries[i]);
            ab.confirmView.performClick();
            assertEquals(app.getString(toasts[i]), toast());
        }
        assertTrue(new File(start, "a/new").isDirectory());
        assertEquals("new", names(fa).get(0));

        // A folder is refused from its row and from its info dialog; it stays.
        row(list, names(fa).indexOf("empty")).findViewById(R.id.tvDel).performClick();
        assertEquals(app.getString(R.string.file_del_tips), toast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof DelDialog);
        row(list, names(fa).indexOf("empty")).findViewById(R.id.tvInfo).performClick();
        FileInfoDialog info = (FileInfoDialog) ShadowDialog.getLatestDialog();
        // The info text for the empty folder ends in "0" and the items string.
        assertTrue(info.getBinding().infoView.getText().toString().endsWith("0" + app.getString(R.string.items)));
        // Cleared so the next toast() cannot return the toast already shown.
        ShadowToast.reset();
        info.getBinding().deleteView.performClick();
        assertEquals(app.getString(R.string.file_del_tips), toast());
        assertFalse(info.isShowing());
        assertTrue(empty.isDirectory());

        // Rename: an empty name toasts; a file keeps only its last extension; a folder takes the name as typed.
        rename(list, names(fa).indexOf("x.tar.gz"), " ");
        assertEquals(app.getString(R.string.name_empty), toast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Renaming x.tar.gz to "backup" keeps only the last extension: backup.gz.
        rename(list, names(fa).indexOf("x.tar.gz"), "backup");
        // A folder takes the typed name as is, dot included.
        rename(list, names(fa).indexOf("empty"), "void.d");
        assertEquals(Arrays.asList("Y.txt", "backup.gz", "new", "void.d"), sorted(names(fa)));
        assertTrue(new File(start, "a/void.d").isDirectory());

        // Back twice: up to the start, then leave.
        files.onBackPressed();
        assertEquals(Arrays.asList("a"), names(fa));
        files.onBackPressed();
        assertTrue(files.isFinishing());
    }

    /**
     * Opens the row's info dialog, then its rename dialog, types the name, confirms and idles the
     * looper.
     */
    private static void rename(RecyclerView list, int position, String name) {
        row(list, position).findViewById(R.id.tvInfo).performClick();
        ((FileInfoDialog) ShadowDialog.getLatestDialog()).getBinding().renameView.performClick();
        DialogRenameBinding rb = ((RenameDialog) ShadowDialog.getLatestDialog()).getBinding();
        rb.nameEdit.setText(name);
        rb.confirmView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** utilcode's ToastUtils shows its text in a view of its own. */
    private static String toast() {
        // Idled first so a posted toast has been shown; null when there is none.
        ShadowLooper.idleMainLooper();
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static int icon(View row) {
        // The resource id the row icon's drawable was created from, as recorded by Robolectric.
        return shadowOf(((ImageView) row.findViewById(R.id.ivItemFileIcon)).getDrawable()).getCreatedFromResId();
    }

    private static View row(RecyclerView list, int position) {
        // Idled first so pending adapter updates are applied before layout; measure and layout
        // create the view holders, and a position not laid out would give a null holder.
        ShadowLooper.idleMainLooper();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Each adjacent pair must compare as not decreasing; empty and one-item lists pass.
     */
    private static void assertSortedBy(List<File> files, FileComparator comparator) {
        for (int i = 1; i < files.size(); i++) {
            assertTrue(comparator.compare(files.get(i - 1), files.get(i)) <= 0);
        }
    }

    private static List<String> names(FileAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (File f : adapter.getData()) {
            names.add(f.getName());
        }
        return names;
    }

    private static List<String> sorted(List<String> names) {
        // Sorts in place by natural, case-sensitive order and returns the same list, so "Y.txt"
        // comes before "backup.gz" because upper case sorts first.
        names.sort(null);
        return names;
    }

    /**
     * Writes size zero bytes, replacing any earlier content, and returns the file so callers can
     * chain setLastModified.
     */
    private static File write(File file, int size) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }
}
