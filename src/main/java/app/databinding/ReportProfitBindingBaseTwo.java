package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;

/**
 * Base for a profit report list with cards, a button and a nested message binding.
 */
public abstract class ReportProfitBindingBaseTwo extends D1.p_2 {
    public static final int DEFAULT_VALUE;
    public final RecyclerView recyclerView;
    public final MessageBinding adapterBinding;
    public final MaterialCardView profitCard;
    public final SecondaryButton reportButton;
    public final MaterialCardView warningCard;

    static {
        DEFAULT_VALUE = 0;
    }

    public ReportProfitBindingBaseTwo(Object bindingComponent, View root, RecyclerView recyclerViewPar1, MessageBinding adapterBindingPar1, MaterialCardView profitCardPar1, SecondaryButton reportButtonPar1, MaterialCardView warningCardPar1) {
        // Passes 1 local field, matching the single included MessageBinding.
        super(1, root, bindingComponent);
        this.recyclerView = recyclerViewPar1;
        this.adapterBinding = adapterBindingPar1;
        this.profitCard = profitCardPar1;
        this.reportButton = reportButtonPar1;
        this.warningCard = warningCardPar1;

    }

}
