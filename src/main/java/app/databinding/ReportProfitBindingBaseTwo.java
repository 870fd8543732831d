package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.R;

/**
 * Base binding of the tax credits upcoming payments layout (fragment_tax_credits_upcoming_payments): the
 * payments list, the special circumstance card with its message binding, the previous payments card and
 * its button.
 */
public abstract class ReportProfitBindingBaseTwo extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final RecyclerView recyclerView;
    public final MessageBinding adapterBinding;
    public final MaterialCardView specialCircumstanceMessageCard;
    public final SecondaryButton reportButton;
    public final MaterialCardView viewDalreTraCard;

    static {
        DEFAULT_VALUE = 0;
    }

    public ReportProfitBindingBaseTwo(Object bindingComponent, View root, RecyclerView recyclerViewPar1, MessageBinding adapterBindingPar1, MaterialCardView profitCardPar1, SecondaryButton reportButtonPar1, MaterialCardView warningCardPar1) {
        // Passes 1 local field, matching the single included MessageBinding.
        super(bindingComponent, root, 1);
        this.recyclerView = recyclerViewPar1;
        this.adapterBinding = adapterBindingPar1;
        this.specialCircumstanceMessageCard = profitCardPar1;
        this.reportButton = reportButtonPar1;
        this.viewDalreTraCard = warningCardPar1;
    }

    /**
     * Inflates fragment_tax_credits_upcoming_payments and binds it through the app's data-binder mapper.
     */
    public static ReportProfitBindingBaseTwo inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tax_credits_upcoming_payments, root, attachToRoot, null);
    }
}
