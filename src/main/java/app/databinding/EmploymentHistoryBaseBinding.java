/*
 * Declares typed references for an employment history view with a logo, name, divider, title and
 * detail texts, address, a national-insurance-number text, a table and a heading. A subclass
 * passes the nine views to the constructor, which keeps each in a final field. The parent is
 * binding.DataBindingUtil rather than ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import binding.DataBindingUtil;

public abstract class EmploymentHistoryBaseBinding extends DataBindingUtil {
    public static final int BINDING_VERSION = 0;
    public final TextView addressText;
    public final TextView dividerText;
    public final ImageView logo;
    public final TextView nameText;
    public final TableLayout historyTable;
    public final TextView ninoText;
    public final TextView detailsText;
    public final TextView headingText;
    public final TextView titleText;

    public EmploymentHistoryBaseBinding(Object component, View view, ImageView logo, TextView nameText, TextView dividerText, TextView titleText, TextView detailsText, TextView addressText, TextView ninoText, TableLayout historyTable, TextView headingText) {
        // Passes 0 first and the view and component after, in the order this parent's constructor
        // takes.
        super(0, view, component);
        this.logo = logo;
        this.nameText = nameText;
        this.dividerText = dividerText;
        this.titleText = titleText;
        this.detailsText = detailsText;
        this.addressText = addressText;
        this.ninoText = ninoText;
        this.historyTable = historyTable;
        this.headingText = headingText;
    }
}
