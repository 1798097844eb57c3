// Stand-in for a Compose UI modifier element built from a block under its obfuscated name if3; kept on the chain, the block is not run (nothing is laid out).
package unnamed;

public final class if3 implements z22 {
    public final g71 block;

    public if3(g71 block) {
        this.block = block;
    }
}
