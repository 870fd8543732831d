/*
 * Android ViewModelProvider.Factory that collects fourteen javax.inject Providers at construction.
 * Each time create is called, it takes one object from every provider and passes them, with the
 * returnFromSuccessfulPayment flag, into a new PayeViewModel. The flag is read at create time, so
 * it has to be set before the view model is requested. Because get is called anew on every create,
 * the providers decide whether each view model receives fresh or shared dependencies.
 */
package app.income.view;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelAuditPathRepository;
import app.data.PageFlowHolder;
import javax.inject.Provider;
import localisation.LocalisationPreferences;
import dalretra.PaymentsViewMapper;
import dalretra.PlaceholderBase;
import app.storage.PreferenceStorage;
import app.storage.PreferencesHolder;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.PayeSummaryCommand;
import uk.gov.ralvavo.ptcalc.presentation.feedback.rating.RateAppService;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeLinkHandler;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeViewModel;
import app.paye.youremployment.YourEmploymentItem;

public final class PayeViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Not set by the constructor, so it is false until a caller assigns it; a primitive passed by
     * value, so later changes do not reach a view model that was already created.
     */
    public boolean returnFromSuccessfulPayment;
    /**
     * Providers are raw types, so the type of what they supply is only checked by the casts in
     * create; a provider bound to the wrong type fails there with ClassCastException, not at
     * construction.
     */
    public final Provider analytics;
    public final Provider payeSummaryCommand;
    public final Provider repaymentStatusPreferenceRepository;
    public final Provider payeSuccessViewStateFactory;
    public final Provider payeLinkHandler;
    public final Provider rateAppService;
    public final Provider payeSummaryRepository;
    public final Provider userPanelAuditPathRepository;
    public final Provider dalreTraRepository;
    public final Provider yourEmploymentRepository;
    public final Provider dalreTraTransformer;
    public final Provider welshPromptDialogRepository;
    public final Provider localisationRepository;
    public final Provider startupUrlsRepository;

    /**
     * Each parameter is a provider of the type the view model's matching argument is cast to.
     * All of them are rejected if null.
     */
    public PayeViewModelFactory(Provider analytics, Provider payeSummaryCommand, Provider repaymentStatusPreferenceRepository, Provider payeSuccessViewStateFactory, Provider payeLinkHandler, Provider rateAppService, Provider payeSummaryRepository, Provider userPanelAuditPathRepository, Provider dalreTraRepository, Provider yourEmploymentRepository, Provider dalreTraTransformer, Provider welshPromptDialogRepository, Provider localisationRepository, Provider startupUrlsRepository) {
        // Checks run in parameter order before any field is assigned, so the exception names the
        // first null argument.
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(payeSummaryCommand, "payeSummaryCommand");
        Intrinsics.checkNotNullParameter(repaymentStatusPreferenceRepository, "repaymentStatusPreferenceRepository");
        Intrinsics.checkNotNullParameter(payeSuccessViewStateFactory, "payeSuccessViewStateFactory");
        Intrinsics.checkNotNullParameter(payeLinkHandler, "payeLinkHandler");
        Intrinsics.checkNotNullParameter(rateAppService, "rateAppService");
        Intrinsics.checkNotNullParameter(payeSummaryRepository, "payeSummaryRepository");
        Intrinsics.checkNotNullParameter(userPanelAuditPathRepository, "userPanelAuditPathRepository");
        Intrinsics.checkNotNullParameter(dalreTraRepository, "dalreTraRepository");
        Intrinsics.checkNotNullParameter(yourEmploymentRepository, "yourEmploymentRepository");
        Intrinsics.checkNotNullParameter(dalreTraTransformer, "dalreTraTransformer");
        Intrinsics.checkNotNullParameter(welshPromptDialogRepository, "welshPromptDialogRepository");
        Intrinsics.checkNotNullParameter(localisationRepository, "localisationRepository");
        Intrinsics.checkNotNullParameter(startupUrlsRepository, "startupUrlsRepository");
        this.analytics = analytics;
        this.payeSummaryCommand = payeSummaryCommand;
        this.repaymentStatusPreferenceRepository = repaymentStatusPreferenceRepository;
        this.payeSuccessViewStateFactory = payeSuccessViewStateFactory;
        this.payeLinkHandler = payeLinkHandler;
        this.rateAppService = rateAppService;
        this.payeSummaryRepository = payeSummaryRepository;
        this.userPanelAuditPathRepository = userPanelAuditPathRepository;
        this.dalreTraRepository = dalreTraRepository;
        this.yourEmploymentRepository = yourEmploymentRepository;
        this.dalreTraTransformer = dalreTraTransformer;
        this.welshPromptDialogRepository = welshPromptDialogRepository;
        this.localisationRepository = localisationRepository;
        this.startupUrlsRepository = startupUrlsRepository;
    }

    /**
     * The requested class is ignored: every call returns a PayeViewModel, whatever cls names.
     */
    @Override
    public final ViewModel create(Class cls) {
        // Local alias for this; every read below goes through it.
        PayeViewModelFactory factory = this;
        // Arguments are positional, so each provider feeds the constructor slot its cast names;
        // for example analytics is cast to ErrorDisplayer and startupUrlsRepository to
        // PageFlowHolder. Field names do not decide which slot a provider fills, so reordering
        // these arguments needs the matching change in PayeViewModel's constructor.
        return new PayeViewModel(factory.returnFromSuccessfulPayment, (ErrorDisplayer) factory.analytics.get(), (PayeSummaryCommand) factory.payeSummaryCommand.get(), (PreferenceStorage) factory.repaymentStatusPreferenceRepository.get(), (PayeViewModelMapper) factory.payeSuccessViewStateFactory.get(), (PayeLinkHandler) factory.payeLinkHandler.get(), (RateAppService) factory.rateAppService.get(), (PayeDefaultState) factory.payeSummaryRepository.get(), (UserPanelAuditPathRepository) factory.userPanelAuditPathRepository.get(), (PlaceholderBase) factory.dalreTraRepository.get(), (YourEmploymentItem) factory.yourEmploymentRepository.get(), (PaymentsViewMapper) factory.dalreTraTransformer.get(), (PreferencesHolder) factory.welshPromptDialogRepository.get(), (LocalisationPreferences) factory.localisationRepository.get(), (PageFlowHolder) factory.startupUrlsRepository.get());
    }
}
