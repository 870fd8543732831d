/*
 * Picks the income tax bands for a tax year and country. The one static method switches on the
 * TaxYear ordinal and, within each case, returns either the Scottish table or the rest of the UK
 * table. It keeps no state and builds new TaxBand objects on every call. Part years reuse their
 * year's bands, as only their National Insurance rates in Rates differ.
 */
package uk.gov.ralvavo.calculator.utils;

import java.util.Arrays;
import java.util.List;

import app.tax.band.TaxBand;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.calculator.model.Country;
import uk.gov.ralvavo.calculator.model.TaxYear;

/**
 * The income tax bands of each tax year (on taxable pay, after the allowance), for Scotland and for the
 * rest of the UK.
 */
public final class TaxBands {
   private TaxBands() {
   }

   /**
    * The raw List holds TaxBand values in ascending order; it comes from Arrays.asList, so it is
    * fixed-size and add or remove throws.
    */
   public static List getTaxBands(TaxYear taxYear, Country country) {
      // A null argument fails here with an exception naming the parameter, before any table is
      // chosen.
      Intrinsics.checkNotNullParameter(taxYear, "taxYear");
      Intrinsics.checkNotNullParameter(country, "country");
      List bands;
      // The table is picked by enum ordinal, so reordering or inserting TaxYear constants changes
      // which rates apply. Any constant past ordinal 8 throws. Ordinals 2 to 4 share one table.
      switch (taxYear.ordinal()) {
      // Ordinal 0 is TWENTY_TWENTY, which TaxYear.on also returns for any date before 6 April
      // 2020.
      case 0:
         // In every table, the last band has -1.0 as its upper bound and is the only band without
         // a finite one.
         bands = country == Country.SCOTLAND
                 ? Arrays.asList(new TaxBand[]{new TaxBand(0.0, 2076.0, 0.19), new TaxBand(2076.0, 12649.0, 0.2),
                 new TaxBand(12649.0, 30921.0, 0.21), new TaxBand(30921.0, 150000.0, 0.41),
                 new TaxBand(150000.0, -1.0, 0.46)})
                 : Arrays.asList(new TaxBand[]{new TaxBand(0.0, 37500.0, 0.2), new TaxBand(37500.0, 150000.0, 0.4),
                 new TaxBand(150000.0, -1.0, 0.45)});
         break;
      case 1:
         // Ordinal 1 is TWENTY_TWENTY_ONE; any country but SCOTLAND, here ENGLAND, takes the
         // second table.
         bands = country == Country.SCOTLAND
                 ? Arrays.asList(new TaxBand[]{new TaxBand(0.0, 2097.0, 0.19), new TaxBand(2097.0, 12726.0, 0.2),
                 new TaxBand(12726.0, 31092.0, 0.21), new TaxBand(31092.0, 150000.0, 0.41),
                 new TaxBand(150000.0, -1.0, 0.46)})
                 : Arrays.asList(new TaxBand[]{new TaxBand(0.0, 37700.0, 0.2), new TaxBand(37700.0, 150000.0, 0.4),
                 new TaxBand(150000.0, -1.0, 0.45)});
         break;
      // These are TWENTY_TWENTY_TWO and its July and November parts: in Rates the primary
      // threshold is 9880 at 0.1325 from April and 12570 at 0.12 from November.
      case 2:
      case 3:
      case 4:
         bands = country == Country.SCOTLAND
                 ? Arrays.asList(new TaxBand[]{new TaxBand(0.0, 2162.0, 0.19), new TaxBand(2162.0, 13118.0, 0.2),
                 new TaxBand(13118.0, 31092.0, 0.21), new TaxBand(31092.0, 150000.0, 0.41),
                 new TaxBand(150000.0, -1.0, 0.46)})
                 : Arrays.asList(new TaxBand[]{new TaxBand(0.0, 37700.0, 0.2), new TaxBand(37700.0, 150000.0, 0.4),
                 new TaxBand(150000.0, -1.0, 0.45)});
         break;
      // Ordinal 5 is TWENTY_TWENTY_THREE: the top band starts at 125140, not 150000, and the
      // Scottish upper rates rise to 0.42 and 0.47.
      case 5:
         bands = country == Country.SCOTLAND
                 ? Arrays.asList(new TaxBand[]{new TaxBand(0.0, 2162.0, 0.19), new TaxBand(2162.0, 13118.0, 0.2),
                 new TaxBand(13118.0, 31092.0, 0.21), new TaxBand(31092.0, 125140.0, 0.42),
                 new TaxBand(125140.0, -1.0, 0.47)})
                 : Arrays.asList(new TaxBand[]{new TaxBand(0.0, 37700.0, 0.2), new TaxBand(37700.0, 125140.0, 0.4),
                 new TaxBand(125140.0, -1.0, 0.45)});
         break;
      // Ordinal 6 is TWENTY_TWENTY_THREE_JANUARY, with the same bands as case 5; only its National
      // Insurance main rate differs, 0.10 instead of 0.12.
      case 6:
         bands = country == Country.SCOTLAND
                 ? Arrays.asList(new TaxBand[]{new TaxBand(0.0, 2162.0, 0.19), new TaxBand(2162.0, 13118.0, 0.2),
                 new TaxBand(13118.0, 31092.0, 0.21), new TaxBand(31092.0, 125140.0, 0.42),
                 new TaxBand(125140.0, -1.0, 0.47)})
                 : Arrays.asList(new TaxBand[]{new TaxBand(0.0, 37700.0, 0.2), new TaxBand(37700.0, 125140.0, 0.4),
                 new TaxBand(125140.0, -1.0, 0.45)});
         break;
      // Ordinal 7 is TWENTY_TWENTY_FOUR: Scotland gains a sixth band, 0.45 between 62430 and
      // 125140, while the rest of the UK keeps three.
      case 7:
         bands = country == Country.SCOTLAND
                 ? Arrays.asList(new TaxBand[]{new TaxBand(0.0, 2306.0, 0.19), new TaxBand(2306.0, 13991.0, 0.2),
                 new TaxBand(13991.0, 31092.0, 0.21), new TaxBand(31092.0, 62430.0, 0.42),
                 new TaxBand(62430.0, 125140.0, 0.45), new TaxBand(125140.0, -1.0, 0.48)})
                 : Arrays.asList(new TaxBand[]{new TaxBand(0.0, 37700.0, 0.2), new TaxBand(37700.0, 125140.0, 0.4),
                 new TaxBand(125140.0, -1.0, 0.45)});
         break;
      // Ordinal 8 is TWENTY_TWENTY_FIVE, which TaxYear.on returns for every date from 6 April
      // 2025, later years included.
      case 8:
         bands = country == Country.SCOTLAND
                 ? Arrays.asList(new TaxBand[]{new TaxBand(0.0, 2827.0, 0.19), new TaxBand(2828.0, 14921.0, 0.2),
                 new TaxBand(14922.0, 31092.0, 0.21), new TaxBand(31093.0, 62430.0, 0.42),
                 new TaxBand(62431.0, 125140.0, 0.45), new TaxBand(125141.0, -1.0, 0.48)})
                 : Arrays.asList(new TaxBand[]{new TaxBand(0.0, 37700.0, 0.2), new TaxBand(37701.0, 125140.0, 0.4),
                 new TaxBand(125141.0, -1.0, 0.45)});
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      return bands;
   }
}
