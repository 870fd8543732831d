/*
 * Declares the typed view and child-binding references for the access-codes overlay layout. A
 * subclass casts each reference from its bindings array and passes it through the constructor,
 * which stores every one as a public final field. inflate builds the binding from the layout
 * resource without a DataBindingComponent.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.ptcalc.R;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;

public abstract class FragmentAccessCodesOverlayBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Every argument must already have its declared type. _localFieldCount goes straight to
     * ViewDataBinding, and the subclass passes 1, for its toolbar.
     */
    public FragmentAccessCodesOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar, SecondaryButton cancelButton, MaterialCardView card, View header, ConstraintLayout layout, RecyclerView scrollRoot, LayoutToolbarBinding toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.cancelButton = cancelButton;
        this.card = card;
        this.header = header;
        this.layout = layout;
        this.scrollRoot = scrollRoot;
        this.toolbar = toolbar;
    }
    public final android.widget.ProgressBar progressBar;
    public final uk.gov.ralvavo.components.atom.button.SecondaryButton cancelButton;
    public final com.google.android.material.card.MaterialCardView card;
    public final android.view.View header;
    /**
     * The subclass passes its root view, slot 0, here, so this field is how callers reach the
     * root.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    /**
     * Holds the RecyclerView that the subclass maps from recycler_access_codes.
     */
    public final androidx.recyclerview.widget.RecyclerView scrollRoot;
    public final LayoutToolbarBinding toolbar;

    /**
     * Inflates fragment_access_codes_overlay (the access codes over the web sign-in) through the app's data-binder mapper.
     */
    public static FragmentAccessCodesOverlayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_access_codes_overlay, root, attachToRoot, null);
    }
}
