/*
 * A request body that wraps one of three payloads, chosen by kind: a file, a byte string, or
 * another request body sent under a different media type. Both contentLength and writeTo switch on
 * kind to measure or stream the payload, while getContentType always reports the stored media
 * type. Writing a file opens a fresh stream, copies all of it into the sink and closes it. Checked
 * exceptions leave writeTo unchecked.
 */
package app.transfer;

import java.io.File;
import java.io.FileInputStream;
import java.util.logging.Logger;

import stream.BufferedSink;
import stream.ByteString;
import stream.InputStreamSource;
import stream.Streams;
import stream.Timeout;
import kotlin.io.CloseableKt;
import okhttp3.MediaType;

public final class BodySource extends RequestBody {
    // 0: a file, 1: a byte string, 2: another body under a different media type
    public final int kind;
    /**
     * This is the media type reported for every kind. For kind 2 it replaces the wrapped body's
     * own type.
     */
    public final MediaType parent;
    /**
     * The runtime class of the target must match kind: File for 0, ByteString for 1, RequestBody
     * otherwise. A mismatch throws ClassCastException on first use.
     */
    public final Object target;

    /**
     * Any kind other than 0 or 1 makes the target be treated as a RequestBody.
     */
    public BodySource(final MediaType mediaType, final Object o, final int kind) {
        this.kind = kind;
        super();
        this.parent = mediaType;
        this.target = o;
    }

    @Override
    public long contentLength() {
        // Example: a 2048-byte file with kind 0 reports 2048, while kind 2 returns whatever the
        // wrapped body reports.
        switch (this.kind) {
            default: {
                return ((RequestBody) this.target).contentLength();
            }
            case 1: {
                return ((ByteString) this.target).size();
            }
            case 0: {
                return ((File) this.target).length();
            }
        }
    }

    @Override
    public MediaType getContentType() {
        // All three branches return parent, so kind never changes the reported type.
        switch (this.kind) {
            default: {
                return this.parent;
            }
            case 1: {
                return this.parent;
            }
            case 0: {
                return this.parent;
            }
        }
    }

    @Override
    public void writeTo(final BufferedSink sink) {
        try {
            switch (this.kind) {
                default: {
                    ((RequestBody) this.target).writeTo(sink);
                    return;
                }
                case 1: {
                    sink.write((ByteString) this.target);
                    return;
                }
                case 0: {
                    final File file = (File) this.target;
                    final Logger logger = Streams.logger;
                    // A new stream is opened on every call, so the body can be written more than
                    // once while the file still exists.
                    final InputStreamSource source = new InputStreamSource(new FileInputStream(file), Timeout.NONE);
                    try {
                        sink.writeAll(source);
                    } catch (Throwable e) {
                        // On failure the source is closed with the error attached, so a close
                        // failure does not hide the original error, and then the error is
                        // rethrown.
                        CloseableKt.closeFinally(source, e);
                        throw e;
                    }
                    // On the normal path the source is closed only after the whole file has been
                    // written.
                    CloseableKt.closeFinally(source, null);
                    return;
                }
            }
        } catch (Throwable ex) {
            // Checked exceptions, such as an IOException from opening or reading the file, leave
            // through sneakyThrow because writeTo declares none.
            throw sneakyThrow(ex);
        }
    }

    /**
     * A shortcut for kind 2: the body is sent unchanged but labelled with mediaType. Its parameter
     * order is the reverse of the general constructor's.
     */
    public BodySource(final RequestBody body, final MediaType mediaType) {
        this.kind = 2;
        super();
        this.target = body;
        this.parent = mediaType;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The declared
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
