// Stand-in for Compose UI's VisualTransformation under its obfuscated name yw3; nothing is drawn, so it transforms nothing.
package unnamed;

public interface yw3 {
}
