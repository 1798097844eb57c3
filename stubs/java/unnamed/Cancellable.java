// Stand-in for the Compose runtime's apply-observer target (renamed): told the states a snapshot apply changed.
package unnamed;

import java.util.Set;

public interface Cancellable {
    void onChanged(Set changes);
}
