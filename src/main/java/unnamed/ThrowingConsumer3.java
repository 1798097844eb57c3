/*
 * Pair consumer whose accept always throws what Helpers.failure builds from the first argument;
 * one shared INSTANCE is kept.
 */
package unnamed;

public final class ThrowingConsumer3 implements PairConsumer {

	public static final ThrowingConsumer3 INSTANCE = new ThrowingConsumer3();

	static {
		// At class load, nests ChainElement links over ChainStart(1), applies depths 2 to 7 from
		// the inside out, and seals the result.
		Chain.seal(Chain.link(ChainElement.class,
				Chain.withDepth(Chain.link(ChainElement.class,
				Chain.withDepth(Chain.link(ChainElement.class,
				Chain.withDepth(Chain.link(ChainElement.class,
				Chain.withDepth(Chain.link(ChainElement.class,
				Chain.withDepth(Chain.link(ChainElement.class,
				Chain.withDepth(Chain.link(ChainElement.class, new ChainStart(1)), 2)), 3)), 4)), 5)), 6)), 7)));
	}

	@Override
	public final void accept(Object first, Object second) {
		throw Helpers.failure(first);
	}
}
