// Local stand-in server for tests and the start example: encrypted file uploads and one-time downloads.
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The client uploads a file's ciphertext (a raw application/octet-stream body, or the part "file"
 * of a multipart form) to /api/files/upload and gets {file_id}. The file then goes out with a message as attachment_id
 * (a direct send or a group send): attach binds it to that message once, only for its uploader,
 * and gives each recipient a download token of their own. GET /api/files/download/{token} serves
 * the ciphertext once per token: a used token answers 410, an unknown one (or another user's) 404.
 * Uploads over ServerState.maxUploadBytes answer 413.
 */
public final class FileRoutes {
    /** One uploaded file as stored. */
    static final class StoredFile {
        final long id;
        final long ownerId;
        final byte[] bytes;
        volatile boolean attached;

        StoredFile(long id, long ownerId, byte[] bytes) {
            this.id = id;
            this.ownerId = ownerId;
            this.bytes = bytes;
        }
    }

    /** One recipient's right to fetch a file once. */
    static final class DownloadToken {
        final long fileId;
        final long userId;
        volatile boolean used;

        DownloadToken(long fileId, long userId) {
            this.fileId = fileId;
            this.userId = userId;
        }
    }

    private final ServerState state;
    private final Map<Long, StoredFile> files = new LinkedHashMap<>();
    private final Map<String, DownloadToken> tokens = new LinkedHashMap<>();
    /** Token by file id and recipient id, "fileId:userId". */
    private final Map<String, String> tokenFor = new LinkedHashMap<>();
    private long nextId = 1;

    FileRoutes(ServerState state) {
        this.state = state;
    }

    public static FileRoutes register(Router router, ServerState state) {
        FileRoutes routes = state.files;
        router.post("/api/files/upload", routes::upload);
        router.get("/api/files/download/{token}", routes::download);
        return routes;
    }

    ApiResponse upload(ApiRequest request) {
        User user = AccountRoutes.signedIn(state, request);
        AccountRoutes.requireCsrf(request.session(), request);
        byte[] body = fileBody(request);
        if (body == null || body.length == 0) {
            return ApiResponse.error(400, "empty file");
        }
        if (body.length > state.maxUploadBytes) {
            return ApiResponse.error(413, "file too large");
        }
        StoredFile file;
        synchronized (this) {
            file = new StoredFile(nextId++, user.id, body.clone());
            files.put(file.id, file);
        }
        return ApiResponse.ok(Json.map("success", true, "file_id", file.id));
    }

    /**
     * The uploaded bytes: the raw body, or the part named "file" of a multipart/form-data body
     * (the form the app's upload request builds). Null when a multipart body has no such part.
     */
    static byte[] fileBody(ApiRequest request) {
        String type = request.header("Content-Type");
        if (type == null || !type.toLowerCase(java.util.Locale.ROOT).startsWith("multipart/form-data")) {
            return request.body;
        }
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        String boundary = type.substring(at + 9).replace("\"", "").split(";")[0].trim();
        byte[] body = request.body;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0) {
                return null;
            }
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headersEnd + 4);
            if (next < 0) {
                return null;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.ISO_8859_1);
            if (headers.contains("name=\"file\"")) {
                return Arrays.copyOfRange(body, headersEnd + 4, next);
            }
            start = next + 2;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    ApiResponse download(ApiRequest request) {
        User user = AccountRoutes.signedIn(state, request);
        String token = request.param("token");
        StoredFile file;
        synchronized (this) {
            DownloadToken grant = token == null ? null : tokens.get(token);
            if (grant == null || grant.userId != user.id) {
                return ApiResponse.error(404, "file not found");
            }
            if (grant.used) {
                return ApiResponse.error(410, "file already downloaded");
            }
            file = files.get(grant.fileId);
            if (file == null) {
                return ApiResponse.error(404, "file not found");
            }
            grant.used = true;
        }
        return new ApiResponse(200, "application/octet-stream", file.bytes);
    }

    /**
     * Binds an uploaded file to the message that carries it and gives each recipient a token; a
     * file that is not the sender's or already went out with another message is refused.
     */
    synchronized long attach(long fileId, long senderId, Iterable<Long> recipients) {
        StoredFile file = files.get(fileId);
        if (file == null || file.ownerId != senderId || file.attached) {
            throw new ApiResponse.BadRequest("unknown attachment");
        }
        file.attached = true;
        for (Long recipient : recipients) {
            if (recipient != senderId) {
                String token = ServerState.randomToken(24);
                tokens.put(token, new DownloadToken(fileId, recipient));
                tokenFor.put(fileId + ":" + recipient, token);
            }
        }
        return fileId;
    }

    /** The attachment object of a message as viewerId sees it: the sender gets no token. */
    synchronized Map<String, Object> attachmentJson(Long fileId, long viewerId) {
        StoredFile file = fileId == null ? null : files.get(fileId);
        if (file == null) {
            return null;
        }
        return Json.map(
                "attachment_id", file.id,
                "attachment_token", tokenFor.get(file.id + ":" + viewerId),
                "attachment_size", (long) file.bytes.length);
    }
}
