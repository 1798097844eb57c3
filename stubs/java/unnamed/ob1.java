// Stand-in for Compose UI's PathBuilder under its obfuscated name ob1: h moveTo, f lineTo, e horizontalLineToRelative, j verticalLineToRelative, d close; a holds the nodes.
package unnamed;

import java.util.ArrayList;

public final class ob1 {
    public final ArrayList a = new ArrayList<>(32);

    public ob1(byte kind) {
    }

    public void h(float x, float y) {
        this.a.add(new fg2(x, y));
    }

    public void f(float x, float y) {
        this.a.add(new eg2(x, y));
    }

    public void e(float dx) {
        this.a.add(new dg2(dx));
    }

    public void j(float dy) {
        this.a.add(new sg2(dy));
    }

    public void d() {
        this.a.add(bg2.c);
    }
}
