/*
 * Four paperless reminder cases as bare constants, with no fields or behaviour.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.obdanix;

public enum PaperlessReminder {
   OPT_IN_PROMPT,
   UNVERIFIED,
   BOUNCED,
   RE_OPT_IN;

}
