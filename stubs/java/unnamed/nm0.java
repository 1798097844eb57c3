// Stand-in for Compose's Density (renamed); none of its members is called here.
package unnamed;

public interface nm0 {
}
