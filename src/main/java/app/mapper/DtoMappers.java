/*
 * Converts service response objects for bank groups, latest payments, Self Assessment liabilities
 * and PAYE income history into app models, and answers small checks on bonus accounts and
 * authenticator URIs. Each mapper walks its input lists in order and builds one model per entry.
 * Missing numbers become zero and missing optional parts become null. The static helpers keep no
 * state, so they can be called in any order. The instance methods share no fields either.
 */
package app.mapper;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.datastore.core.CorruptionException;

import app.account.model.Bank;
import app.account.model.BankAccount;
import app.account.model.BonusTerm;
import app.account.model.IxraDexAccount;
import app.account.model.MoneyAmount;

import app.api.config.ValueSupplier;

import app.assessment.HistoricIncome;
import app.assessment.IncomeTaxHistory;
import app.assessment.TaxYearIncome;

import app.selfassessment.summary.AccountSummary;
import app.selfassessment.summary.AmountDue;
import app.selfassessment.summary.FutureLiabilities;
import app.selfassessment.summary.FutureLiability;
import app.selfassessment.summary.NextBill;
import app.selfassessment.summary.SelfAssessmentLiabilities;
import app.selfassessment.summary.TaxYears;

import formatting.DateUtils;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import protobuf.ProtoDefaults;
import timber.log.Timber;
import timesync.TimeSyncListener;
import util.PaymentSessionValuesKt;

import uk.gov.ralvavo.ptcalc.app.authenticator.Base32String;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.PayeHistoricIncomeDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.PayeIncomeTaxHistoryDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getbanks.BankAccountDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getbanks.BankDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getbanks.BanksDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getlatestpayments.LatestPaymentDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getlatestpayments.LatestPaymentsDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.selfassessment.AmountDueDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.selfassessment.FutureLiabilitiesDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.selfassessment.FutureLiabilityDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.selfassessment.NextBillDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.selfassessment.SelfAssessmentLiabilitiesDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.versioncheck.VersionCheckRequestDto;
import uk.gov.ralvavo.ptcalc.common.domain.LatestPayment;
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary.TaxToPayStatus;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * Mappers and formatters for account, tax, payment and bank data: the commands hold an instance as
 * their mapper (mapBankGroups, mapLatestPayments, mapSelfAssessmentLiabilities,
 * mapIncomeTaxHistory); the DI component takes one as a module object. The other instance methods
 * only satisfy the implemented interfaces and most of them do nothing.
 */
public class DtoMappers implements TimeSyncListener, ValueSupplier {
    /**
     * Takes the larger of the estimated and the paid bonus for the second bonus term, so
     * bonusTerms needs at least two entries or get(1) throws IndexOutOfBoundsException.
     */
    public static BigDecimal secondEntryAmount(IxraDexAccount ixraDexAccount) {
        return ComparisonsKt.maxOf(((BonusTerm) ixraDexAccount.bonusTerms.get(1)).bonusEstimate.amount, ((BonusTerm) ixraDexAccount.bonusTerms.get(1)).bonusPaid.amount);
    }

    /**
     * Same rule as secondEntryAmount for the first bonus term; an empty bonusTerms list throws.
     * For example, an estimate of 120 and a paid amount of 80 give 120.
     */
    public static BigDecimal firstEntryAmount(IxraDexAccount ixraDexAccount) {
        return ComparisonsKt.maxOf(((BonusTerm) ixraDexAccount.bonusTerms.get(0)).bonusEstimate.amount, ((BonusTerm) ixraDexAccount.bonusTerms.get(0)).bonusPaid.amount);
    }

    /**
     * Values below 5 pick the donut drawable and anything else picks the stripes drawable: 4.9f
     * gives the donut and 5.0f gives the stripes.
     */
    public static int donutDrawableForAmount(float value) {
        return value < 5.0f ? uk.gov.ralvavo.ptcalc.R.drawable.donut_color_3_key : uk.gov.ralvavo.ptcalc.R.drawable.stripes_1x;
    }

    /**
     * Strictly positive only: a total of zero or below, including the zero used for missing
     * balances, returns false.
     */
    public static boolean hasPositiveBalance(IxraDexAccount ixraDexAccount) {
        if (totalBalance(ixraDexAccount).compareTo(BigDecimal.ZERO) > 0) {
            return true;
        }
        return false;
    }

    /**
     * Prefixes the given string with no separator, so "X" gives "payeSummaryHistoricYearX".
     * stringPlus turns a null argument into the text "null".
     */
    public static final String historicYearKey(String str) {
        return Intrinsics.stringPlus("payeSummaryHistoricYear", str);
    }

    /**
     * Builds a readable title with a trailing space before the suffix, so "X" gives "paye summary
     * historic year X".
     */
    public static final String historicYearTitle(String str) {
        return Intrinsics.stringPlus("paye summary historic year ", str);
    }

    public static boolean isOtpAuthTotpUri(Uri uri) {
        String scheme = uri.getScheme();
        // A URI with no scheme returns false.
        if (scheme == null) {
            return false;
        }
        String schemeLower = scheme.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(schemeLower, "toLowerCase(...)");
        if (Intrinsics.areEqual("otpauth", schemeLower)) {
            String authority = uri.getAuthority();
            // An otpauth URI with no authority fails here instead of returning false.
            Intrinsics.checkNotNull(authority);
            String authorityLower = authority.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(authorityLower, "toLowerCase(...)");
            if (Intrinsics.areEqual("totp", authorityLower)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts a URI only when its secret parameter is non-empty and decodes as Base32, and its
     * issuer parameter is also non-empty. A missing issuer gives false even when the secret
     * decodes.
     */
    public static boolean isValidSecretUri(Uri uri) {
        String queryParameter = uri.getQueryParameter("secret");
        String issuerParameter = uri.getQueryParameter("issuer");
        if (queryParameter == null || queryParameter.length() == 0) {
            return false;
        }
        try {
            // The secret is upper-cased before decoding, so a lower-case Base32 secret is still
            // accepted.
            String upperCase = queryParameter.toUpperCase();
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            // Only used to see whether decode throws; the decoded bytes are discarded.
            Base32String.INSTANCE.decode(upperCase);
            if (issuerParameter == null || issuerParameter.length() == 0) {
                return false;
            }
            return true;
        } catch (Exception e) {
            Timber.Forest logger = ProtoDefaults.logger;
            // The secret itself is never written to the log.
            Object[] args = {"<redacted>"};
            logger.w("%s", args);
            return false;
        }
    }

    /**
     * Yields one TaxYearIncome per input entry, in input order. Each income has its start and end
     * dates converted only when they are present, so absent dates stay null.
     */
    public IncomeTaxHistory mapIncomeTaxHistory(List list) {
        ArrayList taxYears = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            PayeIncomeTaxHistoryDto payeIncomeTaxHistoryDto = (PayeIncomeTaxHistoryDto) it.next();
            ArrayList historicIncomes = new ArrayList();
            List<PayeHistoricIncomeDto> incomes = payeIncomeTaxHistoryDto.getIncomes();
            if (incomes != null) {
                for (PayeHistoricIncomeDto payeHistoricIncomeDto : incomes) {
                    historicIncomes.add(new HistoricIncome(payeHistoricIncomeDto.getName(), payeHistoricIncomeDto.getPayrollNumber(), payeHistoricIncomeDto.getPayeReference(), payeHistoricIncomeDto.getStartDate() != null ? PaymentSessionValuesKt.toDate(payeHistoricIncomeDto.getStartDate()) : null, payeHistoricIncomeDto.getEndDate() != null ? PaymentSessionValuesKt.toDate(payeHistoricIncomeDto.getEndDate()) : null, payeHistoricIncomeDto.getAmount(), payeHistoricIncomeDto.getTaxAmount(), payeHistoricIncomeDto.getTaxCode(), payeHistoricIncomeDto.isPension()));
                }
            }
            int taxYear = payeIncomeTaxHistoryDto.getTaxYear();
            // A null incomes list and an empty one both end up as null incomes on the tax year, so
            // consumers see a single "no incomes" shape.
            if (historicIncomes.isEmpty()) {
                historicIncomes = null;
            }
            taxYears.add(new TaxYearIncome(taxYear, historicIncomes));
        }
        return new IncomeTaxHistory(taxYears);
    }

    /**
     * Builds the domain summary in stages: the status, the total amount due, the optional next
     * bill, three amounts that fall back to zero, then the grouped future liabilities, and finally
     * the link strings passed through unchanged.
     */
    public SelfAssessmentLiabilities mapSelfAssessmentLiabilities(SelfAssessmentLiabilitiesDto selfAssessmentLiabilitiesDto) {
        NextBill nextBill;
        TaxToPayStatus taxToPayStatus;
        // Maps each service status one-to-one onto the presentation enum. A null status makes the
        // enum switch throw NullPointerException, and an unlisted constant throws
        // NoWhenBranchMatchedException.
        switch (selfAssessmentLiabilitiesDto.getAccountSummary().getTaxToPayStatus()) {
            case OVERDUE:
                taxToPayStatus = TaxToPayStatus.OVERDUE;
                break;
            case OVERDUE_WITH_BILL:
                taxToPayStatus = TaxToPayStatus.OVERDUE_WITH_BILL;
                break;
            case CREDIT_AND_BILL_SAME:
                taxToPayStatus = TaxToPayStatus.CREDIT_AND_BILL_SAME;
                break;
            case CREDIT_LESS_THAN_BILL:
                taxToPayStatus = TaxToPayStatus.CREDIT_LESS_THAN_BILL;
                break;
            case CREDIT_MORE_THAN_BILL:
                taxToPayStatus = TaxToPayStatus.CREDIT_MORE_THAN_BILL;
                break;
            case ONLY_CREDIT:
                taxToPayStatus = TaxToPayStatus.ONLY_CREDIT;
                break;
            case ONLY_BILL:
                taxToPayStatus = TaxToPayStatus.ONLY_BILL;
                break;
            case NO_TAX_TO_PAY:
                taxToPayStatus = TaxToPayStatus.NO_TAX_TO_PAY;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        AmountDueDto totalAmountDueToHmrc = selfAssessmentLiabilitiesDto.getAccountSummary().getTotalAmountDueToHmrc();
        BigDecimal amount = totalAmountDueToHmrc.getAmount();
        boolean requiresPayment = totalAmountDueToHmrc.getRequiresPayment();
        AmountDue amountDue = new AmountDue(amount, requiresPayment);
        NextBillDto nextBillDto = selfAssessmentLiabilitiesDto.getAccountSummary().getNextBill();
        // A missing next bill is kept as null on the account summary, not replaced with a zero
        // bill.
        if (nextBillDto != null) {
            NextBill mappedNextBill = new NextBill(nextBillDto.getDueDate(), nextBillDto.getDaysRemaining(), nextBillDto.getAmount());
            nextBill = mappedNextBill;
        } else {
            nextBill = null;
        }
        BigDecimal amountHmrcOwe = selfAssessmentLiabilitiesDto.getAccountSummary().getAmountHmrcOwe();
        // Absent amounts are stored as zero, so the summary never holds null for these three
        // figures.
        if (amountHmrcOwe == null) {
            amountHmrcOwe = BigDecimal.ZERO;
        }
        Intrinsics.checkNotNull(amountHmrcOwe);
        BigDecimal totalFutureLiability = selfAssessmentLiabilitiesDto.getAccountSummary().getTotalFutureLiability();
        if (totalFutureLiability == null) {
            totalFutureLiability = BigDecimal.ZERO;
        }
        Intrinsics.checkNotNull(totalFutureLiability);
        BigDecimal remainingAfterCreditDeducted = selfAssessmentLiabilitiesDto.getAccountSummary().getRemainingAfterCreditDeducted();
        if (remainingAfterCreditDeducted == null) {
            remainingAfterCreditDeducted = BigDecimal.ZERO;
        }
        Intrinsics.checkNotNull(remainingAfterCreditDeducted);
        AccountSummary accountSummary = new AccountSummary(taxToPayStatus, amountDue, nextBill, amountHmrcOwe, totalFutureLiability, remainingAfterCreditDeducted);
        List<FutureLiabilitiesDto> futureLiability = selfAssessmentLiabilitiesDto.getFutureLiability();
        ArrayList futureLiabilitiesList = new ArrayList();
        // A null future liability list gives an empty list. Each group's inner list is not
        // null-checked, so a group with no inner list throws.
        if (futureLiability != null) {
            for (FutureLiabilitiesDto next : futureLiability) {
                ArrayList liabilities = new ArrayList();
                for (FutureLiabilityDto futureLiabilityDto : next.getFutureLiabilities()) {
                    liabilities.add(new FutureLiability(futureLiabilityDto.getDescriptionCode(), futureLiabilityDto.getPartnershipReference(), futureLiabilityDto.getDueDate(), futureLiabilityDto.getAmount(), new TaxYears(futureLiabilityDto.getTaxYear().getStart(), futureLiabilityDto.getTaxYear().getEnd())));
                }
                Date dueDate = next.getDueDate();
                BigDecimal total = next.getTotal();
                futureLiabilitiesList.add(new FutureLiabilities(dueDate, liabilities, total));
            }
        }
        String setUpPaymentPlanUrl = selfAssessmentLiabilitiesDto.getSetUpPaymentPlanUrl();
        String updateOrSubmitAReturnUrl = selfAssessmentLiabilitiesDto.getUpdateOrSubmitAReturnUrl();
        String viewPaymentHistoryUrl = selfAssessmentLiabilitiesDto.getViewPaymentHistoryUrl();
        String viewOtherYearsUrl = selfAssessmentLiabilitiesDto.getViewOtherYearsUrl();
        String moreSelfAssessmentDetailsUrl = selfAssessmentLiabilitiesDto.getMoreSelfAssessmentDetailsUrl();
        String payByDebitOrCardPaymentUrl = selfAssessmentLiabilitiesDto.getPayByDebitOrCardPaymentUrl();
        String claimRefundUrl = selfAssessmentLiabilitiesDto.getClaimRefundUrl();
        return new SelfAssessmentLiabilities(accountSummary, futureLiabilitiesList, setUpPaymentPlanUrl, updateOrSubmitAReturnUrl, viewPaymentHistoryUrl, viewOtherYearsUrl, moreSelfAssessmentDetailsUrl, payByDebitOrCardPaymentUrl, claimRefundUrl);
    }

    /**
     * Makes one Bank per group, holding its accounts in input order. A null data or banksInGroup
     * list throws NullPointerException from the for-each loop.
     */
    public ArrayList mapBankGroups(BanksDto banksDto) {
        ArrayList banks = new ArrayList();
        for (BankDto bankDto : banksDto.getData()) {
            ArrayList accounts = new ArrayList();
            for (BankAccountDto bankAccountDto : bankDto.getBanksInGroup()) {
                accounts.add(new BankAccount(bankAccountDto.getBankId(), bankAccountDto.getName(), bankAccountDto.getIconUrl(), bankAccountDto.getGroup(), bankAccountDto.getHasFdp()));
            }
            banks.add(new Bank(bankDto.getBankGroupName(), bankDto.getIconUrl(), accounts));
        }
        return banks;
    }

    public ArrayList mapLatestPayments(LatestPaymentsDto latestPaymentsDto) {
        ArrayList payments = new ArrayList();
        for (LatestPaymentDto latestPaymentDto : latestPaymentsDto.getPayments()) {
            // The pence value is wrapped as BigDecimal and converted by toAmount. It is then
            // formatted with the arguments true and 2 before it is stored as display text.
            String amount = DateUtils.formatAmount(PaymentSessionValuesKt.toAmount(new BigDecimal(latestPaymentDto.getAmountInPence())), true, 2);
            Date date = PaymentSessionValuesKt.toDate(latestPaymentDto.getDate());
            // Every payment needs a date that converts; a null result fails here and aborts the
            // whole mapping.
            Intrinsics.checkNotNull(date);
            payments.add(new LatestPayment(amount, date));
        }
        return payments;
    }

    /**
     * Picks the larger of the current balance and the closing balance, treating a missing
     * MoneyAmount or amount as zero. For example, a null balance with a closing balance of 12.50
     * gives 12.50. A balance of -3 with no closing balance gives max(-3, 0) = 0.
     */
    public static BigDecimal totalBalance(IxraDexAccount ixraDexAccount) {
        MoneyAmount balance = ixraDexAccount.balance;
        BigDecimal balanceAmount = BigDecimal.ZERO;
        if (balance != null) {
            BigDecimal amount = balance.amount;
            if (amount != null) {
                balanceAmount = amount;
            }
        }
        MoneyAmount accountClosingBalance = ixraDexAccount.accountClosingBalance;
        BigDecimal closingAmount = BigDecimal.ZERO;
        if (accountClosingBalance != null) {
            BigDecimal amount2 = accountClosingBalance.amount;
            if (amount2 != null) {
                closingAmount = amount2;
            }
        }
        return ComparisonsKt.maxOf(balanceAmount, closingAmount);
    }

    public void handleLevel(int level) {
    }

    @Override
    public Object getValue() {
        // Builds a new version-check request each call, with platform "android" and a fixed
        // version string.
        return new VersionCheckRequestDto("android", "17.9.0");
    }

    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    public void recycleBitmap(Bitmap bitmap) {
        // After recycle the bitmap must not be drawn or read again by the caller.
        bitmap.recycle();
    }

    public Bitmap createEmptyBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    public void releaseResources() {
    }

    @Override
    public void onFailed() {
    }

    @Override
    public void onSynced() {
    }

    /**
     * Never returns normally: the corruption exception is rethrown unchanged through rethrow, so
     * the Object return type only satisfies the caller.
     */
    public Object handleCorruption(CorruptionException corruptionException) {
        throw rethrow(corruptionException);
    }

    public void updateDigest(byte[] bytes, Object obj, MessageDigest messageDigest) {
    }

    public String nullStringFor(String name, String possibleValues) {
        return null;
    }

    public DtoMappers() {
    }

    public DtoMappers(Context context) {
        context.getApplicationContext();
    }

    public DtoMappers(int i) {
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so this cast is unchecked and the original throwable propagates
        // as is. The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
