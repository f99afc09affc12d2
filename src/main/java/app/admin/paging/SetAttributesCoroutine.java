/*
 * Runs a coroutine body that stores an AttributeValues object in the attributes holder of an
 * AttributeViewModel. The body never suspends. Invoking it builds a fresh instance through create
 * and runs the body at once.
 */
package app.admin.paging;

import app.moos.android.network.models.AttributeValues;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Publishes the given attribute values to the view model's live data
public final class SetAttributesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AttributeViewModel viewModel;
    public final AttributeValues values;

    public SetAttributesCoroutine(AttributeViewModel viewModel, AttributeValues values, Continuation continuation) {
        // The arity of 2 matches the receiver and continuation arguments of the Function2
        // contract.
        super(2, continuation);
        this.viewModel = viewModel;
        this.values = values;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new instance with the same view model and values, tied to the supplied
        // continuation.
        return new SetAttributesCoroutine(this.viewModel, this.values, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored beyond being passed to create. The second must be a
        // Continuation, or the cast fails.
        SetAttributesCoroutine coroutine = (SetAttributesCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the coroutine was resumed with a failed result, before anything
        // is published.
        ResultKt.throwOnFailure(obj);
        this.viewModel.attributes.setValue(this.values);
        return Unit.INSTANCE;
    }
}
