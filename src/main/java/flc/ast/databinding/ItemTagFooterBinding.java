/*
 * Abstract base for a tag footer binding; it stores no views and passes every argument to
 * ViewDataBinding unchanged.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTagFooterBinding extends ViewDataBinding {
  public ItemTagFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
