/*
 * Declares what a codec offers for one HTTP exchange: writing request headers and body, flushing
 * and finishing the request, reading response headers, body, length and trailers, and cancelling.
 * getConnection returns the ExchangeCallback that the codec works for.
 */
package app.net.exchange;

import com.google.crypto.tink.internal.s_2;

import http.HeaderSet;
import app.transfer.HttpResponseInfo;
import http.ResponseBuilder;

import java.io.IOException;

import stream.DataSink;
import stream.DataSource;

public interface StreamCodec {
    ExchangeCallback getConnection();

    DataSink createRequestBody(s_2 request, long contentLength);

    DataSource openResponseBody(HttpResponseInfo response);

    long reportedContentLength(HttpResponseInfo response);

    void writeRequestHeaders(s_2 request) throws IOException;

    /**
     * The expectContinue flag lets a caller read headers before the request body is sent.
     */
    ResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException;

    HeaderSet getTrailers();

    void flushRequest() throws IOException;

    void finishRequest() throws IOException;

    void cancel();
}
