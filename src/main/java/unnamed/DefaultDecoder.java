/*
 * A concrete final subclass of BaseDecoder that adds no members of its own.
 */
package unnamed;

public final class DefaultDecoder extends BaseDecoder {

}
