// Stand-in for Firebase's DefaultUserAgentPublisher under a renamed name: holds the library versions it publishes.
package unnamed;

import java.util.Set;

public final class AnimationClockKey {
    public final Set libraryVersions;

    public AnimationClockKey(Set libraryVersions) {
        this.libraryVersions = libraryVersions;
    }
}
