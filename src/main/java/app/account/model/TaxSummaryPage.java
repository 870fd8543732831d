/*
 * Mutable holder grouping claimant and partner names, two PaymentHistory parts, totals lists,
 * children names, a notification, renewals, links and profit info, plus two flags. References
 * start null and flags false, except the three lists.
 */
package app.account.model;

import java.util.List;

import kotlin.collections.EmptyList;

public final class TaxSummaryPage {
    public FullName partnerName;
    public List totalsByDate;
    public PaymentHistory childTaxCredit;
    public String specialCircumstance;
    public List previousTotalsByDate;
    public FullName claimantName;
    public List childrenNames;
    public SpecialCircumstanceNotification notification;
    public TaxCreditRenewals taxCreditRenewals;
    public ChangeOfCircumstanceLinks changesLinks;
    public TaxCreditsProfitInfo profitInfo = null;
    public PaymentHistory workingTaxCredit = null;
    public boolean excluded = false;
    public boolean paymentsEnabled = false;

    {
        // All three lists share Kotlin's read-only EmptyList, so replace them rather than add to
        // them.
        EmptyList emptyList = EmptyList.INSTANCE;
        this.totalsByDate = emptyList;
        this.previousTotalsByDate = emptyList;
        this.childrenNames = emptyList;
    }
}
