// Stand-in for Firebase's Component (renamed): name, provided interfaces, dependencies, instantiation and type flags, factory and published events.
package unnamed;

import java.util.Set;

public final class m70 {
    public final String a;
    public final Set b;
    public final Set c;
    public final boolean d;
    public final boolean e;
    public final df0 f;
    public final Set g;

    public m70(String name, Set providedInterfaces, Set dependencies, int instantiation, int type, df0 factory, Set publishedEvents) {
        this.a = name;
        this.b = providedInterfaces;
        this.c = dependencies;
        this.d = instantiation != 0;
        this.e = type != 0;
        this.f = factory;
        this.g = publishedEvents;
    }
}
