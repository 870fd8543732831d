/*
 * Base binding that stores one image view and one text view as final fields, passing 0 up because
 * it observes no fields; subclasses supply both views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    public static final int defaultIndex;
    public final ImageView imageView;
    public final TextView textView;

    static {
        defaultIndex = 0;
    }

    public ImageTextBinding(Object obj, View view, ImageView imageView, TextView textView) {
        super(obj, view, 0);
        this.imageView = imageView;
        this.textView = textView;
    }
}
