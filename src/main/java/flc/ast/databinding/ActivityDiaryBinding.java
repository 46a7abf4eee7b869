/*
 * Groups the diary editor's views as final fields: three action text views, title and content
 * edits, a back image and a round avatar image. A subclass fills mClickListener through
 * setClickListener and later applies it; this class only holds references.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public abstract class ActivityDiaryBinding extends ViewDataBinding {
    public View.OnClickListener mClickListener;
    public final StkTextView saveView;
    public final StkTextView deleteView;
    public final StkTextView addView;
    public final StkEditText contentEdit;
    public final StkEditText titleEdit;
    public final ImageView backView;
    public final RoundImageView avatarView;
    public ActivityDiaryBinding(DataBindingComponent bindingComponent, View root
        , StkTextView saveView
        , StkTextView deleteView
        , StkTextView addView
        , StkEditText contentEdit
        , StkEditText titleEdit
        , ImageView backView
        , RoundImageView avatarView
    ) {
        // No observable fields are registered, so only explicit setter calls or invalidation can
        // mark the binding dirty.
        super((Object) bindingComponent, root, 0);
        this.saveView = saveView;
        this.deleteView = deleteView;
        this.addView = addView;
        this.contentEdit = contentEdit;
        this.titleEdit = titleEdit;
        this.backView = backView;
        this.avatarView = avatarView;
    }
    public abstract void setClickListener(View.OnClickListener clickListener);
}
