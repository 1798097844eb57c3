// Stand-in for kotlinx.coroutines' launch with default arguments, Compose foundation's padding and Compose material3's clickable ListItem and Card, under the name the screens call them by; and, under the name TaggedLambda reads them by, the chat list's fixed items (the app's ScreenContentLambda kinds as lazy item content).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CommonStrings {
    /** The chat list's head (ScreenContentLambda 7), empty state (8) and the friends' head (10, new_chat). */
    public static final Function3 headContent = section((byte) 7);
    public static final Function3 emptyContent = section((byte) 8);
    public static final Function3 newHeadContent = section((byte) 10);

    private CommonStrings() {
    }

    /** ScreenContentLambda's content kind as a lazy item's content (item scope, composer, changed). */
    public static Function3 section(byte kind) {
        ScreenContentLambda content = new ScreenContentLambda(kind);
        return (scope, composer, changed) -> content.invoke(new EndpointPair(), composer, changed);
    }

    /** launch(scope, context, block) with defaults: bit 1 of mask leaves the context at its default. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, null, block, mask | 2);
    }

    /**
     * A list item that onClick is called for when enabled: one node that carries the modifier and
     * the click, with content inside it.
     */
    public static void clickableItem(int flags, ActionHandler2 content, UiComposer composer, Supplier onClick, ItemState indication, UiModifier modifier, MatchTarget interactionSource, boolean enabled) {
        composer.startRestartGroup(-1137290389);
        clickableNode(content, composer, onClick, modifier, interactionSource, enabled);
        pq2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ComposableLambda(onClick, modifier, enabled, indication, interactionSource, content, flags);
        }
    }

    /** A card that onClick is called for when enabled, laid out as clickableItem is. */
    public static void clickableCard(int flags, ActionHandler2 content, UiComposer composer, Supplier onClick, ItemState indication, UiModifier modifier, MatchTarget interactionSource, boolean enabled) {
        composer.startRestartGroup(1532856386);
        clickableNode(content, composer, onClick, modifier, interactionSource, enabled);
        pq2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ComposableLambda(modifier, onClick, enabled, interactionSource, indication, content, flags);
        }
    }

    /** PaddingKt.padding (start, top, end, bottom, default mask) under the name SettingsSectionComposable calls it by. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Padding.padding(modifier, start, top, end, bottom, mask);
    }

    private static void clickableNode(ActionHandler2 content, UiComposer composer, Supplier onClick, UiModifier modifier, MatchTarget interactionSource, boolean enabled) {
        Modifier chain = modifier instanceof Modifier ? (Modifier) modifier : ModifierCompanion.INSTANCE;
        composer.startNode();
        composer.useNode();
        composer.applyToNode(NodeSetters.SET_MODIFIER, chain.then(new ClickModifier(onClick, enabled, interactionSource)));
        SectionContent.call(content, composer, 0);
        composer.endNode(true);
    }
}
