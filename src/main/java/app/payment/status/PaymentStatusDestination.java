/*
 * Empty shared base of the URI and survey navigation destinations.
 */
package app.payment.status;

public abstract class PaymentStatusDestination {
    
}
