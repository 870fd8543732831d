/*
 * Works out income tax and employee and employer NI contributions for one pay amount in a given
 * pay period, returning filled IncomeTax and NI objects. calculateIncomeTax loads a tax year's
 * yearly band widths, rates and tax-free limit from the default SharedPreferences (falling back to
 * built-in values) into static fields. It scales them to the pay period and turns the tax code
 * into a tax-free amount for that period. It then applies a flat-rate code, hands K codes to
 * calculateK, or splits taxable pay across the bands. calculateK reads the static fields that the
 * same call has just set, so it only gives sensible results when run from inside
 * calculateIncomeTax. calculateNI and calculateEmployerNI each take pay down through their limits
 * from the top, using the shared rounding and tax-code parsing helpers at the bottom.
 */
package uk.gov.ralvavo.ptcalc.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

import uk.gov.ralvavo.ptcalc.domain.IncomeTax;
import uk.gov.ralvavo.ptcalc.domain.NI;
import uk.gov.ralvavo.ptcalc.domain.PayPeriod;

/**
 * Holds only static methods, and the private constructor stops it being created. The band and rate
 * fields are shared static state that every calculateIncomeTax call overwrites, and calculateK
 * reads them afterwards.
 */
public class TaxCalculator {

    /**
     * Starts as the stored yearly limit, may be swapped for a what-if allowance taken from the tax
     * code, and then becomes the per-period tax-free amount that is subtracted from pay.
     */
    private static BigDecimal taxFreeLimit;
    /**
     * Band widths are read as yearly amounts and later divided into per-period amounts with six
     * decimal places.
     */
    private static BigDecimal lowerBandwidth;
    private static BigDecimal basicBandwidth;
    private static BigDecimal higherBandwidth;

    /**
     * Rates are fractions of one (for example 0.2), unlike the percentage NI rates further down.
     */
    private static BigDecimal lowerRate;
    private static BigDecimal basicRate;
    private static BigDecimal higherRate;
    private static BigDecimal topRate;

    /**
     * Cumulative start points of each band, measured on taxable pay after the allowance;
     * lowerThreshold is always zero.
     */
    private static BigDecimal lowerThreshold;
    private static BigDecimal basicThreshold;
    private static BigDecimal higherThreshold;
    private static BigDecimal topThreshold;
    /**
     * Keeps the stored yearly limit so the high-earner taper still subtracts from it after
     * taxFreeLimit has been replaced by a per-period figure.
     */
    private static BigDecimal taperFrom;

    private TaxCalculator(){

    }

    /**
     * Passes a null tax code, so the stored current code for the year is used and counted as the
     * default code.
     */
    public static IncomeTax calculateIncomeTax(String year, double pay, PayPeriod period, Context context){
        return calculateIncomeTax(year, pay, period, null,context);
    }
    /**
     * Builds the IncomeTax result in this order: load reference data, decide whether the code is
     * the default one, scale the bands to the period, work out the period's tax-free amount,
     * calculate tax by code type or by band, apply the half-of-pay cap, then set the marginal rate
     * and balance the band amounts against the rounded total.
     */
    public static IncomeTax calculateIncomeTax(String year, double pay, PayPeriod period, String taxCode, Context context){

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        IncomeTax it = new IncomeTax();
        it.setTotalPay(pay);
        it.setTaxCode(taxCode);
        it.setTaxYear(year);
        BigDecimal payBD = BigDecimal.valueOf(pay);
        RefDataUpdater.checkLatestRefData(context);

        // Only the tax-free limit key is checked; if it is absent, every value below comes from
        // its fallback and the result is flagged as using data that is not available.
        boolean currentDataAvailable = prefs.contains(year + "_taxFreeLimit");
        it.setDataAvailable(currentDataAvailable);

        // When no code is stored for the year, 810L is used as the current code.
        String currentTaxCode = prefs.getString(year + "_taxCode", "810L");

        // reference data from preferences
        taxFreeLimit = BigDecimal.valueOf(prefs.getFloat(year + "_taxFreeLimit", 8109));
        // The float is widened to double; that is exact enough for the whole-number band widths.
        lowerBandwidth = BigDecimal.valueOf(prefs.getFloat(year + "_lowerBandwidth", 0));
        basicBandwidth = BigDecimal.valueOf(prefs.getFloat(year + "_basicBandwidth", 34370));
        higherBandwidth = BigDecimal.valueOf(prefs.getFloat(year + "_higherBandwidth", 115630));

        // Going through Float.toString keeps the short decimal text, so 0.2f becomes exactly 0.2
        // and not the widened double 0.20000000298023224.
        lowerRate = new BigDecimal(Float.toString(prefs.getFloat(year + "_lowerRate", 0.1f)));
        basicRate = new BigDecimal(Float.toString(prefs.getFloat(year + "_basicRate", 0.2f)));
        higherRate = new BigDecimal(Float.toString(prefs.getFloat(year + "_higherRate", 0.4f)));
        topRate = new BigDecimal(Float.toString(prefs.getFloat(year + "_topRate", 0.5f)));

        // work out all the band thresholds
        taperFrom = taxFreeLimit;
        lowerThreshold = BigDecimal.valueOf(0);
        // With the fallback widths (0, 34370 and 115630), the thresholds come out as 0, 0, 34370
        // and 150000 before they are scaled to the period.
        basicThreshold = lowerThreshold.add(lowerBandwidth);
        higherThreshold = basicThreshold.add(basicBandwidth);
        topThreshold = higherThreshold.add(higherBandwidth);
        boolean defaultTaxCode = false;

        // set up the values
        if(taxCode != null){
            // A supplied code equal to the stored one counts as the default code. Any other code
            // is a what-if whose yearly allowance comes from getAllowance, and a what-if code is
            // never tapered below.
            if(currentTaxCode != null && currentTaxCode.equals(taxCode)){
                defaultTaxCode = true;
            } else {
                // this is a what-if situation, calculate a different tax free limit
                taxFreeLimit = BigDecimal.valueOf(getAllowance(taxCode));
            }
        } else {
            // no tax code given, use the current default tax code
            taxCode = currentTaxCode;
            // From here on taxCode is never the null that the short overload passes in, because
            // the stored or fallback code takes its place.
            defaultTaxCode = true;
        }
        // Records whether the stored code was used; only a default code gets the high-earner
        // taper.
        it.setDefaultTaxCode(defaultTaxCode);

        // apply frequency calculations (taxfreeLimit stays yearly until calculations below)
        BigDecimal divideBy = BigDecimal.valueOf(period.getPeriodsPerYear());

        // HALF_EVEN to six places; for example, the monthly basic band becomes 34370 / 12 =
        // 2864.166667. taxFreeLimit is left yearly here and turned into a per-period figure by the
        // branches below.
        lowerBandwidth = lowerBandwidth.divide(divideBy, 6, RoundingMode.HALF_EVEN);
        basicBandwidth = basicBandwidth.divide(divideBy, 6, RoundingMode.HALF_EVEN);
        higherBandwidth = higherBandwidth.divide(divideBy, 6, RoundingMode.HALF_EVEN);
        basicThreshold = basicThreshold.divide(divideBy, 6, RoundingMode.HALF_EVEN);
        higherThreshold = higherThreshold.divide(divideBy, 6, RoundingMode.HALF_EVEN);
        topThreshold = topThreshold.divide(divideBy, 6, RoundingMode.HALF_EVEN);

        // work out the new tax free limit for this tax period
        if(!"0T".equals(taxCode)) {
            // This branch and the ones after it only run for codes other than 0T. For 0T,
            // taxFreeLimit keeps its yearly value and taxfreeYear is not set here.
            if(PayPeriod.MONTHLY.equals(period)){
                boolean tapered = false;
                // The taper starts at 100000 a year and takes one unit of allowance for every two
                // above it. For example, monthly pay 9000 gives 108000 a year, a diff of 8000 and
                // a taper of 4000, so the fallback limit 8109 drops to 4109.
                double dblYearlyPay = pay * 12;
                if(defaultTaxCode && dblYearlyPay > 100000){
                    // special rules for anyone earning more than 100k and not on an override tax code
                    tapered = true;
                    // The int cast drops pence before halving, and the integer division then drops
                    // any odd unit, so 8001 gives a taper of 4000.
                    int diff = (int)(dblYearlyPay - 100000);
                    int taper = diff/2;
                    taxFreeLimit = taperFrom.subtract(BigDecimal.valueOf(taper));
                    // A taper bigger than the limit clamps the allowance at zero instead of
                    // letting it go negative.
                    if(taxFreeLimit.doubleValue() < 0){
                        taxFreeLimit = BigDecimal.valueOf(0);
                    }
                }
                // The yearly figure is stored before it is divided, so taxfreeYear is always a
                // yearly amount.
                it.setTaxfreeYear(taxFreeLimit.doubleValue());
                if(tapered){
                    // A tapered allowance is divided straight by 12 and floored to four places;
                    // for example, 4109 / 12 = 342.4166.
                    taxFreeLimit = taxFreeLimit.divide(BigDecimal.valueOf(12), 4, RoundingMode.FLOOR);
                } else {
                    // Only a positive limit is rebuilt from the code digits; a zero limit stays
                    // zero.
                    if(taxFreeLimit.compareTo(BigDecimal.valueOf(0)) == 1) {
                        double monthConstant = 416.67;
                        // The monthly figure is built from the code digits in blocks of 500. For
                        // example, 1250L gives 1249, a quotient of 2 and a remainder of 249; then
                        // (249 + 1) * 10 + 9 = 2509, and 2509 / 12 floored to 209.0833 is raised
                        // to 209.09. The result is 2 * 416.67 + 209.09 = 1042.43.
                        int numericPart = getTaxCodeNumericPart(taxCode);
                        numericPart = numericPart - 1;
                        int quotient = numericPart / 500;
                        BigDecimal remainder = BigDecimal.valueOf(numericPart - (quotient * 500));
                        remainder = remainder.add(BigDecimal.valueOf(1));
                        remainder = remainder.multiply(BigDecimal.valueOf(10)).add(BigDecimal.valueOf(9));
                        remainder = remainder.divide(BigDecimal.valueOf(12), 4, RoundingMode.FLOOR);
                        remainder = remainder.setScale(2, RoundingMode.CEILING);
                        taxFreeLimit = BigDecimal.valueOf(quotient * monthConstant).add(remainder);
                    }
                }
            } else if(PayPeriod.WEEKLY.equals(period)){
                boolean tapered = false;
                // Weekly pay is annualised as 52 times the pay before the same 100000 taper test.
                if(defaultTaxCode && 52 * pay > 100000){
                    // special rules for anyone earning more than 100k and not on an override tax code
                    tapered = true;
                    int diff = (int)(52 * pay - 100000);
                    int taper = diff/2;
                    taxFreeLimit = taperFrom.subtract(BigDecimal.valueOf(taper));
                    if(taxFreeLimit.doubleValue() < 0){
                        taxFreeLimit = BigDecimal.valueOf(0);
                    }
                }
                it.setTaxfreeYear(taxFreeLimit.doubleValue());
                if(tapered){
                    taxFreeLimit = taxFreeLimit.divide(BigDecimal.valueOf(52), 4, RoundingMode.FLOOR);
                } else {
                    if(taxFreeLimit.compareTo(BigDecimal.valueOf(0)) == 1) {
                        double weekConstant = 96.16;
                        // The same block method as the monthly one, over 52. For example, 1250L
                        // gives 2 * 96.16 + 2509 / 52 (48.25), which is 240.57.
                        int numericPart = getTaxCodeNumericPart(taxCode);
                        numericPart = numericPart - 1;
                        int quotient = numericPart / 500;
                        BigDecimal remainder = BigDecimal.valueOf(numericPart - (quotient * 500));
                        remainder = remainder.add(BigDecimal.valueOf(1));
                        remainder = remainder.multiply(BigDecimal.valueOf(10)).add(BigDecimal.valueOf(9));
                        remainder = remainder.divide(BigDecimal.valueOf(52), 4, RoundingMode.FLOOR);
                        remainder = remainder.setScale(2, RoundingMode.CEILING);
                        taxFreeLimit = BigDecimal.valueOf(quotient * weekConstant).add(remainder);
                    }
                }
            } else if(period.equals(PayPeriod.FOUR_WEEKLY)){
                boolean tapered = false;
                // Four-weekly pay is annualised as 13 times the pay. The allowance is worked out
                // as a weekly figure (over 52) and then multiplied by four after the branch.
                if(defaultTaxCode && 13 * pay > 100000){
                    // special rules for anyone earning more than 100k and not on an override tax code
                    tapered = true;
                    int diff = (int)(13 * pay - 100000);
                    int taper = diff/2;
                    taxFreeLimit = taperFrom.subtract(BigDecimal.valueOf(taper));
                    if(taxFreeLimit.doubleValue() < 0){
                        taxFreeLimit = BigDecimal.valueOf(0);
                    }
                }
                it.setTaxfreeYear(taxFreeLimit.doubleValue());
                if(tapered){
                    taxFreeLimit = taxFreeLimit.divide(BigDecimal.valueOf(52), 4, RoundingMode.FLOOR);
                } else {
                    if(taxFreeLimit.compareTo(BigDecimal.valueOf(0)) == 1) {
                        double weekConstant = 96.16;
                        int numericPart = getTaxCodeNumericPart(taxCode);
                        numericPart = numericPart - 1;
                        int quotient = numericPart / 500;
                        BigDecimal remainder = BigDecimal.valueOf(numericPart - (quotient * 500));
                        remainder = remainder.add(BigDecimal.valueOf(1));
                        remainder = remainder.multiply(BigDecimal.valueOf(10)).add(BigDecimal.valueOf(9));
                        remainder = remainder.divide(BigDecimal.valueOf(52), 4, RoundingMode.FLOOR);
                        remainder = remainder.setScale(2, RoundingMode.CEILING);
                        taxFreeLimit = BigDecimal.valueOf(quotient * weekConstant).add(remainder);
                    }
                }
                // Turns the weekly allowance into a four-week one; for example, 240.57 * 4 =
                // 962.28.
                BigDecimal four = BigDecimal.valueOf(4);
                taxFreeLimit = taxFreeLimit.multiply(four);
            } else if(PayPeriod.YEARLY.equals(period)){
                // Yearly pay needs no period split: the taper uses the pay itself, and
                // taxFreeLimit stays a yearly amount.
                if(defaultTaxCode && pay > 100000){
                    // special rules for anyone earning more than 100k and not on an override tax code
                    int diff = (int)(pay - 100000);
                    int taper = diff/2;
                    taxFreeLimit = taperFrom.subtract(BigDecimal.valueOf(taper));
                    if(taxFreeLimit.doubleValue() < 0){
                        taxFreeLimit = BigDecimal.valueOf(0);
                    }
                }
                it.setTaxfreeYear(taxFreeLimit.doubleValue());
            }
        }

        double tax = 0;
        boolean taxCalculated = false;
        boolean kCode = false;
        // Stays null until a code or band sets it; the band branches below only fill it when it is
        // still null.
        BigDecimal marginalRate = null;

        if(taxCode != null) {
            // BR, D0 and D1 tax whole pounds of pay at one flat rate with no allowance. For
            // example, pay 1000.75 under BR with a 0.2 rate gives 200.00.
            if (taxCode.equals("BR")) {
                double amount = roundDouble(basicRate.multiply(BigDecimal.valueOf(Math.floor(pay))));
                it.setBasicRate(amount);
                it.setTaxable(Math.floor(pay));
                tax += amount;
                marginalRate = basicRate;
                taxCalculated = true;
                double taxable = Math.floor(pay);
                it.setTaxable(taxable);
                if (PayPeriod.YEARLY.equals(period)) {
                    it.setTaxableYear(taxable);
                } else {
                    // For other periods, the yearly taxable figure is pay less the per-period
                    // allowance, multiplied by the periods per year.
                    it.setTaxableYear(roundDouble(payBD.subtract(taxFreeLimit).multiply(BigDecimal.valueOf(period.getPeriodsPerYear()))));
                }
            } else if (taxCode.equals("D0")) {
                double amount = roundDouble(higherRate.multiply(BigDecimal.valueOf(Math.floor(pay))));
                it.setHigherRate(amount);
                it.setTaxable(Math.floor(pay));
                tax += amount;
                marginalRate = higherRate;
                taxCalculated = true;
                double taxable = Math.floor(pay);
                it.setTaxable(taxable);
                if (PayPeriod.YEARLY.equals(period)) {
                    it.setTaxableYear(taxable);
                } else {
                    it.setTaxableYear(roundDouble(payBD.subtract(taxFreeLimit).multiply(BigDecimal.valueOf(period.getPeriodsPerYear()))));
                }
            } else if (taxCode.equals("D1")) {
                double amount = roundDouble(topRate.multiply(BigDecimal.valueOf(Math.floor(pay))));
                it.setAdditionalRate(amount);
                it.setTaxable(Math.floor(pay));
                tax += amount;
                marginalRate = topRate;
                taxCalculated = true;
                double taxable = Math.floor(pay);
                it.setTaxable(taxable);
                if (PayPeriod.YEARLY.equals(period)) {
                    it.setTaxableYear(taxable);
                } else {
                    it.setTaxableYear(roundDouble(payBD.subtract(taxFreeLimit).multiply(BigDecimal.valueOf(period.getPeriodsPerYear()))));
                }
            } else if (taxCode.equals("NT")) {
                // NT means no tax, and with no band amounts set the marginal rate ends up zero.
                tax = 0;
                taxCalculated = true;
            } else if (taxCode.startsWith("K")) {
                // calculateK fills the same IncomeTax object with its own band amounts, marginal
                // rate and total, which are read back here. kCode stops the band amounts being
                // balanced against the total at the end.
                it = calculateK(it, pay, period, taxCode);
                marginalRate = BigDecimal.valueOf(it.getMarginalRate());
                tax = it.getTotalTax();
                taxCalculated = true;
                kCode = true;
            }
        }
        // get a default tax calculation
        if(!taxCalculated) {
            // Reached by every other code, including the L, P, Y and T suffix codes and 0T, as
            // well as any code that none of the branches above matched.
            it.setTaxfree(taxFreeLimit.doubleValue());

            // Taxable pay can be negative when the allowance exceeds pay; then no band branch
            // matches below and tax stays zero.
            double taxable = roundDouble(payBD.subtract(taxFreeLimit));
            it.setTaxable(taxable);
            if (PayPeriod.YEARLY.equals(period)) {
                it.setTaxableYear(taxable);
            } else {
                // The yearly taxable figure uses yearly pay less the yearly allowance recorded
                // earlier, not the per-period allowance multiplied up.
                it.setTaxableYear(roundDouble(payBD.multiply(BigDecimal.valueOf(period.getPeriodsPerYear())).subtract(BigDecimal.valueOf(it.getTaxfreeYear()))));
            }

            // Bands are applied to whole pounds of taxable pay; any pence are ignored.
            BigDecimal taxableBD = BigDecimal.valueOf(Math.floor(taxable));
            // Each branch taxes the part above its own threshold and then adds the full widths of
            // the bands beneath it, so only one branch runs.
            if (taxableBD.compareTo(topThreshold) == 1) {
                // tax at top rate
                it.setAtAdditionalRate(taxableBD.subtract(topThreshold).doubleValue());

                // In this branch the top rate always becomes the marginal rate, whatever was set
                // before.
                double amount = roundDouble(taxableBD.subtract(topThreshold).multiply(topRate));
                it.setAdditionalRate(amount);
                tax += amount;
                marginalRate = topRate;


                // tax the higher band at the higher rate
                it.setAtHigherRate(topThreshold.subtract(higherThreshold).doubleValue());
                amount = roundDouble(topThreshold.subtract(higherThreshold).multiply(higherRate));
                it.setHigherRate(amount);
                tax += amount;

                // tax the basic band at the basic rate
                it.setAtBasicRate(higherThreshold.doubleValue());
                // Here the whole span from zero up to the higher threshold is charged at the basic
                // rate.
                amount = roundDouble(higherThreshold.multiply(basicRate));
                it.setBasicRate(amount);
                tax += amount;

            } else if (taxableBD.compareTo(higherThreshold) == 1) {

                // tax at higher rate
                it.setAtHigherRate(taxableBD.subtract(higherThreshold).doubleValue());
                double amount = roundDouble(taxableBD.subtract(higherThreshold).multiply(higherRate));
                it.setHigherRate(amount);
                tax += amount;
                // marginalRate is always null when this default path starts, so the band being
                // taxed sets it.
                if (marginalRate == null)
                    marginalRate = higherRate;


                // tax the basic band at the basic rate
                it.setAtBasicRate(higherThreshold.doubleValue());
                amount = roundDouble(higherThreshold.multiply(basicRate));
                it.setBasicRate(amount);
                tax += amount;

            } else if (taxableBD.compareTo(basicThreshold) == 1) {
                // tax at basic rate
                it.setAtBasicRate(taxableBD.subtract(basicThreshold).doubleValue());
                double amount = roundDouble(taxableBD.subtract(basicThreshold).multiply(basicRate));
                it.setBasicRate(amount);
                tax += amount;
                if (marginalRate == null)
                    marginalRate = basicRate;

                // tax the lower band at the lower rate
                amount = roundDouble(basicThreshold.subtract(lowerThreshold).multiply(lowerRate));
                // Below the higher threshold, the full lower band is charged at the lower rate;
                // with the fallback lower width of 0 this amount is 0.
                it.setLowerRate(amount);
                tax += amount;
            } else if (taxableBD.compareTo(lowerThreshold) == 1) {
                // tax at lower rate
                double amount = roundDouble(taxableBD.multiply(lowerRate));
                // Taxable pay of one pound or more that is still within the lower band is taxed
                // only at the lower rate.
                it.setLowerRate(amount);
                tax += amount;
                if (marginalRate == null)
                    marginalRate = lowerRate;
            }
        }

        // cap the tax based on year
        int intYearNo = getInt(year.substring(0, 4));
        // From the 2015 tax year (read from the first four characters, so "2015-16" gives 2015),
        // and for any K code, tax is capped at half the pay. For example, pay 1000 with calculated
        // tax 600 is capped at 500, and 600 is kept as the uncapped total.
        if(intYearNo > 2014 || taxCode.startsWith("K")) {
            if (tax > pay / 2.0d) {
                it.setUncappedTotalTax(tax);
                it.setTaxCapped(true);
                tax = pay / 2.0d;
            }
        }

        // The total is rounded with roundDouble after capping, so the cap can leave up to a penny
        // of difference from the band amounts.
        it.setTotalTax(roundDouble(tax));

        // A zero total always reports a zero marginal rate, even when a rate was chosen.
        if(marginalRate != null && it.getTotalTax() != 0){
            double marginalRateDouble = marginalRate.doubleValue();
            it.setMarginalRate(marginalRateDouble);
        } else {
            // zero tax liability - marginal rate is zero
            it.setMarginalRate(0);
        }

        // put any difference left by rounding or capping into the basic rate amount
        if(!kCode && it.getTotalTax() != (it.getAdditionalRate() + it.getHigherRate() + it.getBasicRate() + it.getLowerRate())){
            // Any rounding or cap difference goes into the basic-rate amount. For example, with a
            // capped total of 500, higher 400 and basic 200, the basic amount becomes 100 so the
            // parts add up to the total.
            it.setBasicRate(it.getTotalTax() - it.getAdditionalRate() - it.getHigherRate() - it.getLowerRate());
        }

        return it;
    }

    /**
     * Treats the K amount as extra income. The code's yearly figure is spread over the periods and
     * added to pay, and the result is taxed from the basic band upwards; no lower band is applied.
     * It relies on the bandwidths and rates that calculateIncomeTax has already scaled to the
     * period.
     */
    private static IncomeTax calculateK(IncomeTax it, double pay, PayPeriod period, String taxCode){
        double allowance = getAllowance(taxCode);

        // For example, K100 gives an allowance of 1009; monthly, that is 1009 / 12 = 84.0833,
        // which is rounded up to 84.09 before it is added to pay.
        double debt = allowance / period.getPeriodsPerYear();

        it.setTaxfree(roundUp(debt, 2));
        BigDecimal payBD = BigDecimal.valueOf(pay);
        // The yearly taxable figure adds the yearly K amount, rounded up to pence, to pay
        // multiplied up to a year.
        BigDecimal payYearBD = BigDecimal.valueOf(pay).multiply(BigDecimal.valueOf((double) period.getPeriodsPerYear()));
        payBD = payBD.add(BigDecimal.valueOf(roundUp(debt,2)));
        it.setTaxable(payBD.doubleValue());
        it.setTaxableYear(payYearBD.add(BigDecimal.valueOf(roundUp(allowance, 2))).doubleValue());
        // Only whole pounds are taxed; for example, 2084.09 becomes 2084.
        payBD = payBD.setScale(0, RoundingMode.FLOOR);

        boolean max = false;
        BigDecimal marginalRate = null;
        BigDecimal taxable;
        double amount;
        double tax = 0;

        // When the remaining pay fits inside a band, only that pay is taxed and max stops the
        // later bands. For example, 2084 is below the monthly basic width of 2864.166667, so 2084
        // at 0.2 gives 416.80 and nothing else.
        taxable = basicBandwidth;
        if(taxable.compareTo(payBD) == 1){
            taxable = payBD;
            max = true;
        }
        amount = roundDouble(taxable.multiply(basicRate));
        it.setBasicRate(amount);
        it.setAtBasicRate(taxable.doubleValue());
        tax += amount;
        marginalRate = basicRate;
        // What is left for the next band can go negative, but the next band is then skipped
        // because max is already set.
        payBD = payBD.subtract(basicBandwidth);

        if(!max){
            taxable = higherBandwidth;
            if(taxable.compareTo(payBD) == 1){
                taxable = payBD;
                max = true;
            }
            amount = roundDouble(taxable.multiply(higherRate));
            it.setHigherRate(amount);
            it.setAtHigherRate(taxable.doubleValue());
            tax += amount;
            marginalRate = higherRate;
            payBD = payBD.subtract(higherBandwidth);
        }

        // Anything left after the basic and higher bands is taxed at the top rate.
        if(!max){
            // whatever is left over is taxed at the top rate
            taxable = payBD;
            amount = roundDouble(taxable.multiply(topRate));
            it.setAdditionalRate(amount);
            it.setAtAdditionalRate(taxable.doubleValue());
            tax += amount;
            marginalRate = topRate;
            payBD.subtract(higherBandwidth);
        }

        // marginalRate is always set by the basic step, so it cannot be null here.
        it.setMarginalRate(marginalRate.doubleValue());
        it.setTotalTax(tax);

        return it;
    }

    /**
     * For pension income, only the employer figure is filled in. Otherwise employee contributions
     * are charged top-down: the part above each limit is charged and pay is clamped to that limit
     * before the next band. Yearly pay is worked as a monthly amount and multiplied back by 12.
     */
    public static NI calculateNI(String year, double pay, PayPeriod period, SharedPreferences prefs, boolean isPension){
        NI result = new NI();
        if(isPension){
            result.setPension(true);
            double employerNI = calculateEmployerNI(year, pay, period, prefs);
            result.setEmployerNI(employerNI);
        } else {
            double ni = 0;
            double marginalRate = 0; // as a decimal
            BigDecimal payBD = BigDecimal.valueOf(pay);

            BigDecimal primaryLimit = null;
            BigDecimal upperAccrualLimit = null;
            BigDecimal upperLimit = null;

            BigDecimal hundred = BigDecimal.valueOf(100);

            // NI rates are stored as percentages and divided by 100 when applied.
            BigDecimal primaryRate = BigDecimal.valueOf(prefs.getFloat(year + "_niPrimaryRate", 12));
            BigDecimal upperAccrualRate = BigDecimal.valueOf(prefs.getFloat(year + "_niUpperAccrualRate", 12));
            BigDecimal upperLimitRate = BigDecimal.valueOf(prefs.getFloat(year + "_niUpperLimitRate", 2));

            // Weekly and four-weekly pay use the weekly limits, and four-weekly pay multiplies
            // them by four.
            if(period.equals(PayPeriod.WEEKLY) || period.equals(PayPeriod.FOUR_WEEKLY)){
                BigDecimal lowerLimit = BigDecimal.valueOf(prefs.getFloat(year + "_niLowerLimitWeek", 107));
                primaryLimit = BigDecimal.valueOf(prefs.getFloat(year + "_niPrimaryLimitWeek", 146));
                upperAccrualLimit = BigDecimal.valueOf(prefs.getFloat(year + "_niUpperAccrualWeek", 770));
                upperLimit = BigDecimal.valueOf(prefs.getFloat(year + "_niUpperLimitWeek", 817));

                if(period.equals(PayPeriod.FOUR_WEEKLY)){
                    BigDecimal four = BigDecimal.valueOf(4);
                    lowerLimit = lowerLimit.multiply(four);
                    primaryLimit = primaryLimit.multiply(four);
                    upperAccrualLimit = upperAccrualLimit.multiply(four);
                    upperLimit = upperLimit.multiply(four);
                }

            } else if(period.equals(PayPeriod.MONTHLY)){
                BigDecimal lowerLimit = BigDecimal.valueOf(prefs.getFloat(year + "_niLowerLimitMonth", 464));
                primaryLimit = BigDecimal.valueOf(prefs.getFloat(year + "_niPrimaryLimitMonth", 634));
                upperAccrualLimit = BigDecimal.valueOf(prefs.getFloat(year + "_niUpperAccrualMonth", 3337));
                upperLimit = BigDecimal.valueOf(prefs.getFloat(year + "_niUpperLimitMonth", 3540));

            } else if(period.equals(PayPeriod.YEARLY)){
                BigDecimal twelve = BigDecimal.valueOf(12);
                // Yearly pay is turned into a month, floored to pence, and set against the monthly
                // limits.
                payBD = payBD.divide(twelve, 2, RoundingMode.FLOOR);
                BigDecimal lowerLimit = BigDecimal.valueOf(prefs.getFloat(year + "_niLowerLimitMonth", 464));
                primaryLimit = BigDecimal.valueOf(prefs.getFloat(year + "_niPrimaryLimitMonth", 634));
                upperAccrualLimit = BigDecimal.valueOf(prefs.getFloat(year + "_niUpperAccrualMonth", 3337));
                upperLimit = BigDecimal.valueOf(prefs.getFloat(year + "_niUpperLimitMonth", 3540));
            }

            // The employer amount is worked out separately, from the original pay figure.
            double employerNI = calculateEmployerNI(year, pay, period, prefs);
            result.setEmployerNI(employerNI);

            // calculate the higher rate - if applicable
            if(payBD.compareTo(upperLimit) == 1){
                // The part above each limit is charged at its percentage, floored to three places,
                // then rounded HALF_DOWN to pence. For example, monthly pay 4000 with the
                // fallbacks gives 460 at 2% = 9.20, then 203 at 12% = 24.36, then 2703 at 12% =
                // 324.36, which totals 357.92.
                BigDecimal amount = payBD.subtract(upperLimit).multiply(upperLimitRate).divide(hundred, 3, RoundingMode.FLOOR);
                ni += roundDoubleHalfDown(amount.doubleValue());
                // Clamping to the limit means the bands below charge only the pay up to it, so no
                // part is counted twice.
                payBD = upperLimit;
                if (ni == 0) {
                    marginalRate = 0;
                } else {
                    // The top band's rate is the marginal rate, unless its charge rounded to zero.
                    marginalRate = upperLimitRate.divide(hundred, 3, RoundingMode.FLOOR).doubleValue();
                }
                result.setHigherRateAmount(roundDoubleHalfDown(amount.doubleValue()));
            }

            if(payBD.compareTo(upperAccrualLimit) == 1){
                BigDecimal amount = payBD.subtract(upperAccrualLimit).multiply(upperAccrualRate).divide(hundred, 3, RoundingMode.FLOOR);
                ni += roundDoubleHalfDown(amount.doubleValue());
                payBD = upperAccrualLimit;
                // A lower band sets the marginal rate only when no band above has charged
                // anything.
                if(marginalRate == 0){
                    marginalRate = upperAccrualRate.divide(hundred, 3, RoundingMode.FLOOR).doubleValue();
                }
                result.setLowerRateAmount(roundDoubleHalfDown(amount.doubleValue()));
            }

            // primary rate up to the upper accrual limit
            if(payBD.compareTo(primaryLimit) == 1){
                BigDecimal amount = payBD.subtract(primaryLimit).multiply(primaryRate).divide(hundred, 3, RoundingMode.FLOOR);
                ni += roundDoubleHalfDown(amount.doubleValue());
                if(marginalRate == 0){
                    marginalRate = primaryRate.divide(hundred, 3, RoundingMode.FLOOR).doubleValue();
                }
                // Adds the primary-band charge to any upper-accrual charge already stored, so
                // lowerRateAmount covers everything charged below the upper limit.
                result.setLowerRateAmount(roundDoubleHalfDown(result.getLowerRateAmount() + amount.doubleValue()));

            }

            if(period.equals(PayPeriod.YEARLY)){
                // Each monthly figure is rounded first and then multiplied by 12, so a yearly
                // result is always a multiple of 12 pence.
                result.setAmount(roundDoubleHalfDown(ni) * 12);
                result.setLowerRateAmount(roundDoubleHalfDown(result.getLowerRateAmount()) * 12);
                result.setHigherRateAmount(roundDoubleHalfDown(result.getHigherRateAmount()) * 12);
            } else {
                result.setAmount(roundDoubleHalfDown(ni));
            }

            result.setMarginalRate(marginalRate);
            // A zero total always reports a zero marginal rate.
            if (result.getAmount() == 0) {
                result.setMarginalRate(0);
            }
        }

        return result;
    }

    /**
     * Works top-down through five limits, each with its own percentage, clamping pay to each limit
     * as it goes; the result does not depend on the employee figures. For example, monthly pay
     * 1000 with the fallbacks gives 354 at 13.8% = 48.85, then 5 at 13.8% = 0.69, then 168 at 0% =
     * 0, which totals 49.54.
     */
    private static double calculateEmployerNI(String year, double pay, PayPeriod period, SharedPreferences prefs){
        BigDecimal payBD = BigDecimal.valueOf(pay);
        BigDecimal employersRate1 = BigDecimal.valueOf(prefs.getFloat(year + "_niEmployersLowerLimitRate", 0));
        BigDecimal employersRate2 = BigDecimal.valueOf(prefs.getFloat(year + "_niEmployersSecondaryRate", 13.80f));
        BigDecimal employersRate3 = BigDecimal.valueOf(prefs.getFloat(year + "_niEmployersPrimaryRate", 13.80f));
        BigDecimal employersRate4 = BigDecimal.valueOf(prefs.getFloat(year + "_niEmployersUpperAccrualRate", 13.80f));
        BigDecimal employersRate5 = BigDecimal.valueOf(prefs.getFloat(year + "_niEmployersUpperLimitRate", 13.80f));

        BigDecimal lowerLimit = null;
        BigDecimal secondaryLimit = null;
        BigDecimal primaryLimit = null;
        BigDecimal upperAccrualLimit = null;
        BigDecimal upperLimit = null;

        BigDecimal hundred = BigDecimal.valueOf(100);

        if(period.equals(PayPeriod.WEEKLY) || period.equals(PayPeriod.FOUR_WEEKLY)){
            lowerLimit = BigDecimal.valueOf(prefs.getFloat(year + "_niLowerLimitWeek", 109));
            secondaryLimit = BigDecimal.valueOf(prefs.getFloat(year + "_niSecondaryLimitWeek", 148));
            primaryLimit = BigDecimal.valueOf(prefs.getFloat(year + "_niPrimaryLimitWeek", 149));
            upperAccrualLimit = BigDecimal.valueOf(prefs.getFloat(year + "_niUpperAccrualWeek", 770));
            upperLimit = BigDecimal.valueOf(prefs.getFloat(year + "_niUpperLimitWeek", 797));

            if(period.equals(PayPeriod.FOUR_WEEKLY)){
                BigDecimal four = BigDecimal.valueOf(4);
                lowerLimit = lowerLimit.multiply(four);
                secondaryLimit = secondaryLimit.multiply(four);
                primaryLimit = primaryLimit.multiply(four);
                upperAccrualLimit = upperAccrualLimit.multiply(four);
                upperLimit = upperLimit.multiply(four);
            }

        } else if(period.equals(PayPeriod.MONTHLY)){
            lowerLimit = BigDecimal.valueOf(prefs.getFloat(year + "_niLowerLimitMonth", 473));
            secondaryLimit = BigDecimal.valueOf(prefs.getFloat(year + "_niSecondaryLimitMonth", 641));
            primaryLimit = BigDecimal.valueOf(prefs.getFloat(year + "_niPrimaryLimitMonth", 646));
            upperAccrualLimit = BigDecimal.valueOf(prefs.getFloat(year + "_niUpperAccrualMonth", 3337));
            upperLimit = BigDecimal.valueOf(prefs.getFloat(year + "_niUpperLimitMonth", 3454));

        } else if(period.equals(PayPeriod.YEARLY)){
            BigDecimal twelve = BigDecimal.valueOf(12);
            // Unlike the employee path, yearly pay is rounded HALF_UP to pence when it is split
            // into a month.
            payBD = payBD.divide(twelve, 2, RoundingMode.HALF_UP);
            lowerLimit = BigDecimal.valueOf(prefs.getFloat(year + "_niLowerLimitMonth", 473));
            secondaryLimit = BigDecimal.valueOf(prefs.getFloat(year + "_niSecondaryLimitMonth", 641));
            primaryLimit = BigDecimal.valueOf(prefs.getFloat(year + "_niPrimaryLimitMonth", 646));
            upperAccrualLimit = BigDecimal.valueOf(prefs.getFloat(year + "_niUpperAccrualMonth", 3337));
            upperLimit = BigDecimal.valueOf(prefs.getFloat(year + "_niUpperLimitMonth", 3454));
        }

        double employerNI = 0;

        // calculate the amount above the upper limit

        if (payBD.compareTo(upperLimit) == 1) {
            // Dividing by 100 always ends in a finite decimal, so this divide with no scale given
            // does not throw.
            double tax = roundDoubleHalfDown(payBD.subtract(upperLimit).multiply(employersRate5).divide(hundred));
            employerNI += tax;
            payBD = upperLimit;
        }

        // calculate the amount above the upper accrual limit

        if (payBD.compareTo(upperAccrualLimit) == 1) {
            double tax = roundDoubleHalfDown(payBD.subtract(upperAccrualLimit).multiply(employersRate4).divide(hundred));
            employerNI += tax;
            payBD = upperAccrualLimit;
        }

        // calculate the primary limit (skipped for 2015-16)

        if(!year.equals("2015-16")) {
            // For the 2015-16 year this step is skipped, so the secondary rate covers all pay from
            // the secondary limit up to the upper accrual limit.
            if (payBD.compareTo(primaryLimit) == 1) {
                double tax = roundDoubleHalfDown(payBD.subtract(primaryLimit).multiply(employersRate3).divide(hundred));
                employerNI += tax;
                payBD = primaryLimit;
            }
        }

        // calculate the secondary limit

        if (payBD.compareTo(secondaryLimit) == 1) {
            // Pay between the secondary limit and the next limit up is charged at the secondary
            // rate.
            double tax = roundDoubleHalfDown(payBD.subtract(secondaryLimit).multiply(employersRate2).divide(hundred));
            employerNI += tax;
            payBD = secondaryLimit;
        }

        // calculate the lower limit

        if (payBD.compareTo(lowerLimit) == 1) {
            // The fallback rate for the lowest band is 0, so this band adds nothing unless a rate
            // is stored.
            double tax = roundDoubleHalfDown(payBD.subtract(lowerLimit).multiply(employersRate1).divide(hundred));
            employerNI += tax;
        }

        if(period.equals(PayPeriod.YEARLY)){
            // The monthly figure from yearly pay is multiplied back up to a year.
            employerNI *= 12;
        }

        return employerNI;
    }

    /**
     * Cuts to three places toward negative infinity before rounding to pence, so digits past the
     * third never count. For example, 1.2351 becomes 1.235 and then 1.23, while roundDouble would
     * give 1.24.
     */
    private static double roundDoubleHalfDown(double d){
        BigDecimal bd = BigDecimal.valueOf(d);
        bd = bd.setScale(3, RoundingMode.FLOOR);
        bd = bd.setScale(2, RoundingMode.HALF_DOWN);
        return bd.doubleValue();
    }

    private static double roundDoubleHalfDown(BigDecimal bd){
        bd = bd.setScale(3, RoundingMode.FLOOR);
        bd = bd.setScale(2, RoundingMode.HALF_DOWN);
        return bd.doubleValue();
    }

    /**
     * The same three-place cut followed by HALF_UP; for example, 2.0049 becomes 2.004 and then
     * 2.00.
     */
    private static double roundDouble(double d){
        BigDecimal bd = BigDecimal.valueOf(d);
        bd = bd.setScale(3, RoundingMode.FLOOR);
        bd = bd.setScale(2, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    private static double roundDouble(BigDecimal bd){
        bd = bd.setScale(3, RoundingMode.FLOOR);
        bd = bd.setScale(2, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    /**
     * Rounds toward positive infinity; for example, 84.0833 to two places gives 84.09.
     */
    private static double roundUp(double d, int dp){
        BigDecimal bd = BigDecimal.valueOf(d);
        bd = bd.setScale(dp, RoundingMode.CEILING);
        return bd.doubleValue();
    }

    private static BigDecimal roundUp(BigDecimal d, int dp){
        d = d.setScale(dp, RoundingMode.CEILING);
        return d;
    }

    /**
     * Codes ending in L, P, Y or T take the digits before the letter, and K codes take the digits
     * after the K. A positive number becomes number * 10 + 9, so 1250L gives 12509. NT, codes with
     * other letters, and any number that does not parse or is not positive give 0. The suffix rule
     * is checked first, so a K code ending in one of those letters fails to parse and gives 0.
     */
    private static int getAllowance(String taxCode){
        int allowance = 0;
        if(taxCode != null && !taxCode.equals("NT")) {
            if (taxCode.endsWith("L") || taxCode.endsWith("P") || taxCode.endsWith("Y") || taxCode.endsWith("T")) {
                allowance = getInt(taxCode.substring(0, taxCode.length() - 1));
                if (allowance > 0) {
                    allowance = (allowance * 10) + 9;
                }
            } else if (taxCode.startsWith("K")) {
                allowance = getInt(taxCode.substring(1));
                if (allowance > 0) {
                    allowance = (allowance * 10) + 9;
                }
            }
        }
        return allowance;
    }

    /**
     * Uses the same letter rules as getAllowance but returns the bare number; for example, 1250L
     * gives 1250.
     */
    private static int getTaxCodeNumericPart(String taxCode){
        int i = 0;
        if(taxCode != null){
            if (taxCode.endsWith("L") || taxCode.endsWith("P") || taxCode.endsWith("Y") || taxCode.endsWith("T")) {
                i = getInt(taxCode.substring(0, taxCode.length() - 1));
            } else if (taxCode.startsWith("K")) {
                i = getInt(taxCode.substring(1));
            }
        }
        return i;

    }

    /**
     * Any parse failure, including null, empty text or numbers out of int range, gives 0; negative
     * numbers parse normally.
     */
    private static int getInt(String text){
        int i = 0;
        try {
            i = Integer.parseInt(text);
        } catch (Exception e){
            // not a number, treat as zero
        }
        return i;
    }
}
