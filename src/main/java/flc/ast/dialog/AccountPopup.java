/*
 * Anchored popup for the account list. onCreate gives each of the three clickable views a
 * PopupClickListener that holds this popup and an index from 0 to 2 telling the views apart. The
 * radio group gets a sort listener. setListener keeps the callback in the public listener field.
 */
package flc.ast.dialog;

import listener.AccountPopupCallback;
import listener.AccountSortListener;
import listener.PopupClickListener;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import com.lxj.xpopup.core.AttachPopupView;

import flc.ast.R;

public class AccountPopup extends AttachPopupView {

    public static final int defaultMode = 0;
    public AccountPopupCallback listener;

    public AccountPopup(Context context) {
        super(context);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // onCreate expects popup_account to contain cardAdd, tv1, tv2 and rg; if an id is missing,
        // findViewById returns null and the listener call throws.
        findViewById(R.id.cardAdd).setOnClickListener(new PopupClickListener(this, 0));
        View tv1 = findViewById(R.id.tv1);
        tv1.setOnClickListener(new PopupClickListener(this, 1));
        View tv2 = findViewById(R.id.tv2);
        tv2.setOnClickListener(new PopupClickListener(this, 2));

        RadioGroup rg = findViewById(R.id.rg);
        // The sort listener also receives tv1, the same view that is wired to click index 1.
        rg.setOnCheckedChangeListener(new AccountSortListener(this, tv1));

    }

    public void setListener(AccountPopupCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_account;
    }
}
