package uk.gov.ralvavo.ptcalc.presentation.launch;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.events2.OneShot;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import launchresult.BlockedState;
import launchresult.ResultState;
import launchresult.UpdateRequiredState;

/**
 * The launch coroutine of {@link AppLaunchViewModel#handleAppLaunchIfNeeded}: runs the launch
 * command (the activity shows its splash meanwhile: state) and hands its outcome to the activity as launch actions. A blocked launch shows the
 * blocking message and stays unhandled, so the next resume checks again; otherwise the message is
 * hidden, a required update asks for the store's update or the force update screen, a first run
 * (no analytics consent choice stored) for the consent question, else a stored PIN for the PIN
 * sign-in, and (the update aside) the launch counts as handled.
 */
final class AppLaunchViewModel$handleAppLaunchIfNeeded$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final AppLaunchViewModel this$0;
    public final String $referrer;

    public AppLaunchViewModel$handleAppLaunchIfNeeded$1(AppLaunchViewModel viewModel, String referrer, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.$referrer = referrer;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AppLaunchViewModel$handleAppLaunchIfNeeded$1(this.this$0, this.$referrer, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AppLaunchViewModel$handleAppLaunchIfNeeded$1) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.this$0.stateMutable.postValue(Boolean.TRUE);
                this.label = 1;
                result = this.this$0.appLaunchUseCase.execute(this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultState launchResult = (ResultState) result;
        AppLaunchViewModel viewModel = this.this$0;
        if (launchResult instanceof BlockedState) {
            viewModel.pendingActions.add(AppLaunchViewModel.Action.MODE_SHOW_BLOCKING_INFO_MESSAGE);
        } else {
            viewModel.pendingActions.add(AppLaunchViewModel.Action.MODE_HIDE_BLOCKING_INFO_MESSAGE);
            if (launchResult instanceof UpdateRequiredState) {
                // With the store's update info the activity starts the store's immediate update (its
                // navigation), falling back to the force update screen; without it, that screen.
                AppUpdateInfo updateInfo = ((UpdateRequiredState) launchResult).getAppUpdateInfo();
                if (updateInfo != null) {
                    viewModel.navigationMutable.postValue(new OneShot(updateInfo));
                    viewModel.pendingActions.add(AppLaunchViewModel.Action.MODE_UPDATE_APP);
                } else {
                    viewModel.pendingActions.add(AppLaunchViewModel.Action.MODE_FORCE_UPDATE);
                }
            } else if (!viewModel.appVersionSource.preferences.contains("analytics_consent_1")) {
                // First run: no consent choice is stored yet, so the activity asks for one.
                viewModel.pendingActions.add(AppLaunchViewModel.Action.MODE_ANALYTICS_CONSENT);
            } else if (viewModel.sessionSource.loadPin() != null) {
                // A signed-in user with a PIN (and no PIN bypass, which returns before this coroutine)
                // signs in with it.
                viewModel.pendingActions.add(AppLaunchViewModel.Action.SHOW_PIN_ENTRY);
                // Back past the PIN time-out: the main launch runs again, as at a cold start, so its start-up
                // call refills the features the status call has just cleared.
                viewModel.pinFeatureFlags.getMutableLaunched().setValue(Boolean.FALSE);
            }
            // The PIN guard (closed since the app left the foreground) stays closed for the PIN sign-in, else opens.
            viewModel.lastLaunchSource.locked.setValue(viewModel.pendingActions.contains(AppLaunchViewModel.Action.SHOW_PIN_ENTRY));
            // A required update leaves the launch unhandled, as a block does: the main launch (its deep links and nudges)
            // waits behind the force update screen, and the next resume checks again. So does the PIN asked, until it
            // is entered (PaymentNavigator.proceed): a link's fresh activity asks for it again.
            if (!(launchResult instanceof UpdateRequiredState) && !viewModel.pendingActions.contains(AppLaunchViewModel.Action.SHOW_PIN_ENTRY)) viewModel.pinState.getMutableLaunchHandled().setValue(Boolean.TRUE);
        }
        viewModel.stateMutable.postValue(Boolean.FALSE);
        viewModel.emitPendingActions();
        return Unit.INSTANCE;
    }
}
