/*
 * Abstract base for a file popup binding; it keeps no view fields and forwards all arguments to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PopupFileBinding extends ViewDataBinding {
  public PopupFileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
