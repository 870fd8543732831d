/*
 * Streams one protobuf message's bytes. Until the first read, the message itself is held and
 * available() reports the size the code gets from b(null). The first bulk read has the message
 * write straight into the caller's buffer when len covers that size. Otherwise, the array from
 * message.c() is wrapped in a ByteArrayInputStream and later reads drain it. Once any read starts,
 * message is null and only byteStream remains.
 */
package proto.stream;

import com.google.protobuf.Parser;
import com.google.protobuf.m_2;
import com.google.protobuf.o_2;
import com.google.protobuf.z_2;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.logging.Logger;

import rpc.MessageStream;
import rpc.SizedStream;

/**
 * An {@link InputStream} backed by a {@link com.google.protobuf.b_2 Protobuf message}.
 */
public final class MessageInputStream extends InputStream implements MessageStream, SizedStream {
    /**
     * Non-null only before the first read; from then on, at most one of message and byteStream is
     * set.
     */
    public com.google.protobuf.b_2 message;
    public ByteArrayInputStream byteStream;
    public final Parser parser;

    public MessageInputStream(com.google.protobuf.b_2 message, Parser parser) {
        this.message = message;
        this.parser = parser;
    }

    @Override
    public final int available() {
        if (message != null) {
            return ((z_2) message).b(null);
        } else if (byteStream != null) {
            return byteStream.available();
        }
        // Both fields are null after a direct full write or an empty message, so the stream then
        // reports 0.
        return 0;
    }

    @Override
    public final int read() {
        if (message != null) {
            // A single-byte read always goes through the byte array, never the direct-write path.
            byteStream = new ByteArrayInputStream(message.c());
            message = null;
        }
        if (byteStream != null) {
            return byteStream.read();
        }
        return -1;
    }

    @Override
    public final int read(byte[] b, int off, int len) {
        if (message != null) {
            int size = ((z_2) message).b(null);
            // With a size of 0, the stream returns -1 at once and clears both fields, even when
            // len is 0.
            if (size == 0) {
                message = null;
                byteStream = null;
                return -1;
            } else if (len >= size) {
                Logger logger = o_2.d;
                // The whole message fits, so it is written straight into the caller's buffer.
                m_2 output = new m_2(b, off, size);
                message.d(output);
                // The check runs before message is cleared, so when it throws, the message is
                // still held.
                if (output.V() != 0) {
                    // We didn't write all of the data.
                    throw new IllegalStateException(
                            "Did not write as much data as expected.");
                }
                message = null;
                byteStream = null;
                return size;
            } else {
                byteStream = new ByteArrayInputStream(message.c());
                message = null;
            }
        }
        if (byteStream != null) {
            return byteStream.read(b, off, len);
        }
        return -1;
    }
}
