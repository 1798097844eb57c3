// Stand-in for Compose foundation's clickable node (renamed): whether its presses wait for the tap delay, and the press it holds.
package unnamed;

public abstract class PressNode {
    public PressEvent pressInteraction;

    public abstract boolean shouldDelayPress();
}
