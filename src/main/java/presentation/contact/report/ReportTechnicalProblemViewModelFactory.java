/*
 * Builds the report-problem view model from five injected providers plus an origin that must be
 * set on the factory beforehand. Each create call takes a value from every provider, null-checks
 * it, casts it to the type the view model constructor expects, and passes the origin first. The
 * requested model class is not consulted, so the result is always a
 * ReportTechnicalProblemViewModel.
 */
package presentation.contact.report;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.ScreenStateViewModel;
import javax.inject.Provider;
import app.storage.SessionRepository;
import app.feedback.FormValidator;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.support.SupportFormCommand;
import uk.gov.ralvavo.ptcalc.presentation.main.contact.general.Origin;
import uk.gov.ralvavo.ptcalc.presentation.main.contact.general.ReportTechnicalProblemViewModel;

public final class ReportTechnicalProblemViewModelFactory implements ViewModelProvider.Factory {

    public final Provider analytics;
    public final Provider reportTechnicalProblemFormRepository;
    public final Provider userRepository;
    public final Provider formValidator;
    public final Provider supportFormCommand;
    /**
     * This field is mutable and unset at construction, so callers must assign it before the view
     * model provider calls create.
     */
    public Origin origin;

    public ReportTechnicalProblemViewModelFactory(Provider analytics, Provider reportTechnicalProblemFormRepository, Provider userRepository, Provider formValidator, Provider supportFormCommand) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(reportTechnicalProblemFormRepository, "reportTechnicalProblemFormRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(formValidator, "formValidator");
        Intrinsics.checkNotNullParameter(supportFormCommand, "supportFormCommand");
        this.analytics = analytics;
        this.reportTechnicalProblemFormRepository = reportTechnicalProblemFormRepository;
        this.userRepository = userRepository;
        this.formValidator = formValidator;
        this.supportFormCommand = supportFormCommand;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public ViewModel create(Class modelClass) {
        Origin origin = this.origin;
        // An unassigned origin throws UninitializedPropertyAccessException naming the property,
        // and the following throw null is never reached.
        if (origin == null) {
            Intrinsics.throwUninitializedPropertyAccessException("origin");
            throw null;
        }
        Object obj = this.analytics.get();
        // A null from any provider fails at its check with a NullPointerException before the view
        // model is built.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        // The provider names do not match the types received: analytics yields the
        // ReportProblemTracker, the form repository provider a SessionRepository and the user
        // repository provider a ScreenStateViewModel. A provider bound to any other type fails
        // with ClassCastException.
        ReportProblemTracker reportProblemTracker = (ReportProblemTracker) obj;
        Object obj2 = this.reportTechnicalProblemFormRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        SessionRepository sessionRepository = (SessionRepository) obj2;
        Object obj3 = this.userRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        ScreenStateViewModel screenStateViewModel = (ScreenStateViewModel) obj3;
        Object obj4 = this.formValidator.get();
        Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
        FormValidator formValidator = (FormValidator) obj4;
        Object obj5 = this.supportFormCommand.get();
        Intrinsics.checkNotNullExpressionValue(obj5, "get(...)");
        return new ReportTechnicalProblemViewModel(origin, reportProblemTracker, sessionRepository, screenStateViewModel, formValidator, (SupportFormCommand) obj5);
    }
}
