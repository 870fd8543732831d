package app.account.model;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Page state. The lists start empty rather than null, so callers can iterate them without a check.
 */
public final class TaxSummaryPage {
    public FullName address;
    public List bonusTerms;
    public PaymentHistory currentPayments;
    public String errorMessage;
    public List history;
    public FullName name;
    public List notes;
    public Notification2 notification;
    public TaxCreditRenewals renewals;
    public ChangeOfCircumstanceLinks savingsGoal;
    public TaxCreditsProfitInfo header = null;
    public PaymentHistory dalreTra = null;
    public boolean isLoading = false;
    public boolean isClosed = false;

    {
        // The same shared, read-only empty list goes into all three fields. Assign a new list
        // before adding items.
        EmptyList emptyList = EmptyList.INSTANCE;
        this.bonusTerms = emptyList;
        this.history = emptyList;
        this.notes = emptyList;
    }
}
