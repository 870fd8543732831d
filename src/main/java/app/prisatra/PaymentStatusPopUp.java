package app.prisatra;

/**
 * The sealed base the decompiler dropped: whether the main screen shows a payment status pop-up
 * ({@link PopUpPaymentStatus}) or not ({@link NoPopUpPaymentStatus}).
 */
public abstract class PaymentStatusPopUp {
}
