// Stand-in for Compose material3's LocalContentColor under the name ScreenContentLambda reads it by; black where no theme provides one.
package unnamed;

public final class SnapshotLocal extends LocalKey {
    public static final SnapshotLocal INSTANCE = new SnapshotLocal();

    private SnapshotLocal() {
        super(new LocalValue(0xFF000000L << 32));
    }
}
