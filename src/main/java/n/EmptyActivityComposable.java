/*
 * Adapts EmptyActivity's composables to the two-argument recompose callback that Compose calls.
 * invoke casts the first argument to the Composer and calls one of four views chosen by kind, and
 * any unlisted kind goes to AlternateView. Each call passes the flags captured at construction,
 * with bit 0 forced on, through updateChangedFlags.
 */
package n;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.moos.android.ui.activities.EmptyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recompose entry points for EmptyActivity's composables.
 */
public final class EmptyActivityComposable implements Function2 {

    public final EmptyActivity activity;
    public final int            kind;        // 0=DownloadingView, 1=MainView, 2=SecondaryView, other=AlternateView
    public final int            flags;

    /**
     * The parameters come in the order flags then kind, the reverse of the field order, so callers
     * must pass the flags value second.
     */
    public EmptyActivityComposable(EmptyActivity activity, int flags, int kind) {
        this.activity = activity;
        this.kind     = kind;
        this.flags    = flags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // The incoming changed value in o2 is never forwarded. The flags passed on always come
        // from this.flags, captured at construction.
        Composer composer = (Composer) o;

        switch (kind) {
            case 0:
                // ORing with 1 sets the low bit whatever was captured. For example, captured flags
                // 4 become 5 before updateChangedFlags sees them.
                activity.DownloadingView(composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 1:
                activity.MainView(composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 2:
                activity.SecondaryView(composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 3:
            default:
                activity.AlternateView(composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
