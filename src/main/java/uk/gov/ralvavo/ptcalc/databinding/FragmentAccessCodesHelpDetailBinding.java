/*
 * Holds references for the access codes help detail screen: a ToolbarWithProgress, a warning view,
 * three linear layouts, a primary card view, a material card view and a primary and a secondary
 * button. The constructor takes seventeen view arguments after the base ones and keeps nine of
 * them.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.atom.bullet.BulletedTextView;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.inset.InsetTextView;
import uk.gov.ralvavo.components.molecule.warning.WarningView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.ptcalc.presentation.common.toolbar.ToolbarWithProgress;

public abstract class FragmentAccessCodesHelpDetailBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Here the toolbar is a view, not an included layout's binding as on the other help screen.
     */
    public final ToolbarWithProgress mToolbar;
    public final WarningView mWarningView;
    public final LinearLayout mLayout;
    public final PrimaryCardView mCardView;
    public final LinearLayout mLayout2;
    public final SecondaryButton mSecondaryButton;
    public final MaterialCardView mMaterialCardView;
    public final LinearLayout mLayout3;
    public final PrimaryButton mPrimaryButton;

    /**
     * The scroll view, the mLayout argument, the four bulleted text views, mTextView and the inset
     * text view are accepted but not stored in any field.
     */
    public FragmentAccessCodesHelpDetailBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final ScrollView mScrollView,
            final ToolbarWithProgress mToolbar,
            final WarningView mWarningView,
            final LinearLayout mLayout,
            final LinearLayout mLayout2,
            final PrimaryCardView mCardView,
            final BulletedTextView mBulletedTextView,
            final BulletedTextView mBulletedTextView2,
            final BulletedTextView mBulletedTextView3,
            final BulletedTextView mBulletedTextView4,
            final TextView mTextView,
            final LinearLayout mLayout3,
            final SecondaryButton mSecondaryButton,
            final MaterialCardView mMaterialCardView,
            final LinearLayout mLayout4,
            final PrimaryButton mPrimaryButton,
            final InsetTextView accessCodesLostIdInsetText) {
        super(bindingComponent, root, localFieldCount);
        this.mToolbar = mToolbar;
        this.mWarningView = mWarningView;
        // Each layout field takes the argument numbered one higher: mLayout gets mLayout2,
        // mLayout2 gets mLayout3 and mLayout3 gets mLayout4.
        this.mLayout = mLayout2;
        this.mCardView = mCardView;
        this.mLayout2 = mLayout3;
        this.mSecondaryButton = mSecondaryButton;
        this.mMaterialCardView = mMaterialCardView;
        this.mLayout3 = mLayout4;
        this.mPrimaryButton = mPrimaryButton;
    }
}
