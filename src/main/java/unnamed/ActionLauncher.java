/*
 * Launches one of three LaunchBlock variants in a stored coroutine scope when invoked as a
 * Supplier, and returns Unit. The classId set at construction decides both how target is cast and
 * which byte tag the block gets. The first constructor always fixes classId to 1 with a
 * StringState target. The second takes the id from its caller, with a Transformer target.
 */
package unnamed;

public final class ActionLauncher implements Supplier {

    /**
     * Fixed at construction. 1 selects the StringState branch; 0 and any other value select a
     * Transformer branch.
     */
    public final byte classId;
    public final CoroutineScope scope;
    public final Sink sink;
    public final Object target;
    public final StringState firstState;
    public final StringState secondState;

    public ActionLauncher(Sink sink, CoroutineScope scope, StringState firstState, StringState secondState, StringState target) {
        this.classId = 1;
        this.scope = scope;
        this.sink = sink;
        this.firstState = firstState;
        this.secondState = secondState;
        this.target = target;
    }

    // classId selects which block is launched in the scope
    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                Transformer transformer = (Transformer) this.target;
                CommonStrings.launch(this.scope, null, new LaunchBlock(this.sink, transformer, this.firstState, this.secondState, null, (byte) 10), 3);
                return Unit.INSTANCE;
            case 1:
                StringState stringState = (StringState) this.target;
                CommonStrings.launch(this.scope, null, new LaunchBlock(this.sink, this.firstState, this.secondState, stringState, null, (byte) 8), 3);
                return Unit.INSTANCE;
            default:
                Transformer transformer2 = (Transformer) this.target;
                CommonStrings.launch(this.scope, null, new LaunchBlock(this.sink, transformer2, this.firstState, this.secondState, null, (byte) 9), 3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Meant for id 0 and other non-1 ids, whose branches cast target to Transformer.
     */
    public ActionLauncher(CoroutineScope scope, Sink sink, Transformer transformer, StringState firstState, StringState secondState, byte classId) {
        this.classId = classId;
        this.scope = scope;
        this.sink = sink;
        this.target = transformer;
        this.firstState = firstState;
        this.secondState = secondState;
    }
}
