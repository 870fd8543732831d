/*
 * Converts the tax credits summary response objects into the app's TaxSummaryPage model.
 * mapTaxCreditsSummary is the entry point: it reads the payment summary, claimants,
 * change-of-circumstance links and renewals from the wrapper and hands each part to the static
 * helpers. mapTaxCredit calls mapPayment for each payment entry, mapTotalsByDate handles the
 * per-date totals, mapPersonalDetails handles names, and parseDate normalises payment dates that
 * may arrive as a number or a string. Missing sections map to null or empty lists, while
 * unrecognised special circumstances and renewal statuses are sent to the crash reporting client
 * rather than stopping the mapping.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits;

import analytics.CrashlyticsRecorder;


import app.infomessage.InfoMessageBase;
import app.infomessage.NewRate;
import app.infomessage.OldRate;
import app.infomessage.PaymentsProcessed;
import app.infomessage.Unknown;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.account.model.ChangeOfCircumstanceLinks;
import app.account.model.FullName;
import app.account.model.MoneyAmount;
import app.account.model.SpecialCircumstanceNotification;
import app.account.model.PaymentHistory;
import app.account.model.SpecialCircumstanceAction;
import app.account.model.TaxCreditPayment;
import app.account.model.TaxCreditPaymentTotal;
import app.account.model.TaxCreditRenewals;
import app.account.model.TaxCreditsProfitInfo;
import app.account.model.TaxSummaryPage;

import app.text.TextValue;

import timber.log.Timber;

import util.DateUtils;

import uk.gov.ralvavo.ptcalc.app.analytics.CrashReportingClient;
import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.DateExtensionsKtKt;
import uk.gov.ralvavo.ptcalc.common.domain.TaxCreditRenewalsStatus;

/**
 * Only mapTaxCreditsSummary needs an instance, because it is the only method that reports to the
 * crash reporting client; the other mappers are static and can be called on their own.
 */
public final class TaxCreditsSummaryMapper {
    /**
     * Used only by mapTaxCreditsSummary, and cast to CrashlyticsRecorder at each use. The
     * exceptions are passed as lambdas, so they are reported rather than thrown.
     */
    public final CrashReportingClient crashReportingClient;

    public TaxCreditsSummaryMapper(CrashReportingClient crashReportingClient) {
        this.crashReportingClient = crashReportingClient;
    }

    /**
     * Returns null for null input; otherwise each name part is capitalised with capitaliseName,
     * and a missing part stays null instead of becoming an empty string.
     */
    public static FullName mapPersonalDetails(PersonalDetailsDto personalDetailsDto) {
        if (personalDetailsDto != null) {
            FullName fullName = new FullName();
            String forename = personalDetailsDto.getForename();
            fullName.firstName = forename != null ? DateExtensionsKtKt.capitaliseName(forename) : null;
            String surname = personalDetailsDto.getSurname();
            fullName.lastName = surname != null ? DateExtensionsKtKt.capitaliseName(surname) : null;
            String otherForenames = personalDetailsDto.getOtherForenames();
            fullName.middleName = otherForenames != null ? DateExtensionsKtKt.capitaliseName(otherForenames) : null;
            return fullName;
        }
        return null;
    }

    /**
     * Returns null for a null list, and the caller turns that into an empty list. Unlike
     * mapPayment, a missing or unparseable amount does not fail here: that total keeps its date
     * with a null amount.
     */
    public static ArrayList mapTotalsByDate(List<TotalsByDateDto> totalsByDateDtos) {
        if (totalsByDateDtos != null) {
            Iterable<TotalsByDateDto> totals = (Iterable<TotalsByDateDto>) totalsByDateDtos;
            // The list is pre-sized to the input's size, with 10 used only when the size cannot be
            // read.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(totals, 10));
            for (TotalsByDateDto totalDto : totals) {
                // A missing or unreadable date makes parseDate throw, which aborts the mapping of
                // the whole list.
                Date paymentDate = parseDate(totalDto.getPaymentDate()).getTime();
                String amountText = totalDto.getAmount();
                MoneyAmount amount;
                if (amountText != null) {
                    // Keep only the numeric parts of the amount text
                    Matcher matcher = Pattern.compile("((?:\\-)?(?:\\d)*(?:\\.)?(?:\\d)*)").matcher(amountText);
                    StringBuilder digits = new StringBuilder();
                    while (matcher.find()) {
                        digits.append(matcher.group(0));
                    }
                    try {
                        // Text with no numeric characters, such as "N/A", joins to "", and a lone
                        // "-" or a second dot, as in "1.2.3", also makes BigDecimal throw. Each of
                        // these cases ends in a null amount.
                        amount = new MoneyAmount(new BigDecimal(digits.toString()));
                    } catch (NumberFormatException e) {
                        amount = null;
                    }
                } else {
                    amount = null;
                }
                TaxCreditPaymentTotal total = new TaxCreditPaymentTotal();
                total.paymentDate = paymentDate;
                total.amount = amount;
                arrayList.add(total);
            }
            return arrayList;
        }
        return null;
    }

    /**
     * Long and Double values are taken as epoch milliseconds, and a Double is truncated toward
     * zero. Strings are parsed with the default DateFormat instance, so the accepted text depends
     * on the device locale. Any other type, null included, throws IllegalStateException.
     */
    public static Calendar parseDate(Object dateObject) {
        Calendar calendar;
        if (dateObject instanceof Long) {
            calendar = DateExtensionsKtKt.toCalendar(new Date(((Number) dateObject).longValue()));
        } else if (dateObject instanceof String) {
            Date date;
            try {
                date = DateFormat.getInstance().parse((String) dateObject);
            } catch (ParseException e) {
                // The bad value is logged before throwing, because the IllegalStateException
                // message does not include it.
                Timber.e(e, "Unparseable payment date %s", dateObject);
                throw new IllegalStateException("Unparseable invalid payment date!".toString());
            }
            calendar = DateExtensionsKtKt.toCalendar(date);
        } else if (!(dateObject instanceof Double)) {
            throw new IllegalStateException("Unparseable invalid payment date!".toString());
        } else {
            calendar = DateExtensionsKtKt.toCalendar(new Date((long) ((Number) dateObject).doubleValue()));
        }
        return calendar;
    }

    public static TaxCreditPayment mapPayment(TaxCreditInformationDto paymentInformationDto, boolean isPreviousPayment) {
        Integer explanatoryTextId;
        // A one-off payment takes precedence over an early payment, so a payment flagged as both
        // gets the one-off text. A payment with neither flag gets no explanatory text.
        if (paymentInformationDto.getOneOffPayment()) {
            explanatoryTextId = Integer.valueOf(R.string.tax_credits_explananatory_text_one_off_payment_because_of_change);
        } else if (paymentInformationDto.getEarlyPayment()) {
            // Early payments use separate wording for the previous-payment list and the
            // upcoming-payment list, chosen by the isPreviousPayment flag.
            explanatoryTextId = Integer.valueOf(isPreviousPayment ? R.string.tax_credits_explananatory_text_previous_payment_early : R.string.tax_credits_explananatory_text_payment_early);
        } else {
            explanatoryTextId = null;
        }
        Date paymentDate = parseDate(paymentInformationDto.getPaymentDate()).getTime();
        MoneyAmount amount = null;
        String amountText = paymentInformationDto.getAmount();
        if (amountText != null) {
            // Keep only the numeric parts of the amount text
            Matcher matcher = Pattern.compile("((?:\\-)?(?:\\d)*(?:\\.)?(?:\\d)*)").matcher(amountText);
            StringBuilder digits = new StringBuilder();
            while (matcher.find()) {
                digits.append(matcher.group(0));
            }
            try {
                amount = new MoneyAmount(new BigDecimal(digits.toString()));
            } catch (NumberFormatException e) {
                // An unparseable amount is left unset
            }
        }
        // A missing or unparseable amount leaves amount null, so this throws NullPointerException
        // and the payment is not mapped.
        Objects.requireNonNull(amount);
        return new TaxCreditPayment(paymentDate, amount, paymentInformationDto.getOneOffPayment(), paymentInformationDto.getEarlyPayment(), explanatoryTextId);
    }

    /**
     * Returns null for a null input. Upcoming and previous payments are mapped into separate
     * lists, with the flag set to true only for previous ones, and each list stays empty when its
     * sequence is missing.
     */
    public static PaymentHistory mapTaxCredit(TaxCreditDto taxCreditDto) {
        Integer paymentFrequencyText = null;
        if (taxCreditDto == null) {
            return null;
        }
        ArrayList payments = new ArrayList();
        List<TaxCreditInformationDto> paymentSeq = taxCreditDto.getPaymentSeq();
        if (paymentSeq != null) {
            for (TaxCreditInformationDto paymentDto : paymentSeq) {
                payments.add(mapPayment(paymentDto, false));
            }
        }
        ArrayList dalreTra = new ArrayList();
        List<TaxCreditInformationDto> previousPaymentSeq = taxCreditDto.getPreviousPaymentSeq();
        if (previousPaymentSeq != null) {
            for (TaxCreditInformationDto previousPaymentDto : previousPaymentSeq) {
                dalreTra.add(mapPayment(previousPaymentDto, true));
            }
        }
        String paymentFrequency = taxCreditDto.getPaymentFrequency();
        // Lowercasing with Locale.ROOT lets "Weekly" or "WEEKLY" match, and avoids locale-specific
        // case rules changing the letters.
        String lowerCase = paymentFrequency != null ? paymentFrequency.toLowerCase(Locale.ROOT) : null;
        if (lowerCase != null) {
            // The switch compares hash codes first, and each case re-checks with equals, so only
            // an exact match sets the text. Any other frequency leaves paymentFrequencyText null.
            switch (lowerCase.hashCode()) {
                case -791707519:
                    if (!lowerCase.equals("weekly")) {
                        break;
                    } else {
                        paymentFrequencyText = Integer.valueOf(R.string.tax_credits_award_next_payment_frequency_weekly);
                        break;
                    }
                case -65307629:
                    if (!lowerCase.equals("4 weeks")) {
                        break;
                    } else {
                        paymentFrequencyText = Integer.valueOf(R.string.tax_credits_award_next_payment_frequency_four_weeks);
                        break;
                    }
                case -1322761035:
                    if (!lowerCase.equals("one off")) {
                        break;
                    } else {
                        paymentFrequencyText = Integer.valueOf(R.string.tax_credits_award_next_payment_frequency_one_off);
                        break;
                    }
            }
        }
        return new PaymentHistory(payments, dalreTra, paymentFrequencyText);
    }

    /**
     * Returns null for a null wrapper. Payment data, the notification and the special circumstance
     * are filled only when a payment summary exists. Names, children, exclusion, profit info and
     * change links are set on every non-null call, and renewals are set only when a renewals
     * object exists.
     */
    public final TaxSummaryPage mapTaxCreditsSummary(TaxCreditsSummaryWrapperDto taxCreditsSummaryWrapperDto) {
        TaxCreditRenewals taxCreditRenewals = null;
        String preLinkName;
        if (taxCreditsSummaryWrapperDto == null) {
            return null;
        }
        TaxSummaryPage taxSummaryPage = new TaxSummaryPage();
        TaxCreditsSummaryDto taxCreditsSummary = taxCreditsSummaryWrapperDto.getTaxCreditsSummary();
        // The payment summary and renewals are read up front. Renewals are used only at the end,
        // after the other fields are set.
        PaymentSummaryDto paymentSummary = taxCreditsSummary != null ? taxCreditsSummary.getPaymentSummary() : null;
        TaxCreditsSummaryDto taxCreditsSummary2 = taxCreditsSummaryWrapperDto.getTaxCreditsSummary();
        RenewalsDto renewalsDtoRaw = taxCreditsSummary2 != null ? taxCreditsSummary2.getRenewals() : null;
        if (paymentSummary != null) {
            taxSummaryPage.childTaxCredit = mapTaxCredit(paymentSummary.getChildTaxCredit());
            taxSummaryPage.workingTaxCredit = mapTaxCredit(paymentSummary.getWorkingTaxCredit());
            List totalsByDate = mapTotalsByDate(paymentSummary.getTotalsByDate());
            // A null result from mapTotalsByDate is replaced with an empty list, so the page's
            // totals lists are never null once a payment summary exists.
            if (totalsByDate == null) {
                totalsByDate = EmptyList.INSTANCE;
            }
            taxSummaryPage.totalsByDate = totalsByDate;
            List previousTotalsByDate = mapTotalsByDate(paymentSummary.getPreviousTotalsByDate());
            if (previousTotalsByDate == null) {
                previousTotalsByDate = EmptyList.INSTANCE;
            }
            taxSummaryPage.previousTotalsByDate = previousTotalsByDate;
            taxSummaryPage.paymentsEnabled = paymentSummary.getPaymentEnabled();
            TaxCreditsSummaryDto taxCreditsSummary3 = taxCreditsSummaryWrapperDto.getTaxCreditsSummary();
            PaymentSummaryDto paymentSummary2 = taxCreditsSummary3 != null ? taxCreditsSummary3.getPaymentSummary() : null;
            InformationMessageDto informationMessage = paymentSummary2 != null ? paymentSummary2.getInformationMessage() : null;
            ClaimantDto claimants = taxCreditsSummary3 != null ? taxCreditsSummary3.getClaimants() : null;
            MessageLinkDto messageLinkDto = claimants != null ? claimants.getMessageLink() : null;
            PaymentSummaryDto paymentSummary3 = taxCreditsSummary3 != null ? taxCreditsSummary3.getPaymentSummary() : null;
            String str = paymentSummary3 != null ? paymentSummary3.getSpecialCircumstances() : null;
            // A missing value becomes "NONE", which matches none of the known codes below. It
            // therefore takes the fallback path, including the crash report.
            String specialCircumstances = str == null ? "NONE" : str;
            if (messageLinkDto != null) {
                preLinkName = messageLinkDto.getLinkName();
            } else {
                preLinkName = null;
            }
            String preLink = messageLinkDto != null ? messageLinkDto.getLink() : null;
            // The link counts as displayed only when both the link and its name are non-empty, for
            // example a link with an empty name gives false.
            boolean preLinkDisplayed = preLink != null && preLink.length() != 0 && preLinkName != null && preLinkName.length() != 0;
            InfoMessageBase infoMessage = null;
            SpecialCircumstanceNotification notification = null;
            // Only the three known codes get a dedicated message type. As with the payment
            // frequency switch, equals confirms each hash match.
            switch (specialCircumstances.hashCode()) {
                case 2131261312:
                    if (specialCircumstances.equals("NEW RATE")) {
                        infoMessage = new NewRate(preLinkDisplayed);
                    }
                    break;
                case 952708953:
                    if (specialCircumstances.equals("OLD RATE")) {
                        infoMessage = new OldRate(preLinkDisplayed);
                    }
                    break;
                case 2470381:
                    if (specialCircumstances.equals("PXP5")) {
                        infoMessage = new PaymentsProcessed(preLinkName, preLinkDisplayed);
                    }
                    break;
            }
            // Any other special circumstance is reported and shown from the information message, if it has one
            if (infoMessage == null) {
                ((CrashlyticsRecorder) crashReportingClient).recordException(() -> new IllegalStateException("Unknown special circumstance: " + specialCircumstances));
                String informationLinkTitle;
                String informationMessageText;
                // The fallback builds a message only when the information message has a non-empty
                // title and body. Otherwise infoMessage stays null and no notification is set.
                if (informationMessage != null && (informationLinkTitle = informationMessage.getTitle()) != null
                        && informationLinkTitle.length() != 0 && (informationMessageText = informationMessage.getMessage()) != null
                        && informationMessageText.length() != 0) {
                    TextValue preLinkText;
                    SpecialCircumstanceAction notificationSpecialCircumstanceAction;
                    // For any code other than FTNAE, the link text is the link name. For FTNAE the
                    // text key depends on the deadline flag: TRUE gives the edit key, FALSE gives
                    // the add key, and a missing flag or link gives no text.
                    if (!Objects.equals(specialCircumstances, "FTNAE")) {
                        preLinkText = new TextValue(preLinkName, null, 2);
                    } else if (messageLinkDto != null && Objects.equals(messageLinkDto.getPreFtnaeDeadline(), Boolean.TRUE)) {
                        preLinkText = new TextValue("editChildrenChildcareFtnae", null, 2);
                    } else if (messageLinkDto == null || !Objects.equals(messageLinkDto.getPreFtnaeDeadline(), Boolean.FALSE)) {
                        preLinkText = null;
                    } else {
                        preLinkText = new TextValue("addChildrenChildcareFtnae", null, 2);
                    }
                    // An action is attached only when the link is displayed and link text exists.
                    // It bundles the link, the link name and the chosen text.
                    if (!preLinkDisplayed || preLinkText == null) {
                        notificationSpecialCircumstanceAction = null;
                    } else {
                        TextValue textValue = new TextValue(messageLinkDto != null ? messageLinkDto.getLink() : null, null, 2);
                        notificationSpecialCircumstanceAction = new SpecialCircumstanceAction(textValue, new TextValue(preLinkName, null, 2), preLinkText);
                    }
                    infoMessage = new Unknown(informationMessage, notificationSpecialCircumstanceAction);
                }
            }
            if (infoMessage != null) {
                // The notification keeps the code after defaulting, so a missing value is stored
                // here as "NONE".
                notification = new SpecialCircumstanceNotification(specialCircumstances, infoMessage.title, infoMessage.message, infoMessage.action);
            }
            taxSummaryPage.notification = notification;
            // This stores the raw value from the response, which may be null, unlike the defaulted
            // code held by the notification.
            taxSummaryPage.specialCircumstance = paymentSummary.getSpecialCircumstances();
        }
        TaxCreditsSummaryDto taxCreditsSummary6 = taxCreditsSummaryWrapperDto.getTaxCreditsSummary();
        ClaimantDto claimants2 = taxCreditsSummary6 != null ? taxCreditsSummary6.getClaimants() : null;
        // Claimant and partner names go through mapPersonalDetails, so a missing claimants object
        // or missing details gives a null name.
        taxSummaryPage.claimantName = mapPersonalDetails(claimants2 != null ? claimants2.getPersonalDetails() : null);
        TaxCreditsSummaryDto taxCreditsSummary7 = taxCreditsSummaryWrapperDto.getTaxCreditsSummary();
        ClaimantDto claimants3 = taxCreditsSummary7 != null ? taxCreditsSummary7.getClaimants() : null;
        taxSummaryPage.partnerName = mapPersonalDetails(claimants3 != null ? claimants3.getPartnerDetails() : null);
        TaxCreditsSummaryDto taxCreditsSummary8 = taxCreditsSummaryWrapperDto.getTaxCreditsSummary();
        ClaimantDto claimants4 = taxCreditsSummary8 != null ? taxCreditsSummary8.getClaimants() : null;
        List<PersonalDetailsDto> children = claimants4 != null ? claimants4.getChildren() : null;
        // Children are mapped inline without middle names, and null entries are skipped. The
        // result is always a list, empty when there are no children.
        ArrayList childrenNames = new ArrayList();
        if (children != null) {
            for (PersonalDetailsDto childDto : children) {
                FullName childName;
                if (childDto != null) {
                    childName = new FullName();
                    String forename = childDto.getForename();
                    childName.firstName = forename != null ? DateExtensionsKtKt.capitaliseName(forename) : null;
                    String surname = childDto.getSurname();
                    childName.lastName = surname != null ? DateExtensionsKtKt.capitaliseName(surname) : null;
                } else {
                    childName = null;
                }
                if (childName != null) {
                    childrenNames.add(childName);
                }
            }
        }
        taxSummaryPage.childrenNames = childrenNames;
        Boolean excluded = taxCreditsSummaryWrapperDto.getExcluded();
        // A missing exclusion flag counts as not excluded.
        taxSummaryPage.excluded = excluded != null ? excluded.booleanValue() : false;
        TaxCreditsSummaryDto taxCreditsSummary9 = taxCreditsSummaryWrapperDto.getTaxCreditsSummary();
        ClaimantDto claimants5 = taxCreditsSummary9 != null ? taxCreditsSummary9.getClaimants() : null;
        ReportActualProfitDto reportActualProfit = claimants5 != null ? claimants5.getReportActualProfit() : null;
        TaxCreditsProfitInfo profitInfo;
        if (reportActualProfit != null) {
            String link = reportActualProfit.getLink();
            String endDate = reportActualProfit.getEndDate();
            // The end date uses the same timestamp layout as the renewal dates, a day with no zone: read as that day in
            // the device's zone, the zone the screens show dates in. A missing end date stays null.
            Date endDateValue = endDate != null ? DateUtils.parseDate(endDate) : null;
            // The profit info is null when the response has no report-actual-profit section.
            profitInfo = new TaxCreditsProfitInfo(link, endDateValue, reportActualProfit.getUserMustReportIncome(), reportActualProfit.getPartnerMustReportIncome());
        } else {
            profitInfo = null;
        }
        taxSummaryPage.profitInfo = profitInfo;
        ChangeOfCircumstanceLinksDto changeOfCircumstanceLinks = taxCreditsSummaryWrapperDto.getChangeOfCircumstanceLinks();
        ChangeOfCircumstanceLinks changesLinks;
        if (changeOfCircumstanceLinks == null) {
            changesLinks = null;
        } else {
            // The four change links are copied across as they are, with no checks.
            changesLinks = new ChangeOfCircumstanceLinks(changeOfCircumstanceLinks.getChangePersonalDetails(), changeOfCircumstanceLinks.getChangeJobsOrIncome(), changeOfCircumstanceLinks.getAddEditChildrenChildcare(), changeOfCircumstanceLinks.getOtherChanges());
        }
        taxSummaryPage.changesLinks = changesLinks;
        if (renewalsDtoRaw != null) {
            TaxCreditRenewalsStatus status;
            try {
                // The status is uppercased so it matches the enum constant names whatever its
                // case. An unknown name makes valueOf throw IllegalArgumentException.
                String upperCase = renewalsDtoRaw.getStatus().toUpperCase(Locale.ROOT);
                status = TaxCreditRenewalsStatus.valueOf(upperCase);
            } catch (IllegalArgumentException e) {
                Timber.e(e);
                ((CrashlyticsRecorder) crashReportingClient).recordException(() -> new IllegalStateException("Unknown renewal status: " + renewalsDtoRaw.getStatus()));
                status = null;
            }
            if (status != null) {
                int totalClaims = renewalsDtoRaw.getTotalClaims();
                int claimsSubmitted = renewalsDtoRaw.getClaimsSubmitted();
                boolean householdBreakdown = renewalsDtoRaw.getHouseholdBreakdown();
                boolean inGracePeriod = renewalsDtoRaw.getInGracePeriod();
                String currentYear = renewalsDtoRaw.getCurrentYear();
                // Each renewal date is parsed and converted to a Calendar. requireNonNull makes
                // the whole mapping throw if any of the three dates yields null.
                Calendar packReceivedDate = DateExtensionsKtKt.toCalendar(DateUtils.parseDate(renewalsDtoRaw.getPackReceivedDate()));
                Objects.requireNonNull(packReceivedDate);
                Calendar renewalsEndDate = DateExtensionsKtKt.toCalendar(DateUtils.parseDate(renewalsDtoRaw.getRenewalsEndDate()));
                Objects.requireNonNull(renewalsEndDate);
                Calendar viewRenewalsEndDate = DateExtensionsKtKt.toCalendar(DateUtils.parseDate(renewalsDtoRaw.getViewRenewalsEndDate()));
                Objects.requireNonNull(viewRenewalsEndDate);
                taxCreditRenewals = new TaxCreditRenewals(status, totalClaims, claimsSubmitted, householdBreakdown, inGracePeriod, currentYear, packReceivedDate.getTime(), renewalsEndDate.getTime(), viewRenewalsEndDate.getTime(), renewalsDtoRaw.getRenewNowLink());
            }
            // Set only when a renewals object exists. It is null when the status was unknown, and
            // the field is left unset when renewals are absent.
            taxSummaryPage.taxCreditRenewals = taxCreditRenewals;
        }
        return taxSummaryPage;
    }
}
