/*
 * Feeds a real Connection from a local ServerSocket with hand-built frames, each an HTTP-style
 * header whose Content-Length counts the body's UTF-8 bytes, followed by that body. The test
 * writes the first frame split in two with a pause between, puts single 'A' bytes before and
 * between frames, and checks that the read listener gets exactly the two bodies, in order, and
 * nothing for the stray bytes.
 */
package com.iflytek.cloud.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.iflytek.cloud.im.core.connection.Connection;
import com.iflytek.cloud.im.core.entity.packet.Packet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * How the push connection cuts the byte stream into packets: frames that arrive in pieces, and
 * the acknowledgement bytes between them.
 */
@RunWith(RobolectricTestRunner.class)
public class PushFramesTest {

    @Test
    public void framesInPiecesAndAcksBetweenGiveOnePacketPerFrame() throws Exception {
        String first = "{\"cmd\":1,\"content\":\"你好\"}";
        String second = "{\"cmd\":2}";
        byte[] frame = frame(first);
        int cut = frame.length - 4;  // inside the UTF-8 bytes of 好
        // Port 0 lets the system pick a free port, and a backlog of 1 is enough for the one
        // connection opened here.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            Connection connection = new Connection();
            BlockingQueue<String> bodies = new LinkedBlockingQueue<>();
            connection.addReadListener((Packet packet) -> bodies.add(packet.getBody()));
            connection.connect("127.0.0.1", server.getLocalPort());
            try (Socket socket = server.accept()) {
                OutputStream out = socket.getOutputStream();
                // A stray 'A' ahead of the first header must be skipped, not read as the start of
                // a frame.
                out.write('A');
                out.write(frame, 0, cut);
                out.flush();
                // The pause makes it likely the two halves reach the reader in separate reads, so
                // the frame has to be held until its full length is in before the body is turned
                // into text.
                Thread.sleep(200);
                out.write(frame, cut, frame.length - cut);
                out.write('A');
                out.write('A');
                out.write(frame(second));
                out.flush();

                assertEquals(first, bodies.poll(5, TimeUnit.SECONDS));
                assertEquals(second, bodies.poll(5, TimeUnit.SECONDS));
                // A third body, for example one built from the 'A' bytes, would show up here.
                assertNull(bodies.poll(200, TimeUnit.MILLISECONDS));
            } finally {
                connection.disconnect();
            }
        }
    }

    private static byte[] frame(String body) {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // The length is the byte count, not the character count: for the first body it is 28
        // although the string has 24 characters, because 你 and 好 take three bytes each.
        byte[] head = ("HTTP/1.1 200 OK\r\nContent-Length: " + bytes.length + "\r\n\r\n").getBytes(StandardCharsets.UTF_8);
        byte[] frame = new byte[head.length + bytes.length];
        System.arraycopy(head, 0, frame, 0, head.length);
        System.arraycopy(bytes, 0, frame, head.length, bytes.length);
        return frame;
    }
}
