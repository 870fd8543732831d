/*
 * Records and checks which journey keys were reached during the current journey. logData stores
 * key to current journey id in the shared KeyedJourneyRepository map, and matchesJourney looks for
 * that key with a value equal to the current id. Because JourneyIdRepository clears this map when
 * it makes a new id, keys logged earlier stop matching after a new journey starts.
 */
package app.storage;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import uk.gov.ralvavo.ptcalc.app.data.JourneyKey;

public final class JourneyKeyMatcher {
    public final JourneyIdRepository journeyIdRepository;
    public final KeyedJourneyRepository keyedJourneyRepository;

    public JourneyKeyMatcher(JourneyIdRepository journeyIdRepository, KeyedJourneyRepository keyedJourneyRepository) {
        this.journeyIdRepository = journeyIdRepository;
        this.keyedJourneyRepository = keyedJourneyRepository;
    }

    // True when the key was recorded under the current journey id.
    public final boolean matchesJourney(JourneyKey journeyKey) {
        LinkedHashMap linkedHashMap = this.keyedJourneyRepository.entries;
        Map linkedHashMap2 = new LinkedHashMap();
        for (Map.Entry value : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            // Keys are compared by reference and the stored id by equals, so an entry kept from an
            // earlier journey id does not count.
            if (value.getKey() == journeyKey && Objects.equals(value.getValue(), this.journeyIdRepository.getJourneyId())) {
                linkedHashMap2.put(value.getKey(), value.getValue());
            }
        }
        // Map keys are unique, so at most one entry can pass the filter; non-empty means that key
        // was logged under the current id.
        return !linkedHashMap2.isEmpty();
    }

    // Records that the key was reached under the current journey id (what matchesJourney reads).
    public final void logData(JourneyKey journeyKey) {
        ((Map) this.keyedJourneyRepository.entries).put(journeyKey, this.journeyIdRepository.getJourneyId());
    }
}
