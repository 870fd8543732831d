/*
 * Holds integer resource identifiers for three plurals resources, whose text varies with a
 * quantity.
 */
package uk.gov.ralvavo.ptcalc.common;

public final class R$plurals {
    public static int access_code_countdown_time_remaining = 2131820544;
    public static int confirm_pin_remaining_attempts = 2131820545;
    public static int confirm_pin_remaining_attempts_content_description = 2131820546;
}
