// Stand-in for Navigation Compose's DialogHost content lambda: one dialog's destination content, tracked in the list of dialogs to dispose.
package unnamed;

import kotlin.Unit;

/**
 * Kind 0 is the content: it composes the destination's content for the entry and, keyed by the
 * entry, an effect (kind 1) that puts the entry in dialogsToDispose; the effect's disposer (kind
 * 2) completes the entry's transition and takes it out again.
 */
public final class DialogContent implements Function2Block, Function4id, Action0 {
    public final BackStackEntry entry;
    public final DialogNavigator navigator;
    public final SaveableStateHolder saveableStateHolder;
    public final StateList dialogsToDispose;
    public final DialogDestination destination;
    public final byte kind;

    public DialogContent(BackStackEntry entry, DialogNavigator navigator, SaveableStateHolder saveableStateHolder,
                         StateList dialogsToDispose, DialogDestination destination) {
        this(entry, navigator, saveableStateHolder, dialogsToDispose, destination, (byte) 0);
    }

    private DialogContent(BackStackEntry entry, DialogNavigator navigator, SaveableStateHolder saveableStateHolder,
                          StateList dialogsToDispose, DialogDestination destination, byte kind) {
        this.entry = entry;
        this.navigator = navigator;
        this.saveableStateHolder = saveableStateHolder;
        this.dialogsToDispose = dialogsToDispose;
        this.destination = destination;
        this.kind = kind;
    }

    /** The content (kind 0). */
    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ComposeEffects.disposableEffect(c, this.entry, new DialogContent(this.entry, this.navigator,
                this.saveableStateHolder, this.dialogsToDispose, this.destination, (byte) 1));
        SectionContent.invokeLambda(this.destination.content, new Object[] {this.entry, c, 0});
        return Unit.INSTANCE;
    }

    /** The effect (kind 1). */
    @Override
    public Object invoke(Object scope) {
        if (!this.dialogsToDispose.contains(this.entry)) {
            this.dialogsToDispose.add(this.entry);
        }
        return new DialogContent(this.entry, this.navigator, this.saveableStateHolder, this.dialogsToDispose,
                this.destination, (byte) 2);
    }

    /** The disposer (kind 2). */
    @Override
    public Object invoke() {
        this.navigator.onTransitionComplete(this.entry);
        this.dialogsToDispose.remove(this.entry);
        return Unit.INSTANCE;
    }
}
