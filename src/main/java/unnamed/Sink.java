/*
 * The group manage screen's state as GroupNameEditor reads it (CommunityState): whether an action
 * is running, and the rename its save button asks for.
 */
package unnamed;

import kotlinx.coroutines.Job;

public interface Sink {
    boolean isReady();

    Job renameGroup(String name);
}
