/*
 * Binds the rows of the renewal declaration list, which mixes card rows and a footer row, and
 * chooses each row's layout by its model class. For a card, bindItem sets up a pager of
 * information pages and keeps the selected page in step with the model's completedTabs. It also
 * wires the progress icons, the confirm button and the message view. The footer receives its model
 * and a click listener. Click handling lives in separate listener classes, which are given the
 * adapter or the card binding along with the model.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.databinding.LayoutTaxCreditsRenewalDeclarationCardBinding;
import uk.gov.ralvavo.ptcalc.databinding.LayoutTaxCreditsRenewalDeclarationFooterBinding;
import uk.gov.ralvavo.ptcalc.presentation.common.mvp.BaseViewModel;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.recyclerview.SimpleBindingAdapter;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.recyclerview.SimpleBindingAdapter$ViewType;

public class TaxCreditsRenewalDeclarationCardAdapter extends SimpleBindingAdapter<BaseViewModel, ViewDataBinding> {

    public final TaxCreditsRenewalDeclarationOverviewView overviewView;

    public Context context;

    public TaxCreditsRenewalDeclarationCardAdapter(Context context, TaxCreditsRenewalDeclarationOverviewView overviewView) {
        // Each ViewType pairs a layout with the model class shown in it, so a card model gets the
        // card layout and a footer model gets the footer layout.
        super(new ArrayList<>(Arrays.asList(new SimpleBindingAdapter$ViewType(R.layout.layout_tax_credits_renewal_declaration_card, TaxCreditsRenewalDeclarationCardViewModel.class),
                new SimpleBindingAdapter$ViewType(R.layout.layout_tax_credits_renewal_declaration_footer, TaxCreditsRenewalDeclarationFooterViewModel.class)
        )));
        this.overviewView = overviewView;
        this.context = context;
    }

    @Override
    public void bindItem(ViewDataBinding viewBinding, int position) {

        if (viewBinding instanceof LayoutTaxCreditsRenewalDeclarationCardBinding) {

            LayoutTaxCreditsRenewalDeclarationCardBinding cardBinding = (LayoutTaxCreditsRenewalDeclarationCardBinding) viewBinding;

            // The binding type was checked above, so the item at this position is taken to be a
            // card model.
            TaxCreditsRenewalDeclarationCardViewModel model = (TaxCreditsRenewalDeclarationCardViewModel) items.get(position);

            InformationTextPagerAdapter individualPagerAdapter = new InformationTextPagerAdapter(this.context, model.informationItems);

            cardBinding.cardPager.setAdapter(individualPagerAdapter);
            // Keeping as many offscreen pages as there are pages means every page stays created
            // once the pager is bound.
            cardBinding.cardPager.setOffscreenPageLimit(individualPagerAdapter.getCount());
            //fix the padding problem
            cardBinding.cardPager.setPageMargin(20);
            // The page margin set just above is in pixels; turning clipping off lets neighbouring
            // pages draw into the pager's padding area.
            cardBinding.cardPager.setClipToPadding(false);
            //to fix duplicate listener, clear the listener here before adding a new one
            cardBinding.cardPager.clearOnPageChangeListeners();

            // This runs before the new listener is added, so the initial positioning does not
            // update the model; for example, completedTabs 2 opens page 1.
            cardBinding.cardPager.setCurrentItem(model.completedTabs - 1);

            cardBinding.cardPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Page index n records n + 1 completed tabs; any index above 2 falls into the
                    // default branch, which resets to 1 and page 0.
                    switch (position) {
                        case 0:
                        default:
                            model.setCompletedTabs(1);
                            cardBinding.cardPager.setCurrentItem(0);
                            break;
                        case 1:
                            model.setCompletedTabs(2);
                            cardBinding.cardPager.setCurrentItem(1);
                            break;
                        case 2:
                            model.setCompletedTabs(3);
                            cardBinding.cardPager.setCurrentItem(2);
                            break;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // The same card model drives both the card layout and its progress indicator.
            cardBinding.setRenewalViewModel(model);

            cardBinding.progressIndicator.setViewModel(model);

            // Button, message and icon listeners are recreated on each bind, replacing any
            // listeners left on this row by an earlier model.
            cardBinding.confirmButton.setOnClickListener(new ConfirmClickListener(this, model));
            cardBinding.messageView.setOnClickListener(new MessageClickListener(this, model));

            // Icon listeners receive the card binding as well as the model, which gives them this
            // row's pager.
            cardBinding.progressIndicator.firstIcon.setOnClickListener(new FirstIconClickListener(model, cardBinding));

            cardBinding.progressIndicator.secondIcon.setOnClickListener(new SecondIconClickListener(model, cardBinding));

            cardBinding.progressIndicator.thirdIcon.setOnClickListener(new ThirdIconClickListener(model, cardBinding));

        }

        //footer
        if (viewBinding instanceof LayoutTaxCreditsRenewalDeclarationFooterBinding) {

            // This check runs independently of the card branch, so a binding of neither type is
            // left unbound.
            LayoutTaxCreditsRenewalDeclarationFooterBinding footerBinding = (LayoutTaxCreditsRenewalDeclarationFooterBinding) viewBinding;

            TaxCreditsRenewalDeclarationFooterViewModel model = (TaxCreditsRenewalDeclarationFooterViewModel) items.get(position);

            footerBinding.setFooterViewModel(model);

            footerBinding.footerText.setOnClickListener(new FooterClickListener(this));

        }
    }
}
