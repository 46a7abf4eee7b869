/* Stand-in for the maker's framework (stark.common.basic.device.DeviceCheckUtil, not served): false on emulators and
   test hosts (by the build fingerprint and model). */
package stark.common.basic.device;

import android.os.Build;

public class DeviceCheckUtil {

    public static boolean isRealUserDevice() {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        return !(fingerprint.startsWith("generic") || fingerprint.contains("robolectric")
                || String.valueOf(Build.MODEL).contains("Emulator"));
    }
}
