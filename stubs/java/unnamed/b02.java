// Stand-in for Compose UI's MeasurePolicy under its obfuscated name b02.
package unnamed;

/** Another name of a measure policy kept on a node (see BoxPolicy); nothing is measured. */
public interface b02 {
}
