package taxchecks;

/**
 * The no-argument singleton of ServiceFactory case 147. No built class reads it yet, so it holds nothing.
 */
public final class TaxCheckState {
}
