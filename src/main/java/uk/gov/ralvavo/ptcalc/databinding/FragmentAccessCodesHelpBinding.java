/*
 * Holds references for the access codes help screen: the root relative layout, the included
 * toolbar's binding, five secondary buttons and two primary card views. The constructor takes
 * fifteen arguments and stores nine, and some fields take an argument whose name differs from the
 * field's.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;

public abstract class FragmentAccessCodesHelpBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final RelativeLayout mRelativeLayout;
    public final LayoutToolbarBinding mToolbar;
    public final SecondaryButton mSecondaryButton;
    public final SecondaryButton mSecondaryButton2;
    public final SecondaryButton mSecondaryButton5;
    public final SecondaryButton mSecondaryButton3;
    public final SecondaryButton mSecondaryButton4;
    public final PrimaryCardView mCardView;
    public final PrimaryCardView mCardView2;

    /**
     * The scroll view accessCodesHelpInfo, mLayout and the mCardView2 argument are accepted but
     * not stored in any field.
     */
    public FragmentAccessCodesHelpBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final ScrollView accessCodesHelpInfo,
            final RelativeLayout mRelativeLayout,
            final LayoutToolbarBinding mToolbar,
            final SecondaryButton mSecondaryButton,
            final SecondaryButton mSecondaryButton2,
            final LinearLayout mLayout,
            final SecondaryButton accessCodesLostIdButton,
            final SecondaryButton mSecondaryButton3,
            final SecondaryButton mSecondaryButton4,
            final PrimaryCardView mCardView,
            final PrimaryCardView mCardView2,
            final PrimaryCardView mCardView3) {
        super(bindingComponent, root, localFieldCount);
        this.mRelativeLayout = mRelativeLayout;
        this.mToolbar = mToolbar;
        this.mSecondaryButton = mSecondaryButton;
        this.mSecondaryButton2 = mSecondaryButton2;
        this.mSecondaryButton3 = mSecondaryButton3;
        this.mSecondaryButton4 = mSecondaryButton4;
        // mSecondaryButton5 holds the accessCodesLostIdButton argument, which comes before
        // mSecondaryButton3 in the parameter list.
        this.mSecondaryButton5 = accessCodesLostIdButton;
        this.mCardView = mCardView;
        // mCardView2 holds the third card argument, mCardView3, not the second.
        this.mCardView2 = mCardView3;
    }
}
