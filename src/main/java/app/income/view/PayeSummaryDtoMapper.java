/*
 * Converts a PAYE summary DTO from the service layer into the PayeSummary model. toPayeSummary
 * copies the amounts and links as they are and rebuilds the optional repayment and tax code
 * change. Current and previous employments go through toIncomeModels, which also parses payments
 * and company benefits. Pensions and other incomes go through toIncomeModel, which keeps only the
 * basic income fields. Every Income gets a fresh random uuid, so the uuids differ each time the
 * same DTO is mapped.
 */
package app.income.view;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.clock.SystemClock2;
import app.util.DateUtils;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.CompanyBenefitDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.CompanyBenefitType;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.EmploymentBenefitsDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.IncomeDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.IncomePaymentDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.PayeSummaryDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.RepaymentDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.RepaymentStatus;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.TaxCodeChangeDto;

public final class PayeSummaryDtoMapper {
    public final SystemClock2 timeProvider;

    public PayeSummaryDtoMapper(SystemClock2 timeProvider) {
        this.timeProvider = timeProvider;
    }

    /**
     * A null list in the DTO stays null in the model, while an empty list gives an empty model
     * list.
     */
    public final PayeSummary toPayeSummary(PayeSummaryDto payeSummaryDto) {
        Repayment repayment;
        Calendar calendar;
        RepaymentDto repaymentDto = payeSummaryDto.getRepayment();
        // The repayment is rebuilt field by field; with no repayment DTO, the summary's repayment
        // is null.
        if (repaymentDto != null) {
            RepaymentStatus paymentStatus = repaymentDto.getPaymentStatus();
            BigDecimal amount = repaymentDto.getAmount();
            repayment = new Repayment(paymentStatus, amount, repaymentDto.getClaimRefundLink(), repaymentDto.getDatePaid(), repaymentDto.getTaxYear());
        } else {
            repayment = null;
        }
        List<IncomeDto> employments = payeSummaryDto.getEmployments();
        ArrayList employmentModels = toIncomeModels(employments);
        List<IncomeDto> previousEmployments = payeSummaryDto.getPreviousEmployments();
        ArrayList previousEmploymentModels = toIncomeModels(previousEmployments);
        List<IncomeDto> pensions = payeSummaryDto.getPensions();
        ArrayList pensionModels = null;
        // Pensions, like other incomes below, keep no payments, benefits or update links; see
        // toIncomeModel.
        if (pensions != null) {
            pensionModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(pensions, 10));
            for (IncomeDto pension : pensions) {
                pensionModels.add(toIncomeModel(pension));
            }
        }
        List<IncomeDto> otherIncomes = payeSummaryDto.getOtherIncomes();
        ArrayList otherIncomeModels = null;
        if (otherIncomes != null) {
            otherIncomeModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(otherIncomes, 10));
            for (IncomeDto otherIncome : otherIncomes) {
                otherIncomeModels.add(toIncomeModel(otherIncome));
            }
        }
        int taxYear = payeSummaryDto.getTaxYear();
        BigDecimal taxFreeAmount = payeSummaryDto.getTaxFreeAmount();
        String taxFreeAmountLink = payeSummaryDto.getTaxFreeAmountLink();
        BigDecimal estimatedTaxAmount = payeSummaryDto.getEstimatedTaxAmount();
        String estimatedTaxAmountLink = payeSummaryDto.getEstimatedTaxAmountLink();
        String understandYourTaxCodeLink = payeSummaryDto.getUnderstandYourTaxCodeLink();
        String addMissingEmployerLink = payeSummaryDto.getAddMissingEmployerLink();
        String addMissingPensionLink = payeSummaryDto.getAddMissingPensionLink();
        String addMissingIncomeLink = payeSummaryDto.getAddMissingIncomeLink();
        String addMissingBenefitLink = payeSummaryDto.getAddMissingBenefitLink();
        String addMissingCompanyCarLink = payeSummaryDto.getAddMissingCompanyCarLink();
        String currentYearPlusOneLink = payeSummaryDto.getCurrentYearPlusOneLink();
        String taxCodeLocation = payeSummaryDto.getTaxCodeLocation();
        String updateEstimatedIncomeLink = payeSummaryDto.getUpdateEstimatedIncomeLink();
        TaxCodeChangeDto taxCodeChangeDto = payeSummaryDto.getTaxCodeChange();
        TaxCodeChange taxCodeChange = null;
        // Only the start date is converted, parsed as yyyy-MM-dd; the flag and both URLs are
        // copied unchanged. A missing start date gives a null Calendar without any parse call.
        if (taxCodeChangeDto != null) {
            Boolean hasChanged = taxCodeChangeDto.getHasChanged();
            String startDate = taxCodeChangeDto.getStartDate();
            if (startDate != null) {
                calendar = DateUtils.parseCalendar(startDate, "yyyy-MM-dd");
            } else {
                calendar = null;
            }
            taxCodeChange = new TaxCodeChange(hasChanged, calendar, taxCodeChangeDto.getTaxCodeChangeUrl(), taxCodeChangeDto.getTaxCodeChangeUrlCy());
        }
        String payeSomethingWrongLink = payeSummaryDto.getPayeSomethingWrongLink();
        return new PayeSummary(taxYear, employmentModels, previousEmploymentModels, pensionModels, otherIncomeModels, taxFreeAmount, taxFreeAmountLink, estimatedTaxAmount, estimatedTaxAmountLink, understandYourTaxCodeLink, addMissingEmployerLink, addMissingPensionLink, addMissingIncomeLink, addMissingBenefitLink, addMissingCompanyCarLink, repayment, currentYearPlusOneLink, taxCodeLocation, updateEstimatedIncomeLink, taxCodeChange, payeSomethingWrongLink);
    }

    /**
     * Builds one Income per DTO, in input order, and returns null for a null list. For each income
     * it parses the payments, wraps the company benefits and sets latestPayment from the parsed
     * payments.
     */
    public final ArrayList toIncomeModels(List<IncomeDto> incomes) {
        ArrayList models = null;
        if (incomes != null) {
            models = new ArrayList(CollectionsKt.collectionSizeOrDefault(incomes, 10));
            for (IncomeDto dto : incomes) {
                List<IncomePaymentDto> payments = dto.getPayments();
                List paymentModels;
                // A null payment list becomes the shared empty list, which leaves latestPayment
                // null below.
                if (payments != null) {
                    ArrayList parsedPayments = new ArrayList();
                    paymentModels = parsedPayments;
                    for (IncomePaymentDto paymentDto : payments) {
                        // Payments keep their DTO order. A payment whose date parses to null is
                        // dropped entirely, so the parsed list can be shorter than the DTO's.
                        Calendar date = DateUtils.parseCalendar(paymentDto.getDate(), "yyyy-MM-dd");
                        IncomePayment incomePayment;
                        if (date != null) {
                            // Year-to-date totals default to zero when absent, but the three
                            // current-payment amounts below are passed through as they are and may
                            // be null.
                            BigDecimal amountYearToDate = paymentDto.getAmountYearToDate();
                            if (amountYearToDate == null) {
                                amountYearToDate = BigDecimal.ZERO;
                            }
                            BigDecimal amountTaxYearToDate = paymentDto.getTaxAmountYearToDate();
                            if (amountTaxYearToDate == null) {
                                amountTaxYearToDate = BigDecimal.ZERO;
                            }
                            BigDecimal amountNationalInsuranceYearToDate = paymentDto.getNationalInsuranceAmountYearToDate();
                            if (amountNationalInsuranceYearToDate == null) {
                                amountNationalInsuranceYearToDate = BigDecimal.ZERO;
                            }
                            BigDecimal currentPaymentAmount = paymentDto.getAmount();
                            BigDecimal currentPaymentTaxAmount = paymentDto.getTaxAmount();
                            BigDecimal currentPaymentNationalInsuranceAmount = paymentDto.getNationalInsuranceAmount();
                            Date time = date.getTime();
                            // isFuture is fixed at mapping time by comparing with the device clock
                            // through new Date(), not with timeProvider, so it does not change
                            // later; a payment dated tomorrow maps with isFuture true.
                            boolean isFuture = time.after(new Date());
                            incomePayment = new IncomePayment(date, amountYearToDate, amountTaxYearToDate, amountNationalInsuranceYearToDate, currentPaymentAmount, currentPaymentTaxAmount, currentPaymentNationalInsuranceAmount, isFuture);
                        } else {
                            incomePayment = null;
                        }
                        if (incomePayment != null) {
                            parsedPayments.add(incomePayment);
                        }
                    }
                } else {
                    paymentModels = EmptyList.INSTANCE;
                }
                EmploymentBenefitsDto employmentBenefitsDto = dto.getEmploymentBenefits();
                List<CompanyBenefitDto> benefitDtos;
                List companyBenefits;
                // Company benefits are mapped only when both the benefits object and its list
                // exist; otherwise the list is empty.
                if (employmentBenefitsDto != null && (benefitDtos = employmentBenefitsDto.getBenefits()) != null) {
                    ArrayList mappedBenefits = new ArrayList(CollectionsKt.collectionSizeOrDefault(benefitDtos, 10));
                    companyBenefits = mappedBenefits;
                    for (CompanyBenefitDto benefit : benefitDtos) {
                        CompanyBenefitType benefitType = benefit.getBenefitType();
                        BigDecimal amount = benefit.getAmount();
                        mappedBenefits.add(new CompanyBenefit(benefitType, amount));
                    }
                } else {
                    companyBenefits = EmptyList.INSTANCE;
                }
                EmploymentBenefits employmentBenefits = null;
                EmploymentBenefitsDto employmentBenefitsDto2 = dto.getEmploymentBenefits();
                // EmploymentBenefits is built whenever the DTO has a benefits object, even one
                // with a null list. A benefits object with no list but with a car link gives an
                // empty benefit list plus that link, and no benefits object at all gives null.
                if (employmentBenefitsDto2 != null) {
                    employmentBenefits = new EmploymentBenefits(companyBenefits, employmentBenefitsDto2.getChangeCarBenefitLink(), employmentBenefitsDto2.getChangeMedicalBenefitLink(), employmentBenefitsDto2.getChangeOtherBenefitLink());
                }
                // latestPayment is whichever payment comes first after filtering, not the one with
                // the greatest date; when no payment survived parsing it is null.
                IncomePayment latestPayment = (IncomePayment) CollectionsKt.firstOrNull(paymentModels);
                // findIncome later matches on this generated uuid, not on the payroll or PAYE
                // numbers.
                Income income = new Income(UUID.randomUUID().toString(), dto.getName(), dto.getPayrollNumber(), dto.getTaxCode(), dto.getAmount(), dto.getIncomeDetailsLink(), dto.getUpdateIncomeLink(), dto.getYourIncomeCalculationDetailsLink(), dto.getUpdateEmployerLink(), latestPayment, paymentModels, dto.getPayeNumber(), employmentBenefits, dto.getStatus(), dto.getEndDate());
                models.add(income);
            }
        }
        return models;
    }

    /**
     * Builds a reduced Income: the update links, latest payment and benefits are null and the
     * payments are the empty list, whatever the DTO holds.
     */
    public static Income toIncomeModel(IncomeDto dto) {
        return new Income(UUID.randomUUID().toString(), dto.getName(), dto.getPayrollNumber(), dto.getTaxCode(), dto.getAmount(), dto.getIncomeDetailsLink(), null, dto.getYourIncomeCalculationDetailsLink(), null, null, EmptyList.INSTANCE, dto.getPayeNumber(), null, dto.getStatus(), dto.getEndDate());
    }
}
