// Stand-in for the Compose runtime's Recomposer.State (renamed), in the real order so that compareTo tells "at least".
package unnamed;

public enum RunState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
