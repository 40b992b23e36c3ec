package app.stream;

import cs.b0_2;
import cs.l1_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import qm.e3_2;
import qm.m2_2;

import vt.h_2;

/**
 * Reads from either the held message or, once it is turned into bytes, cachedStream. Each
 * consuming path clears message first.
 */
public final class ProtoMessageInputStream extends InputStream implements b0_2, l1_2 {
    public final e3_2<?> parser;
    @h_2
    public m2_2 message;
    @h_2
    public ByteArrayInputStream cachedStream;

    public ProtoMessageInputStream(m2_2 message, e3_2<?> parser) {
        this.message = message;
        this.parser = parser;
    }

    @Override
    public int available() {
        // va() is reported while the message is still held, and 0 once both sources are gone.
        if (message != null) {
            return message.va();
        }
        return cachedStream != null ? cachedStream.available() : 0;
    }

    @Override
    public int b(OutputStream output) throws IOException {
        int written;
        if (message != null) {
            written = message.va();
            message.Qf(output);
            message = null;
        } else if (cachedStream != null) {
            written = (int) StreamUtils.copy(cachedStream, output);
            cachedStream = null;
        } else {
            written = 0;
        }
        return written;
    }

    /**
     * Valid only before any read or b(), since those clear message. After that it throws.
     */
    public m2_2 requireMessage() {
        if (message == null) {
            throw new IllegalStateException("message not available");
        }
        return message;
    }

    @Override
    public int read() {
        if (message != null) {
            // The first single-byte read turns the whole message into a byte array and then serves
            // bytes from it.
            cachedStream = new ByteArrayInputStream(message.Q2());
            message = null;
        }
        return cachedStream != null ? cachedStream.read() : -1;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (message != null) {
            int size = message.va();
            // A zero va() ends the stream at once with -1.
            if (size == 0) {
                message = null;
                cachedStream = null;
                return -1;
            } else if (len < size) {
                cachedStream = new ByteArrayInputStream(message.Q2());
                message = null;
            } else {
                // Serialize the message straight into the caller's buffer
                qm.b0_2 output = qm.b0_2.o1(b, off, size);
                // Example: with len 100 and va() 40, 40 bytes land at off, 40 is returned, and the
                // next read gives -1.
                message.lc(output);
                output.e1();
                output.Z();
                message = null;
                cachedStream = null;
                return size;
            }
        }
        // Returns -1 once both sources are gone.
        return cachedStream != null ? cachedStream.read(b, off, len) : -1;
    }

    public e3_2<?> getParser() {
        return parser;
    }
}
