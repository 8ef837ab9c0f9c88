/*
 * Coroutine body that starts a reload on the given TicketsViewModel by launching a ReloadBlock
 * through ViewModelBase.launch. invoke builds a fresh copy through create with the supplied
 * continuation, runs its body at once and returns Unit. The body itself never suspends.
 */
package app.pass;

import app.ui.ViewModelBase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ReloadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TicketsViewModel viewModel;

    @Override
    public final Object invoke(Object scope, Object completion) {
        ReloadLambda lambda = (ReloadLambda) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any work starts.
        ResultKt.throwOnFailure(result);
        TicketsViewModel viewModel = this.viewModel;
        ViewModelBase.launch(viewModel, new ReloadBlock(viewModel));
        return Unit.INSTANCE;
    }

    public ReloadLambda(TicketsViewModel viewModel, Continuation completion) {
        // Arity 2 matches the scope and continuation arguments that invoke takes.
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each copy shares the same view model but gets its own continuation.
        return new ReloadLambda(this.viewModel, completion);
    }
}
