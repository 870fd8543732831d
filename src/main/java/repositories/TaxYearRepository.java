package repositories;

/**
 * The no-argument singleton of ServiceFactory case 143. No built class reads it yet, so it holds nothing.
 */
public final class TaxYearRepository {
}
