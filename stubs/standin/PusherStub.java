package standin;

import com.google.gson.*;

import java.net.*;
import java.util.*;
import java.util.concurrent.*;

import org.java_websocket.*;
import org.java_websocket.handshake.*;
import org.java_websocket.server.*;

// Stand-in for the Pusher service, which can't be had here: the part of its WebSocket protocol that the
// client uses (connection_established, subscribe, ping/pong) and delivery of published events.
public final class PusherStub extends WebSocketServer {

    public PusherStub(int port) {
        super(new InetSocketAddress("localhost", port));
        setReuseAddr(true);
    }

    public void publish(String channel, String event, String data) {
        for (WebSocket socket : getConnections()) {
            if (socket.<Set<String>>getAttachment().contains(channel)) {
                send(socket, event, channel, data);
            }
        }
    }

    private static void send(WebSocket socket, String event, String channel, String data) {
        JsonObject message = new JsonObject();
        message.addProperty("event", event);
        if (channel != null) {
            message.addProperty("channel", channel);
        }
        message.addProperty("data", data);
        socket.send(message.toString());
    }

    // Each connection's attachment is the set of channels it subscribed to
    @Override
    public void onOpen(WebSocket socket, ClientHandshake handshake) {
        // The app key in the connection goes unchecked, whereas Pusher refuses unknown keys.
        socket.setAttachment(ConcurrentHashMap.newKeySet());
        send(socket, "pusher:connection_established", null, "{\"socket_id\":\"1." + socket.hashCode() + "\",\"activity_timeout\":120}");
    }

    @Override
    public void onMessage(WebSocket socket, String text) {
        JsonObject message = JsonParser.parseString(text).getAsJsonObject();
        String event = message.get("event").getAsString();
        if (event.equals("pusher:subscribe")) {
            // Any channel subscribes without auth, unlike Pusher's private and presence channels.
            // pusher:unsubscribe is ignored here, whereas Pusher drops the channel.
            String channel = message.getAsJsonObject("data").get("channel").getAsString();
            socket.<Set<String>>getAttachment().add(channel);
            send(socket, "pusher_internal:subscription_succeeded", channel, "{}");
        } else if (event.equals("pusher:ping")) {
            send(socket, "pusher:pong", null, "{}");
        }
    }

    @Override
    public void onClose(WebSocket socket, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket socket, Exception e) {
    }

    @Override
    public void onStart() {
    }

    public static void main(String[] args) {
        PusherStub server = new PusherStub(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        server.start();
        for (Scanner in = new Scanner(System.in); in.hasNext(); ) {
            server.publish(in.next(), in.next(), in.nextLine().trim());
        }
    }
}
