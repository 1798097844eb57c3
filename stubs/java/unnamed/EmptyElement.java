// Stand-in for Compose UI's Modifier companion (the empty chain) under the name UiComponents and AvatarComponents read it by.
package unnamed;

public final class EmptyElement {
    public static final ComposeModifier instance = EmptyModifier.INSTANCE;
    public static final ComposeModifier INSTANCE = EmptyModifier.INSTANCE;

    private EmptyElement() {
    }
}
