/*
 * Wraps an InputConnection so that content committed by the input method goes first to an
 * InputCallback. It falls back to the wrapped connection only when the callback returns false.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper  {
    public final InputCallback callback;
    public ContentCommitConnection(InputConnection target, InputCallback callback) {
        // Passing false fixes the wrapped target, so this wrapper cannot be retargeted later.
        super(target, false);
        this.callback = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo source, int flags, Bundle opts) {
        // İçerik yalnızca API 25 ve üstünde sarılır; geri çağırma işlemezse üst sınıfa bırakılır.
        InputContent content = null;
        if (source != null && Build.VERSION.SDK_INT >= 25) content = new InputContent(new InputContentSource(source), (byte) 20);
        // The callback still runs when no content was built and then receives null.
        boolean handled = this.callback.onCommitContent(content, flags, opts);
        if (handled) return true;
        return super.commitContent(source, flags, opts);
    }
}
