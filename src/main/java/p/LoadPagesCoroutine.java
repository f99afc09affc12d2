/*
 * Carries a pages response from PostTagsComposeFragment into its PagingViewModel as a coroutine
 * body. invoke builds a fresh copy through create and runs invokeSuspend at once. That launches a
 * PagesResponseCoroutine in the view model's scope and returns without waiting for it, so the
 * launched work is tied to the view model's lifetime rather than to this coroutine's.
 */
package p;

import androidx.lifecycle.ViewModelKt;

import app.moos.android.network.response.GetAllPagesResponseList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.admin.paging.PagesResponseCoroutine;
import app.admin.paging.PagingViewModel;

/**
 * Hands the loaded pages response to the view model, launched in the view model's scope.
 */
public final class LoadPagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GetAllPagesResponseList response;
    public final PostTagsComposeFragment fragment;

    public LoadPagesCoroutine(PostTagsComposeFragment fragment, GetAllPagesResponseList response, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadPagesCoroutine(this.fragment, this.response, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LoadPagesCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows if the resumed value is a failure. invoke passes Unit, so the
        // body goes on to launch.
        ResultKt.throwOnFailure(obj);
        PagingViewModel viewModel = this.fragment.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PagesResponseCoroutine(viewModel, this.response, null));
        return Unit.INSTANCE;
    }
}
