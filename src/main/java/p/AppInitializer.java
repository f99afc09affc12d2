/*
 * Network work runs on a background thread, and a Handler on the main looper hands its results
 * back. A timeout runnable is posted first. Then the font is created, and FontLoadCompleteAction
 * is posted with that same runnable, so both main-thread paths share it. continueInitialization
 * shows EmptyActivity's requested view with the font, then starts LoginService.
 */
package p;

import android.graphics.*;
import android.os.*;

import java.io.*;

import app.moos.android.network.*;
import app.moos.android.network.response.settingsResponse.*;
import app.moos.android.services.*;
import app.moos.android.ui.activities.*;

import com.appmysite.baselibrary.utils.*;

// Start-up: fetches the settings, loads their font with a timeout, then continues the app.
public final class AppInitializer {

    public static final long FONT_TIMEOUT_MILLIS = 5000;

    public final EmptyActivity activity;
    public final Handler       handler = new Handler(Looper.getMainLooper());
    public Typeface            font;

    public AppInitializer(EmptyActivity activity) {
        this.activity = activity;
    }

    public void start() {
        // execute() blocks, and Android forbids network calls on the main thread, so the request
        // runs on its own thread.
        new Thread(() -> {
            try {
                SettingsResponse settings = APIData.admin(activity).getSettings().execute().body();
                Runnable timeout = () -> {
                    CommonUtils.INSTANCE.showLogs("[DynamicFontManager] Font loading timed out - proceeding with app initialization");
                    continueInitialization(settings);
                };
                handler.postDelayed(timeout, FONT_TIMEOUT_MILLIS);
                font = Typeface.create(settings.fontName, Typeface.NORMAL);
                handler.post(() -> new FontLoadCompleteAction(handler, timeout, this, settings).invoke());
            } catch (IOException e) {
                CommonUtils.INSTANCE.showLogs("Settings request failed: " + e);
            }
        }).start();
    }

    public void continueInitialization(SettingsResponse settings) {
        activity.showRequestedView(font);
        LoginService.start(activity);
    }
}
