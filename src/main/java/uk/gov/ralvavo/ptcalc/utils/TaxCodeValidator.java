/*
 * Checks a tax code's shape and returns the messages for any problems found in a
 * TaxCodeValidatorResponse, with an empty string when none are found. After trimming, a valid code
 * is 2 to 5 characters and is either digits followed by L, P, Y or T, K followed by digits, or
 * exactly BR, D0, D1 or NT.
 */
package uk.gov.ralvavo.ptcalc.utils;

import android.content.Context;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.domain.TaxCodeValidatorResponse;

public class TaxCodeValidator {

	private TaxCodeValidator() {

	}

	public static TaxCodeValidatorResponse validateTaxCode(Context context, String taxCode) {
		StringBuilder errorMsg = new StringBuilder();
		if (taxCode != null) {
			taxCode = taxCode.trim();
		}

		if (taxCode == null || taxCode.trim().length() == 0) {
			errorMsg.append("Please enter a tax code.\n");
		} else if (taxCode.trim().length() > 5) {
			errorMsg.append("Tax code is too long.\n");
		} else if (taxCode.trim().length() < 2) {
			errorMsg.append("Tax code is too short.\n");
		} else if (Character.isDigit(taxCode.charAt(0))) {
			// e.g. "1060L" leaves "1060", which parses, while "10A0L" leaves "10A0", which does
			// not.
			if (taxCode.endsWith("L") || taxCode.endsWith("P") || taxCode.endsWith("Y") || taxCode.endsWith("T")) {
				boolean isNumber = isNumber(taxCode.substring(0, taxCode.length() - 1));
				if (!isNumber) {
					errorMsg.append("The tax code you have entered is not valid. " + "A tax code ending with 'L' cannot contain a letter.\n");
				}
			} else {
				errorMsg.append("Tax code must end with 'L', 'P', 'T' or 'Y'.\n");
			}

		} else if (Character.isLetter(taxCode.charAt(0))) {
			if (taxCode.startsWith("K") || taxCode.equals("BR") || taxCode.equals("D0") || taxCode.equals("D1") || taxCode.equals("NT")) {

			} else {
				errorMsg.append("The tax code you have entered is not valid.\n");
			}

			if (taxCode.startsWith("K")) {
				// The second-character digit check is needed because parseInt accepts a leading
				// sign, so "K-10" would otherwise pass.
				boolean isNumber = taxCode.length() > 1 && Character.isDigit(taxCode.charAt(1)) && isNumber(taxCode.substring(1));
				if (!isNumber) {
					errorMsg.append("The tax code you have entered is not valid. " + "A tax code beginning with 'K' cannot end with a letter.\n");
				}
			}

			if (taxCode.equals("NT")) {

			}

		} else {
			errorMsg.append(context.getString(R.string.invalid_tax_code));
		}

		return new TaxCodeValidatorResponse(errorMsg.toString());
	}

	/**
	 * True only when s parses as an int; an empty string fails. At most four characters reach
	 * here, so overflow cannot occur.
	 */
	private static boolean isNumber(String s) {
		boolean digitOnly = false;

		try {
			Integer.parseInt(s);
			digitOnly = true;
		} catch (Exception e) {
			// Ignore.
		}

		return digitOnly;
	}
}
