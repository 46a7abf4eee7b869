package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

/**
 * Holds the diary layout's views and click listener. The Impl wires the listener to four of the
 * views.
 */
public abstract class ActivityDiaryBinding extends ViewDataBinding {
    /**
     * Written by setClickListener and read without the lock in executeBindings.
     */
    public View.OnClickListener mClickListener;
    public final StkTextView saveView;
    public final StkTextView cancelView;
    public final StkTextView dateView;
    public final StkEditText titleEdit;
    public final StkEditText contentEdit;
    public final ImageView imageView;
    public final RoundImageView avatarView;
    public ActivityDiaryBinding(DataBindingComponent bindingComponent, View root
        , StkTextView saveView
        , StkTextView cancelView
        , StkTextView dateView
        , StkEditText titleEdit
        , StkEditText contentEdit
        , ImageView imageView
        , RoundImageView avatarView
    ) {
        // 0 observed local fields, which matches onFieldChange in the Impl always returning false.
        super((Object) bindingComponent, root, 0);
        this.saveView = saveView;
        this.cancelView = cancelView;
        this.dateView = dateView;
        this.titleEdit = titleEdit;
        this.contentEdit = contentEdit;
        this.imageView = imageView;
        this.avatarView = avatarView;
    }
    public abstract void setClickListener(View.OnClickListener clickListener);
}
