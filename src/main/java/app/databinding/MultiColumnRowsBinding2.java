package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;

/**
 * Base binding for two labelled rows, each with its own button, icon and label, separated by a
 * divider.
 */
public abstract class MultiColumnRowsBinding2 extends D1.p_2 {
    public final TextView titleText;
    public final SecondaryButton firstButton;
    public final SecondaryButton secondButton;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final MultiColumnRowView firstRow;
    public final MultiColumnRowView secondRow;
    public final View divider;

    /**
     * The parameters map to fields in order. First and second views share types, so swapping them
     * compiles but mixes up the rows.
     */
    public MultiColumnRowsBinding2(Object obj, View view, TextView textView, SecondaryButton secondaryButton, SecondaryButton secondaryButton2, TextView textView2, TextView textView3, ImageView imageView, ImageView imageView2, MultiColumnRowView multiColumnRowView, MultiColumnRowView multiColumnRowView2, View view2) {
        super(0, view, obj);
        this.titleText = textView;
        this.firstButton = secondaryButton;
        this.secondButton = secondaryButton2;
        this.firstLabel = textView2;
        this.secondLabel = textView3;
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.firstRow = multiColumnRowView;
        this.secondRow = multiColumnRowView2;
        this.divider = view2;
    }
}
