/*
 * Holds the employment history screen's subtitle and table views for its binding; super gets 0
 * because no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmploymentHistoryBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final TableLayout employmentTable;
    public final TextView subtitleText;

    public EmploymentHistoryBindingBase(Object obj, View view, TextView subtitleText, TableLayout employmentTable) {
        super(obj, view, 0);
        this.subtitleText = subtitleText;
        this.employmentTable = employmentTable;
    }
}
