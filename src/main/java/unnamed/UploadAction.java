/*
 * Uploads bytes as multipart (part "file"): kind 0 an encrypted file to /api/files/upload, kind 1
 * an image to /api/images/upload.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class UploadAction implements RequestAction {
    public final byte[] bytes;
    public final byte kind;

    public UploadAction(byte[] bytes, byte kind) {
        this.bytes = bytes;
        this.kind = kind;
    }

    @Override
    public final Request create() {
        boolean image = this.kind == 1;
        // Kind 1 sends a JPEG named image.jpg. Any other kind sends application/octet-stream named
        // file.bin to the files path.
        RequestBody part = RequestBody.create(this.bytes, image ? ElvaDexApi.JPEG_MEDIA_TYPE : MediaType.get("application/octet-stream"));
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", image ? "image.jpg" : "file.bin", part).build();
        String path = image ? "/api/images/upload" : "/api/files/upload";
        // HttpClient.buildRequest resolves the path, and RequestAction.builder wraps it before the
        // multipart body is posted.
        return RequestAction.builder(HttpClient.buildRequest(path), null).post(body).build();
    }
}
