/*
 * A one-step coroutine body that copies a pages response into a PagingViewModel's status LiveData.
 * create builds a fresh instance bound to a new continuation, and invoke runs that instance's
 * invokeSuspend. invokeSuspend makes no suspending call, so the whole body finishes in a single
 * resume.
 */
package app.admin.paging;

import app.moos.android.network.response.*;

import kotlin.*;
import kotlin.coroutines.*;
import kotlin.coroutines.jvm.internal.*;
import kotlin.jvm.functions.*;

// Publishes the loaded pages response to the view model's status
public final class PagesResponseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PagingViewModel         viewModel;
    public final GetAllPagesResponseList response;

    public PagesResponseCoroutine(PagingViewModel viewModel, GetAllPagesResponseList response, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.response  = response;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PagesResponseCoroutine(this.viewModel, this.response, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PagesResponseCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so nothing is published in that
        // case.
        ResultKt.throwOnFailure(obj);
        this.viewModel.status.setValue(this.response);
        return Unit.INSTANCE;
    }
}
