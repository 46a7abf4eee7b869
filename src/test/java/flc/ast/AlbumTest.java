/*
 * Exercises locked albums under Robolectric. The Home page's albums tab creates folders under the
 * work directory of the external-first files path. Tapping an album opens GesTureLockActivity, and
 * a pattern leads on to ConfidentialActivity and then AlbumActivity. Robolectric records started
 * intents instead of launching them, so next builds each target itself. Patterns are drawn by
 * sending touch events at dot centres computed as GestureLockLayout computes them. Lock state
 * lives in the SPUtil keys isHavePassword, myProblem and myPassword, and in the statics reset
 * before each test.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.activity.AlbumActivity;
import flc.ast.activity.ConfidentialActivity;
import flc.ast.activity.GesTureLockActivity;
import flc.ast.activity.MainActivity;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.home.AlbumFragment;
import flc.ast.view.lock.GestureLockLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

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

import stark.common.basic.utils.SPUtil;

/** J4: locked albums, from the Home page's albums tab through the pattern lock into the album. */
@RunWith(RobolectricTestRunner.class)
public class AlbumTest {

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        // These statics survive from test to test in the sandbox, so forget mode and the chosen
        // album start cleared.
        ConfidentialActivity.isForget = false;
        AlbumActivity.sFilePath = null;
    }

    @Test
    public void createLockOpenAddUnlockAndForget() throws Exception {
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        HomeFragment home = find(main, HomeFragment.class);
        // Page 2 of Home's pager is the albums tab; idling lets its fragment attach.
        home.mDataBinding.viewPager.setCurrentItem(2, false);
        idle();
        home.mDataBinding.addView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etName)).setText("Trip");
        dialog.findViewById(R.id.confirmView).performClick();
        // The album is a directory named after the entered text, under work.
        File album = new File(PathUtils.getFilesPathExternalFirst() + "/work/Trip");
        assertTrue(album.isDirectory());
        RecyclerView grid = find(main, AlbumFragment.class).mDataBinding.recyclerView;
        // Grid children exist only after a measure and layout pass.
        layout(main);
        assertEquals("Trip", ((TextView) grid.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        grid.getChildAt(0).performClick();

        // First time: draw a pattern twice, then set the question and answer.
        GesTureLockActivity lock = next(main, GesTureLockActivity.class);
        // The forgot tip is hidden while no pattern is set; once one is set it is visible, as
        // checked further down.
        assertEquals(View.INVISIBLE, lock.mDataBinding.tipView.getVisibility());
        // Two matching drawings of at least the minimum length set the pattern and move on to the
        // question screen.
        draw(lock, 0, 1, 2, 5);
        draw(lock, 0, 1, 2, 5);
        ConfidentialActivity setup = next(lock, ConfidentialActivity.class);
        // One click turns the question from answer0 to answer1, which is then stored as myProblem.
        setup.mDataBinding.actionView.performClick();
        setup.mDataBinding.inputEdit.setText("Paris");
        setup.findViewById(R.id.confirmView).performClick();
        assertTrue(SPUtil.getBoolean(setup, "isHavePassword", false));
        assertEquals(setup.getString(R.string.answer1), SPUtil.getString(setup, "myProblem", ""));

        // The album: its name as title, add two pictures through the picker; the copies are shown.
        AlbumActivity albumAc = next(setup, AlbumActivity.class);
        assertEquals("Trip", albumAc.mDataBinding.titleView.getText().toString());
        // The pictures are written to the public Pictures directory with their own names as
        // contents, giving the picker two files to list.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        for (String name : new String[]{"a.jpg", "b.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(pictures, name))) {
                out.write(name.getBytes());
            }
        }
        // These permissions let the add button reach the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE);
        albumAc.mDataBinding.addView.performClick();
        // Any activity class is accepted. The picker is used through its android.R.id.list and
        // confirmed with button1.
        Activity picker = next(albumAc, Activity.class);
        ListView list = picker.findViewById(android.R.id.list);
        layout(picker);
        for (int i = 0; i < 2; i++) {
            list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
        }
        picker.findViewById(android.R.id.button1).performClick();
        // Picking copies the files into the album directory, and the adapter lists the copies
        // rather than the originals.
        assertEquals(2, album.listFiles().length);
        List<String> shown = new ArrayList<>();
        for (Object f : AlbumActivity.getAlbumActAdapter(albumAc).getData()) {
            shown.add(((File) f).getParent());
        }
        assertEquals(List.of(album.getPath(), album.getPath()), shown);
        layout(albumAc);
        // Tapping a picture asks to view the copy inside the album.
        albumAc.mDataBinding.recyclerView.getChildAt(0).performClick();
        Intent view = shadowOf(albumAc).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(album.getPath(), new File(view.getData().getPath()).getParent());

        // Back on Home the grid reloads (count 2); unlock again with the pattern (wrong one first).
        mainController.pause().resume();
        layout(main);
        assertEquals(main.getString(R.string.contain) + 2 + main.getString(R.string.contain_suffix),
                ((TextView) grid.getChildAt(0).findViewById(R.id.tvItemAlbumContainImgVideoNum)).getText().toString());
        grid.getChildAt(0).performClick();
        lock = next(main, GesTureLockActivity.class);
        // With a password set, the tip is visible.
        assertEquals(View.VISIBLE, lock.mDataBinding.tipView.getVisibility());
        // A wrong pattern shows the error toast and leaves the lock open; the right one moves on
        // to the question screen.
        draw(lock, 0, 3, 6);
        assertEquals(lock.getString(R.string.text_password_error), toast());
        assertFalse(lock.isFinishing());
        draw(lock, 0, 1, 2, 5);
        next(lock, ConfidentialActivity.class);

        // Forgot: the stored question is shown locked; a wrong answer clears the field, the right one
        // clears the password flag and a new pattern is drawn.
        lock = Robolectric.buildActivity(GesTureLockActivity.class).setup().get();
        // The tip opens ConfidentialActivity in forget mode.
        lock.mDataBinding.tipView.performClick();
        ConfidentialActivity forget = next(lock, ConfidentialActivity.class);
        // The stored question is shown and cannot be changed.
        assertEquals(forget.getString(R.string.answer1), forget.mDataBinding.actionView.getText().toString());
        assertFalse(forget.mDataBinding.actionView.isEnabled());
        // Lower-case "paris" fails, so the answer is compared case-sensitively, and the field is
        // emptied for another try.
        forget.mDataBinding.inputEdit.setText("paris");
        forget.findViewById(R.id.confirmView).performClick();
        assertEquals(forget.getString(R.string.answer_is_incorrect), toast());
        assertEquals("", forget.mDataBinding.inputEdit.getText().toString());
        forget.mDataBinding.inputEdit.setText("Paris");
        forget.findViewById(R.id.confirmView).performClick();
        // The right answer clears the password flag and opens the lock so that a new pattern can
        // be set.
        assertFalse(SPUtil.getBoolean(forget, "isHavePassword", true));
        lock = next(forget, GesTureLockActivity.class);
        draw(lock, 2, 4, 6);
        draw(lock, 2, 4, 6);
        assertTrue(lock.isFinishing());
        assertTrue(SPUtil.getBoolean(lock, "isHavePassword", false));
        // The pattern is stored as ArrayList.toString() of the dot indices, the same form
        // GestureLockLayout compares against its answer in verify mode.
        assertEquals("[2, 4, 6]", SPUtil.getString(lock, "myPassword", ""));
    }

    @Test
    public void albumsGridCreateEditMarkAndDelete() {
        // Three albums exist before the screen opens.
        File work = new File(PathUtils.getFilesPathExternalFirst() + "/work");
        for (String name : new String[]{"A", "B", "C"}) {
            new File(work, name).mkdirs();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = find(main, HomeFragment.class);
        home.mDataBinding.viewPager.setCurrentItem(2, false);
        idle();
        home.mDataBinding.addView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty name is refused with a toast, and the dialog stays up.
        dialog.findViewById(R.id.confirmView).performClick();
        assertEquals(main.getString(R.string.screens_album_name_empty), toast());
        assertTrue(dialog.isShowing());
        dialog.dismiss();

        RecyclerView grid = find(main, AlbumFragment.class).mDataBinding.recyclerView;
        // Edit mode turns taps into marks. The names are read from the grid rather than assuming
        // an order.
        home.mDataBinding.editView.performClick();
        layout(main);
        String first = name(grid, 0);
        String second = name(grid, 1);
        grid.getChildAt(0).performClick();
        // The second cell is tapped twice, marked and then unmarked, so only the first cell is
        // marked.
        grid.getChildAt(1).performClick();
        grid.getChildAt(1).performClick();
        layout(main);
        assertTrue(mark(grid, 0).isShown() && mark(grid, 0).isSelected());
        assertFalse(mark(grid, 1).isSelected());
        // Delete removes only the marked album's folder, and the remaining albums move up.
        home.mDataBinding.deleteView.performClick();
        layout(main);
        assertFalse(new File(work, first).exists());
        assertEquals(2, grid.getChildCount());
        assertEquals(second, name(grid, 0));
        // The marks went with the deleted albums: a second delete removes nothing.
        assertFalse(mark(grid, 0).isSelected());
        // A second delete finds no marks, so both albums remain.
        home.mDataBinding.deleteView.performClick();
        layout(main);
        assertEquals(2, work.list().length);

        // Leaving edit mode clears the marks and hides them; a tap then opens the lock.
        grid.getChildAt(1).performClick();
        // The mark set just before is dropped when edit mode ends.
        home.mDataBinding.editView.performClick();
        layout(main);
        assertFalse(mark(grid, 1).isShown() || mark(grid, 1).isSelected());
        // Outside edit mode, a tap opens the lock and records the album path in
        // AlbumActivity.sFilePath.
        grid.getChildAt(1).performClick();
        next(main, GesTureLockActivity.class);
        assertEquals(new File(work, name(grid, 1)).getPath(), AlbumActivity.sFilePath);
    }

    @Test
    public void patternSetVerifyAndMinimumCount() {
        List<String> results = new ArrayList<>();
        // A bare view with no attributes. At 300 by 500 the cells are 100 px wide, in a 300 px
        // square starting at y 100, so dot 4 sits at (150, 250).
        GestureLockLayout view = new GestureLockLayout(RuntimeEnvironment.getApplication(), null);
        view.setOnLockResetListener((ok, pattern) -> results.add("set " + ok + " " + pattern));
        view.setOnLockVerifyListener((ok, pattern) -> results.add("verify " + ok + " " + pattern));
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 500);
        view.setMinCount(3);
        view.setMode(0);
        // The set-mode steps trace finishPattern. [0, 1] is too short, and with no first drawing
        // kept it reports "set false". [0, 1, 2] is kept silently as the first drawing. [0, 1, 5]
        // differs and reports false. resetGesture then drops the kept drawing, so drawing [0, 4,
        // 8] twice reports true.
        draw(view, 0, 1);       // too short
        draw(view, 0, 1, 2);    // first drawing: no answer yet
        draw(view, 0, 1, 5);    // repeat differs
        view.resetGesture();
        draw(view, 0, 4, 8);
        draw(view, 0, 4, 8);
        // setMode also resets, so verify mode starts with no drawing kept.
        view.setMode(1);
        view.setAnswer("[0, 1]");
        // Verifying needs both the minimum count and an exact string match with the answer. [0, 1]
        // fails at minimum 3 and passes at minimum 2, and [1, 0] fails because order counts.
        draw(view, 0, 1);       // right, but under the minimum
        view.setMinCount(2);
        draw(view, 0, 1);
        draw(view, 1, 0);
        // Each listener call is logged in order, so the list checks both the outcomes and their
        // sequence.
        assertEquals(List.of("set false [0, 1]", "set false [0, 1, 5]", "set true [0, 4, 8]",
                "verify false [0, 1]", "verify true [0, 1]", "verify false [1, 0]"), results);
    }

    @Test
    public void lockScreenMismatchResetsAfterHalfASecond() {
        // The activity is built directly, so no album path is set.
        GesTureLockActivity lock = Robolectric.buildActivity(GesTureLockActivity.class).setup().get();
        draw(lock, 0, 1, 2);
        draw(lock, 0, 1, 5);
        assertEquals(lock.getString(R.string.text_password_error), toast());
        // Advancing the looper by 500 ms runs the delayed reset that follows the mismatch.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // The first drawing is gone: the next two drawings set the pattern.
        draw(lock, 0, 1, 5);
        draw(lock, 0, 1, 5);
        next(lock, ConfidentialActivity.class);
        // The second pair of drawings set the pattern [0, 1, 5].
        assertEquals("[0, 1, 5]", SPUtil.getString(lock, "myPassword", ""));
    }

    @Test
    public void questionCyclesAndAnswerIsRequired() {
        ConfidentialActivity ac = Robolectric.buildActivity(ConfidentialActivity.class).setup().get();
        // Starting from answer0, click i shows question i % 4, so the fourth click wraps back to
        // answer0.
        for (int i = 1; i <= 4; i++) {
            ac.mDataBinding.actionView.performClick();
            assertEquals(ac.getString(new int[]{R.string.answer0, R.string.answer1, R.string.answer2,
                    R.string.answer3}[i % 4]), ac.mDataBinding.actionView.getText().toString());
        }
        // An empty answer is refused with the hint toast, and nothing is stored.
        ac.findViewById(R.id.confirmView).performClick();
        assertEquals(ac.getString(R.string.write_answer_hint), toast());
        assertFalse(SPUtil.getBoolean(ac, "isHavePassword", false));
        // With no album chosen the answer is stored and the screen just closes.
        ac.mDataBinding.inputEdit.setText("x");
        ac.findViewById(R.id.confirmView).performClick();
        assertTrue(SPUtil.getBoolean(ac, "isHavePassword", false));
        assertTrue(ac.isFinishing());
        assertEquals(null, shadowOf(ac).getNextStartedActivity());
    }

    @Test
    public void albumTitleIsTheLastPathSegment() {
        // The title is the text after the last slash, and a blank path gives an empty title.
        String[][] cases = {{"Trip", "Trip"}, {"/x/y/Trip", "Trip"}, {" ", ""}};
        for (String[] c : cases) {
            // The path is set before each build so the new screen takes its title from it.
            AlbumActivity.sFilePath = c[0];
            AlbumActivity ac = Robolectric.buildActivity(AlbumActivity.class).setup().get();
            assertEquals(c[1], ac.mDataBinding.titleView.getText().toString());
        }
    }

    // ---- helpers

    private static String name(RecyclerView grid, int i) {
        // tvName holds each grid cell's album name.
        return ((TextView) grid.getChildAt(i).findViewById(R.id.tvName)).getText().toString();
    }

    private static View mark(RecyclerView grid, int i) {
        // The mark view is shown in edit mode and selected while its album is marked.
        return grid.getChildAt(i).findViewById(R.id.ivItemAlbumDelete);
    }

    /** utilcode's ToastUtils shows its text in a view of its own. */
    private static String toast() {
        View view = ShadowToast.getLatestToast().getView();
        // When the toast has no custom view, the shadow's recorded text is used instead.
        return view == null ? ShadowToast.getTextOfLatestToast() : ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    private static void layout(Activity activity) {
        // The decor view is measured and laid out at exactly 480 by 800 so lists create and place
        // their children; idling then runs the posted work.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        idle();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the next intent that this activity recorded as started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        Class<? extends Activity> cls;
        try {
            // The class is resolved from the component name and must be the requested type or a
            // subtype of it, so Activity.class accepts any picker.
            cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        assertTrue(cls.getName(), type.isAssignableFrom(cls));
        // setup takes the new activity through create, start and resume.
        return (T) Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Draws the dots (index row * 3 + col) on the 3x3 lock of the activity and lifts the finger. */
    private static void draw(GesTureLockActivity activity, int... dots) {
        // Laying out first gives the lock view its size, and the dot positions depend on that
        // size.
        layout(activity);
        draw(activity.mDataBinding.lockLayout, dots);
    }

    private static void draw(GestureLockLayout view, int... dots) {
        // Cell, left and top repeat GestureLockLayout's geometry for a 3 by 3 grid, so each event
        // lands on a dot centre.
        float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
        float left = (view.getWidth() - cell * 3) / 2;
        float top = (view.getHeight() - cell * 3) / 2;
        long t = SystemClock.uptimeMillis();
        // The events go DOWN on the first dot, MOVE to each later dot, and UP again on the last; a
        // single dot gives DOWN then UP. Only the listed dots' centres get events, so a dot lying
        // between two listed dots is never touched.
        for (int i = 0; i <= dots.length; i++) {
            int dot = dots[Math.min(i, dots.length - 1)];
            float x = left + cell * (dot % 3 + 0.5f);
            float y = top + cell * (dot / 3 + 0.5f);
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == dots.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // All events share one time stamp; the view reads only their position and action.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
        }
        idle();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(MainActivity activity, Class<T> type) {
        // Idling first commits any pending fragment transactions.
        idle();
        List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        // The search is breadth-first: each fragment's children are appended while the index walks
        // on, so nested fragments are also searched.
        for (int i = 0; i < all.size(); i++) {
            if (type.isInstance(all.get(i))) {
                return (T) all.get(i);
            }
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        throw new AssertionError(type.getSimpleName() + " not added");
    }
}
