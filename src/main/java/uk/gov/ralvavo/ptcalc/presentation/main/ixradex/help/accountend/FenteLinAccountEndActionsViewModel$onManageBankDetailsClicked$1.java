package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.accountend;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ui.help.accountend.HelpAccountEndViewModel;

/** The manage bank details tap (FenteLinAccountEndClickListener 0): {@link AccountEndManageBankDetailsKt#manageBankDetails}. */
final class FenteLinAccountEndActionsViewModel$onManageBankDetailsClicked$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final HelpAccountEndViewModel this$0;
    public final String link;

    public FenteLinAccountEndActionsViewModel$onManageBankDetailsClicked$1(HelpAccountEndViewModel viewModel, String link, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.link = link;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FenteLinAccountEndActionsViewModel$onManageBankDetailsClicked$1(this.this$0, this.link, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FenteLinAccountEndActionsViewModel$onManageBankDetailsClicked$1) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (AccountEndManageBankDetailsKt.manageBankDetails(this.this$0, this.link, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
