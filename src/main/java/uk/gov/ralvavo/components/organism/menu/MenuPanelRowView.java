package uk.gov.ralvavo.components.organism.menu;

import android.content.Context;
import android.util.AttributeSet;

import uk.gov.ralvavo.components.organism.summary.SummaryRowView;

/**
 * Design-system menu row: a summary row that leads to another screen and can show a notification.
 */
public class MenuPanelRowView extends SummaryRowView {
    public MenuPanelRowView(Context context) {
        this(context, null);
    }

    public MenuPanelRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
