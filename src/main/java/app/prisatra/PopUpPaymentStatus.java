/*
 * Single shared instance of this PaymentStatusPopUp subtype, distinct from
 * NoPopUpPaymentStatus.instance.
 */
package app.prisatra;

public final class PopUpPaymentStatus extends PaymentStatusPopUp {
    public static final PopUpPaymentStatus instance = new PopUpPaymentStatus();
}
