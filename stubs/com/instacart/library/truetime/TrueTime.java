// Stand-in for TrueTime (com.instacart.library.truetime, truetime-android), which no Maven registry serves: the time
// of an NTP server, asked once over SNTP (RFC 4330) and then kept as an offset from the device clock.
package com.instacart.library.truetime;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Date;

public class TrueTime {

    private static final TrueTime INSTANCE = new TrueTime();
    /** Seconds from 1900 (NTP's epoch) to 1970. */
    private static final long NTP_EPOCH_OFFSET = 2208988800L;

    private static volatile Long offsetMillis;

    private String ntpHost = "time.google.com";
    private int timeoutMillis = 30_000;

    public static TrueTime build() {
        return INSTANCE;
    }

    public synchronized TrueTime withNtpHost(String host) {
        ntpHost = host;
        return this;
    }

    public synchronized TrueTime withConnectionTimeout(int timeoutInMillis) {
        timeoutMillis = timeoutInMillis;
        return this;
    }

    /** Asks the NTP host for the time; throws when it does not answer. */
    public void initialize() throws IOException {
        String host;
        int timeout;
        synchronized (this) {
            host = ntpHost;
            timeout = timeoutMillis;
        }
        byte[] buffer = new byte[48];
        buffer[0] = 0x1b; // leap indicator 0, version 3, mode 3 (client)
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(timeout);
            long sent = System.currentTimeMillis();
            socket.send(new DatagramPacket(buffer, buffer.length, InetAddress.getByName(host), 123));
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long received = System.currentTimeMillis();
            if (response.getLength() < 48 || (buffer[0] & 0x7) != 4) {
                throw new IOException("no server answer from " + host);
            }
            long serverReceive = timestamp(buffer, 32);
            long serverTransmit = timestamp(buffer, 40);
            offsetMillis = ((serverReceive - sent) + (serverTransmit - received)) / 2;
        }
    }

    public static boolean isInitialized() {
        return offsetMillis != null;
    }

    /** The server's time now; throws before a successful initialize(). */
    public static Date now() {
        Long offset = offsetMillis;
        if (offset == null) {
            throw new IllegalStateException("You need to call init() on TrueTime at least once.");
        }
        return new Date(System.currentTimeMillis() + offset);
    }

    private static long timestamp(byte[] buffer, int at) {
        long seconds = 0;
        long fraction = 0;
        for (int i = 0; i < 4; i++) {
            seconds = (seconds << 8) | (buffer[at + i] & 0xff);
            fraction = (fraction << 8) | (buffer[at + 4 + i] & 0xff);
        }
        return (seconds - NTP_EPOCH_OFFSET) * 1000 + fraction * 1000 / 0x100000000L;
    }
}
