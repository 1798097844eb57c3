// Stand-in for Compose UI's graphics Path (renamed); only a type here, since nothing is drawn.
package unnamed;

public final class z9 {
}
