/*
 * Keeps a StateTarget in step with a BindingSource: reading the value first applies the source's
 * current snapshot, then returns the target's output.
 */
package unnamed;

public final class StateBinding implements ReadableState {
    public final BindingSource source;
    public final StateTarget target;
    public Function1 reader;
    public Function1 writer;

    public StateBinding(BindingSource bindingSource, StateTarget stateTarget,
                        Function1 function1, Function1 function12) {
        this.source = bindingSource;
        this.target = stateTarget;
        this.reader = function1;
        this.writer = function12;
    }

    public final void apply(Snapshot snapshot) {
        Object renderedValue = this.writer.render(snapshot.value());
        boolean needsWrite = this.source.accessor.needsWrite();
        StateTarget stateTarget = this.target;
        if (needsWrite) {
            // When the accessor asks for a write, writer renders both the key and the value, and
            // reader turns the snapshot into the TransitionSpec; otherwise the rendered value is
            // removed with that spec.
            stateTarget.put(this.writer.render(snapshot.key()), renderedValue, (TransitionSpec) this.reader.render(snapshot));
            return;
        }
        stateTarget.remove(renderedValue, (TransitionSpec) this.reader.render(snapshot));
    }

    @Override
    public final Object getValue() {
        // Every read repeats the apply, so the target is updated on each getValue call.
        apply(this.source.accessor.current());
        return this.target.output.getValue();
    }
}
