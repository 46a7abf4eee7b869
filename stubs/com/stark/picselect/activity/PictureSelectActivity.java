/*
 * Stand-in for the maker's media picker (com.stark.picselect, not served): lists the images and/or
 * videos found under the public DCIM, Pictures and Movies folders, lets the user tick up to the
 * asked count and hands the ticked files to the pending callback on "OK".
 * Views are built in code: a ListView (id android.R.id.list) and a button (id android.R.id.button1).
 */
package com.stark.picselect.activity;

import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class PictureSelectActivity extends AppCompatActivity {

    public static final String EXTRA_MODE = "mode";
    public static final String EXTRA_MAX_COUNT = "max_count";
    private static final List<String> IMAGE_EXT = Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic");
    private static final List<String> VIDEO_EXT = Arrays.asList("mp4", "3gp", "mkv", "webm", "avi", "mov");

    /** Receives the ticked list; set by whoever opens the picker. */
    public interface Callback {
        void onChosen(List<SelectMediaEntity> list);
    }

    public static Callback sPending;

    private final List<File> mFiles = new ArrayList<>();
    private ListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int mode = getIntent().getIntExtra(EXTRA_MODE, 3);
        int maxCount = getIntent().getIntExtra(EXTRA_MAX_COUNT, 9);
        for (String dir : new String[]{Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_MOVIES}) {
            scan(Environment.getExternalStoragePublicDirectory(dir), mode);
        }
        mFiles.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<String> names = new ArrayList<>();
        for (File file : mFiles) {
            names.add(file.getName());
        }
        mListView = new ListView(this);
        mListView.setId(android.R.id.list);
        mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        mListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            if (mListView.getCheckedItemCount() > maxCount) {
                mListView.setItemChecked(position, false);
            }
        });
        Button okButton = new Button(this);
        okButton.setId(android.R.id.button1);
        okButton.setText("OK");
        okButton.setOnClickListener(v -> confirm());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(mListView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(okButton);
        setContentView(root);
    }

    private void scan(File dir, int mode) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                scan(child, mode);
                continue;
            }
            String name = child.getName();
            String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            if ((mode != 2 && IMAGE_EXT.contains(ext)) || (mode != 1 && VIDEO_EXT.contains(ext))) {
                mFiles.add(child);
            }
        }
    }

    private void confirm() {
        List<SelectMediaEntity> list = new ArrayList<>();
        for (int i = 0; i < mFiles.size(); i++) {
            if (mListView.isItemChecked(i)) {
                list.add(new SelectMediaEntity(mFiles.get(i).getPath(), mFiles.get(i).getName()));
            }
        }
        Callback callback = sPending;
        sPending = null;
        if (callback != null) {
            callback.onChosen(list);
        }
        finish();
    }

    /** Brings the row at position into view (one list serves every tab). */
    public void goPreview(int tab, int position) {
        mListView.setSelection(position);
    }

    public void refreshAllPosition() {
        ((ArrayAdapter<?>) mListView.getAdapter()).notifyDataSetChanged();
    }
}
