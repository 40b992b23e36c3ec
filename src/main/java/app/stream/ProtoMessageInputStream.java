package app.stream;

import io.grpc.Drainable;
import io.grpc.KnownLength;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLite;

import javax.annotation.Nullable;

/**
 * Reads from either the held message or, once it is turned into bytes, cachedStream. Each
 * consuming path clears message first.
 */
public final class ProtoMessageInputStream extends InputStream implements Drainable, KnownLength {
    public final Parser<?> parser;
    @Nullable
    public MessageLite message;
    @Nullable
    public ByteArrayInputStream cachedStream;

    public ProtoMessageInputStream(MessageLite message, Parser<?> parser) {
        this.message = message;
        this.parser = parser;
    }

    @Override
    public int available() {
        // getSerializedSize() is reported while the message is still held, and 0 once both sources are gone.
        if (message != null) {
            return message.getSerializedSize();
        }
        return cachedStream != null ? cachedStream.available() : 0;
    }

    @Override
    public int drainTo(OutputStream output) throws IOException {
        int written;
        if (message != null) {
            written = message.getSerializedSize();
            message.writeTo(output);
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
     * Valid only before any read or drainTo(), since those clear message. After that it throws.
     */
    public MessageLite requireMessage() {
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
            cachedStream = new ByteArrayInputStream(message.toByteArray());
            message = null;
        }
        return cachedStream != null ? cachedStream.read() : -1;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (message != null) {
            int size = message.getSerializedSize();
            // A zero getSerializedSize() ends the stream at once with -1.
            if (size == 0) {
                message = null;
                cachedStream = null;
                return -1;
            } else if (len < size) {
                cachedStream = new ByteArrayInputStream(message.toByteArray());
                message = null;
            } else {
                // Serialize the message straight into the caller's buffer
                com.google.protobuf.CodedOutputStream output = com.google.protobuf.CodedOutputStream.newInstance(b, off, size);
                // Example: with len 100 and getSerializedSize() 40, 40 bytes land at off, 40 is returned, and the
                // next read gives -1.
                message.writeTo(output);
                output.flush();
                output.checkNoSpaceLeft();
                message = null;
                cachedStream = null;
                return size;
            }
        }
        // Returns -1 once both sources are gone.
        return cachedStream != null ? cachedStream.read(b, off, len) : -1;
    }

    public Parser<?> getParser() {
        return parser;
    }
}
