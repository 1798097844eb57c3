/*
 * Adapts an IconRenderer and an Icon to k71's two-argument f: the first argument is cast to ca0,
 * and renderer.render(icon, composer, ig4.z(49)) runs for every kind value, returning pq3.a.
 */
package unnamed;

import android.graphics.drawable.Icon;

public final class IconContentLambda implements k71 {
    public final byte kind;
    public final IconRenderer renderer;
    public final Icon icon;

    public IconContentLambda(IconRenderer renderer, Icon icon, int flags, byte kind) {
        this.kind = kind;
        this.renderer = renderer;
        this.icon = icon;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        byte kind = this.kind;
        pq3 unit = pq3.a;
        Icon icon = this.icon;
        IconRenderer renderer = this.renderer;
        ca0 composer = (ca0) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                renderer.render(icon, composer, ig4.z(49));
                return unit;
            default:
                renderer.render(icon, composer, ig4.z(49));
                return unit;
        }
    }
}
