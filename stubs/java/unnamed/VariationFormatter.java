// Stand-in for Compose ui-text's lambda that writes one font variation setting for Paint (renamed): each setting's own text form.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class VariationFormatter implements Function1 {
    public final ScreenDensity density;
    public final byte kind;

    public VariationFormatter(ScreenDensity density, byte kind) {
        this.density = density;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object setting) {
        return String.valueOf(setting);
    }
}
