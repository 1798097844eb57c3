// Stand-in for Compose UI's Modifier under the name some screens give it: every Modifier is one.
package unnamed;

/** Another name of the modifier chain (see Modifier). */
public interface UiModifier {
}
