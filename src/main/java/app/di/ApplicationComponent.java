package app.di;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.analytics6.AnalyticsClient;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;
import dialog.MessageDialogComponent;
import dialog.NavigationMessageDialogComponent;
import javax.inject.Provider;
import panel.UserPanelComponent;
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsConsentRepository;
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient;
import uk.gov.ralvavo.ptcalc.presentation.common.analytics.TrackedUrlBuilder;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.MessageDialogFragment;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.NavigationMessageDialogFragment;
import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelAuditPathRepository;
import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelFragment;
import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelViewModelFactory;

/**
 * The fragment component (Hilt's FragmentCImpl): one per fragment, made by the activity component's
 * {@link AppComponent#fragmentComponentBuilder()}. The Hilt bases of the fragments cast their generated component to
 * their screen's injector interface, which this class implements, and hand themselves to it: each inject method sets
 * the screen's fields from the singleton and activity components' providers; unscoped classes are built anew, as Hilt
 * builds them. The other names the fragments' bases give it (di.FragmentComponentImpl, injection.FragmentComponentImpl,
 * app.di.ApplicationComponentImpl) are this class.
 */
public final class ApplicationComponent implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint, MessageDialogComponent, NavigationMessageDialogComponent,
        UserPanelComponent {
    public final AppComponent2 singletonComponent;
    public final ScopedComponent scopedComponent;
    public final AppComponent activityComponent;
    public final ApplicationComponent fragmentComponent = this;

    public ApplicationComponent(AppComponent2 singletonComponent, ScopedComponent scopedComponent, AppComponent activityComponent) {
        this.singletonComponent = singletonComponent;
        this.scopedComponent = scopedComponent;
        this.activityComponent = activityComponent;
    }

    /** Hilt's FragmentCBuilder: the fragment is required but not kept. */
    static FragmentComponentBuilder builder(AppComponent2 singletonComponent, ScopedComponent scopedComponent, AppComponent activityComponent) {
        return new FragmentComponentBuilder() {
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
                return this;
            }

            @Override
            public FragmentComponent build() {
                Preconditions.checkBuilderRequirement(fragment, Fragment.class);
                return new ApplicationComponent(singletonComponent, scopedComponent, activityComponent);
            }
        };
    }

    /** The view models of a fragment come from the activity's view-model keys and builder. */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }

    private Context context() {
        Context context = singletonComponent.applicationModule.context;
        return Preconditions.checkNotNullFromProvides(context);
    }

    // Unscoped classes the screens take.

    private ErrorScreenAnalytics errorScreenAnalytics() {
        return new ErrorScreenAnalytics((AnalyticsClient) singletonComponent.repositoryProvider.get(), (AuditClient) singletonComponent.presenterProvider.get(), context());
    }

    // The screens' injectors.

    @Override
    public void injectMessageDialogFragment(MessageDialogFragment fragment) {
        fragment.errorAnalytics = errorScreenAnalytics();
    }

    @Override
    public void injectNavigationMessageDialogFragment(NavigationMessageDialogFragment fragment) {
        fragment.errorAnalytics = errorScreenAnalytics();
    }

    @Override
    public void injectUserPanelFragment(UserPanelFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.browserService = AppComponent2.createBrowserService(sc);
        Provider<UserPanelAnalytics> analytics = () -> new UserPanelAnalytics((uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient) sc.repositoryProvider.get(), (AuditClient) sc.presenterProvider.get());
        Provider<TrackedUrlBuilder> trackedUrlBuilder = () -> new TrackedUrlBuilder((AnalyticsConsentRepository) sc.stateProvider.get());
        fragment.viewModelFactory = new UserPanelViewModelFactory(analytics, trackedUrlBuilder, (Provider<UserPanelAuditPathRepository>) (Provider) sc.toolbarProvider);
    }
}
