// Stand-in for the Compose runtime's Composer under one of its obfuscated names (c50), with that build's member names.
package unnamed;

/** Another name of the one composer object (see Composer); the members are its renamed ones. */
public abstract class c50 extends ComposeComposer {
    protected c50(ComposeContainer host, jh2 rootLocals) {
        super(host, rootLocals);
    }

    /** shouldExecute */
    public final boolean O(int parametersChanged, boolean flags) {
        return shouldExecute(parametersChanged, flags);
    }

    /** skipToGroupEnd */
    public final void R() {
        skipToGroupEnd();
    }

    /** startReplaceGroup */
    public final void W(int key) {
        startReplaceGroup(key);
    }

    /** end */
    public final void p(boolean isNode) {
        end(isNode);
    }

    /** startReusableNode */
    public final void a0() {
        startReusableNode();
    }

    /** createNode */
    public final void k(Object factory) {
        createNode(factory);
    }

    /** useNode */
    public final void j0() {
        useNode();
    }

    /** rememberedValue */
    public final Object L() {
        return rememberedValue();
    }

    /** updateRememberedValue */
    public final void g0(Object value) {
        updateRememberedValue(value);
    }

    /** changedInstance */
    public final boolean h(Object value) {
        return changedInstance(value);
    }

    /** currentCompositionLocalMap */
    public final jh2 l() {
        return currentCompositionLocalMap();
    }

    /**
     * Kotlin's listOf(vararg) under the same obfuscated name in another build (CollectionsKt):
     * the elements as a fixed-size list. TourSteps reads it from here.
     */
    public static final java.util.List i(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    /** Kotlin's collectionSizeOrDefault (CollectionsKt) under the same name: the size of a collection, else def. */
    public static final int d(Iterable iterable, int def) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : def;
    }
}
