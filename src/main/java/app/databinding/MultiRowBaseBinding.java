package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import binding.DataBindingUtil;

import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;

/**
 * Holds five rows and the scroll view of the layout. The super call with 0 means no LiveData slots
 * are tracked.
 */
public abstract class MultiRowBaseBinding extends DataBindingUtil {
    public static final int BINDING_VERSION = 0;
    public final MultiColumnRowView firstRow;
    public final MultiColumnRowView fifthRow;
    public final ScrollView scrollView;
    public final MultiColumnRowView fourthRow;
    public final MultiColumnRowView thirdRow;
    public final MultiColumnRowView secondRow;

    public MultiRowBaseBinding(Object component, View view, MultiColumnRowView firstRow, MultiColumnRowView secondRow, MultiColumnRowView thirdRow, MultiColumnRowView fourthRow, ScrollView scrollView, MultiColumnRowView fifthRow) {
        super(0, view, component);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.scrollView = scrollView;
        this.fifthRow = fifthRow;
    }
}
