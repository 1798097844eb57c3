// Stand-in for Compose UI's Density (renamed): the scope an arrangement arranges in.
package unnamed;

public interface d02 {
}
