/* Stand-in for the maker's framework (stark.common.basic.event.usersys.UserSysEventProxy, not served): billing is
   not served, so the pay check answers unpaid. */
package stark.common.basic.event.usersys;

import android.app.Activity;

import app.pay.PayEventCallback;

public class UserSysEventProxy {

    private static final UserSysEventProxy sInstance = new UserSysEventProxy();

    public static UserSysEventProxy getInstance() {
        return sInstance;
    }

    public void payEvent(Activity activity, PayEventCallback callback) {
        callback.onPayResult(false);
    }
}
