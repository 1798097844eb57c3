/*
 * Renders the group-name section as one column node: a title, a spacer, a text input bound to
 * nameState, then either a save button or an explanatory line depending on isOwner. The input's
 * change handler and the save action are remembered objects, rebuilt only when their inputs
 * change. The save action is built from the coroutine scope, the save sink and the name state. The
 * button also receives whether the name is blank and the sink's isReady value.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class GroupNameEditor implements ContentInvokable {
    /**
     * Shared name state. It is read for the input text and the blank check, and passed to the
     * remembered setter and the save action.
     */
    public final StringState nameState;
    /**
     * Chooses the button branch. Negated, it also feeds the input's seventh argument.
     */
    public final boolean isOwner;
    /**
     * Its isReady value gates the input's enabled flag and is passed to the save button.
     */
    public final Sink saveState;
    public final CoroutineScope scope;

    public GroupNameEditor(StringState stringState, boolean z, Sink sink, CoroutineScope coroutineScope) {
        this.nameState = stringState;
        this.isOwner = z;
        this.saveState = sink;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RecomposeScopeImpl contentScope = (RecomposeScopeImpl) obj;
        ViewModel viewModel = (ViewModel) obj2;
        int intValue = ((Integer) obj3).intValue();
        contentScope.getClass();
        // Skip test on the changed flags: the second argument is false only when bit 4 is set and
        // bit 0 is clear, as with flags 16.
        if (viewModel.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            ColumnMeasurePolicy layoutPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, viewModel, 0);
            int hashCodeImpl = Long.hashCode(viewModel.compositeKey);
            ThemeDefaults currentCompositionLocalMap = viewModel.currentCompositionLocalMap();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier modifier = ComposeRuntimeSupport.materialize(viewModel, companion);
            NodeCompanions.INSTANCE.getClass();
            NodeFactory nodeFactory = ComposeConstants.INITIALIZER;
            // startReusableNode is closed by endGroup(true) at the end of this branch. A node is
            // created only while the composer is inserting.
            viewModel.startReusableNode();
            if (viewModel.inserting) {
                viewModel.createNode(nodeFactory);
            } else {
                viewModel.useNode();
            }
            // Policy, locals, key hash and modifier are pushed onto the node before any child is
            // emitted.
            FloatUtils.set(viewModel, ComposeConstants.SET_CONTENT, layoutPolicy);
            FloatUtils.set(viewModel, ComposeConstants.SET_DEFAULTS, currentCompositionLocalMap);
            FloatUtils.setInt(viewModel, hashCodeImpl, ComposeConstants.SET_KEY);
            FloatUtils.apply(viewModel, ComposeConstants.SET_EMPTY);
            FloatUtils.set(viewModel, ComposeConstants.SET_MODIFIER, modifier);
            DialogCompose.showTitle("Grup adı", null, 0L, null, viewModel, 6, 30);
            ComposeUtils.Spacer(viewModel, SizeUtils.size(companion, 4.0f));
            StringState stringState = this.nameState;
            String string = (String) stringState.getValue();
            boolean changed = viewModel.changed(stringState);
            Object rememberedValue = viewModel.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            // A new StateSetter is stored on first composition (the EMPTY sentinel) or when
            // nameState reports a change. Otherwise the remembered setter is reused.
            if (changed || rememberedValue == empty) {
                rememberedValue = new StateSetter(stringState, (byte) 14);
                viewModel.updateRememberedValue(rememberedValue);
            }
            Transformer onValueChange = (Transformer) rememberedValue;
            boolean owner = this.isOwner;
            Sink sink = this.saveState;
            boolean enabled;
            // The input is enabled only for the owner and only while sink.isReady() is false.
            // Example: an owner with a ready sink gets false.
            if (owner && !sink.isReady()) {
                enabled = true;
            } else {
                enabled = false;
            }
            StringState nameValue = stringState;
            // !owner is passed as the seventh argument, so a non-owner gets true there while
            // enabled is false.
            EmptyPlaceholder.TextInput(string, (ValueChangeHandler) onValueChange, null, "Grup adı", null, enabled, !owner, false, 0.0f, false, 0, 0, null, null, viewModel, 3072, 0, 16276);
            if (owner) {
                // Each branch opens a replaceable group with its own key, so the two branches keep
                // separate groups when isOwner flips.
                viewModel.startReplaceableGroup(-644575549);
                ComposeUtils.Spacer(viewModel, SizeUtils.size(companion, 8.0f));
                CoroutineScope coroutineScope = this.scope;
                // A change in the scope instance, the sink instance or the name state forces a new
                // save action. The non-short-circuit | makes all three calls run on every pass.
                boolean changedInstance = viewModel.changedInstance(coroutineScope) | viewModel.changedInstance(sink) | viewModel.changed(nameValue);
                Object rememberedValue2 = viewModel.rememberedValue();
                if (changedInstance || rememberedValue2 == empty) {
                    rememberedValue2 = new DeviceIntegrityManagerImpl(coroutineScope, sink, nameValue, (byte) 5);
                    viewModel.updateRememberedValue(rememberedValue2);
                }
                Supplier onClick = (Supplier) rememberedValue2;
                boolean isNotBlank = !StringUtils.isBlank((String) nameValue.getValue());
                boolean isReady = sink.isReady();
                // The button receives the non-blank result and the sink's isReady value along with
                // the remembered action.
                ChatScreenUtils.ActionIconButton("Adı kaydet", onClick, null, ButtonStyle.Solid, isNotBlank, isReady, null, viewModel, 3078, 196);
                viewModel.endGroup(false);
            } else {
                viewModel.startReplaceableGroup(-644177726);
                ComposeUtils.Spacer(viewModel, SizeUtils.size(companion, 4.0f));
                UiHelpers.SecondaryText("Yalnız grup sahibi adı değiştirebilir.", null, null, viewModel, 6, 6);
                viewModel.endGroup(false);
            }
            viewModel.endGroup(true);
        } else {
            viewModel.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
