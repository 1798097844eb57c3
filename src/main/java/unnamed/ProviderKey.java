/*
 * Provider whose identity is its block: equality compares the block by reference, created nodes
 * carry it, and updateNode swaps the current block into an existing NodeImpl.
 */
package unnamed;

public final class ProviderKey extends AbstractProvider implements ProviderFactory {
    public final AnimationSink block;

    public ProviderKey(AnimationSink block) {
        this.block = block;
    }

    @Override
    public final ConfigBuilder createConfig() {
        // The block runs on a fresh builder preset with merging off and clearing on, so it can
        // still override either flag.
        ConfigBuilder configBuilder = new ConfigBuilder();
        configBuilder.merging = false;
        configBuilder.clearing = true;
        this.block.attempt(configBuilder);
        return configBuilder;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ProviderKey) && this.block == ((ProviderKey) obj).block);
    }

    @Override
    public final Node createNode() {
        return new NodeImpl(false, true, this.block);
    }

    @Override
    public final void updateNode(Node node) {
        ((NodeImpl) node).block = this.block;
    }

    @Override
    public final int hashCode() {
        return this.block.hashCode();
    }
}
