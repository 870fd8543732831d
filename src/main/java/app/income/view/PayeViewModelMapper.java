/*
 * Turns a PayeSummary into screen state. toViewModel maps the four income lists into an
 * IncomesViewState, tags each item with its EmploymentType and replaces null lists with empty
 * ones. buildPaymentNotices makes one notice for each current employment whose latest payment is
 * non-zero and recent. It picks a next-payment or latest-payment title by comparing the payment
 * date with timeProvider, then sorts the notices by date.
 */
package app.income.view;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;

import app.clock.SystemClock2;
import formatting.DateUtils;
import app.prisatra.AdvertSelector;
import app.storage.PayableSelector;
import app.text.TextResource;
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository;
import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.DateExtensionsKtKt;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeViewModel;

public final class PayeViewModelMapper {
    public final RepaymentPreferences context;
    public final FeatureRepository featureRepository;
    public final AdvertSelector payeRepository;
    public final SystemClock2 timeProvider;
    public final PayableSelector pelriZoRepository;

    public PayeViewModelMapper(RepaymentPreferences context, FeatureRepository featureRepository, AdvertSelector payeRepository, SystemClock2 timeProvider, PayableSelector pelriZoRepository) {
        this.context = context;
        this.featureRepository = featureRepository;
        this.payeRepository = payeRepository;
        this.timeProvider = timeProvider;
        this.pelriZoRepository = pelriZoRepository;
    }

    /**
     * Maps each list in order and tags current employments, previous employments, pensions and
     * other incomes with their EmploymentType. Any null list becomes the shared empty list, so the
     * resulting view state holds no null lists. An Income with a null amount makes this throw,
     * through toEmploymentViewModel.
     */
    public static IncomesViewState toViewModel(PayeSummary payeSummary) {
        List employments;
        List previousEmployments;
        List pensions;
        List otherIncomes = null;
        List<Income> employmentList = payeSummary.employments;
        if (employmentList != null) {
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(employmentList, 10));
            Iterator<Income> it = employmentList.iterator();
            while (it.hasNext()) {
                arrayList.add(toEmploymentViewModel(it.next(), PayeViewModel.EmploymentType.EMPLOYMENT));
            }
            employments = arrayList;
        } else {
            employments = null;
        }
        if (employments == null) {
            employments = EmptyList.INSTANCE;
        }
        List<Income> previousList = payeSummary.previousEmployments;
        if (previousList != null) {
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(previousList, 10));
            Iterator<Income> it2 = previousList.iterator();
            while (it2.hasNext()) {
                arrayList2.add(toEmploymentViewModel(it2.next(), PayeViewModel.EmploymentType.PREVIOUS_EMPLOYMENT));
            }
            previousEmployments = arrayList2;
        } else {
            previousEmployments = null;
        }
        if (previousEmployments == null) {
            previousEmployments = EmptyList.INSTANCE;
        }
        List<Income> pensionList = payeSummary.pensions;
        if (pensionList != null) {
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(pensionList, 10));
            Iterator<Income> it3 = pensionList.iterator();
            while (it3.hasNext()) {
                arrayList3.add(toEmploymentViewModel(it3.next(), PayeViewModel.EmploymentType.PENSION));
            }
            pensions = arrayList3;
        } else {
            pensions = null;
        }
        if (pensions == null) {
            pensions = EmptyList.INSTANCE;
        }
        List<Income> otherList = payeSummary.otherIncomes;
        if (otherList != null) {
            ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(otherList, 10));
            Iterator<Income> it4 = otherList.iterator();
            while (it4.hasNext()) {
                arrayList4.add(toEmploymentViewModel(it4.next(), PayeViewModel.EmploymentType.OTHER));
            }
            otherIncomes = arrayList4;
        }
        if (otherIncomes == null) {
            otherIncomes = EmptyList.INSTANCE;
        }
        return new IncomesViewState(employments, previousEmployments, pensions, otherIncomes);
    }

    /**
     * The amount goes through intValue(), so any pence are cut off rather than rounded before
     * formatting. A null amount throws here.
     * The text shows pounds and pence all the same, the pence always zero ("£32,000.00").
     */
    public static IncomeViewState toEmploymentViewModel(Income employmentOrIncome, PayeViewModel.EmploymentType employmentType) {
        return new IncomeViewState(employmentOrIncome.uuid, employmentOrIncome.name, employmentOrIncome.payrollNumber, employmentOrIncome.taxCode, DateExtensionsKtKt.formatStringDigits(String.valueOf(employmentOrIncome.amount.intValue()), false), employmentOrIncome.incomeDetailsLink, employmentOrIncome.updateIncomeLink, employmentOrIncome.yourIncomeCalculationDetailsLink, employmentOrIncome.updateEmployerLink, employmentType, employmentOrIncome.payments, employmentOrIncome.payeNumber, employmentOrIncome.endDate);
    }

    /**
     * Only current employments are considered, and only each one's latestPayment; previous
     * employments, pensions and other incomes produce no notices.
     */
    public final ArrayList buildPaymentNotices(PayeSummary payeSummary) {
        ArrayList arrayList = new ArrayList();
        List<Income> list = payeSummary.employments;
        if (list != null) {
            for (Income employment : list) {
                IncomePayment incomePayment = employment.latestPayment;
                if (incomePayment != null) {
                    SystemClock2 currentTime = this.timeProvider;
                    // The flag is true while fewer than 62 days have passed from the payment date
                    // to the device's current date.
                    boolean isOutOfDateNotification = !DateExtensionsKtKt.haveDaysPassed(new Date(), incomePayment.date.getTime().getTime(), 62);
                    // compareTo ignores scale, so an amount of 0.00 counts as zero and produces no
                    // notice.
                    if (incomePayment.amount.compareTo(BigDecimal.ZERO) != 0) {
                        if (isOutOfDateNotification) {
                            Date time = incomePayment.date.getTime();
                            // The title uses timeProvider's current date, while the recency check
                            // above uses new Date(). A payment dated 30 days ago passes that check
                            // and gets the latest-payment title; a payment dated after
                            // timeProvider's date gets the next-payment title.
                            int titleRes = time.after(currentTime.currentDate()) ? R.string.paye_next_payment_title : R.string.paye_latest_payment_title;
                            TextResource textResource = new TextResource(titleRes, employment.name, null);
                            String formatAmount = DateUtils.formatAmount(incomePayment.amount, false, 3);
                            String plainString = DateUtils.amountDescription(incomePayment.amount);
                            TextResource textResource2 = new TextResource(R.string.paye_next_payment_body, incomePayment.date.getTime(), null);
                            int descriptionRes = R.string.paye_next_payment_link_content_description;
                            String name = employment.name;
                            // The notice carries the employment's uuid, the same key that
                            // PayeSummary.findIncome matches on.
                            arrayList.add(new IncomePaymentViewState(employment.uuid, textResource, name, formatAmount, plainString, textResource2, incomePayment.date, new TextResource(descriptionRes, name, null)));
                        }
                    }
                }
            }
        }
        // Sorting only runs for two or more notices; an empty or single-entry list is returned as
        // built. Notices are ordered by payment date, earliest first.
        boolean z = arrayList.size() > 1;
        if (z) {
            CollectionsKt.sortWith(arrayList, (a, b) -> ((IncomePaymentViewState) a).dateValue.compareTo(((IncomePaymentViewState) b).dateValue));
        }
        return arrayList;
    }
}
