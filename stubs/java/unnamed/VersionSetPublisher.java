// Stand-in for Firebase's DefaultUserAgentPublisher (renamed): publishes the set of library versions.
package unnamed;

import java.util.Set;

public final class VersionSetPublisher {
    public final Set versions;

    public VersionSetPublisher(Set versions) {
        this.versions = versions;
    }
}
