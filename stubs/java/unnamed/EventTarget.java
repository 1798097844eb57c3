// Stand-in for an unidentified Compose event receiver under a renamed name: a type only.
package unnamed;

public interface EventTarget {
}
