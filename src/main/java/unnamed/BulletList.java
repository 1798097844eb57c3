package unnamed;

import java.util.List;

/**
 * Lines shown one under the other, each behind a bullet.
 */
public final class BulletList {
    public final List items;

    public BulletList(List items) {
        this.items = items;
    }
}
