// Stand-in for the Compose runtime's SnapshotMutationPolicy values under the name ComposeUtils.kt reads them from.
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class EqualityPolicies {
    public static final SnapshotMutationPolicy structural = SnapshotStateKt.structuralEqualityPolicy();

    private EqualityPolicies() {
    }
}
