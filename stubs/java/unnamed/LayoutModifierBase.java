// Stand-in for Compose UI's InspectorValueInfo (renamed): the base of modifier elements that describe themselves to the layout inspector; nothing is inspected here.
package unnamed;

public abstract class LayoutModifierBase {
}
