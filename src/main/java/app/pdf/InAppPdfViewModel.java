/*
 * View model for the in-app PDF screen that only stores its collaborators and the url, file name
 * and event listener it was built with; nothing here loads a document. Its state field exposes the
 * same G_2 object as mutableState.
 */
package app.pdf;

import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModel;

import app.receiver.HolderRef;
import app.storage.JourneyIdRepository;

import uk.gov.ralvavo.ptcalc.app.ngcservice.nationalinsuranceletter.NationalInsuranceLetterCommand;
import uk.gov.ralvavo.ptcalc.presentation.pdf.InAppPdfEventListener;

public final class InAppPdfViewModel extends ViewModel {
    public final InAppPdfAnalytics analytics;
    public final String filename;
    public final InAppPdfEventListener eventListener;
    public final NationalInsuranceLetterCommand nationalInsuranceLetterRepository;
    public final JourneyIdRepository journeyIdRepository;
    public final HolderRef sharedDataEventManager;
    public final G_2 mutableState = new G_2();
    public final G_2 state;
    public final String url;

    /**
     * No argument is null-checked. Parameters follow the order command, HolderRef, journey
     * repository, url, filename, listener, analytics.
     */
    public InAppPdfViewModel(NationalInsuranceLetterCommand nationalInsuranceLetterCommand, HolderRef holderRef, JourneyIdRepository journeyIdRepository, String str, String str2, InAppPdfEventListener inAppPdfEventListener, InAppPdfAnalytics inAppPdfAnalytics) {
        this.nationalInsuranceLetterRepository = nationalInsuranceLetterCommand;
        this.sharedDataEventManager = holderRef;
        this.journeyIdRepository = journeyIdRepository;
        this.url = str;
        this.filename = str2;
        this.eventListener = inAppPdfEventListener;
        this.analytics = inAppPdfAnalytics;
        // Points state at the mutableState instance itself, so both fields refer to one object.
        this.state = mutableState;
    }
}
