package customersatisfaction;

/**
 * The survey was accepted by the service; one shared instance.
 */
public final class CustomerSatisfactionSuccess extends CustomerSatisfactionResult {

    public static final CustomerSatisfactionSuccess INSTANCE = new CustomerSatisfactionSuccess();
}
