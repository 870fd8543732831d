/*
 * Abstract base for bindings of a four-row menu panel. It holds the four row views a subclass
 * passes in, in constructor order, and passes the root view and component to ViewDataBinding with
 * a first argument of 0.
 */
package app.databinding;

import android.view.View;

import bindingcore.ViewDataBinding;
import uk.gov.ralvavo.components.organism.menu.MenuPanelRowView;

public abstract class MenuPanelBinding extends ViewDataBinding
{
    public static final int DEFAULT_STATE;
    public final MenuPanelRowView firstRow;
    public final MenuPanelRowView fourthRow;
    public final MenuPanelRowView secondRow;
    public final MenuPanelRowView thirdRow;
    
    /**
     * The row fields get the views in parameter order, whatever their slots were in the mapped
     * array.
     */
    public MenuPanelBinding(final Object o, final View view, final MenuPanelRowView firstRow, final MenuPanelRowView secondRow, final MenuPanelRowView thirdRow, final MenuPanelRowView fourthRow) {
        super(0, view, (Object)o);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
    }
    
    static {
        DEFAULT_STATE = 0;
    }
}
