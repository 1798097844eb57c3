// Stand-in for Compose UI's ImageVector under its obfuscated name lf1: the icon's name and path nodes, named, not drawn.
package unnamed;

import java.util.List;

public final class lf1 {
    public final String name;
    public final List nodes;

    public lf1(String name, List nodes) {
        this.name = name;
        this.nodes = nodes;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
