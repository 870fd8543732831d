/*
 * Keeps the current journey id, an upper-case random UUID string, in the inherited state and
 * creates it lazily on first read. Each new id also clears the shared keyed journey entries.
 */
package app.storage;

import app.data.StateHolder;

import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

public final class JourneyIdRepository extends StateHolder {
    public final KeyedJourneyRepository keyedJourneyRepository;

    public JourneyIdRepository(KeyedJourneyRepository keyedJourneyRepository) {
        this.keyedJourneyRepository = keyedJourneyRepository;
    }

    public final String getJourneyId() {
        if (this.state == null) {
            generateJourneyId();
        }
        Object obj = this.state;
        // After generateJourneyId the state is set, so this check only fails if the state is
        // nulled elsewhere.
        Objects.requireNonNull(obj);
        return (String) obj;
    }

    public final void generateJourneyId() {
        // Cleared first so keys logged under the previous id cannot count toward the new journey.
        this.keyedJourneyRepository.entries.clear();
        String uuid = UUID.randomUUID().toString();
        Locale locale = Locale.ROOT;
        String upperCase = uuid.toUpperCase(locale);
        this.state = upperCase;
    }
}
