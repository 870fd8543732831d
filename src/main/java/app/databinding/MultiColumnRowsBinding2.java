/*
 * Abstract binding base holding ten views of one layout for a subclass: a title, two
 * SecondaryButtons, two labels, two icons, two MultiColumnRowViews and a padding View. The
 * subclass passes them in constructor order, and inflate returns that concrete binding from
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.ptcalc.R;

public abstract class MultiColumnRowsBinding2 extends ViewDataBinding {
    public final TextView titleText;
    public final SecondaryButton firstButton;
    public final SecondaryButton buttonFirstBonus;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final MultiColumnRowView firstRow;
    public final MultiColumnRowView secondRow;
    /**
     * A plain View, unlike the typed fields above; the subclass supplies it as the last argument.
     */
    public final View viewPadding;

    public MultiColumnRowsBinding2(Object obj, View view, TextView textView, SecondaryButton secondaryButton, SecondaryButton secondaryButton2, TextView textView2, TextView textView3, ImageView imageView, ImageView imageView2, MultiColumnRowView multiColumnRowView, MultiColumnRowView multiColumnRowView2, View view2) {
        // Zero local observed fields, so this base registers no observable.
        super(obj, view, 0);
        this.titleText = textView;
        this.firstButton = secondaryButton;
        this.buttonFirstBonus = secondaryButton2;
        this.firstLabel = textView2;
        this.secondLabel = textView3;
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.firstRow = multiColumnRowView;
        this.secondRow = multiColumnRowView2;
        this.viewPadding = view2;
    }

    /** Inflates fragment_bonuses (the savings account's bonus screen) through the app's data-binder mapper. */
    public static MultiColumnRowsBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned binding's root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bonuses, root, attachToRoot, null);
    }
}
