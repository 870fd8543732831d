package taxyear;

import java.util.Arrays;

import app.text.TextResource;

import uk.gov.ralvavo.ptcalc.R;

/** A tax year as the PAYE screens title it: the year it starts and the year it ends ("2023 to 2024"). */
public final class TaxYearFormatter {
    private TaxYearFormatter() {
    }

    public static TextResource format(int taxYear) {
        return new TextResource(R.string.paye_tax_year_range, Arrays.asList(String.valueOf(taxYear), String.valueOf(taxYear + 1)), null);
    }
}
