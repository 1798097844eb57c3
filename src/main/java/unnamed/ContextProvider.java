/*
 * Hands out a piece of the Application by kind: 4 is the content resolver that file transfers
 * read picked files through; any other kind is the application context itself.
 */
package unnamed;

import android.app.Application;

public final class ContextProvider implements ValueProvider {
    public final byte kind;
    public final Application application;

    public ContextProvider(Application application, byte kind) {
        this.kind = kind;
        this.application = application;
    }

    @Override
    public final Object getValue() {
        switch (this.kind) {
            case 4:
                return this.application.getContentResolver();
            default:
                return this.application.getApplicationContext();
        }
    }
}
