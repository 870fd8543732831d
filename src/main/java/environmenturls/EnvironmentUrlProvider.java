package environmenturls;

import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository;

/**
 * The singleton of ServiceFactory case 157, built on the environment repository (25). No built class reads it yet.
 */
public final class EnvironmentUrlProvider {
    public final EnvironmentRepository environmentRepository;

    public EnvironmentUrlProvider(EnvironmentRepository environmentRepository) {
        this.environmentRepository = environmentRepository;
    }
}
