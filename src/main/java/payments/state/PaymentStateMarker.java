package payments.state;

/**
 * Empty marker type; it carries no members and only tags types.
 */
public interface PaymentStateMarker {
}
