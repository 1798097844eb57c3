/*
 * Turns any failure into one user-facing string. toUserMessage sends ApiException codes through
 * crisisMessage and TextInputException kinds through v2TextError. Other throwables are checked
 * against network exception types in a fixed order, and anything left falls back to its own
 * message or a generic text. Every text comes from StringResources, and the helpers keep no state.
 */
package unnamed;

import android.util.Log;

import java.io.EOFException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import org.elvadex.app.R;

/**
 * Ağ/API hatalarını kullanıcıya gösterilebilir tek bir mesaja indirger.
 *
 * Tarama sırası: ApiException/TextInputException birebir eşleştirilir; aksi halde
 * somut istisna sınıfları sırayla denenir, en sonda istisnanın kendi mesajı
 * (boş değilse) kullanılır.
 */
public final class ErrorMapper {

    /**
     * Tag for the single warning logged when an IOException has no more specific match.
     */
    private static final String TAG = "ElvaDexNet";

    /** Kullanıcıya gösterilebilir hata metni üretir. */
    public static String toUserMessage(ErrorMapper mapper, Throwable t) {
        // A server code crisisMessage does not know is shown raw, so a code such as "server_busy"
        // reaches the user unchanged.
        if (t instanceof ApiException) {
            String c = ((ApiException) t).errorMessage; // sunucunun makine kodu
            String human = crisisMessage(c);            // bilinen kodlar için yerel metin
            return human != null ? human : c;
        }

        if (t instanceof TextInputException) {
            String kind = ((TextInputException) t).code; // v2 hata türü
            return v2TextError(kind);
        }

        // The order matters: all five exception types checked next are IOException subclasses, so
        // moving the IOException check above them would turn each into the generic network text.
        if (t instanceof SocketTimeoutException) {
            return StringResources.getString(R.string.e_timeout);
        }
        if (t instanceof UnknownHostException) {
            return StringResources.getString(R.string.e_unreachable);
        }
        if (t instanceof ConnectException) {
            return StringResources.getString(R.string.e_cant_connect) + "";
        }
        if (t instanceof EOFException) {
            return StringResources.getString(R.string.e_server_dropped);
        }
        if (t instanceof SSLException) {
            return StringResources.getString(R.string.e_tls);
        }
        // Only the simple class name is logged, never the exception message.
        if (t instanceof IOException) {
            Log.w(TAG, "ağ hatası: " + t.getClass().getSimpleName());
            return StringResources.getString(R.string.e_network);
        }

        // A non-network error shows its own message if it is not blank; otherwise e_unexpected is
        // formatted with the class name, so a bare IllegalStateException yields e_unexpected
        // filled with "IllegalStateException".
        String msg = t.getMessage();
        if (msg != null && !StringUtils.isBlank(msg)) return msg;
        return StringResources.getString(R.string.e_unexpected, t.getClass().getSimpleName());
    }

    /** Bilinen sunucu hata kodları için yerel metin; diğer kodlarda null. */
    private static String crisisMessage(String code) {
        // A string switch matches exactly and is case-sensitive, so "Rate_Limited" falls to
        // default; a null code makes the switch throw NullPointerException.
        switch (code) {
            case "invalid_credentials":
                return StringResources.getString(R.string.e_invalid_credentials);
            case "reset_pending":
                return StringResources.getString(R.string.e_reset_pending);
            case "reset_not_pending":
                return StringResources.getString(R.string.e_reset_not_pending);
            case "reset_not_ready":
                return StringResources.getString(R.string.e_reset_not_ready);
            case "rate_limited":
                return StringResources.getString(R.string.e_rate_limited);
            case "crypto_v2_disabled":
                return StringResources.getString(R.string.e_v2_keys_required);
            default:
                return null;
        }
    }

    /** v2 hata türünü metne çevirir; bilinmeyen tür e_v2_unknown ile gösterilir. */
    private static String v2TextError(String kind) {
        // An unrecognised kind is not lost: default passes it into e_v2_unknown so the raw kind
        // appears in the text; a null kind throws NullPointerException here.
        switch (kind) {
            case "not_friend":          return StringResources.getString(R.string.e_v2_not_friend);
            case "peer_no_v2":          return StringResources.getString(R.string.e_v2_peer_no_v2);
            case "bad_peer_key":        return StringResources.getString(R.string.e_v2_bad_peer_key);
            case "too_many_members":    return StringResources.getString(R.string.e_v2_too_many);
            case "text_size":           return StringResources.getString(R.string.e_v2_text_size);
            case "file_crypto":         return StringResources.getString(R.string.e_v2_file_crypto);
            case "file_name":           return StringResources.getString(R.string.e_v2_file_crypto);
            case "file_too_large":      return StringResources.getString(R.string.e_v2_file_too_large);
            case "upload_failed":       return StringResources.getString(R.string.e_v2_upload);
            case "bad_response":        return StringResources.getString(R.string.e_v2_bad_response);
            case "v1_closed":           return StringResources.getString(R.string.e_v2_v1_closed);
            case "members_without_v2":  return StringResources.getString(R.string.e_v2_members_no_v2);
            case "clock_skew":          return StringResources.getString(R.string.e_v2_clock_skew);
            case "v2_keys_required":    return StringResources.getString(R.string.e_v2_keys_required);
            default:                    return StringResources.getString(R.string.e_v2_unknown, kind);
        }
    }
}
