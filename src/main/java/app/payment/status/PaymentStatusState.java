/*
 * Base for payment outcomes: each subclass passes a TitledStatus and a short tag upward.
 */
package app.payment.status;

public abstract class PaymentStatusState {
    
    public final String tag;
    public final TitledStatus status;
    
    public PaymentStatusState(TitledStatus titledStatus, String str){
        this.status = titledStatus;
        this.tag = str;
    }
}
