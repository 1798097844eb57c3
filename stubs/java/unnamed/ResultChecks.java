// Stand-in for the Kotlin standard library's throwOnFailure under the name ComposeUtils.kt calls it by, and the Compose runtime's mutableStateOf.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.ResultKt;

public final class ResultChecks {
    private ResultChecks() {
    }

    /** The Compose runtime's mutableStateOf, under the name SettingsSectionComposable calls it by. */
    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
