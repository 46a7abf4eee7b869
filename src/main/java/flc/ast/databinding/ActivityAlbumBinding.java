package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the album layout's views and click listener. The binding logic lives in the Impl subclass.
 */
public abstract class ActivityAlbumBinding extends ViewDataBinding {
    /**
     * Written by setClickListener and read in executeBindings.
     */
    public View.OnClickListener mClickListener;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final RecyclerView recyclerView;
    public final TextView textView;
    public ActivityAlbumBinding(DataBindingComponent bindingComponent, View root
        , ImageView firstImage
        , ImageView secondImage
        , RecyclerView recyclerView
        , TextView textView
    ) {
        // 0 observed local fields, which is why onFieldChange in the Impl always returns false.
        super((Object) bindingComponent, root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
    public abstract void setClickListener(View.OnClickListener clickListener);
}
