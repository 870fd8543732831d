/*
 * Creates view models in one of two ways chosen by mode. Mode 0 builds a fresh view model
 * component from the dialog controller's parts and the saved-state handle taken from the extras.
 * It then picks either a provider found by class name or an assisted creation callback, and
 * arranges for a new MainThreadQueue to be drained when the view model is cleared. Any other mode
 * builds a RetainedComponentViewModel from the application's retained entry point. The type
 * expected in secondary depends on mode, so a mismatched pair fails with ClassCastException.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.K_2;
import androidx.lifecycle.X_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.h0_2;

import app.analytics.AnalyticsTracker;
import app.builder.ComponentBuilder;
import app.checks.Intrinsics;
import app.di.AppComponent2;
import app.di.LoadingDialogController;
import app.di.ScopedComponent;
import app.di.ViewModelComponentImpl;
import app.extras.ViewModelExtras;
import app.functions.UnaryFunction;
import app.lifecycle.CloseableRegistry;
import app.providers.InstanceProvider;
import app.util.Preconditions;

import com.google.common.collect.ImmutableMap;

import hilt.RetainedComponentEntryPoint;
import hilt.RetainedComponentViewModel;
import hilt.RetainedStateHolder;

import java.io.Closeable;

public final class ViewModelFactory implements h0_2 {
    /**
     * 0 selects the injected view model path in b; any other value selects the retained component
     * path.
     */
    public final int mode;
    /**
     * A LoadingDialogController in mode 0, a Context in any other mode; b casts it accordingly.
     */
    public final Object secondary;
    public final Object primary;

    public ViewModelFactory(int mode, Object primary, Object secondary) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final e0_2 b(Class cls, ViewModelExtras extras) {
        e0_2 viewModel;
        // Java matches case 0 wherever it is listed, so default only handles nonzero modes.
        switch (this.mode) {
            default:
                Context context = (Context) this.secondary;
                Intrinsics.checkNotNullParameter(context, "context");
                // The entry point is looked up on Preconditions.applicationOf of the application
                // context, and its self component seeds a new ScopedComponent on every call.
                RetainedComponentEntryPoint modulesProvider = (RetainedComponentEntryPoint) AnalyticsTracker.getEntryPoint(RetainedComponentEntryPoint.class, Preconditions.applicationOf(context.getApplicationContext()));
                ScopedComponent sc = new ScopedComponent(((AppComponent2) modulesProvider).self);
                RetainedStateHolder stateHolder = new RetainedStateHolder();
                // The creation extras are kept in the new holder, which is passed to the view
                // model together with the scoped component.
                stateHolder.extras = extras;
                return new RetainedComponentViewModel(sc, stateHolder);
            case 0:
                // One new queue per created view model; it is shared with the controller below and
                // later drained through the closeable registered at the end.
                MainThreadQueue mainThreadQueue = new MainThreadQueue();
                X_2 handle = K_2.c(extras);
                ComponentBuilder loadingDialog = (ComponentBuilder) this.secondary;
                LoadingDialogController controller = (LoadingDialogController) loadingDialog;
                // These controller fields are overwritten on each call, so afterwards they hold
                // the handle and queue of the most recent mode-0 creation that used this
                // controller.
                controller.savedStateHandle = handle;
                controller.mainThreadQueue = mainThreadQueue;
                ViewModelComponentImpl component = new ViewModelComponentImpl((AppComponent2) controller.appComponent, (ScopedComponent) controller.scopedComponent, handle);
                // The provider maps are read back from the component just built, through its entry
                // point.
                ViewModelComponentImpl maps = (ViewModelComponentImpl) (ViewModelMapsEntryPoint) AnalyticsTracker.getEntryPoint(ViewModelMapsEntryPoint.class, component);
                // Twenty is the exact number of entries added below; each key is a fully qualified
                // class name matched against cls.getName().
                com.google.common.collect.g_2.b(20, "expectedSize");
                com.google.common.collect.f_2 mapBuilder = new com.google.common.collect.f_2(20);
                mapBuilder.b("ye.o", maps.yeOProvider);
                mapBuilder.b("uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.pensioncontributions.b", maps.pensionContributionsProvider);
                mapBuilder.b("uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.postgradloan.b", maps.postgradLoanProvider);
                mapBuilder.b("uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.scottishincometax.b", maps.scottishIncomeTaxProvider);
                mapBuilder.b("uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.studentloan.b", maps.studentLoanProvider);
                mapBuilder.b("uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.taxcode.b", maps.taxCodeProvider);
                mapBuilder.b("uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.b", maps.checkYourAnswersProvider);
                mapBuilder.b("uk.gov.ralvavo.ptcalc.presentation.main.talvitec.a", maps.talviTecProvider);
                mapBuilder.b("uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.hoursworked.b", maps.hoursWorkedProvider);
                mapBuilder.b("jb.s", maps.jbSProvider);
                mapBuilder.b("mb.f", maps.mbFProvider);
                mapBuilder.b("uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money.d", maps.moneyProvider);
                mapBuilder.b("Jd.d", maps.jdDProvider);
                mapBuilder.b("uk.gov.ralvavo.ptcalc.presentation.main.pega.a", maps.pegaProvider);
                mapBuilder.b("uk.gov.ralvavo.ptcalc.presentation.main.d", maps.mainProvider);
                mapBuilder.b("uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.input.b", maps.inputProvider);
                mapBuilder.b("uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result.c", maps.resultProvider);
                mapBuilder.b("uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.N", maps.taxCreditsNProvider);
                mapBuilder.b("uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.X", maps.taxCreditsXProvider);
                mapBuilder.b("uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.yourdetails.a", maps.yourDetailsProvider);
                // A class whose name is not among the twenty keys gets a null provider here.
                InstanceProvider viewModelProvider = (InstanceProvider) mapBuilder.a().get(cls.getName());
                // Null unless the caller put a creation callback into the extras under
                // HiltViewModelFactory.defaultKey.
                UnaryFunction creationCallback = (UnaryFunction) extras.map.get(HiltViewModelFactory.defaultKey);
                ((ViewModelComponentImpl) (ViewModelMapsEntryPoint) AnalyticsTracker.getEntryPoint(ViewModelMapsEntryPoint.class, component)).getClass();
                // A non-null key marks cls as using an assisted factory and is later passed to the
                // callback.
                Object key = ImmutableMap.b().get(cls);
                // Exactly one route must be available. With no key, no callback and a provider,
                // provider.get() is called. With a key, a callback and no provider, the callback
                // is called with the key. Every other combination throws.
                if (key == null) {
                    if (creationCallback != null) {
                        throw new IllegalStateException("Found creation callback but class " + cls.getName() + " does not have an assisted factory specified in @HiltViewModel.");
                    }
                    if (viewModelProvider != null) {
                        viewModel = (e0_2) viewModelProvider.get();
                    } else {
                        throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + cls.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                    }
                } else {
                    if (viewModelProvider != null) {
                        throw new AssertionError("Found the @HiltViewModel-annotated class " + cls.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    }
                    if (creationCallback != null) {
                        viewModel = (e0_2) creationCallback.invoke(key);
                    } else {
                        throw new IllegalStateException("Found @HiltViewModel-annotated class " + cls.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                    }
                }
                // Drain the queue when the view model is cleared, or right away if it already is.
                Closeable closeable = mainThreadQueue::drain;
                // With a null registry nothing is registered, so this code never drains the queue.
                CloseableRegistry registry = viewModel.a;
                if (registry != null) {
                    // An already cleared view model gets the queue drained at once instead of
                    // registered.
                    if (registry.cleared) {
                        CloseableRegistry.close(closeable);
                    } else {
                        // The closeable is added while holding the registry's lock.
                        synchronized (registry.lock) {
                            registry.closeables.add(closeable);
                        }
                    }
                }
                return viewModel;
        }
    }
}
