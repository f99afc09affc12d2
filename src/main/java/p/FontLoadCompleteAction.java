/*
 * Runs when font loading finishes. It removes the pending callback from the handler, logs
 * completion, and passes the settings to the initializer's continueInitialization. All four values
 * are fixed at construction, and each invoke repeats the same steps.
 */
package p;

import android.os.Handler;

import app.moos.android.network.response.settingsResponse.SettingsResponse;

import com.appmysite.baselibrary.utils.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once font loading has finished: cancels the pending callback and continues initialization.
 */
public final class FontLoadCompleteAction implements Function0 {

    public final Handler                 handler;
    public final Runnable                callback;
    public final AppInitializer          initializer;
    public final SettingsResponse        settings;

    public FontLoadCompleteAction(
            Handler handler,
            Runnable callback,
            AppInitializer initializer,
            SettingsResponse settings) {
        this.handler     = handler;
        this.callback    = callback;
        this.initializer = initializer;
        this.settings    = settings;
    }

    @Override
    public Object invoke() {
        // The callback is removed first, so if that runnable is still queued it will not also fire
        // once initialization continues from here.
        handler.removeCallbacks(callback);
        CommonUtils.INSTANCE.showLogs(
                "[DynamicFontManager] ✅ Font loading completed - proceeding with app initialization");
        initializer.continueInitialization(settings);
        return Unit.INSTANCE;
    }
}
