/*
 * Keeps a WebSocket chat connection and forwards incoming chat messages to one listener on the
 * main thread. subscribe() and unsubscribe() queue packets under the packets monitor and wake a
 * single worker thread. The worker takes packets in order and gets a socket through acquire(),
 * which connects and waits on lock until a socket callback fires. It then sends each packet as
 * JSON. Socket callbacks post their results through a main-looper Handler, and handleMessage
 * passes them to the listener by message code.
 */
package ru.pelrorex.modules.match.legacy.services;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.Iterator;
import java.util.LinkedList;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import ru.pelrorex.modules.core.config.ServerConfig;
import ru.pelrorex.modules.match.legacy.api.model.chat.ChatPacket;
import ru.pelrorex.modules.match.legacy.api.model.chat.Packet;

import timber.log.Timber;

public class ChatService extends WebSocketListener implements Handler.Callback {

    /**
     * Both callbacks are delivered on the main thread through handleMessage.
     */
    public interface Listener {

        void onMessage(ChatPacket.Message message);

        void onSubscribed(String channel);

    }

    /**
     * Очередь исходящих пакетов.
     * Отправленный пакет удаляется из очереди.
     * Новый пакет заменяет все ожидающие пакеты того же канала.
     */
    private final LinkedList<Packet> packets = new LinkedList<>();
    /**
     * acquire() waits on this monitor; onOpen, onFailure and onClosing notify it.
     */
    private final Object lock = new Object();
    private final OkHttpClient httpClient;
    private final Gson gson;
    private final Handler handler;

    /**
     * connect() sets this as soon as a socket is created, and onOpen sets it again. onFailure and
     * onClosing clear it, which makes the next acquire() connect anew. It is volatile because the
     * worker and socket callbacks share it.
     */
    private volatile WebSocket webSocket;
    private WorkerThread thread;
    private Listener listener;

    @Inject
    public ChatService(OkHttpClient httpClient, Gson gson) {
        this.httpClient = httpClient;
        this.gson = gson;
        this.handler = new Handler(Looper.getMainLooper(), this);
    }

    /**
     * The listener is replaced on each call, so only the latest subscriber gets callbacks.
     */
    public void subscribe(String channel, Listener listener) {
        this.listener = listener;
        synchronized (packets) {
            // Pending packets for the channel are dropped first. An unsubscribe followed quickly
            // by a subscribe therefore sends only the subscribe.
            removeAllWithChannel(packets, channel);
            packets.add(new Packet("subscribe", channel));
            packets.notifyAll();
        }

        // The worker is started on first use and again if the previous one has ended.
        if (thread == null || !thread.isAlive()) {
            thread = new WorkerThread();
            thread.start();
        }
    }

    public void unsubscribe(String channel) {
        synchronized (packets) {
            removeAllWithChannel(packets, channel);
            packets.add(new Packet("unsubscribe", channel));
            packets.notifyAll();
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        // Code 1 carries a channel name for onSubscribed, and code 2 carries a chat message for
        // onMessage. Unhandled codes return false.
        switch (message.what) {
            case 0: {
                System.out.println(1);
                return true;
            }
            case 1: {
                if (listener != null) {
                    String channel = (String) message.obj;
                    listener.onSubscribed(channel);
                }
                return true;
            }
            case 2: {
                if (listener != null) {
                    ChatPacket.Message msg = (ChatPacket.Message) message.obj;
                    listener.onMessage(msg);
                }
                return true;
            }
        }

        return false;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        this.webSocket = webSocket;
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        this.webSocket = null;
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        this.webSocket = null;
        // Answers the server's close with the same code.
        webSocket.close(code, null);
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    @Override
    public void onMessage(WebSocket socket, String text) {
        // The text is read first as a plain Packet to get its event. Only chat_message is parsed
        // again as ChatPacket, and events other than subscription_succeeded are ignored.
        Packet packet = gson.fromJson(text, Packet.class);
        String event = packet.getEvent();

        if ("chat_message".equals(event)) {
            try {
                ChatPacket message = gson.fromJson(text, ChatPacket.class);
                // Posting through the handler moves delivery onto the main thread.
                Message.obtain(handler, 2, message.getMessage()).sendToTarget();
            } catch (JsonSyntaxException exc) {
                Timber.e(exc, "Can not parse chat message: %s", text);
            }
        } else if ("subscription_succeeded".equals(event)) {
            Message.obtain(handler, 1, packet.getChannel()).sendToTarget();
        }
    }

    /**
     * Runs on the worker. When no socket exists, it connects while holding lock and blocks until a
     * callback notifies. It then returns the current socket, which is null after a failure.
     */
    WebSocket acquire() throws InterruptedException {
        if (this.webSocket == null) {
            synchronized (lock) {
                connect();
                lock.wait();
            }
        }

        return this.webSocket;
    }

    private void connect() {
        Request request = new Request
                .Builder()
                .url(ServerConfig.apiBaseUrl("wss://chat.example") + "/socket")
                .build();

        // The assignment makes webSocket non-null before onOpen, so a later acquire() returns this
        // socket without waiting.
        this.webSocket = httpClient.newWebSocket(request, this);
    }

    void send(WebSocket webSocket, Packet packet) {
        String message = gson.toJson(packet, Packet.class);
        webSocket.send(message);
    }

    /**
     * Removes every queued packet for the channel, whether subscribe or unsubscribe. channel must
     * not be null.
     */
    private static void removeAllWithChannel(LinkedList<Packet> packets, String channel) {
        Iterator<Packet> iterator = packets.iterator();

        while (iterator.hasNext()) {
            Packet packet = iterator.next();
            if (channel.equals(packet.getChannel())) {
                iterator.remove();
            }
        }
    }

    private class WorkerThread extends Thread {
        @Override
        public void run() {
            Packet packet;

            while (true) {
                synchronized (packets) {
                    // Sleeps while the queue is empty; notifyAll from subscribe and unsubscribe
                    // wakes it.
                    while (packets.isEmpty()) {
                        try {
                            packets.wait();
                        } catch (InterruptedException ignored) {
                            break;
                        }
                    }

                    if (isInterrupted()) {
                        return;
                    }

                    // The packet is taken while the monitor is held and sent after it is released.
                    // Callers can therefore keep queueing while the worker waits for a connection.
                    packet = packets.pollFirst();
                }

                WebSocket webSocket = null;
                try {
                    webSocket = acquire();
                } catch (InterruptedException ignored) {
                    return;
                }

                // A null socket, as after a failed connect, means the packet is dropped and the
                // loop moves on.
                if (webSocket != null) {
                    send(webSocket, packet);
                }
            }
        }
    }

}
