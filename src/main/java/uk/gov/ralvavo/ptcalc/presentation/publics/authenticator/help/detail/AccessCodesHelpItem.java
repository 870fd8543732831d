/*
 * Describes each access-code help detail page as a fixed bundle of data. Each page has a screen
 * title and header resource id, a list of body string resource ids, two flags, and an Analytics
 * value built from two strings. The four-argument constructor delegates to the six-argument one,
 * so every constant ends up with all six fields assigned.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help.detail;

import uk.gov.ralvavo.ptcalc.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Help entries for access codes. MISSING_ACCESS_CODE and NO_QR_CODE are the only ones set to
 * multi-line and allowsSignIn, and the others default both flags to false.
 */
public enum AccessCodesHelpItem {
   /**
    * Passes true for both showWarning and allowsSignIn through the six-argument constructor, with
    * two body entries.
    */
   MISSING_ACCESS_CODE(R.string.access_codes_help_detail_missing_screen_title, R.string.access_codes_help_detail_missing_header, CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.access_codes_help_detail_missing_body_1), Integer.valueOf(R.string.access_codes_help_detail_missing_body_2)}), true, true, new Analytics("access codes help missing code", "access codes help missing")),
   /**
    * Has the same flags as MISSING_ACCESS_CODE but three body entries, the longest list among the
    * constants.
    */
   NO_QR_CODE(R.string.access_codes_help_detail_no_qr_title, R.string.access_codes_help_detail_no_qr_header, CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.access_codes_help_detail_no_qr_body_1), Integer.valueOf(R.string.access_codes_help_detail_no_qr_body_2), Integer.valueOf(R.string.access_codes_help_detail_no_qr_body_3)}), true, true, new Analytics("access codes help no qr code", "access codes qr no code")),
   /**
    * Uses the four-argument constructor, so both flags are false.
    */
   DELETE_CODE(R.string.access_codes_help_detail_delete_title, R.string.access_codes_help_detail_delete_header, CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.access_codes_help_detail_delete_body_1), Integer.valueOf(R.string.access_codes_help_detail_delete_body_2)}), new Analytics("access codes help delete code", "access codes help delete")),
   /**
    * Wraps a single id with the one-argument listOf, so body is still a List, as for every other
    * constant.
    */
   RENAME_CODE(R.string.access_codes_help_detail_rename_title, R.string.access_codes_help_detail_rename_header, CollectionsKt.listOf(Integer.valueOf(R.string.access_codes_help_detail_rename_body)), new Analytics("access codes help rename code", "access codes help rename")),
   SYNC_ACCESS_CODE(R.string.access_codes_help_detail_sync_title, R.string.access_codes_help_detail_sync_header, CollectionsKt.listOf(Integer.valueOf(R.string.access_codes_help_detail_sync_body)), new Analytics("access codes help sync code", "access codes help sync"));

   public final int screenTitle;
   public final int header;
   /**
    * A raw List of Integer resource ids in the order given to listOf, holding one to three entries
    * depending on the constant.
    */
   public final List body;
   public final boolean showWarning;
   public final boolean allowsSignIn;
   public final Analytics helpText;

   /**
    * Shorter form that fixes showWarning and allowsSignIn to false.
    */
   private AccessCodesHelpItem(int screenTitle, int header, List body, Analytics helpText) {
      // Fixes both booleans to false; because it calls this(...), fields are assigned only in the
      // six-argument constructor.
      this(screenTitle, header, body, false, false, helpText);
   }

   /**
    * Assigns each argument directly to its field, so body keeps the list reference it was passed.
    */
   private AccessCodesHelpItem(int screenTitle, int header, List body, boolean showWarning, boolean allowsSignIn, Analytics helpText) {
      this.screenTitle = screenTitle;
      this.header = header;
      this.body = body;
      this.showWarning = showWarning;
      this.allowsSignIn = allowsSignIn;
      this.helpText = helpText;
   }

}
