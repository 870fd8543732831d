/*
 * Base for the image message bindings. It takes the root constraint layout plus image, button and
 * text views, keeps the root layout as rootLayout, and passes the root view, the first argument
 * and zero to D1.p_2.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public abstract class ImageMessageBinding extends D1.p_2 {
    public static final int ZERO;
    public final ConstraintLayout rootLayout;

    static {
        ZERO = 0;
    }

    public ImageMessageBinding(Object obj, View view, ConstraintLayout constraintLayout, ImageView imageView, MaterialButton materialButton, TextView textView) {
        super(0, view, obj);
        this.rootLayout = constraintLayout;
    }
}
