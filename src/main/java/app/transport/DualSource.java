/*
 * Response body whose kind field picks how its stored values are read. Kind 0 treats the content
 * type as a ready MediaType and the source as a MemoryBuffer. Any other kind treats the content
 * type as a string that is parsed on each call and the source as a BufferedDataSource. The
 * position is returned unchanged whatever the kind.
 */
package app.transport;

import app.base2.TokenPattern;
import app.io.BufferedDataSource;
import app.io.DataSource;
import app.io.MemoryBuffer;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

public final class DualSource extends ResponseBody {
    public final int kind;
    public final Object contentType;
    public final long position;
    public final DataSource source;

    public DualSource(Object contentType, long position, DataSource source, int kind) {
        super();
        this.kind = kind;
        this.contentType = contentType;
        this.position = position;
        this.source = source;
    }

    @Override
    public final long getPosition() {
        // Both branches return the stored position, so kind has no effect on it.
        switch (this.kind) {
            case 0:
                return this.position;
            default:
                return this.position;
        }
    }

    @Override
    public final MediaType getContentType() {
        Object value = this.contentType;
        MediaType mediaType = null;
        switch (this.kind) {
            case 0:
                // With kind 0, contentType must already be a MediaType or this cast throws
                // ClassCastException.
                return (MediaType) value;
            default:
                String str = (String) value;
                // A null string skips parsing, and a string that fails to parse is swallowed; in
                // both cases the result is null.
                if (str != null) {
                    TokenPattern pattern = MediaTypeParser.TOKEN_PATTERN;
                    try {
                        mediaType = MediaTypeParser.parse(str);
                    } catch (IllegalArgumentException ignored) {
                    }
                }
                return mediaType;
        }
    }

    @Override
    public final DataSource getSource() {
        switch (this.kind) {
            case 0:
                // The cast matches the kind: kind 0 requires a MemoryBuffer, and any other kind
                // requires a BufferedDataSource.
                return (MemoryBuffer) this.source;
            default:
                return (BufferedDataSource) this.source;
        }
    }
}
