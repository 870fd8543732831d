package app.databinding;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import binding.BindingBase;

/**
 * Gives access to the employment history subtitle and table; it observes no fields.
 */
public abstract class EmploymentHistoryBindingBase extends BindingBase {
    public static final int DEFAULT_VALUE = 0;
    public final TableLayout employmentTable;
    public final TextView subtitleText;

    public EmploymentHistoryBindingBase(Object obj, View view, TextView subtitleText, TableLayout employmentTable) {
        super(0, view, obj);
        this.subtitleText = subtitleText;
        this.employmentTable = employmentTable;
    }
}
