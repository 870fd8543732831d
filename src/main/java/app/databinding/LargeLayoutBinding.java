/*
 * Base type for bindings over the tax credits summary layout. It holds the layout's views in final
 * fields: a nested scroll view, a status view, four status cards, four secondary buttons, six
 * fragment containers, four frame layouts, two information message cards, a primary card and the
 * binding of an included user panel card layout. The constructor only stores what a subclass
 * found, in parameter order, and tells ViewDataBinding it observes no local fields. The static
 * inflate hands creation of the concrete binding to the app's mapper for fragment_tax_credits.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.status.StatusView;
import uk.gov.ralvavo.components.organism.information.InformationMessageCardView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.components.organism.status.StatusCardView;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.databinding.LayoutUserPanelCardBinding;

public abstract class LargeLayoutBinding
        extends ViewDataBinding {
    public static final int INDEX_DEFAULT = 0;
    public final FrameLayout uploadContainer;
    public final FragmentContainerView uploadFragment;
    public final StatusCardView statusCardOne;
    public final SecondaryButton secondaryButtonOne;
    public final FragmentContainerView fragmentTwo;
    public final FrameLayout frameTwo;
    public final FragmentContainerView fragmentThree;
    public final FragmentContainerView fragmentFour;
    public final StatusCardView statusCardTwo;
    public final SecondaryButton secondaryButtonTwo;
    public final StatusCardView statusCardThree;
    public final StatusCardView statusCardFour;
    public final SecondaryButton secondaryButtonThree;
    public final FragmentContainerView fragmentFive;
    public final FragmentContainerView fragmentSix;
    public final NestedScrollView scrollView;
    public final StatusView statusView;
    public final InformationMessageCardView infoCardOne;
    public final InformationMessageCardView infoCardTwo;
    public final FrameLayout frameThree;
    /**
     * Holds the binding of an included layout instead of a view.
     */
    public final LayoutUserPanelCardBinding protoHolder;
    public final PrimaryCardView primaryCard;
    public final SecondaryButton secondaryButtonFour;
    public final FrameLayout frameFour;

    /**
     * Many parameters share a type (four StatusCardView, four SecondaryButton, six
     * FragmentContainerView), so a swapped argument still compiles and puts a view in the wrong
     * field; every argument is stored as given, with no null checks. The 0 tells ViewDataBinding
     * that this binding observes no local fields.
     */
    public LargeLayoutBinding(Object object, View __boundView, FrameLayout uploadContainer, FragmentContainerView uploadFragment, StatusCardView statusCardOne, SecondaryButton secondaryButtonOne, FragmentContainerView fragmentTwo, FrameLayout frameTwo, FragmentContainerView fragmentThree, FragmentContainerView fragmentFour, StatusCardView statusCardTwo, SecondaryButton secondaryButtonTwo, StatusCardView statusCardThree, StatusCardView statusCardFour, SecondaryButton secondaryButtonThree, FragmentContainerView fragmentFive, FragmentContainerView fragmentSix, NestedScrollView scrollView, StatusView statusView, InformationMessageCardView infoCardOne, InformationMessageCardView infoCardTwo, FrameLayout frameThree, LayoutUserPanelCardBinding protoHolder, PrimaryCardView primaryCard, SecondaryButton secondaryButtonFour, FrameLayout frameFour) {
        super(object, __boundView, 0);
        this.uploadContainer = uploadContainer;
        this.uploadFragment = uploadFragment;
        this.statusCardOne = statusCardOne;
        this.secondaryButtonOne = secondaryButtonOne;
        this.fragmentTwo = fragmentTwo;
        this.frameTwo = frameTwo;
        this.fragmentThree = fragmentThree;
        this.fragmentFour = fragmentFour;
        this.statusCardTwo = statusCardTwo;
        this.secondaryButtonTwo = secondaryButtonTwo;
        this.statusCardThree = statusCardThree;
        this.statusCardFour = statusCardFour;
        this.secondaryButtonThree = secondaryButtonThree;
        this.fragmentFive = fragmentFive;
        this.fragmentSix = fragmentSix;
        this.scrollView = scrollView;
        this.statusView = statusView;
        this.infoCardOne = infoCardOne;
        this.infoCardTwo = infoCardTwo;
        this.frameThree = frameThree;
        this.protoHolder = protoHolder;
        this.primaryCard = primaryCard;
        this.secondaryButtonFour = secondaryButtonFour;
        this.frameFour = frameFour;
    }

    /**
     * Inflates fragment_tax_credits (the tax credits summary) through the app's data-binder mapper.
     */
    public static LargeLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The generic result is cast to LargeLayoutBinding on return, so the binding created for
        // fragment_tax_credits must extend this class. With attachToParent true the inflated root
        // is added to parent; with false, parent only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tax_credits, parent, attachToParent, null);
    }
}
