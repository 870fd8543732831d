/*
 * Single shared instance of this PaymentStatusPopUp subtype, distinct from
 * PopUpPaymentStatus.instance.
 */
package app.prisatra;

public final class NoPopUpPaymentStatus extends PaymentStatusPopUp {
    public static final NoPopUpPaymentStatus instance = new NoPopUpPaymentStatus();
}
