/*
 * Reads text lines from a file stream and returns each line without its '\n' or a '\r' directly
 * before it. Lines are cut from one reused buffer, where bufPos marks the next unread byte and
 * bufLen the number of bytes filled. A line that crosses a refill is gathered in a growing byte
 * stream. readLine and close both lock on the stream, and close drops the buffer, which later
 * reads check.
 */
package io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Reads byte lines through an 8192-byte buffer. It only accepts the charset equal to
 * US-ASCII.
 */
public final class LineReader implements Closeable {

    public final InputStream stream;
    public final Charset charset;
    public byte[] buffer;
    public int bufPos;
    public int bufLen;

    public LineReader(FileInputStream stream, Charset charset) {
        if (charset == null)
            throw new NullPointerException();
        if (!charset.equals(java.nio.charset.StandardCharsets.US_ASCII))
            throw new IllegalArgumentException("Unsupported encoding");
        this.stream = stream;
        this.charset = charset;
        buffer = new byte[8192];
    }

    public String readLine() throws IOException {
        synchronized (stream) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }
            // An empty buffer is refilled first. If the stream has ended here with no pending
            // bytes, EOFException is thrown instead of returning null.
            if (bufPos >= bufLen) {
                int read = stream.read(buffer, 0, buffer.length);
                if (read == -1) {
                    throw new EOFException();
                }
                bufPos = 0;
                bufLen = read;
            }
            int end;
            for (end = bufPos; end != bufLen; ++end) {
                if (buffer[end] == '\n') {
                    // The '\r' check is skipped when '\n' is the first unread byte, because the
                    // byte before it belongs to the previous line. For example, "a\r\nb\n" read
                    // from 0 returns "a" and leaves bufPos at 3.
                    int lineEnd = (end != bufPos && buffer[end - 1] == '\r') ? end - 1 : end;
                    String res = new String(buffer, bufPos, lineEnd - bufPos, charset.name());
                    bufPos = end + 1;
                    return res;
                }
            }
            // No '\n' remains in the buffer, so these bytes start a longer line. Its toString
            // drops a trailing '\r' that was copied before a refill: "ab\r" ending one read and
            // "\n" starting the next yields "ab".
            ByteArrayOutputStream out = new ByteArrayOutputStream(bufLen - bufPos + 80) {
                @Override
                public String toString() {
                    int length = count;
                    if (length > 0 && buf[length - 1] == '\r') {
                        length--;
                    }
                    try {
                        return new String(buf, 0, length, charset.name());
                    }
                    catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            };
            while (true) {
                out.write(buffer, bufPos, bufLen - bufPos);
                // Marks the buffer empty before the next read, since its bytes are already copied.
                // If the stream then ends, EOFException is thrown and the unterminated tail is
                // dropped.
                bufLen = -1;
                int read = stream.read(buffer, 0, buffer.length);
                if (read == -1) {
                    throw new EOFException();
                }
                bufPos = 0;
                bufLen = read;
                end = 0;
                while (end != bufLen) {
                    if (buffer[end] == '\n') {
                        // bufPos is 0 here, so a '\n' at the very start of the new read adds
                        // nothing.
                        if (end != bufPos) {
                            out.write(buffer, bufPos, end - bufPos);
                        }
                        bufPos = end + 1;
                        return out.toString();
                    }
                    ++end;
                }
            }
        }
    }

    @Override
    public void close() throws IOException {
        synchronized (stream) {
            // Only the first close nulls the buffer and closes the stream; later calls do nothing,
            // and readLine then throws IOException.
            if (buffer != null) {
                buffer = null;
                stream.close();
            }
        }
    }
}
