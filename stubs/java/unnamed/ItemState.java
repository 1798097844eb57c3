// Stand-in for Compose foundation's Indication (the pressed/hover look of a clickable) under the name ComposableLambda gives it.
package unnamed;

/** Nothing is drawn, so the indication carries nothing. */
public class ItemState {
}
