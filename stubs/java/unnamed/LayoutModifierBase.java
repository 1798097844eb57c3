// Stand-in for Compose UI's Modifier.Node under the name the layout modifier nodes (WeightModifier, MeasureBlockModifier) extend; such a node is used as its own modifier element.
package unnamed;

public abstract class LayoutModifierBase extends ModifierNode implements Modifier {
}
