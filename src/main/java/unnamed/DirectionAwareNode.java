/*
 * Keeps a child modifier node and a lazily created DelegateNode in step with layout inputs. The
 * active target is resolvedTarget while isIntercepted is set, and defaultTarget otherwise.
 * updateCurrentNode attaches that target's node. onAttach, onLocalChanged and update rebuild the
 * node when the choice may have changed, then push alignment, orientation, insets, constraints,
 * the reverse flag and the direction flag into the delegate. Layout-direction changes are routed
 * back through update.
 */
package unnamed;

public final class DirectionAwareNode extends DelegatingNode implements LocalConsumer, InputAware {

    public Alignment alignment;
    public boolean isRtl;
    public ElementValue currentElement;
    public NodeLink currentNode;
    public ContextHolder insets;
    public ResultCallback constraints;
    public TargetHolder defaultTarget;
    public DelegateNode delegate;
    public Orientation orientation;
    public TargetHolder resolvedTarget;
    public boolean reverseLayout;
    public boolean isIntercepted;

    @Override
    public void onAttach() {
        // isRtl must be set before the delegate is built, since the delegate receives it.
        this.isRtl = computeRtl();
        updateCurrentNode();

        if (this.delegate == null) {
            Alignment al = this.alignment;
            TargetHolder selS = this.isIntercepted ? this.resolvedTarget : this.defaultTarget;
            ContextHolder ins = this.insets;
            Orientation or = this.orientation;
            boolean rev = this.reverseLayout;
            boolean rtl = this.isRtl;
            ResultCallback con = this.constraints;
            DelegateNode d = new DelegateNode(selS, ins, con, or, al, rev, rtl);
            attachNode(d);
            this.delegate = d;
        }
    }

    @Override
    public void onDetach() {
        // currentNode is detached but not cleared, so a later updateCurrentNode reattaches the
        // same node instead of choosing a new one.
        NodeLink n = this.currentNode;
        if (n != null) {
            detachNode(n);
        }
    }

    @Override
    public void onLocalChanged() {
        ElementValue loc = (ElementValue) UiHelpers.readCompositionLocal(this, LocalKeys.Direction);
        if (UiHelpers.equalsNullSafe(loc, this.currentElement)) {
            return;
        }
        this.currentElement = loc;
        // A new Direction value drops resolvedTarget and the current node, then rebuilds the node
        // from whichever target is now active.
        this.resolvedTarget = null;

        NodeLink n = this.currentNode;
        if (n != null) {
            detachNode(n);
        }
        this.currentNode = null;
        updateCurrentNode();

        DelegateNode d = this.delegate;
        if (d != null) {
            Alignment a = this.alignment;
            Orientation o = this.orientation;
            TargetHolder sel = this.isIntercepted ? this.resolvedTarget : this.defaultTarget;
            boolean rev = this.reverseLayout;
            boolean rtl = this.isRtl;
            d.updateDelegate(sel, this.insets, this.constraints, o, a, rev, rtl);
        }
    }

    public void updateCurrentNode() {
        NodeLink n = this.currentNode;
        if (n == null) {
            if (this.isIntercepted) {
                ObserverUtils.observeReads(this, new ReadObserver(this, (byte) 24));
            }

            TargetHolder selS = this.isIntercepted ? this.resolvedTarget : this.defaultTarget;
            if (selS == null) {
                return;
            }

            ModifierNode node = selS.node;
            // The node is recorded as currentNode only when this call attached it. A target node
            // that was already attached is not recorded, so onDetach will not detach it.
            if (!node.coordinator.isAttached) {
                attachNode(node);
                this.currentNode = node;
            }
        } else if (!((ModifierNode) n).coordinator.isAttached) {
            attachNode(n);
        }
    }

    public boolean computeRtl() {
        LayoutDirection dir = this.isAttached
            ? ModifierNodeKt.requireLayoutNode(this).layoutDirection
            : LayoutDirection.Ltr;
        Orientation or = this.orientation;
        // Returns false only when the node is attached under an Rtl layout with a non-vertical
        // orientation. Unattached nodes assume Ltr and yield true.
        return dir != LayoutDirection.Rtl || or == Orientation.Vertical;
    }

    public void update(TargetHolder selS, ContextHolder insets, ResultCallback con,
                       Orientation or, Alignment a, boolean intercepted, boolean reverse) {
        this.alignment = a;
        this.orientation = or;

        boolean strategyChanged = false;
        if (this.isIntercepted != intercepted) {
            this.isIntercepted = intercepted;
            strategyChanged = true;
        }
        boolean defChanged = false;
        if (!UiHelpers.equalsNullSafe(this.defaultTarget, selS)) {
            this.defaultTarget = selS;
            defChanged = true;
        }
        // A strategy switch always rebuilds the node. A new defaultTarget rebuilds it only when
        // not intercepted, since only then is it the active target.
        if (strategyChanged || (defChanged && !intercepted)) {
            NodeLink n = this.currentNode;
            if (n != null) {
                detachNode(n);
            }
            this.currentNode = null;
            updateCurrentNode();
        }

        this.reverseLayout = reverse;
        this.insets = insets;
        this.constraints = con;
        // Recomputed after orientation was stored above, so the delegate sees the flag for the new
        // orientation.
        this.isRtl = computeRtl();

        DelegateNode d = this.delegate;
        if (d != null) {
            TargetHolder sel = this.isIntercepted ? this.resolvedTarget : this.defaultTarget;
            d.updateDelegate(sel, insets, con, or, a, reverse, this.isRtl);
        }
    }

    @Override
    public boolean isInputAllowed() {
        return false;
    }

    @Override
    public void onLayoutDirectionChanged() {
        boolean rtl = computeRtl();
        if (this.isRtl != rtl) {
            this.isRtl = rtl;
            Alignment a = this.alignment;
            Orientation o = this.orientation;
            TargetHolder sel = this.defaultTarget;
            boolean rev = this.reverseLayout;
            // Passing the stored values makes update skip the node rebuild and just refresh the
            // delegate with the new direction flag.
            update(sel, this.insets, this.constraints, o, a, this.isIntercepted, rev);
        }
    }
}
