/*
 * The peer identities the app has seen, by peer id. Writers and the clearing in
 * AppViewModel.onCleared synchronize on the cache object itself.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class IdentityCache {
    public final LinkedHashMap entries = new LinkedHashMap();
}
