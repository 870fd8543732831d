package app.income.view;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import audit.UserPanelAuditPathRepository;
import app.data.PageFlowHolder;
import app.di.ObjectFactory;
import app.di.ServiceFactory;
import localisation.LocalisationPreferences;
import dalretra.PaymentsViewMapper;
import dalretra.PlaceholderBase;
import app.storage.PreferenceStorage;
import app.storage.PreferencesHolder;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.PayeSummaryCommand;
import uk.gov.ralvavo.ptcalc.common.presentation.ratings.AppRatingService;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeLinkHandler;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeViewModel;
import app.paye.youremployment.YourEmploymentItem;

/**
 * Builds a PayeViewModel, drawing each dependency from its provider on every create call. Fresh
 * instances therefore depend on how each provider scopes its values.
 */
public final class PayeViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Passed to every view model this factory creates, so setting it only affects view models
     * created afterwards.
     */
    public boolean dirty;
    public final W7.a_2 analytics;
    public final W7.a_2 payeSummaryCommand;
    public final W7.a_2 repaymentStatusPreferenceRepository;
    public final W7.a_2 payeSuccessViewStateFactory;
    public final W7.a_2 payeLinkHandler;
    public final W7.a_2 rateAppService;
    public final W7.a_2 payeSummaryRepository;
    public final W7.a_2 userPanelAuditPathRepository;
    public final W7.a_2 dalreTraRepository;
    public final W7.a_2 yourEmploymentRepository;
    public final W7.a_2 dalreTraTransformer;
    public final W7.a_2 welshPromptDialogRepository;
    public final W7.a_2 localisationRepository;
    public final W7.a_2 startupUrlsRepository;

    /**
     * Parameters are declared as ServiceFactory, ObjectFactory or r7.c_2 but stored as W7.a_2, so
     * each of those types must be assignable to W7.a_2. All of them are rejected if null.
     */
    public PayeViewModelFactory(ServiceFactory analytics, ServiceFactory payeSummaryCommand, ObjectFactory repaymentStatusPreferenceRepository, ServiceFactory payeSuccessViewStateFactory, r7.c_2 payeLinkHandler, ServiceFactory rateAppService, r7.c_2 payeSummaryRepository, r7.c_2 userPanelAuditPathRepository, r7.c_2 dalreTraRepository, r7.c_2 yourEmploymentRepository, ServiceFactory dalreTraTransformer, ObjectFactory welshPromptDialogRepository, ObjectFactory localisationRepository, r7.c_2 startupUrlsRepository) {
        Y6.d_2.v(analytics, "analytics");
        Y6.d_2.v(payeSummaryCommand, "payeSummaryCommand");
        Y6.d_2.v(repaymentStatusPreferenceRepository, "repaymentStatusPreferenceRepository");
        Y6.d_2.v(payeSuccessViewStateFactory, "payeSuccessViewStateFactory");
        Y6.d_2.v(payeLinkHandler, "payeLinkHandler");
        Y6.d_2.v(rateAppService, "rateAppService");
        Y6.d_2.v(payeSummaryRepository, "payeSummaryRepository");
        Y6.d_2.v(userPanelAuditPathRepository, "userPanelAuditPathRepository");
        Y6.d_2.v(dalreTraRepository, "dalreTraRepository");
        Y6.d_2.v(yourEmploymentRepository, "yourEmploymentRepository");
        Y6.d_2.v(dalreTraTransformer, "dalreTraTransformer");
        Y6.d_2.v(welshPromptDialogRepository, "welshPromptDialogRepository");
        Y6.d_2.v(localisationRepository, "localisationRepository");
        Y6.d_2.v(startupUrlsRepository, "startupUrlsRepository");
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

    @Override
    public final ViewModel create(Class cls) {
        PayeViewModelFactory factory = this;
        // Casts the provider results by position. If a provider is wired to the wrong slot, this
        // fails with a ClassCastException here rather than at construction.
        return new PayeViewModel(factory.dirty, (ErrorDisplayer) factory.analytics.get(), (PayeSummaryCommand) factory.payeSummaryCommand.get(), (PreferenceStorage) factory.repaymentStatusPreferenceRepository.get(), (PayeViewModelMapper) factory.payeSuccessViewStateFactory.get(), (PayeLinkHandler) factory.payeLinkHandler.get(), (AppRatingService) factory.rateAppService.get(), (PayeDefaultState) factory.payeSummaryRepository.get(), (UserPanelAuditPathRepository) factory.userPanelAuditPathRepository.get(), (PlaceholderBase) factory.dalreTraRepository.get(), (YourEmploymentItem) factory.yourEmploymentRepository.get(), (PaymentsViewMapper) factory.dalreTraTransformer.get(), (PreferencesHolder) factory.welshPromptDialogRepository.get(), (LocalisationPreferences) factory.localisationRepository.get(), (PageFlowHolder) factory.startupUrlsRepository.get());
    }
}
