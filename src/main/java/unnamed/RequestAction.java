/*
 * Builds one HTTP request for HttpClient.performRequest. builder gives the common start: the URL,
 * JSON accepted, the CSRF token from ElvaDexApi and, when given, the session token.
 */
package unnamed;

import okhttp3.HttpUrl;
import okhttp3.Request;

public interface RequestAction {
    Request create();

    static Request.Builder builder(HttpUrl url, String sessionToken) {
        Request.Builder builder = new Request.Builder().url(url);
        ChatScreenUtils.applyDefaultHeaders(builder, ElvaDexApi.csrfToken);
        if (sessionToken != null) {
            builder.header("X-Session-Token", sessionToken);
        }
        return builder;
    }
}
