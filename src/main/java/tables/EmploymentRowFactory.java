package tables;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import app.incometax.history.HistoricalEmployment;
import app.zalnetix.HistoricEmploymentItem;

/**
 * A row of the income tax history PDF's table: the tax year's title on its first row, then the employment or
 * pension (name, reference, taxable pay, tax, start and end) as the screen's card shows them; a year without any
 * gives its title alone.
 */
public final class EmploymentRowFactory {
    private EmploymentRowFactory() {
    }

    public static View createRow(Context context, TableLayout table, HistoricEmploymentItem item) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
        if (item.taxYearTitle != null) {
            addText(row, item.taxYearTitle.toText(context));
        }
        HistoricalEmployment employment = item.historicEmploymentItem;
        if (employment != null) {
            addText(row, employment.employerName);
            addText(row, (employment.hasPensionNumber ? employment.pensionNumber : employment.payeReference).resolve(context));
            addText(row, employment.earnings.toText(context));
            addText(row, employment.taxDeducted.toText(context));
            addText(row, employment.employmentStart.resolve(context));
            addText(row, employment.employmentEnd.resolve(context));
        }
        return row;
    }

    private static void addText(LinearLayout row, String text) {
        TextView view = new TextView(row.getContext());
        view.setText(text);
        row.addView(view);
    }
}
