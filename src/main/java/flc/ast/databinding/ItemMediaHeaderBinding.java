/*
 * Holds a header item's single text view as a public final field, set once by the constructor that
 * subclasses call with the view already found. No local fields are registered.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMediaHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    public ItemMediaHeaderBinding(DataBindingComponent _bindingComponent, View _root, TextView textView) {
        super((Object) _bindingComponent, _root, 0);
        this.textView = textView;
    }
}
