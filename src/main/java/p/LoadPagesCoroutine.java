package p;

import androidx.lifecycle.ViewModelKt;

import app.moos.android.network.response.GetAllPagesResponseList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.admin.paging.PagesResponseCoroutine;
import app.admin.paging.PostTagsViewModel;

/**
 * Hands the loaded pages response to the view model, launched in the view model's scope.
 */
public final class LoadPagesCoroutine extends T0.g implements Function2 {
    public final GetAllPagesResponseList $response;
    public final PostTagsHost this$0;

    public LoadPagesCoroutine(PostTagsHost postTagsHost, GetAllPagesResponseList getAllPagesResponseList, Continuation continuation) {
        super(2, continuation);
        this.this$0 = postTagsHost;
        this.$response = getAllPagesResponseList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance carrying the same host and response. The captured
        // values are reused, never re-read.
        return new LoadPagesCoroutine(this.this$0, this.$response, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Runs the body immediately on a new instance with the unit value as input. No suspension
        // state is carried in from the caller.
        return ((LoadPagesCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(M0.r.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        S0.a_2 suspended = S0.a_2.COROUTINE_SUSPENDED;
        a.a_2.L(obj);
        // This coroutine never suspends itself. It launches a separate coroutine in the view
        // model's scope, so the handoff is tied to the view model's lifetime rather than to this
        // coroutine's caller.
        PostTagsViewModel postTagsViewModel = (PostTagsViewModel) this.this$0.getViewModel();
        GetAllPagesResponseList getAllPagesResponseList = this.$response;
        i1.C.n(ViewModelKt.getViewModelScope(postTagsViewModel), null, 0, new PagesResponseCoroutine(postTagsViewModel, getAllPagesResponseList, null), 3);
        return M0.r.a;
    }
}
