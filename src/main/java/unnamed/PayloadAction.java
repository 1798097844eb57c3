/*
 * Request builder whose request is fixed by the kind byte: 4 posts the registration form, 5 posts
 * an empty JSON object to log out every session, 6 gets the given URL.
 */
package unnamed;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class PayloadAction implements RequestAction {
    public final Object payload;
    public final byte kind;

    public PayloadAction(Object payload, byte kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final Request create() {
        switch (this.kind) {
            case 4: {
                // Every field goes as a form field, in the order the map holds them.
                FormBody.Builder form = new FormBody.Builder();
                for (Object entry : ((Map) this.payload).entrySet()) {
                    Map.Entry field = (Map.Entry) entry;
                    form.add((String) field.getKey(), (String) field.getValue());
                }
                return RequestAction.builder(HttpClient.buildRequest("/register"), null).post(form.build()).build();
            }
            case 5:
                return RequestAction.builder(HttpClient.buildRequest("/api/logout-all"), null)
                        .post(RequestBody.create(this.payload.toString(), ElvaDexApi.JSON_MEDIA_TYPE)).build();
            default:
                return RequestAction.builder((HttpUrl) this.payload, null).get().build();
        }
    }
}
