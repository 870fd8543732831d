package app.payment.status;

/**
 * Base for all payment outcomes. It holds the text status to display and a short tag naming the
 * outcome.
 */
public abstract class PaymentStatus2{
    
    public final String tag;
    public final TitledStatus status;
    
    public PaymentStatus2(TitledStatus titledStatus, String str){
        this.status = titledStatus;
        this.tag = str;
    }
}
