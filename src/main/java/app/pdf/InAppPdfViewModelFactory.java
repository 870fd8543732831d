/*
 * Builds an InAppPdfViewViewModel from four injected providers plus three per-screen values, url,
 * filename and eventListener, which callers assign to the public fields before the view model is
 * requested. create resolves the providers, checks the three fields in that order and constructs a
 * new instance on every call, ignoring the requested class.
 */
package app.pdf;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.receiver.HolderRef;
import app.storage.JourneyIdRepository;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.ngcservice.nationalinsuranceletter.NationalInsuranceLetterCommand;
import uk.gov.ralvavo.ptcalc.presentation.pdf.InAppPdfEventListener;
import uk.gov.ralvavo.ptcalc.presentation.pdf.InAppPdfViewViewModel;

public final class InAppPdfViewModelFactory implements ViewModelProvider.Factory {
    /**
     * The constructor leaves this unset; create throws UninitializedPropertyAccessException naming
     * the first of url, filename and eventListener that is still null.
     */
    public String filename;
    public InAppPdfEventListener eventListener;
    public final Provider inAppPdfViewAnalytics;
    public final Provider journeyIdRepository;
    public final Provider nationalInsuranceLetterCommand;
    public final Provider sharedDataEventManager;
    public String url;

    public InAppPdfViewModelFactory(Provider objectFactory, Provider repository, Provider repository2, Provider objectFactory2) {
        Intrinsics.checkNotNullParameter(objectFactory, "nationalInsuranceLetterCommand");
        Intrinsics.checkNotNullParameter(repository, "sharedDataEventManager");
        Intrinsics.checkNotNullParameter(repository2, "journeyIdRepository");
        Intrinsics.checkNotNullParameter(objectFactory2, "inAppPdfViewAnalytics");
        this.nationalInsuranceLetterCommand = objectFactory;
        this.sharedDataEventManager = repository;
        this.journeyIdRepository = repository2;
        this.inAppPdfViewAnalytics = objectFactory2;
    }

    @Override
    public final ViewModel create(Class cls) {
        // The command, HolderRef and journey repository providers are resolved before the field
        // checks, so they run even when the call then fails; analytics is fetched only once all
        // three fields are set.
        Object obj = this.nationalInsuranceLetterCommand.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        Object obj2 = this.sharedDataEventManager.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        Object obj3 = this.journeyIdRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        String str = this.url;
        if (str != null) {
            String str2 = this.filename;
            if (str2 != null) {
                InAppPdfEventListener inAppPdfEventListener = this.eventListener;
                if (inAppPdfEventListener != null) {
                    Object obj4 = this.inAppPdfViewAnalytics.get();
                    Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
                    // A provider value of the wrong type fails here with ClassCastException.
                    return new InAppPdfViewViewModel((NationalInsuranceLetterCommand) obj, (HolderRef) obj2, (JourneyIdRepository) obj3, str, str2, inAppPdfEventListener, (InAppPdfAnalytics) obj4);
                }
                // This helper always throws UninitializedPropertyAccessException, so the throw
                // null after it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("eventListener");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("filename");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("url");
        throw null;
    }
}
