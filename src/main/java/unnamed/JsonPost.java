/*
 * Posts a JSON object to a path, with the session token when one is given. Kind 0 serves
 * sendAuthenticated and kind 1 requestOrError; both send the same request.
 */
package unnamed;

import okhttp3.Request;
import okhttp3.RequestBody;

public final class JsonPost implements RequestAction {
    public final String path;
    public final JsonObject body;
    public final String token;
    public final byte kind;

    public JsonPost(String path, JsonObject body, String token, byte kind) {
        this.path = path;
        this.body = body;
        this.token = token;
        this.kind = kind;
    }

    @Override
    public final Request create() {
        RequestBody json = RequestBody.create(this.body.toString(), ElvaDexApi.JSON_MEDIA_TYPE);
        return RequestAction.builder(HttpClient.buildRequest(this.path), this.token).post(json).build();
    }
}
