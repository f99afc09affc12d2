package m;

import com.pusher.client.channel.PusherEvent;
import com.pusher.client.channel.SubscriptionEventListener;

import io.sentry.android.core.SentryLogcatAdapter;

/**
 * Logs Pusher subscription events.
 */
public final class PusherEventLogger implements SubscriptionEventListener {

    // Every mode logs the event the same way
    public final int mode;

    public PusherEventLogger(int mode) {
        this.mode = mode;
    }

    @Override
    public void onEvent(PusherEvent outerEvent) {
        // Every mode logs the event's toString at error level under the "onEvent" tag.
        switch (mode) {
            case 0:
                SentryLogcatAdapter.e("onEvent", outerEvent.toString());
                break;
            case 1:
            default:
                SentryLogcatAdapter.e("onEvent", outerEvent.toString());
                break;
        }
    }
}
