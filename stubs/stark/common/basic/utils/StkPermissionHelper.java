/* Stand-in for the maker's framework (stark.common.basic.utils.StkPermissionHelper, not served): asks the top activity
   for runtime permissions or all-files access and calls ACallback.onGranted() once they are granted. */
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {

    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    /** null: all-files access (Android 11+). */
    private final String[] mPermissions;
    private String mDesc;
    private ACallback mCallback;

    private StkPermissionHelper(String[] permissions) {
        mPermissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            if (!ACCESS_IMAGE_VIDEO.equals(permission)) {
                list.add(permission);
            } else if (Build.VERSION.SDK_INT >= 33) {
                list.add(Manifest.permission.READ_MEDIA_IMAGES);
                list.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        return new StkPermissionHelper(list.toArray(new String[0]));
    }

    public static StkPermissionHelper reqManageExternalStoragePermission() {
        return new StkPermissionHelper(Build.VERSION.SDK_INT >= 30 ? null : storagePermissions());
    }

    public static boolean hasGrantManageExternalStoragePermission(Context context) {
        // Same check as isExternalStorageManager(), which only reads the storage dir list first.
        return Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager(Environment.getExternalStorageDirectory())
                : granted(context, storagePermissions());
    }

    private static String[] storagePermissions() {
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    private static boolean granted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private boolean isGranted(Context context) {
        return mPermissions == null ? hasGrantManageExternalStoragePermission(context) : granted(context, mPermissions);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        Activity top = ActivityUtils.getTopActivity();
        if (top == null) {
            return;
        }
        if (isGranted(top)) {
            if (mCallback != null) {
                mCallback.onGranted();
            }
            return;
        }
        if (mDesc != null) {
            Toast.makeText(top, mDesc, Toast.LENGTH_LONG).show();
        }
        RequestFragment fragment = new RequestFragment();
        fragment.helper = this;
        ((FragmentActivity) top).getSupportFragmentManager().beginTransaction().add(fragment, null).commitNowAllowingStateLoss();
    }

    public abstract static class ACallback {
        public abstract void onGranted();
    }

    /** Headless fragment: asks once, then checks again on the answer or on coming back from the settings screen. */
    public static class RequestFragment extends Fragment {
        StkPermissionHelper helper;
        private boolean mAsked;
        private boolean mDone;
        private final ActivityResultLauncher<String[]> mPermissionLauncher =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> done());
        private final ActivityResultLauncher<Intent> mSettingsLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> done());

        @Override
        public void onResume() {
            super.onResume();
            if (helper == null || mAsked && helper.isGranted(requireContext())) {
                done();
            } else if (!mAsked) {
                mAsked = true;
                if (helper.mPermissions != null) {
                    mPermissionLauncher.launch(helper.mPermissions);
                } else {
                    mSettingsLauncher.launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                            Uri.parse("package:" + requireContext().getPackageName())));
                }
            }
        }

        private void done() {
            if (mDone || !isAdded()) {
                return;
            }
            mDone = true;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (helper != null && helper.mCallback != null && helper.isGranted(requireContext())) {
                helper.mCallback.onGranted();
            }
        }
    }
}
