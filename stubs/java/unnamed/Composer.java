// Stand-in for the Compose runtime's Composer (ComposerImpl): groups, remembered slots, locals and nodes of one composition.
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import kotlinx.coroutines.Dispatchers;

/**
 * The one composer object behind every composer name the screens use: Composer, UiComposer,
 * ViewModel, ComposeContext, RecomposeContext, ComposerState, ComposeComposer, c50 and ca0 form one chain of classes and the
 * runtime object is a ca0, so it is an instance of each. The fields the callers read (inserting,
 * compoundKeyHash and their other names) are kept in step on every group change.
 *
 * Groups are keyed by key (and data key for movable groups) and position in their parent; a group
 * that is not met again in a composition is dropped with its slots. Remembered slots live in the
 * group that is open when they are read, so state survives recomposition. changed* compares with
 * the value stored in the next slot as the real composer does, but nothing is skipped:
 * shouldExecute answers true and isSkipping false, so every body runs on every composition.
 */
public abstract class Composer {
    public static final yi4 EMPTY = EmptyMarker.EMPTY;

    public boolean inserting;
    public boolean isInserting;
    public boolean S;
    public long compoundKeyHash;
    public long compositeKeyHash;
    public long compositionKey;
    public long compositeKey;
    public long T;

    /** The host whose content this composer composes; null for a composer driven by hand. */
    public final ComposeContainer host;
    /**
     * The context effects remembered here launch in (LaunchScope): the main dispatcher, as
     * LaunchedEffect's (ComposeEffects); each effect cancels its own job when it leaves.
     */
    public final CoroutineContextHolder coroutineContext = new CoroutineContextHolder(Dispatchers.getMain());
    final Group root = new Group(0, null, null);
    private Group current;
    private final ArrayList<jh2> localsStack = new ArrayList<>();
    private final ArrayList<RememberObserver> remembered = new ArrayList<>();
    private final ArrayList<RememberObserver> forgotten = new ArrayList<>();
    private final ArrayList<Runnable> sideEffects = new ArrayList<>();
    boolean composing;

    protected Composer(ComposeContainer host, jh2 rootLocals) {
        this.host = host;
        this.localsStack.add(rootLocals);
        this.current = this.root;
        this.root.node = new UiNode(this.root);
        syncFields();
    }

    /** Runs one composition of content from the root group, then the remember and side effects. */
    public final void composeRoot(SectionContent content) {
        this.composing = true;
        try {
            this.current = this.root;
            this.root.enter();
            this.localsStack.subList(1, this.localsStack.size()).clear();
            syncFields();
            if (content != null) {
                content.invoke(this, 0);
            }
            this.current = this.root;
            this.root.leave(this);
            syncFields();
        } finally {
            this.composing = false;
        }
        dispatchEffects();
    }

    /** Drops the whole tree: every remembered observer is forgotten and every effect cancelled. */
    public final void disposeRoot() {
        for (Group child : this.root.children) {
            child.dispose(this);
        }
        this.root.children.clear();
        for (Object slot : this.root.slots) {
            forget(slot);
        }
        this.root.slots.clear();
        dispatchEffects();
    }

    /** The node at the top of the tree; its children are the nodes the content emitted. */
    public final UiNode rootNode() {
        return this.root.node;
    }

    // ---- groups

    final Group startGroupInternal(int key, Object dataKey, boolean node) {
        Group parent = this.current;
        int index = parent.childCursor;
        Group found = null;
        for (int i = index; i < parent.children.size(); i++) {
            Group candidate = parent.children.get(i);
            if (candidate.key == key && Objects.equals(candidate.dataKey, dataKey) && candidate.isNode == node) {
                found = candidate;
                if (i != index) {
                    parent.children.remove(i);
                    parent.children.add(index, candidate);
                }
                break;
            }
            // Only movable groups are searched for further on; others match in place.
            if (dataKey == null) {
                break;
            }
        }
        if (found == null) {
            found = new Group(key, dataKey, parent);
            found.isNode = node;
            found.fresh = true;
            parent.children.add(index, found);
        }
        parent.childCursor = index + 1;
        found.enter();
        this.current = found;
        syncFields();
        return found;
    }

    final Group endGroupInternal() {
        Group group = this.current;
        if (group == this.root) {
            return group;
        }
        group.leave(this);
        group.fresh = false;
        this.current = group.parent;
        syncFields();
        return group;
    }

    private void syncFields() {
        Group group = this.current;
        boolean fresh = group.fresh;
        this.inserting = fresh;
        this.isInserting = fresh;
        this.S = fresh;
        long hash = group.hash;
        this.compoundKeyHash = hash;
        this.compositeKeyHash = hash;
        this.compositionKey = hash;
        this.compositeKey = hash;
        this.T = hash;
    }

    public final ca0 startRestartGroup(int key) {
        startGroupInternal(key, null, false);
        return (ca0) this;
    }

    public final pq2 endRestartGroup() {
        Group group = endGroupInternal();
        if (group.scope == null) {
            group.scope = new pq2();
        }
        return group.scope;
    }

    public final void startReplaceGroup(int key) {
        startGroupInternal(key, null, false);
    }

    public final void startReplaceableGroup(int key) {
        startGroupInternal(key, null, false);
    }

    public final void startGroup(int key) {
        startGroupInternal(key, null, false);
    }

    public final void startMovableGroup(int key, int unused, Object dataKey, Object unusedInfo) {
        startGroupInternal(key, dataKey, false);
    }

    public final void startDefaults() {
        startGroupInternal(-127, null, false);
    }

    public final void endDefaults() {
        endGroupInternal();
    }

    public final boolean isDefaultsInvalid() {
        return false;
    }

    public final void end(boolean isNode) {
        endGroupInternal();
    }

    public final void endGroup(boolean isNode) {
        endGroupInternal();
    }

    public final void endReplaceGroup(boolean isNode) {
        endGroupInternal();
    }

    public final void endReplaceableGroup(boolean isNode) {
        endGroupInternal();
    }

    public final void endNode(boolean isNode) {
        endGroupInternal();
    }

    public final boolean shouldExecute(int parametersChanged, boolean flags) {
        return true;
    }

    public final boolean shouldCompose(int parametersChanged, boolean flags) {
        return true;
    }

    public final boolean shouldRender(int parametersChanged, boolean flags) {
        return true;
    }

    public final boolean shouldUpdate(int parametersChanged, boolean flags) {
        return true;
    }

    public final boolean isSkipping() {
        return false;
    }

    /**
     * Keeps what the open group holds; reached only where a body chose to skip.
     */
    public final void skipToGroupEnd() {
        Group group = this.current;
        group.childCursor = group.children.size();
        group.slotCursor = group.slots.size();
        group.lastRead = -1;
    }

    public final void skipRender() {
        skipToGroupEnd();
    }

    /** Keeps the next child group as it is. */
    public final void skipCurrentGroup() {
        Group group = this.current;
        if (group.childCursor < group.children.size()) {
            group.childCursor++;
        }
    }

    // ---- slots

    public final Object rememberedValue() {
        Group group = this.current;
        int index = group.slotCursor++;
        group.lastRead = index;
        if (index < group.slots.size()) {
            return group.slots.get(index);
        }
        group.slots.add(EMPTY);
        return EMPTY;
    }

    public final Object nextSlot() {
        return rememberedValue();
    }

    public final Object currentValue() {
        return rememberedValue();
    }

    public final void updateRememberedValue(Object value) {
        writeSlot(value, true);
    }

    public final void updateValue(Object value) {
        writeSlot(value, true);
    }

    private void writeSlot(Object value, boolean observe) {
        Group group = this.current;
        int index = group.lastRead;
        if (index < 0 || index != group.slotCursor - 1) {
            index = group.slotCursor++;
            while (group.slots.size() <= index) {
                group.slots.add(EMPTY);
            }
        }
        group.lastRead = -1;
        Object old = group.slots.set(index, value);
        if (old != value && observe) {
            forget(old);
            if (value instanceof RememberObserver) {
                this.remembered.add((RememberObserver) value);
            }
        }
    }

    public final boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == EMPTY || !Objects.equals(old, value)) {
            writeSlot(value, false);
            return true;
        }
        return false;
    }

    public final boolean changed(boolean value) {
        return changed((Object) Boolean.valueOf(value));
    }

    public final boolean changed(int value) {
        return changed((Object) Integer.valueOf(value));
    }

    public final boolean changed(long value) {
        return changed((Object) Long.valueOf(value));
    }

    public final boolean changed(float value) {
        return changed((Object) Float.valueOf(value));
    }

    public final boolean changedBoolean(boolean value) {
        return changed((Object) Boolean.valueOf(value));
    }

    public final boolean changedInt(int value) {
        return changed((Object) Integer.valueOf(value));
    }

    public final boolean changedLong(long value) {
        return changed((Object) Long.valueOf(value));
    }

    public final boolean changedValue(long value) {
        return changed((Object) Long.valueOf(value));
    }

    public final boolean changedFloat(float value) {
        return changed((Object) Float.valueOf(value));
    }

    public final boolean changedNullable(Object value) {
        return changed(value);
    }

    public final boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != value) {
            writeSlot(value, false);
            return true;
        }
        return false;
    }

    // ---- composition locals

    public final jh2 currentCompositionLocalMap() {
        return this.localsStack.get(this.localsStack.size() - 1);
    }

    public final jh2 currentCompositionLocalScope() {
        return currentCompositionLocalMap();
    }

    public final jh2 currentCompositionLocals() {
        return currentCompositionLocalMap();
    }

    public final jh2 currentLocals() {
        return currentCompositionLocalMap();
    }

    public final jh2 currentLocalMap() {
        return currentCompositionLocalMap();
    }

    public final jh2 locals() {
        return currentCompositionLocalMap();
    }

    public final jh2 compositionLocalScope() {
        return currentCompositionLocalMap();
    }

    public final Object consume(Object local) {
        jh2 locals = currentCompositionLocalMap();
        if (locals.containsKey(local)) {
            return locals.get(local);
        }
        if (local instanceof LocalKey) {
            return ((LocalKey) local).defaultValue();
        }
        return null;
    }

    /**
     * Opens a provider group: inside it, each value (a ProvidedLocal or a real ProvidedValue)
     * is what consume answers for its local. Closed by endProviders.
     */
    public final void startProviders(Object[] values) {
        startGroupInternal(201, null, false);
        this.localsStack.add(currentCompositionLocalMap().plus(values));
    }

    public final void endProviders() {
        this.localsStack.remove(this.localsStack.size() - 1);
        endGroupInternal();
    }

    // ---- nodes

    public final void startNode() {
        startGroupInternal(125, null, true);
    }

    public final void startReusableNode() {
        startGroupInternal(125, null, true);
    }

    public final void createNode(Object factory) {
        Group group = this.current;
        group.node = new UiNode(group);
    }

    public final void useNode() {
        Group group = this.current;
        if (group.node == null) {
            group.node = new UiNode(group);
        }
    }

    public final void reuseNode() {
        useNode();
    }

    /** Hands value to setter for the node of the innermost open node group. */
    public final void applyToNode(Object setter, Object value) {
        Group group = this.current;
        while (group.node == null && group.parent != null) {
            group = group.parent;
        }
        if (setter instanceof NodeSetter) {
            ((NodeSetter) setter).apply(group.node, value);
        }
    }

    /** Emits a leaf node that shows text; text composables call this (see ComposeFinder). */
    public final UiNode emitText(String text, Object modifier) {
        startNode();
        useNode();
        UiNode node = this.current.node;
        node.text = text;
        node.setModifier(modifier);
        endNode(true);
        return node;
    }

    /**
     * Emits a leaf node for a text field holding value; onValueChange gets the new text when the
     * finder types into it (see ComposeFinder).
     */
    public final UiNode emitTextField(String value, Object onValueChange, String label, Object modifier) {
        startNode();
        useNode();
        UiNode node = this.current.node;
        node.text = value;
        node.label = label;
        node.onValueChange = onValueChange;
        node.setModifier(modifier);
        endNode(true);
        return node;
    }

    // ---- effects

    /** Queues a block to run once the current composition has been applied. */
    public final void sideEffect(Runnable block) {
        this.sideEffects.add(block);
    }

    final void forget(Object slot) {
        if (slot instanceof RememberObserver) {
            this.forgotten.add((RememberObserver) slot);
        }
    }

    private void dispatchEffects() {
        ArrayList<RememberObserver> gone = new ArrayList<>(this.forgotten);
        this.forgotten.clear();
        for (int i = gone.size() - 1; i >= 0; i--) {
            gone.get(i).onForgotten();
        }
        ArrayList<RememberObserver> added = new ArrayList<>(this.remembered);
        this.remembered.clear();
        for (RememberObserver observer : added) {
            observer.onRemembered();
        }
        ArrayList<Runnable> effects = new ArrayList<>(this.sideEffects);
        this.sideEffects.clear();
        for (Runnable effect : effects) {
            effect.run();
        }
    }

    /** One entry of the group tree. */
    static final class Group {
        final int key;
        final Object dataKey;
        final Group parent;
        final long hash;
        final ArrayList<Group> children = new ArrayList<>();
        final ArrayList<Object> slots = new ArrayList<>();
        boolean isNode;
        boolean fresh;
        UiNode node;
        pq2 scope;
        int childCursor;
        int slotCursor;
        int lastRead = -1;

        Group(int key, Object dataKey, Group parent) {
            this.key = key;
            this.dataKey = dataKey;
            this.parent = parent;
            long parentHash = parent == null ? 0L : parent.hash;
            this.hash = Long.rotateLeft(parentHash, 3) ^ key ^ (dataKey == null ? 0 : dataKey.hashCode()) * 31L
                    ^ (parent == null ? 0 : parent.childCursor);
        }

        void enter() {
            this.childCursor = 0;
            this.slotCursor = 0;
            this.lastRead = -1;
        }

        /** Drops the children and slots that this composition did not reach. */
        void leave(Composer composer) {
            while (this.children.size() > this.childCursor) {
                this.children.remove(this.children.size() - 1).dispose(composer);
            }
            while (this.slots.size() > this.slotCursor) {
                composer.forget(this.slots.remove(this.slots.size() - 1));
            }
        }

        void dispose(Composer composer) {
            for (Group child : this.children) {
                child.dispose(composer);
            }
            for (Object slot : this.slots) {
                composer.forget(slot);
            }
            if (this.node != null) {
                this.node.detached = true;
            }
        }
    }

}
