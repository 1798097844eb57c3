// Stand-in for Compose UI's SolidColor brush under its obfuscated name v93.
package unnamed;

public final class v93 {
    public final long value;

    public v93(long value) {
        this.value = value;
    }
}
