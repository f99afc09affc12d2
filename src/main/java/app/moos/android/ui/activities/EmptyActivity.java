/*
 * The launcher screen. onCreate installs one ComposeView, sets content kind 0 and starts
 * AppInitializer. The initializer later calls showRequestedView with the loaded font, and that
 * call swaps in the message view picked by the Intent. Each message view builds plain Android
 * widgets inside AndroidView, and each of its buttons runs EmptyActivityAction for that button's
 * kind. proceed and proceedAlternate forward the incoming extras to the next screen.
 */
package app.moos.android.ui.activities;

import android.content.*;
import android.graphics.*;
import android.os.*;
import android.widget.*;

import androidx.activity.*;
import androidx.compose.runtime.*;
import androidx.compose.runtime.internal.*;
import androidx.compose.ui.*;
import androidx.compose.ui.platform.*;
import androidx.compose.ui.viewinterop.*;

import app.moos.android.R;

import kotlin.*;
import kotlin.jvm.functions.*;

import n.*;

import p.*;

public final class EmptyActivity extends ComponentActivity {

    // The int extra that picks the view: 1 MainView, 2 SecondaryView, 3 MainView, 4 AlternateView
    public static final String EXTRA_VIEW = "view";
    // Content lambda keys by EmptyActivityContentLambda kind, button labels by EmptyActivityAction kind
    private static final int[] CONTENT_KEYS = {-472631540, 1038058802, -913437472, -700209631, 319123554};
    /**
     * Indexes 0 and 1 both read continue_label, so AlternateView (action 0) and MainView (action
     * 1) show the same label but run different actions.
     */
    private static final int[] ACTION_LABELS = {R.string.continue_label, R.string.continue_label, R.string.open_gallery, R.string.close};

    public boolean    actionTaken;
    /**
     * Null until showRequestedView runs. Widgets built before then keep the default typeface,
     * because the AndroidView update step never reapplies it.
     */
    private Typeface  font;
    private ComposeView composeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        composeView = new ComposeView(this);
        setContentView(composeView);
        startDownload();
    }

    private void startDownload() {
        setContent(0);
        new AppInitializer(this).start();
    }

    private void setContent(int kind) {
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(
                CONTENT_KEYS[kind], true, new EmptyActivityContentLambda(this, kind)));
    }

    public void showRequestedView(Typeface font) {
        this.font = font;
        int kind = getIntent().getIntExtra(EXTRA_VIEW, 1);
        // A missing extra, or any value outside 1 to 4, falls back to 1. For example, view=7 shows
        // kind 1. Kind 0 is set only by startDownload.
        setContent(kind >= 1 && kind <= 4 ? kind : 1);
    }

    public void proceed() {
        open(PostTagsActivity.class);
    }

    public void proceedAlternate() {
        open(GalleryActivity.class);
    }

    private void open(Class<?> screen) {
        // Every extra of the launching Intent is copied, including the view choice.
        startActivity(new Intent(this, screen).putExtras(getIntent()));
        finish();
    }

    public final void DownloadingView(Composer composer, int changed) {
        view(composer, changed, 0, 1750204871, R.string.downloading);
    }

    public final void MainView(Composer composer, int changed) {
        view(composer, changed, 1, -1227396447, R.string.main_message, 1, 3);
    }

    public final void SecondaryView(Composer composer, int changed) {
        view(composer, changed, 2, 1430120862, R.string.secondary_message, 2);
    }

    public final void AlternateView(Composer composer, int changed) {
        view(composer, changed, 3, -1896236316, R.string.alternate_message, 0);
    }

    // The message and a button per action kind, or progress when there is none
    private void view(Composer composer, int changed, int kind, int key, int message, int... actions) {
        Composer restart = composer.startRestartGroup(key);
        // Widgets are emitted when a parameter changed or Compose is not skipping. Otherwise
        // skipToGroupEnd keeps the group's previous output.
        if (changed != 0 || !restart.getSkipping()) {
            AndroidView_androidKt.AndroidView(context -> {
                LinearLayout layout = new LinearLayout(context);
                layout.setOrientation(LinearLayout.VERTICAL);
                // DownloadingView is the one caller with no actions, so it alone gets a progress
                // bar above its text.
                if (actions.length == 0) {
                    layout.addView(new ProgressBar(context));
                }
                TextView text = new TextView(context);
                text.setText(message);
                text.setTypeface(font);
                layout.addView(text);
                for (int action : actions) {
                    Button button = new Button(context);
                    button.setText(ACTION_LABELS[action]);
                    button.setTypeface(font);
                    button.setOnClickListener(v -> new EmptyActivityAction(this, action).invoke());
                    layout.addView(button);
                }
                return layout;
            }, Modifier.Companion, layout -> Unit.INSTANCE, restart, 0, 0);
        } else {
            restart.skipToGroupEnd();
        }
        // A non-null scope means Compose may recompose this group later. EmptyActivityComposable,
        // given this view's kind and flags, is registered as the way to redo it.
        ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EmptyActivityComposable(this, changed, kind));
        }
    }
}
