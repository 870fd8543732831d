/*
 * Abstract base that keeps a title TextView, a ConstraintLayout and a message TextView as public
 * final fields, set once by the constructor. It passes 0, the view and obj on to D1.p_2.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class TitleMessageBinding extends D1.p_2 {
    public static final int DEFAULT_VALUE;
    public final TextView messageText;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public TitleMessageBinding(Object obj, View view, TextView textView, ConstraintLayout constraintLayout, TextView messageTextView) {
        super(0, view, obj);
        this.titleText = textView;
        this.rootLayout = constraintLayout;
        this.messageText = messageTextView;
    }
}
