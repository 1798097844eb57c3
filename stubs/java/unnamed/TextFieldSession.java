// Stand-in for Compose foundation's text field state (renamed), as StateSyncContinuation kind 0 reads it: the text buffer and the selection.
package unnamed;

import androidx.compose.runtime.State;

public interface TextFieldSession {
    TextBuffer getBuffer();

    State getSelection();
}
