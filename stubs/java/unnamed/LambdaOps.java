// Stand-in for the kotlinx.coroutines and Compose foundation lambdas UiHelpers makes by kind: context folds (14-16) and spacedBy's start alignment (2).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CopyableThreadContextElement;

/**
 * Kind 14 answers whether a context holds a copyable thread context element (acc or element).
 * Kinds 15 and 16 rebuild a context with each copyable element copied for a child. Kind 2 places
 * a spaced group at the start (offset 0).
 */
public final class LambdaOps implements Function2 {
    public final byte kind;

    public LambdaOps(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 2:
                return 0;
            case 14:
                return (Boolean) first || second instanceof CopyableThreadContextElement;
            case 15:
            case 16: {
                CoroutineContext acc = (CoroutineContext) first;
                Object element = second;
                if (element instanceof CopyableThreadContextElement) {
                    element = ((CopyableThreadContextElement) element).copyForChild();
                }
                return acc.plus((CoroutineContext) element);
            }
            default:
                throw new IllegalStateException("no lambda of kind " + this.kind);
        }
    }
}
