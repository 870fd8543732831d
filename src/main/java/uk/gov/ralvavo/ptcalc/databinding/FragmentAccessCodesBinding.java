/*
 * Holds references for the access codes screen: a progress bar, a constraint layout, a scroll
 * view, a primary and a secondary button, a divider, a recycler view and the binding of an
 * included toolbar layout. The constructor takes fifteen view arguments but keeps only eight of
 * them in fields.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.gov.ralvavo.components.atom.bullet.BulletedTextView;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;

public abstract class FragmentAccessCodesBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final ProgressBar mProgressBar;
    public final ConstraintLayout mConstraintLayout;
    public final ScrollView mScrollView;
    public final PrimaryButton mPrimaryButton;
    public final View mDivider;
    public final SecondaryButton mSecondaryButton;
    public final RecyclerView mRecyclerView;
    /**
     * A binding object, not a view: the included toolbar layout's own LayoutToolbarBinding, which
     * the implementation calls alongside its own overridden methods.
     */
    public final LayoutToolbarBinding mToolbar;

    /**
     * The text view, the four bulleted text views and the heading come between mDivider and
     * mSecondaryButton in the list, and no field holds them.
     */
    public FragmentAccessCodesBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final ProgressBar mProgressBar,
            final ConstraintLayout mConstraintLayout,
            final ScrollView mScrollView,
            final PrimaryButton mPrimaryButton,
            final View mDivider,
            final TextView accessCodesInfoText,
            final BulletedTextView mBulletedTextView,
            final BulletedTextView mBulletedTextView2,
            final BulletedTextView mBulletedTextView3,
            final BulletedTextView mBulletedTextView4,
            final Heading5 mHeading5,
            final SecondaryButton mSecondaryButton,
            final RecyclerView mRecyclerView,
            final LayoutToolbarBinding mToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.mProgressBar = mProgressBar;
        this.mConstraintLayout = mConstraintLayout;
        this.mScrollView = mScrollView;
        this.mPrimaryButton = mPrimaryButton;
        this.mDivider = mDivider;
        this.mSecondaryButton = mSecondaryButton;
        this.mRecyclerView = mRecyclerView;
        this.mToolbar = mToolbar;
    }
}
