package payedata;

/**
 * The no-argument singleton of ServiceFactory case 152. No built class reads it yet, so it holds nothing.
 */
public final class PayeStateHolder {
}
