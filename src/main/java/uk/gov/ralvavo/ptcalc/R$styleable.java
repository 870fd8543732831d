/*
 * Attribute tables for custom views: each int[] lists attribute resource identifiers, and each int
 * field is a position in the array that shares its prefix.
 */
package uk.gov.ralvavo.ptcalc;

public final class R$styleable {
   public static int AnimatedPieWithTextView_backgroundColor = 0;
   public static int AnimatedPieWithTextView_fillColor = 1;
   public static int CustomAttrs_text = 0;
   public static int ExtendedBrowser_progressBar = 0;
   public static int ExtendedBrowser_showAddressBar = 1;
   /**
    * For example, after obtaining styled attributes with the ExtendedBrowser array, index 2 in the
    * result reads showNavigationBar, the third attribute.
    */
   public static int ExtendedBrowser_showNavigationBar = 2;
   public static int MoreOptionsButton_body = 0;
   public static int MoreOptionsButton_icon = 1;
   public static int MoreOptionsButton_title = 2;
   public static int SavingsIconTextView_savingsIcon = 0;
   public static int SavingsIconTextView_savingsIconTint = 1;
   public static int[] AnimatedPieWithTextView = new int[]{2130968665, 2130969098};
   public static int[] CustomAttrs = new int[]{2130969773};
   public static int[] ExtendedBrowser = new int[]{2130969572, 2130969644, 2130969655};
   public static int[] MoreOptionsButton = new int[]{2130968709, 2130969186, 2130969883};
   public static int[] SavingsIconTextView = new int[]{2130969606, 2130969607};
}
