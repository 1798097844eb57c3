// Stand-in for RemoteMessage's own fields (its bundle and its lazily built data map), taken from the real RemoteMessage.
package unnamed;

import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public final class PushMessage {
    public final Bundle bundle;
    /** Null until first built from bundle. */
    public Map<String, String> data;

    public PushMessage(RemoteMessage message) {
        // toIntent carries a copy of the message's bundle as its extras.
        Bundle extras = message.toIntent().getExtras();
        this.bundle = extras != null ? extras : new Bundle();
    }
}
