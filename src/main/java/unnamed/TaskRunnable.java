/*
 * Dispose action that undoes one of three registrations, chosen by kind. Kind 0 removes the key
 * from an ObservableList and unregisters it from an EntryOwner's entries. Kind 1 removes a
 * HostObserver from the component's registry and from the list. Any other kind removes a
 * StateRegistry entry and, if that entry is still the given StateEntry, saves its state under the
 * key.
 */
package unnamed;

import java.util.Map;

public final class TaskRunnable implements DisposeAction {
    public final byte kind;
    public final Object key;
    public final Object value;
    public final Object container;

    public TaskRunnable(Object container, Object key, Object value, byte kind) {
        this.kind = kind;
        this.container = container;
        this.key = key;
        this.value = value;
    }

    public TaskRunnable(
            final HostComponent key,
            final HostObserver task,
            final ObservableList container
    ) {
        // This constructor always selects kind 1: observer removal from a HostComponent and its
        // list.
        this.kind = 1;
        this.key = key;
        this.value = task;
        this.container = container;
    }

    @Override
    public void dispose() {
        byte kind = this.kind;
        final var value = this.value;
        final var key = this.key;
        var container = this.container;
        switch (kind) {
            case 0:
                ((ObservableList) container).remove(key);
                ((EntryOwner) value).entries.unregister(key);
                break;
            case 1:
                final ObserverHost host = (HostComponent) key;
                final var fqName = (HostObserver) value;
                host.getRegistry().removeObserver(fqName);
                ((ObservableList) container).remove(fqName);
                break;
            default:
                final var registry = (StateRegistry) container;
                final var predicate = registry.registered.removeEntry(key);
                final var memberScope = (StateEntry) value;
                // State is saved only when the removed registration is the very object this action
                // was built for, so a later registration under the same key is not saved by this
                // action.
                if (predicate == memberScope) {
                    final Map states = registry.savedStates;
                    final Map map = memberScope.performSave();
                    // An empty saved map deletes any earlier state for the key rather than storing
                    // an empty entry.
                    if (map.isEmpty()) {
                        states.remove(key);
                    } else {
                        states.put(key, map);
                    }
                }
                break;
        }
    }
}
