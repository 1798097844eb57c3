// Stand-in for the Compose runtime's SnapshotStateObserver: runs a block for a scope, noting the state it reads.
package unnamed;

public interface ReadObserver {
    void observeReads(Object scope, kotlin.jvm.functions.Function1 onValueChanged, kotlin.jvm.functions.Function0 block);
}
