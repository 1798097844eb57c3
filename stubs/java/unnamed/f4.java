// Stand-in for the type of Compose UI's ComposeUiNode.ApplyOnDeactivatedNodeAssertion under the obfuscated name f4.
package unnamed;

/** Another name of a node operation (see NodeSetter and s90). */
public interface f4 {
}
