/*
 * Abstract data-binding base holding typed references to one layout's views: three
 * SecondaryButtons, an ImageView, a ConstraintLayout, an included TransparentToolbarBinding and a
 * PrimaryButton. A generated subclass passes the views through the constructor, and inflate
 * returns that concrete binding from ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.R;

public abstract class ActionFooterBinding extends ViewDataBinding {
    public final SecondaryButton primaryButton;
    public final SecondaryButton secondaryButton;
    public final ImageView iconView;
    public final SecondaryButton cancelButton;
    public final ConstraintLayout layout;
    public final TransparentToolbarBinding rowLayout;
    public final PrimaryButton submitButton;

    public ActionFooterBinding(Object obj, View view, SecondaryButton secondaryButton, SecondaryButton secondaryButton2, ImageView imageView, SecondaryButton secondaryButton3, ConstraintLayout constraintLayout, TransparentToolbarBinding transparentToolbarBinding, PrimaryButton primaryButton2) {
        // The 1 is the local observed-field count handed to ViewDataBinding, which reserves one
        // slot for a subclass to watch.
        super(obj, view, 1);
        // Fields take the arguments in order: the first SecondaryButton becomes primaryButton, and
        // the last argument, a PrimaryButton, becomes submitButton.
        this.primaryButton = secondaryButton;
        this.secondaryButton = secondaryButton2;
        this.iconView = imageView;
        this.cancelButton = secondaryButton3;
        this.layout = constraintLayout;
        this.rowLayout = transparentToolbarBinding;
        this.submitButton = primaryButton2;
    }

    /**
     * Inflates fragment_public_home and binds it through the app's data-binder mapper.
     */
    public static ActionFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_public_home, root, attachToRoot, null);
    }
}
