/*
 * Part of the replacement for iFlytek's IM server: its push socket. Frames are HTTP/1.1 messages with a
 * Content-Length counting the body's UTF-8 bytes. A client sends requests ("POST /im/v1/devicelogin",
 * "POST /im/v1/devicelogout", "POST /im/v1/msg" with an ImMessage JSON body) and gets the byte 'A' for each
 * frame read; the server pushes responses ("HTTP/1.1 200 OK") whose body is an ImMessage JSON.
 */
package imserver;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

class Push {
    private static final Logger LOG = Logger.getLogger("ImServer");

    private final ImServer server;
    private final ServerSocket socket;
    private final Map<String, Client> online = new ConcurrentHashMap<>();
    private volatile boolean holding;

    /** One client's connection, bound to a user by its device login. */
    private class Client implements Runnable {
        final Socket socket;
        final InputStream in;
        final OutputStream out;
        volatile String uid;

        Client(Socket socket) throws IOException {
            this.socket = socket;
            this.in = socket.getInputStream();
            this.out = socket.getOutputStream();
        }

        @Override
        public void run() {
            try {
                String requestLine;
                while ((requestLine = readLine()) != null) {
                    int length = 0;
                    String header;
                    while (!(header = readLine()).isEmpty()) {
                        if (header.regionMatches(true, 0, "Content-Length:", 0, 15)) {
                            length = Integer.parseInt(header.substring(15).trim());
                        }
                    }
                    byte[] body = new byte[length];
                    for (int read = 0; read < length; ) {
                        int n = in.read(body, read, length - read);
                        if (n < 0) {
                            throw new IOException("connection closed in a frame");
                        }
                        read += n;
                    }
                    write(new byte[]{'A'});
                    String[] parts = requestLine.split(" ");
                    handle(this, parts.length > 1 ? parts[1] : "", server.gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class));
                }
            } catch (IOException | RuntimeException e) {
                LOG.fine("push connection ended: " + e);
            } finally {
                close();
            }
        }

        /** A line ending in CRLF, without it; null at the end of the stream before a line starts. */
        private String readLine() throws IOException {
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) != '\n') {
                if (b < 0) {
                    if (line.size() == 0) {
                        return null;
                    }
                    throw new IOException("connection closed in a line");
                }
                if (b != '\r') {
                    line.write(b);
                }
            }
            return new String(line.toByteArray(), StandardCharsets.UTF_8);
        }

        synchronized void write(byte[] bytes) throws IOException {
            out.write(bytes);
            out.flush();
        }

        void close() {
            if (uid != null) {
                online.remove(uid, this);
            }
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    Push(ImServer server) throws IOException {
        this.server = server;
        this.socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
    }

    void start() {
        Thread acceptor = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Thread client = new Thread(new Client(socket.accept()), "ImServer push client");
                    client.setDaemon(true);
                    client.start();
                } catch (IOException e) {
                    LOG.fine("push socket closed: " + e);
                }
            }
        }, "ImServer push");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    String address() {
        return "127.0.0.1:" + socket.getLocalPort();
    }

    boolean isOnline(String uid) {
        return online.containsKey(uid);
    }

    void disconnect(String uid) {
        Client client = online.get(uid);
        if (client != null) {
            client.close();
        }
    }

    void holdMessages(boolean hold) {
        holding = hold;
    }

    private void handle(Client client, String path, JsonObject body) throws IOException {
        switch (path) {
            case "/im/v1/devicelogin":
                String uid = ImServer.str(body, "uid");
                if (!server.mayPush(uid, ImServer.str(body, "token"))) {
                    throw new IOException("device login refused for " + uid);
                }
                Client previous = online.put(uid, client);
                client.uid = uid;
                if (previous != null && previous != client) {
                    previous.close();
                }
                break;
            case "/im/v1/devicelogout":
                client.close();
                break;
            case "/im/v1/msg":
                if (client.uid == null || holding) {
                    break;
                }
                int cmd = body.get("cmd").getAsInt();
                if (cmd == 1) {
                    JsonObject ack = server.message(client.uid, body);
                    if (ack != null) {
                        send(client, ack);
                    }
                } else if (cmd == 3) {
                    server.read(client.uid, body.getAsJsonObject("content"));
                }
                break;
            default:
                throw new IOException("unknown request " + path);
        }
    }

    /** Pushes the message to the user if the user is online. */
    void send(String uid, JsonObject msg) {
        Client client = online.get(uid);
        if (client != null) {
            send(client, msg);
        }
    }

    private void send(Client client, JsonObject msg) {
        byte[] body = server.gson.toJson(msg).getBytes(StandardCharsets.UTF_8);
        byte[] head = ("HTTP/1.1 200 OK\r\nContent-Length: " + body.length + "\r\n\r\n").getBytes(StandardCharsets.UTF_8);
        byte[] frame = new byte[head.length + body.length];
        System.arraycopy(head, 0, frame, 0, head.length);
        System.arraycopy(body, 0, frame, head.length, body.length);
        try {
            client.write(frame);
        } catch (IOException e) {
            client.close();
        }
    }
}
