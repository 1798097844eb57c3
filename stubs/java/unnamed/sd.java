// Stand-in for the type of Compose UI's node setters (ComposeUiNode.SetModifier...) under the obfuscated name sd.
package unnamed;

/** Another name of a node operation (see NodeSetter and s90). */
public interface sd {
}
