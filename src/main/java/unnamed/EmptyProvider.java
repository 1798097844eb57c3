package unnamed;

import kotlin.Unit;

/**
 * The callback a DeviceSessionRepository starts with: it does nothing.
 */
public final class EmptyProvider implements ValueProvider {
    public static final EmptyProvider INSTANCE = new EmptyProvider();

    @Override
    public final Object getValue() {
        return Unit.INSTANCE;
    }
}
