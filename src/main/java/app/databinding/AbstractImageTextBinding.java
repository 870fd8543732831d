/*
 * Base binding for an image-and-label layout. The constructor stores the shaped image view and its
 * text label as final fields and registers no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageTextBinding extends ViewDataBinding {

    public static final int NO_INCLUDE = 0;


    public final ShapeableImageView image;

    public final TextView label;

    public AbstractImageTextBinding(Object component, View root, ShapeableImageView image, TextView label) {
        super(component, root, NO_INCLUDE);
        this.image = image;
        this.label = label;
    }

}
