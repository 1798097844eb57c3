// Local stand-in server for tests and the start example: publishes a release (APK and patches) and serves its files.
package stubs.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;
import java.util.Map;

/**
 * A release is published with its APK bytes: /api/bootstrap then offers its version with the
 * APK's path and SHA-256, and GET /downloads/{file} serves the file. A patch from an older
 * version is published with the SHA-256 of the APK it applies to and is listed in apk_patches
 * (format bsdiff-deflate-v1) with its own digest and size.
 */
public final class UpdateRoutes {
    private UpdateRoutes() {
    }

    public static void register(Router router, ServerState state) {
        router.get("/downloads/{file}", request -> {
            byte[] file = state.releaseFiles.get(request.pathParams.get("file"));
            if (file == null) {
                return ApiResponse.error(404, "not found");
            }
            return new ApiResponse(200, "application/vnd.android.package-archive", file);
        });
        // The start publishes a release when run with -Delvadex.release=CODE,NAME,APK_FILE.
        String release = System.getProperty("elvadex.release");
        if (release != null) {
            String[] parts = release.split(",", 3);
            try {
                publishRelease(state, Long.parseLong(parts[0]), parts[1], Files.readAllBytes(Path.of(parts[2])));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public static void publishRelease(ServerState state, long versionCode, String versionName, byte[] apk) {
        String file = "elvadex-" + versionCode + ".apk";
        state.releaseFiles.put(file, apk);
        state.apkPatches.clear();
        state.apkSha256 = sha256(apk);
        state.apkPath = "/downloads/" + file;
        state.latestVersionName = versionName;
        state.latestVersionCode = versionCode;
    }

    public static void publishPatch(ServerState state, long fromVersionCode, String fromSha256, byte[] patch) {
        String file = "elvadex-" + fromVersionCode + "-" + state.latestVersionCode + ".patch";
        state.releaseFiles.put(file, patch);
        state.apkPatches.add(Json.map(
                "from_code", fromVersionCode,
                "from_sha256", fromSha256,
                "path", "/downloads/" + file,
                "sha256", sha256(patch),
                "size", (long) patch.length,
                "format", "bsdiff-deflate-v1"));
    }

    static String sha256(byte[] data) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(data));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
