// Stand-in for Compose UI's TextForegroundStyle: what gives a span its color.
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A color that a function gives on demand (the color-producer form, as ConversationScreens builds
 * it); the function is given the provider and answers a Compose color as a Long.
 */
public class ColorProvider {
    public final Function1 producer;
    public final byte kind;

    public ColorProvider(Function1 producer, byte kind) {
        this.producer = producer;
        this.kind = kind;
    }

    public long getColor() {
        return ((Number) this.producer.invoke(this)).longValue();
    }
}
