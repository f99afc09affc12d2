/*
 * Opens a Pusher connection, without TLS, to the host and port given in the app's resources, and
 * binds a logger to the configured event on the configured channel.
 */
package app.moos.android.services;

import android.content.*;

import app.moos.android.R;

import com.pusher.client.*;

import m.*;

public final class LoginService {

    public static Pusher start(Context context) {
        PusherOptions options = new PusherOptions()
                .setHost(context.getString(R.string.pusher_host))
                .setWsPort(context.getResources().getInteger(R.integer.pusher_port))
                .setUseTLS(false);
        Pusher pusher = new Pusher(context.getString(R.string.pusher_key), options);
        pusher.subscribe(context.getString(R.string.pusher_channel))
                .bind(context.getString(R.string.pusher_event), new PusherEventLogger(0));
        pusher.connect();
        // The caller owns the returned client and must disconnect it; nothing in this class stops
        // it.
        return pusher;
    }
}
