/*
 * Request body backed by one slice of a byte array, with a fixed media type and a length that is
 * known in advance.
 */
package app.transport;

import app.io.DataSink;
import okhttp3.MediaType;
import app.transfer.RequestBody;

public final class ByteArrayBody extends RequestBody {
    public final MediaType contentType;
    public final int length;
    public final byte[] bytes;
    public final int offset;

    public ByteArrayBody(MediaType contentType, int length, byte[] bytes, int offset) {
        this.contentType = contentType;
        this.length = length;
        this.bytes = bytes;
        this.offset = offset;
    }

    @Override
    public final long contentLength() {
        // The length that is reported is the slice length, not bytes.length, so it has to match
        // exactly what writeTo sends.
        return this.length;
    }

    @Override
    public final MediaType contentType() {
        return this.contentType;
    }

    @Override
    public final void writeTo(DataSink sink) {
        // Writes only the slice. With offset 4 and length 10, indices 4 to 13 are written.
        sink.write(this.bytes, this.offset, this.length);
    }
}
