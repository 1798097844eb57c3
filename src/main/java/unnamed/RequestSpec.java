/*
 * Request builder for four shapes, told apart by the kind byte: 1 gets a URL with an optional
 * session token, 2 posts an image to a path as multipart (part "profile_pic"), 4 posts a text
 * as multipart part "about", 3 posts a form of string fields to a path.
 */
package unnamed;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class RequestSpec implements RequestAction {
    public final Object target;
    public final Object payload;
    public final byte kind;

    public RequestSpec(Object target, Object payload, byte kind) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final Request create() {
        switch (this.kind) {
            case 1:
                return RequestAction.builder((HttpUrl) this.target, (String) this.payload).get().build();
            case 2: {
                RequestBody image = RequestBody.create((byte[]) this.payload, ElvaDexApi.JPEG_MEDIA_TYPE);
                MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("profile_pic", "profile.jpg", image).build();
                return RequestAction.builder(HttpClient.buildRequest((String) this.target), null).post(body).build();
            }
            case 4: {
                MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("about", (String) this.payload).build();
                return RequestAction.builder(HttpClient.buildRequest((String) this.target), null).post(body).build();
            }
            default: {
                FormBody.Builder form = new FormBody.Builder();
                for (Object entry : ((Map) this.payload).entrySet()) {
                    Map.Entry field = (Map.Entry) entry;
                    form.add((String) field.getKey(), (String) field.getValue());
                }
                return RequestAction.builder(HttpClient.buildRequest((String) this.target), null).post(form.build()).build();
            }
        }
    }
}
