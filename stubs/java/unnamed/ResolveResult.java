// Stand-in for Compose UI's TypefaceResult: a resolved typeface, as a state whose value is the typeface.
package unnamed;

public interface ResolveResult {
    Object getValue();
}
