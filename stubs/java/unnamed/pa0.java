// Stand-in for the type of Compose UI's ComposeUiNode.Constructor under the obfuscated name pa0.
package unnamed;

/** Another name of a node operation (see NodeSetter and s90). */
public interface pa0 {
}
