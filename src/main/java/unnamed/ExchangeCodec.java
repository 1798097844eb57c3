/*
 * Declares what a codec supplies to write request headers and bodies, read response headers and
 * bodies, flush, finish, cancel and expose its connection.
 */
package unnamed;

public interface ExchangeCodec {
    void writeRequestHeaders(Request request);

    Source openResponseBody(Response response);

    void finishRequest();

    void cancel();

    void flushRequest();

    RequestSink createRequestBody(Request request, long contentLength);

    long reportedContentLength(Response response);

    ResponseBuilder readResponseHeaders(boolean expectContinue);

    ConnectionHandle connection();
}
