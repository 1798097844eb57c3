// Stand-in for Compose UI's ImageVector.Builder under its obfuscated name kf1: collects the paths' nodes; a is addPath, b is build.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class kf1 {
    public final String name;
    private final ArrayList<Object> nodes = new ArrayList<>();

    public kf1(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
    }

    /** addPath(pathData, fill, ...); the looks are not kept. */
    public static void a(kf1 builder, List pathData, v93 fill, Object stroke, float fillAlpha, int strokeLineCap, int strokeLineJoin, int defaults) {
        builder.nodes.addAll(pathData);
    }

    public lf1 b() {
        return new lf1(this.name, this.nodes);
    }
}
