// Stand-in for Compose foundation's padding modifiers, LazyColumn and the runtime's CompositionLocalProvider under the name ComposeUtils.kt calls them by.
package unnamed;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static ComposeModifier paddingSymmetric(ComposeModifier modifier, float horizontal, float vertical) {
        return modifier.then(new ModifierElement("padding", horizontal, vertical, horizontal, vertical));
    }

    /** padding(horizontal, vertical); set bits of defaults leave a side at 0. */
    public static ComposeModifier paddingSymmetricDefaults(ComposeModifier modifier, float horizontal, float vertical, int defaults) {
        return paddingSymmetric(modifier, (defaults & 1) != 0 ? 0.0f : horizontal, (defaults & 2) != 0 ? 0.0f : vertical);
    }

    public static ComposeModifier paddingSides(ComposeModifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new ModifierElement("padding", start, top, end, bottom));
    }

    /** padding(start, top, end, bottom); set bits of defaults leave a side at 0. */
    public static ComposeModifier paddingSidesDefaults(ComposeModifier modifier, float start, float top, float end, float bottom, int defaults) {
        return paddingSides(modifier, (defaults & 1) != 0 ? 0.0f : start, (defaults & 2) != 0 ? 0.0f : top,
                (defaults & 4) != 0 ? 0.0f : end, (defaults & 8) != 0 ? 0.0f : bottom);
    }

    public static ComposeModifier paddingAll(ComposeModifier modifier, float all) {
        return paddingSides(modifier, all, all, all, all);
    }

    /**
     * LazyColumn: one list node whose children are every item content declares, each composed
     * under its key (a lazy list here composes all its items).
     */
    public static void LazyList(int changed, int defaults, Object state, Object verticalArrangement, Object horizontalAlignment, Composer composer, Object flingBehavior, Lambda1 content, Object userScrollEnabled, ComposeModifier modifier, ContentPadding contentPadding, boolean reverseLayout) {
        composer.startRestartGroup(-740714857);
        composer.startNode();
        composer.useNode();
        NodeUpdater.set(composer, UiNodeSetters.setModifier, modifier);
        LazyItems items = new LazyItems();
        content.invoke(items);
        for (int i = 0; i < items.size(); i++) {
            Object key = items.key(i);
            composer.startMovableGroup(-1108735669, 0, key != null ? key : Integer.valueOf(i), null);
            SectionContent.invokeLambda(items.content(i), new Object[] {items, composer, Integer.valueOf(0)});
            composer.endGroup(false);
        }
        composer.endNode(true);
        composer.endRestartGroup();
    }

    /** CompositionLocalProvider with one value. */
    public static void ProvideLocal(ProvidedLocal value, Object content, Composer composer, int changed) {
        LocalProviders.provide(new Object[] {value}, content, composer, changed);
    }
}
