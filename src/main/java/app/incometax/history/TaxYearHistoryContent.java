package app.incometax.history;

import java.util.ArrayList;
import java.util.List;

import app.account.model.User;

/**
 * TaxYearHistoryContent.java
 * Income tax history data representing a list of past tax returns.
 */
public final class TaxYearHistoryContent {
    public final User summary;
    public final List<TaxYearHistoryItem> years;

    /**
     * The years list is stored as given, with no copy and no null check.
     */
    public TaxYearHistoryContent(User summary, ArrayList<TaxYearHistoryItem> years) {
        this.summary = summary;
        this.years = years;
    }
}
