/*
 * Keeps a LinearLayout, a ScrollView and three nested binding objects (RelativeButtonBinding,
 * ButtonPairBinding and ButtonsBase) as final fields, all set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public abstract class ProfitSummaryBindingBase extends D1.p_2 {
    public static final int DEFAULT_VALUE;
    public final RelativeButtonBinding summaryView;
    public final LinearLayout contentLayout;
    public final ButtonPairBinding firstRowView;
    public final ButtonsBase secondRowView;
    public final ScrollView scrollView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProfitSummaryBindingBase(Object bindingComponent, View root, RelativeButtonBinding summaryViewPar1, LinearLayout contentLayoutPar1, ButtonPairBinding firstRowViewPar1, ButtonsBase secondRowViewPar1, ScrollView scrollViewPar1) {
        // Arguments go in the order BonusCalculationBindingBase uses: the count first, here 3,
        // then the root, then the component last, unlike the androidx ViewDataBinding constructor.
        super(3, root, bindingComponent);
        this.summaryView = summaryViewPar1;
        this.contentLayout = contentLayoutPar1;
        this.firstRowView = firstRowViewPar1;
        this.secondRowView = secondRowViewPar1;
        this.scrollView = scrollViewPar1;

    }
    
}
