/*
 * Holds the views of the action sheet binding as final fields and inflates its layout through the
 * data-binding framework; subclasses supply the looked-up views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.R;

public abstract class ActionSheetBindingBase extends ViewDataBinding {

    public static final int defaultIndex = 0;

    public final LinearLayout layout;

    public final SecondaryButton secondaryButton;

    public final IconButton deleteButton;

    public final IconButton copyButton;

    public final IconButton renameButton;

    public ActionSheetBindingBase(Object obj, View view, LinearLayout linearLayout, SecondaryButton secondaryButton, IconButton iconButton, IconButton iconButton2, IconButton iconButton3) {
        // The trailing 0 is the count of observed local fields, so this binding observes no
        // fields.
        super(obj, view, 0);
        this.layout = linearLayout;
        this.secondaryButton = secondaryButton;
        // The three IconButton parameters map in order to delete, copy and rename; the subclass
        // passes slots 1, 2 and 3.
        this.deleteButton = iconButton;
        this.copyButton = iconButton2;
        this.renameButton = iconButton3;
    }

    /**
     * Inflates fragment_access_code_options_menu (the access code options sheet) through the app's data-binder mapper.
     */
    public static ActionSheetBindingBase inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_access_code_options_menu, null, false, null);
    }
}
