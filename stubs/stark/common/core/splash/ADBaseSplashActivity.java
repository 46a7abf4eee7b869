/* Stand-in for the maker's framework (stark.common.core.splash.ADBaseSplashActivity, not served): an ad splash screen
   (the manifest does not launch it) that goes on to the app's launcher activity. */
package stark.common.core.splash;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public class ADBaseSplashActivity extends AppCompatActivity {

    public void goToMainActivity() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            startActivity(intent);
        }
        finish();
    }
}
