package m;

import app.moos.android.services.LoginService;

import com.pusher.client.channel.PusherEvent;
import com.pusher.client.channel.SubscriptionEventListener;

import io.sentry.android.core.SentryLogcatAdapter;

/**
 * Logs Pusher subscription events.
 */
public final class PusherEventLogger implements SubscriptionEventListener {

    // 0 reads LoginService before logging, any other value only logs
    public final int mode;

    public PusherEventLogger(int mode) {
        this.mode = mode;
    }

    @Override
    public void onEvent(PusherEvent outerEvent) {
        // Every mode logs the event's toString at error level under the "onEvent" tag. Only mode 0
        // reads LoginService.stableFlags first, which forces LoginService's class initialization
        // if it hasn't happened yet.
        switch (mode) {
            case 0:
                int ignored = LoginService.stableFlags;
                SentryLogcatAdapter.e("onEvent", outerEvent.toString());
                break;
            case 1:
            default:
                SentryLogcatAdapter.e("onEvent", outerEvent.toString());
                break;
        }
    }
}
