/*
 * Modifier element that creates and updates ObserverNode instances holding one observer function.
 * Two elements are equal only when they hold the same observer instance. When update gets a
 * different observer, it swaps it into the existing node, and if that node already has a scope it
 * recomputes the node's value at once.
 */
package unnamed;

final class ObserverElement extends Modifier {
    public final Transformer observer;

    public ObserverElement(Transformer observer) {
        this.observer = observer;
    }

    @Override
    public final ModifierNode create() {
        ObserverNode observerNode = new ObserverNode(NodeDefaults.observerKey);
        observerNode.observer = this.observer;
        return observerNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ObserverElement) {
                Transformer otherObserver = ((ObserverElement) obj).observer;
                if (this.observer == otherObserver) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ObserverNode observerNode = (ObserverNode) modifierNode;
        Transformer currentObserver = observerNode.observer;
        Transformer newObserver = this.observer;
        // Passing the same observer instance again changes nothing and recomputes nothing.
        if (currentObserver != newObserver) {
            observerNode.observer = newObserver;
            DerivedCheckScope derivedCheckScope = observerNode.scope;
            // Without a scope, the new observer is only stored. With one, onValueChanged runs only
            // when the new result differs from the stored value.
            if (derivedCheckScope != null) {
                Value2 value2 = (Value2) newObserver.transform(derivedCheckScope);
                if (!UiHelpers.equalsNullSafe(value2, observerNode.value)) {
                    observerNode.value = value2;
                    observerNode.onValueChanged();
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.observer.hashCode();
    }
}
