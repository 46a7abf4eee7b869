/*
 * Launches MainActivity and selects each of its four tabs in turn, checking that the matching
 * fragment's recyclerView is shown. It then opens the settings screen from Home and closes it with
 * its back view. After each check the window's decor view is measured, laid out and drawn at 480
 * by 800 into a PNG under target/. Native graphics mode makes Robolectric draw real pixels, so the
 * screenshots hold the rendered screens.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.Utils;
import com.google.android.material.tabs.TabLayout;

import flc.ast.activity.MainActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.fragment.AccountFragment;
import flc.ast.fragment.DiaryFragment;
import flc.ast.fragment.FileFragment;
import flc.ast.fragment.HomeFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J0: the launcher shows its four pages and the settings screen; writes a screenshot of each to target/. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Before
    public void setUp() {
        // On a device utilcode's provider (manifest) does this; Robolectric starts no providers.
        Utils.init(RuntimeEnvironment.getApplication());
        // As on a device with its storage mounted, so the Files page lists the storage root.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @Test
    public void launcherShowsEachPageAndSettings() throws Exception {
        // setup() runs the activity through create, start and resume, so the tab layout and first
        // page exist before tabs are read.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        TabLayout bar = activity.mDataBinding.tabLayout;
        assertEquals(4, bar.getTabCount());
        // Matched by index to tab order: tab i must show pages[i], and its screenshot is named
        // names[i].
        Class<?>[] pages = {HomeFragment.class, FileFragment.class, AccountFragment.class, DiaryFragment.class};
        String[] names = {"home", "files", "accounts", "diary"};
        for (int i = 0; i < 4; i++) {
            bar.getTabAt(i).select();
            // Idling runs the work posted by the selection before find looks for the page.
            ShadowLooper.idleMainLooper();
            Fragment page = find(activity, pages[i]);
            // Each page shows its list (with the empty view while it holds nothing).
            assertTrue(names[i] + " page shows its list", page.getView().findViewById(R.id.recyclerView).isShown());
            shot(activity.getWindow().getDecorView(), names[i]);
        }
        bar.getTabAt(0).select();
        ShadowLooper.idleMainLooper();
        // The settings tap only records an intent; Robolectric does not launch it, so that intent
        // is used to build SettingActivity by hand.
        find(activity, HomeFragment.class).getView().findViewById(R.id.settingView).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
        shot(setting.getWindow().getDecorView(), "settings");
        // The back view is expected to finish the screen, which isFinishing reports.
        setting.findViewById(R.id.backView).performClick();
        assertTrue(setting.isFinishing());
    }

    /**
     * Returns the first added fragment of the given type, or fails the test with the type's simple
     * name when none is added.
     */
    private static Fragment find(MainActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not added");
    }

    private static void shot(View root, String name) throws Exception {
        // Exact specs give the detached-from-screen tree a fixed 480 by 800 size. Measure and then
        // layout must precede draw, or the views have no size to paint.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target").mkdirs();
        // target is resolved against the working directory. PNG is lossless, so the quality of 100
        // has no effect.
        try (FileOutputStream out = new FileOutputStream(new File("target", "screen-" + name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
