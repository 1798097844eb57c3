// Stand-in for AndroidX Navigation's NavController saver's save lambda (rememberNavController), under the type name ConversationScreens gives it (NodeSetterKey.INSTANCE).
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The stand-in runtime's rememberSaveable consults no saved-state registry (see SaveableHelpers),
 * so nothing is saved: the back stack lives as long as its group.
 */
public final class NavStateSave extends NodeSetterKey implements Function2 {
    NavStateSave() {
        super(UPDATE);
    }

    @Override
    public Object invoke(Object scope, Object navController) {
        return null;
    }
}
