/*
 * Drives the real MainActivity under Robolectric: files written to the public Pictures and Movies
 * folders of Robolectric's sandboxed storage are picked through the picker activity on each of
 * Home's two tabs. Each tab's RecyclerView and the stored lists that MediaUtils.getMediaList reads
 * back are then checked. Both tests follow the order setUp, start, then act, and idle the main
 * looper after each tap so that posted work and layout finish before the next assertion. The
 * second test seeds the stored video list as JSON instead of picking.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import adapter.entity.SectionHeaderEntity;

import cache.CacheKeys;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.stark.picselect.activity.PictureSelectActivity;

import flc.ast.activity.MainActivity;
import flc.ast.adapter.MediaAdapter;
import flc.ast.fragment.HomeFragment;
import flc.ast.utils.MediaUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J5: photos and videos picked on Home are stored per type, shown under day headers, marked and deleted. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    /**
     * Set by start(). home stays null when no HomeFragment is among the activity's fragments, and
     * every helper then fails with a NullPointerException.
     */
    private MainActivity activity;
    private HomeFragment home;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        SPUtils.getInstance().clear(true); // utilcode keeps the store of an earlier test's application
        // Granted before start() builds the activity, so the app's checks of these two media
        // permissions pass under the shadow application.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    /**
     * setup() runs the activity through create, start and resume; the last HomeFragment found
     * among the manager's fragments is kept.
     */
    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                home = (HomeFragment) f;
            }
        }
    }

    @Test
    public void pickShowDeleteAndReload() throws Exception {
        // Two pictures and one video are written. pick() asserts picker counts of 2 and 1, so each
        // tab's picker must list only its own type.
        file(Environment.DIRECTORY_PICTURES, "a.jpg");
        file(Environment.DIRECTORY_PICTURES, "b.png");
        String video = file(Environment.DIRECTORY_MOVIES, "c.mp4");
        start();
        pick(0, 2);
        pick(1, 1);
        // Header titles are expected to equal today's date in this yyyy-MM-dd form, so a run that
        // crosses midnight would mismatch.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());

        // After the second pick the video tab is current. Its data is one header and one record:
        // index 0 holds the day and index 1 holds the file path as subtitle, with tv_video_time
        // shown.
        RecyclerView videos = list(1);
        MediaAdapter videoAdapter = (MediaAdapter) videos.getAdapter();
        assertEquals(2, videoAdapter.getData().size());
        assertEquals(today, videoAdapter.getItem(0).title);
        assertEquals(video, videoAdapter.getItem(1).subtitle);
        assertEquals(View.VISIBLE, row(videos, 1).findViewById(R.id.tv_video_time).getVisibility());

        // Switching without smooth scroll and then idling lets the photo list lay out before its
        // rows are fetched.
        home.mDataBinding.viewPager.setCurrentItem(0, false);
        ShadowLooper.idleMainLooper();
        RecyclerView photos = list(0);
        MediaAdapter photoAdapter = (MediaAdapter) photos.getAdapter();
        // Both pictures share today, so the list is one header plus two records; index 2 is the
        // record that survives deleting index 1 below.
        assertEquals(3, photoAdapter.getData().size());
        assertTrue(photoAdapter.getItem(0).isHeader);
        assertEquals(today, photoAdapter.getItem(0).title);
        assertEquals(View.INVISIBLE, row(photos, 1).findViewById(R.id.tv_video_time).getVisibility());
        String kept = photoAdapter.getItem(2).subtitle;

        // Edit mode is entered, row 1 is marked and then deleted. The stored photo list keeps only
        // the unmarked record and the video list still holds one, so stored lists hold records
        // without headers.
        home.mDataBinding.editView.performClick();
        ShadowLooper.idleMainLooper();
        row(photos, 1).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(photoAdapter.getItem(1).selected);
        home.mDataBinding.deleteView.performClick();
        ShadowLooper.idleMainLooper();
        List<SectionHeaderEntity> stored = MediaUtils.getMediaList(0);
        assertEquals(1, stored.size());
        assertEquals(kept, stored.get(0).subtitle);
        assertEquals(1, MediaUtils.getMediaList(1).size());

        // Reloaded and out of edit mode, a tap on the header opens nothing; one on a record opens the file.
        HomeFragment.getFirstTab(home).loadData();
        // After loadData reloads the first tab, this second editView tap leaves edit mode, and the
        // list is the header plus the kept record.
        home.mDataBinding.editView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, photoAdapter.getData().size());
        // A null here shows that the header tap started nothing. The record tap then starts an
        // ACTION_VIEW intent whose data path equals the kept file's path.
        row(photos, 0).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        row(photos, 1).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(kept, open.getData().getPath());
    }

    @Test
    public void storedListIsKeptPerTypeGroupedByRunsAndDeletedWhole() {
        // records.size() is read before each add, so the subtitles run /v0.mp4 to /v3.mp4 under
        // the titles A, A, B, A.
        List<SectionHeaderEntity> records = new ArrayList<>();
        for (String day : new String[]{"A", "A", "B", "A"}) {
            SectionHeaderEntity record = new SectionHeaderEntity();
            record.title = day;
            record.subtitle = "/v" + records.size() + ".mp4";
            records.add(record);
        }
        // The list is stored under the video tab's key (type 1) before start(), so the tab's first
        // load finds it.
        SPUtils.getInstance().put(CacheKeys.keyOf(1, "media"), GsonUtils.toJson(records));
        start();
        // Nothing is stored for type 0, so the photo list shows its empty view.
        assertTrue(((MediaAdapter) list(0).getAdapter()).hasEmptyView());
        home.mDataBinding.viewPager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        RecyclerView videos = list(1);
        MediaAdapter adapter = (MediaAdapter) videos.getAdapter();
        StringBuilder rows = new StringBuilder();
        for (SectionHeaderEntity e : adapter.getData()) {
            rows.append(e.isHeader ? "H" : "").append(e.title).append(' ');
        }
        // A header opens each run of equal titles, not each distinct title, so the second A run
        // gets a header of its own. Headers sit at 0, 3 and 5, and records at 1, 2, 4 and 6.
        assertEquals("HA A A HB B HA A ", rows.toString());

        // Leaving edit mode clears the marks.
        home.mDataBinding.editView.performClick();
        // Edit mode is entered, row 1 is marked, edit mode is left and then entered again. The
        // mark is gone, while the select icon shows again in edit mode.
        ShadowLooper.idleMainLooper();
        row(videos, 1).performClick();
        home.mDataBinding.editView.performClick();
        ShadowLooper.idleMainLooper();
        home.mDataBinding.editView.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(adapter.getItem(1).selected);
        assertEquals(View.VISIBLE, row(videos, 1).findViewById(R.id.iv_select).getVisibility());

        // Marking every record and deleting leaves no header and stores an empty list; photos untouched.
        for (int i : new int[]{1, 2, 4, 6}) {
            // These positions are the four records; no header is tapped.
            row(videos, i).performClick();
        }
        home.mDataBinding.deleteView.performClick();
        ShadowLooper.idleMainLooper();
        // Once every record is gone their headers go too. The stored video list is an empty list,
        // while the never-written photo key still yields null.
        assertTrue(adapter.getData().isEmpty());
        assertTrue(MediaUtils.getMediaList(1).isEmpty());
        assertNull(MediaUtils.getMediaList(0));
    }

    /** On Home's tab `tab`, taps add and ticks the first `count` rows of the picker. */
    private void pick(int tab, int count) {
        // The tab is selected first so that the add tap opens the picker for that tab's type.
        home.mDataBinding.viewPager.setCurrentItem(tab, false);
        ShadowLooper.idleMainLooper();
        home.mDataBinding.addView.performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        PictureSelectActivity picker = Robolectric.buildActivity(PictureSelectActivity.class, intent).setup().get();
        ListView listView = picker.findViewById(android.R.id.list);
        // Guards the file setup: the picker must list exactly the files of this type.
        assertEquals(count, listView.getAdapter().getCount());
        for (int i = 0; i < count; i++) {
            // getChildAt indexes laid-out children, so this relies on the first count rows being
            // on screen, as they are for these small counts.
            listView.performItemClick(listView.getChildAt(i), i, listView.getItemIdAtPosition(i));
        }
        // Confirms the selection; idling runs whatever the confirm posts before the caller
        // inspects the lists.
        picker.findViewById(android.R.id.button1).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Tab 0 gives the photo list and any other value the video list, each taken from the fragment
     * that getFirstTab or getSecondTab returns.
     */
    private RecyclerView list(int tab) {
        return (RecyclerView) (tab == 0 ? HomeFragment.getFirstTab(home) : HomeFragment.getSecondTab(home))
                .mDataBinding.recyclerView;
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling and idling come first, since findViewHolderForAdapterPosition gives null for a
        // position that is not laid out.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Writes a one-byte file under the public directory, creating the directory if needed, and
     * returns its path for comparison with record subtitles and the opened intent's path.
     */
    private static String file(String dir, String name) throws Exception {
        File folder = Environment.getExternalStoragePublicDirectory(dir);
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(1);
        }
        return file.getPath();
    }
}
