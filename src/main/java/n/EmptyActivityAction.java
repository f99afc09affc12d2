/*
 * Adapts EmptyActivity's navigation steps to a no-argument Kotlin function. invoke picks one of
 * four behaviours from kind. Every branch except kind 0 sets the activity's actionTaken flag
 * before it proceeds, takes the alternate path or finishes. The result is always Unit.
 */
package n;

import app.moos.android.ui.activities.EmptyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback actions for EmptyActivity, selected by kind.
 */
public final class EmptyActivityAction implements Function0 {

    public final EmptyActivity activity;
    public final int            kind;   // 0=proceed, 1=mark+proceed, 2=mark+proceedAlternate, other=mark+finish

    public EmptyActivityAction(EmptyActivity activity, int kind) {
        this.activity = activity;
        this.kind     = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                activity.proceed();
                break;
            case 1:
                activity.actionTaken = true;
                activity.proceed();
                break;
            case 2:
                activity.actionTaken = true;
                activity.proceedAlternate();
                break;
            // Any kind other than 0, 1 or 2 falls through to here, so an unknown value finishes
            // the activity instead of throwing.
            case 3:
            default:
                activity.actionTaken = true;
                activity.finish();
                break;
        }
        return Unit.INSTANCE;
    }
}
