// Stand-in for Compose foundation's MutableInteractionSource under the name UiHelpers gives it: the presses and other interactions of a component.
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** The interactions go through a real shared flow; the finder's clicks emit none. */
public class ResultCallback {
    public final MutableSharedFlow interactions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public ResultCallback() {
    }

    /** MutableInteractionSource.emit: hands the interaction to the shared flow. */
    public final void emit(Object interaction) {
        this.interactions.tryEmit(interaction);
    }
}
