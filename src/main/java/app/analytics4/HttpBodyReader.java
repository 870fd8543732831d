/*
 * Reads HTTP response bodies for ConnectionRunnable and acts as the owner whose task queue
 * receives upload results; isRetryable always reports false.
 */
package app.analytics4;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpBodyReader extends HttpTaskBase {

    public HttpBodyReader(AppContext appContext) {
        super(appContext);
    }

    @Override
    public final boolean isRetryable() {
        return false;
    }

    /**
     * Copies the input stream into memory in 1024-byte chunks until read returns zero or -1. The
     * stream is closed in finally even if reading throws, while disconnecting is left to the
     * caller.
     */
    public static byte[] readBody(HttpURLConnection connection) throws IOException {
        InputStream inputStream = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            inputStream = connection.getInputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int bytesRead = inputStream.read(buffer);
                if (bytesRead <= 0) {
                    return byteArrayOutputStream.toByteArray();
                }
                byteArrayOutputStream.write(buffer, 0, bytesRead);
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }
}
