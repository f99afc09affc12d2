/*
 * Serves as the body of several Compose content lambdas behind one Function2. kind selects what to
 * render, and target holds the EmptyActivity or PostTagsComposeFragment that the chosen branch
 * casts it to. Every branch follows one pattern: it reads the changed bits from the second
 * argument and skips the group when nothing changed and the composer allows skipping. Otherwise it
 * wraps the rendering call in optional trace start and end events. The return value is always
 * Unit.
 */
package n;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;

import app.moos.android.ui.activities.EmptyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import p.PostTagsComposeFragment;

/**
 * Composable content lambdas for EmptyActivity and PostTagsComposeFragment.
 */
public final class EmptyActivityContentLambda implements Function2 {

    public final int    kind; // 0..4 = EmptyActivity content, other = tag list of PostTagsComposeFragment
    public final Object target;

    /**
     * target must match kind. Kinds 0 to 4 cast it to EmptyActivity and every other kind casts it
     * to PostTagsComposeFragment, so a mismatch throws ClassCastException on the first invoke.
     */
    public EmptyActivityContentLambda(Object target, int kind) {
        this.kind   = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;

        switch (kind) {
            case 0:
                int intValue = ((Number) o2).intValue();
                // The low two bits of the changed value decide skipping, and the body is bypassed
                // only when they equal 2 and the composer reports skipping. For example, 6 gives 6
                // & 3 = 2, so with skipping on the group is skipped. A value of 1 gives 1, so the
                // view is drawn.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        // The end call sits behind the same isTraceInProgress check, so each trace
                        // start is matched by an end when tracing is on.
                        ComposerKt.traceEventStart(-472631540, intValue, -1, "app.moos.android.ui.activities.EmptyActivity.CreateView.startDownload.<anonymous>.<anonymous> (EmptyActivity.kt:161)");
                    }
                    ((EmptyActivity) target).DownloadingView(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // skipToGroupEnd moves the composer past this group's recorded content, so the
                    // previous output is kept as it was.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 1:
                int intValue3 = ((Number) o2).intValue();
                if ((intValue3 & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1038058802, intValue3, -1, "app.moos.android.ui.activities.EmptyActivity.onCreate.<anonymous>.<anonymous> (EmptyActivity.kt:75)");
                    }
                    ((EmptyActivity) target).MainView(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 2:
                int intValue4 = ((Number) o2).intValue();
                if ((intValue4 & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-913437472, intValue4, -1, "app.moos.android.ui.activities.EmptyActivity.onCreate.<anonymous>.<anonymous> (EmptyActivity.kt:80)");
                    }
                    ((EmptyActivity) target).SecondaryView(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            // Kind 3 renders MainView just as kind 1 does; the two differ only in trace key and
            // label.
            case 3:
                int intValue5 = ((Number) o2).intValue();
                if ((intValue5 & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-700209631, intValue5, -1, "app.moos.android.ui.activities.EmptyActivity.onCreate.<anonymous> (EmptyActivity.kt:89)");
                    }
                    ((EmptyActivity) target).MainView(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 4:
                int intValue6 = ((Number) o2).intValue();
                if ((intValue6 & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(319123554, intValue6, -1, "app.moos.android.ui.activities.EmptyActivity.onCreate.<anonymous> (EmptyActivity.kt:101)");
                    }
                    ((EmptyActivity) target).AlternateView(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            // Any kind above 4 or below 0 lands here, so target must then be a
            // PostTagsComposeFragment.
            default:
                int intValue7 = ((Number) o2).intValue();
                if ((intValue7 & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1658440076, intValue7, -1, "app.moos.android.ui.fragments.PostTagsComposeFragment.createTagListView.<anonymous> (PostTagsComposeFragment.kt:285)");
                    }
                    PostTagsComposeFragment frag = (PostTagsComposeFragment) target;
                    // The null context with default mask 1 leaves the collection context at its
                    // default. The view model's pagingFlow is collected into LazyPagingItems for
                    // this composition.
                    LazyPagingItems lazyFeed = LazyPagingItemsKt.collectAsLazyPagingItems(
                            frag.getViewModel().pagingFlow, null, composer, 0, 1);
                    // The collected items and the fragment's tagListener go to the binding's tag
                    // list view, which builds its paging list from them.
                    frag.getBinding().custAllTagsView.createTagPagingListView(lazyFeed, frag.tagListener);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
