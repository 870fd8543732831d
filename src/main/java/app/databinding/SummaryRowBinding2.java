/*
 * Abstract base holding a row container view and a summary row view, passed to it by a subclass.
 */
package app.databinding;

import android.view.View;

import bindingcore.ViewDataBinding;
import uk.gov.ralvavo.components.organism.summary.SummaryRowView;

public abstract class SummaryRowBinding2 extends ViewDataBinding
{
    public static final int DEFAULT_STATE;
    public final View rowContainer;
    public final SummaryRowView summaryRow;
    
    public SummaryRowBinding2(final Object o, final View view, final View rowContainer, final SummaryRowView summaryRow) {
        super(0, view, (Object)o);
        this.rowContainer = rowContainer;
        this.summaryRow = summaryRow;
    }
    
    static {
        DEFAULT_STATE = 0;
    }
}
