/*
 * Shows an error screen described by an ErrorScreenViewModel taken from the fragment arguments.
 * Button clicks, back presses and toolbar up are turned into the model's configured actions.
 * onCreate must run first, since every other handler reads viewModel. onViewCreated hands the
 * model to the injected presenter and posts ErrorScreenBindAction on its MainThreadRunner.
 * performAction is the shared exit: it pops the fragment when closeOnAction is set, then runs an
 * ErrorAction.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.error;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import app.di.AppNavigator;

import app.databinding.ErrorScreenBindingBase;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import mainthread.MainThreadRunner;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.BaseActivity;

public class ErrorScreenFragment extends Hilt_ErrorScreenFragment implements ErrorScreenView {
    public static final int DEFAULT_CODE = 0;
    public ErrorScreenBindingBase binding;
    public ErrorScreenPresenter presenter;
    public AppNavigator navigator;
    public ErrorScreenViewModel viewModel;
    /**
     * Both actions default to no-ops, so performAction has something to run until they are
     * replaced.
     */
    public ErrorAction primaryAction = () -> { };
    public ErrorAction secondaryAction = () -> { };

    @Override
    public final boolean onBackPressed() {
        // The two disabling values return true without running any action. The two perform values
        // run their action and return false.
        BackButtonBehavior behavior = viewModel.backButtonBehavior;
        if (behavior == BackButtonBehavior.DISABLE_BACK_BUTTON) {
            return true;
        }
        if (behavior == BackButtonBehavior.PERFORM_PRIMARY_ACTION) {
            performAction(primaryAction);
            return false;
        }
        if (behavior == BackButtonBehavior.PERFORM_SECONDARY_ACTION) {
            performAction(secondaryAction);
            return false;
        }
        if (behavior != BackButtonBehavior.DISABLE_BACK_BUTTON_AND_DEVICE_BACK_BUTTON) {
            throw new UnsupportedOperationException(
                    Intrinsics.stringPlus("Unsupported back button behavior ", viewModel.backButtonBehavior.name()));
        }
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments that hold an ErrorScreenViewModel under "screen_error"; an object of
        // another type fails the cast.
        viewModel = (ErrorScreenViewModel) getArguments().getSerializable("screen_error");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false, so the returned root is added to the container by the fragment
        // manager rather than here.
        return (binding = (ErrorScreenBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_error_screen,
                container, false)).getRoot();
    }

    @Override
    public final void onDestroy() {
        // Removes this fragment from the BaseActivity back-press listeners; a host activity of any
        // other type is left alone.
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) getActivity();
            activity.backPressListeners.remove(this);
        }
        super.onDestroy();
    }

    /**
     * Reports the screen through the presenter's analytics, which skips any null fields of the
     * model.
     */
    @Override
    public final void onInitialScreenView() {
        ErrorScreenPresenter screenPresenter = presenter;
        ErrorScreenViewModel model = viewModel;
        String screenName = model.screenName;
        String errorCode = model.errorCode;
        String description = model.description;
        screenPresenter.analytics.logDisplayError(screenName, errorCode, description);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // For the toolbar home item, closeOnUp comes first and pops this fragment. Otherwise a
        // non-null upNavigation finishes the whole activity, and any other case returns false.
        if (menuItem.getItemId() == android.R.id.home) {
            ErrorScreenViewModel model = viewModel;
            if (model.closeOnUp) {
                navigator.popFragmentSafely(this);
                return true;
            }
            if (model.upNavigation != null) {
                getActivity().finish();
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onUpPressedOverride() {
        return false;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ErrorScreenPresenter screenPresenter = presenter;
        ErrorScreenViewModel model = viewModel;
        MainThreadRunner processor = screenPresenter.controller;
        processor.setEnabled(true);
        JobImpl job = new JobImpl(null);
        CoroutineDispatcher scheduler = Dispatchers.getDefault();
        CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain()));
        // The model is stored on the presenter before the bind action is posted, so the action
        // finds it already in place.
        screenPresenter.viewModel = model;
        processor.runOnMainThread(new ErrorScreenBindAction(this, screenPresenter));
    }

    /**
     * The pop is requested before the action runs. With closeOnAction false, the fragment stays
     * and only the action runs.
     */
    public final void performAction(ErrorAction action) {
        if (viewModel.closeOnAction) {
            navigator.popFragmentSafely(this);
        }
        action.execute();
    }
}
