package app.storage;

import java.util.LinkedHashMap;

import storage.MapBackedStore;

import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.support.SupportFormViewData;
import uk.gov.ralvavo.ptcalc.presentation.main.contact.general.Origin;

/**
 * A map-backed store with no added behaviour.
 */
public final class SessionRepository extends MapBackedStore {
    /**
     * The report-a-problem form's unsent drafts, one per origin (the form's view model reads them, the screen keeps them on
     * pause, a sent form drops its own, signing out clears them all).
     */
    public final LinkedHashMap<Origin, SupportFormViewData> supportFormData = new LinkedHashMap<>();
}
