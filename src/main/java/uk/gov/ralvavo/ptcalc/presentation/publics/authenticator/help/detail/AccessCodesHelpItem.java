package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help.detail;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Help entries for access codes. MISSING_ACCESS_CODE and NO_QR_CODE are the only ones set to
 * multi-line and allowsSignIn, and the others default both flags to false.
 */
public enum AccessCodesHelpItem {
   MISSING_ACCESS_CODE(2131951717, 2131951716, CollectionsKt.listOf(new Integer[]{Integer.valueOf(2131951709), Integer.valueOf(2131951710)}), true, true, new Analytics("access codes help missing code", "access codes help missing")),
   NO_QR_CODE(2131951722, 2131951721, CollectionsKt.listOf(new Integer[]{Integer.valueOf(2131951718), Integer.valueOf(2131951719), Integer.valueOf(2131951720)}), true, true, new Analytics("access codes help no qr code", "access codes qr no code")),
   DELETE_CODE(2131951707, 2131951706, CollectionsKt.listOf(new Integer[]{Integer.valueOf(2131951704), Integer.valueOf(2131951705)}), new Analytics("access codes help delete code", "access codes help delete")),
   RENAME_CODE(2131951728, 2131951727, CollectionsKt.listOf(Integer.valueOf(2131951725)), new Analytics("access codes help rename code", "access codes help rename")),
   SYNC_ACCESS_CODE(2131951735, 2131951733, CollectionsKt.listOf(Integer.valueOf(2131951731)), new Analytics("access codes help sync code", "access codes help sync"));

   public final int screenTitle;
   public final int header;
   /**
    * Resource ids of related content; each entry has at least one, and none has an empty list.
    */
   public final List body;
   public final boolean showWarning;
   public final boolean allowsSignIn;
   public final Analytics helpText;

   /**
    * Shorter form that fixes showWarning and allowsSignIn to false.
    */
   private AccessCodesHelpItem(int screenTitle, int header, List body, Analytics helpText) {
      this(screenTitle, header, body, false, false, helpText);
   }

   private AccessCodesHelpItem(int screenTitle, int header, List body, boolean showWarning, boolean allowsSignIn, Analytics helpText) {
      this.screenTitle = screenTitle;
      this.header = header;
      this.body = body;
      this.showWarning = showWarning;
      this.allowsSignIn = allowsSignIn;
      this.helpText = helpText;
   }

}
