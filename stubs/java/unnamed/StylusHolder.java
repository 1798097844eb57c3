// Stand-in for Compose foundation's stylus handwriting delegate (renamed): the view handwriting starts on and the platform's input method manager.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class StylusHolder {
    public final View view;

    public StylusHolder(View view) {
        this.view = view;
    }

    public InputMethodManager inputMethodManager() {
        return (InputMethodManager) this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
