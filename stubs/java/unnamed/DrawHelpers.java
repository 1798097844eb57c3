// Stand-in for the outlined draw helper of the chat list's indicator; nothing is drawn here.
package unnamed;

public final class DrawHelpers {
    public static void draw(ur0 scope, long color, float thickness, float inset) {
    }
}
