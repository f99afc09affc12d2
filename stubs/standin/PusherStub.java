package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

/**
 * Stand-in for the Pusher service, which can't be had here: the part of its WebSocket protocol the
 * client uses (connection_established, subscribe, ping/pong), and delivery of published events.
 * Run: java -cp CLASSPATH standin.PusherStub [port], then type "channel event data" lines.
 */
public final class PusherStub extends WebSocketServer {

    private final Map<String, Set<WebSocket>> subscribers = new ConcurrentHashMap<>();

    public PusherStub(int port) {
        super(new InetSocketAddress("localhost", port));
        setReuseAddr(true);
    }

    public void publish(String channel, String event, String data) {
        subscribers.getOrDefault(channel, Set.of()).forEach(socket -> send(socket, event, channel, data));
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

    @Override
    public void onOpen(WebSocket socket, ClientHandshake handshake) {
        send(socket, "pusher:connection_established", null, "{\"socket_id\":\"1." + socket.hashCode() + "\",\"activity_timeout\":120}");
    }

    @Override
    public void onMessage(WebSocket socket, String text) {
        JsonObject message = JsonParser.parseString(text).getAsJsonObject();
        String event = message.get("event").getAsString();
        if (event.equals("pusher:subscribe")) {
            String channel = message.getAsJsonObject("data").get("channel").getAsString();
            subscribers.computeIfAbsent(channel, name -> ConcurrentHashMap.newKeySet()).add(socket);
            send(socket, "pusher_internal:subscription_succeeded", channel, "{}");
        } else if (event.equals("pusher:ping")) {
            send(socket, "pusher:pong", null, "{}");
        }
    }

    @Override
    public void onClose(WebSocket socket, int code, String reason, boolean remote) {
        subscribers.values().forEach(sockets -> sockets.remove(socket));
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
