/*
 * Input connection that forwards commitContent to the delegate kept by InputConnectionBase, and
 * returns false when that delegate is null.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputContentInfo;

public class ContentInputConnection extends InputConnectionBase {
    @Override
    public final boolean commitContent(InputContentInfo contentInfo, int flags, Bundle opts) {
        TargetConnection delegate = this.delegate;
        if (delegate != null) {
            return delegate.commitContent(contentInfo, flags, opts);
        }

        return false;
    }

    public ContentInputConnection(TargetConnection delegate, b5 onFail) {
        super(delegate, onFail);
    }
}
