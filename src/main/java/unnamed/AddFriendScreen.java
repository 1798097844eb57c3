/*
 * The add-friend route's screen, which the tree holds only in pieces: the intro (ScreenContentLambda
 * kind 4), a search field whose text goes to the search 800 ms after the last edit
 * (DebouncedValueUpdater, AppViewModel.updateSearchQuery), then the results of the view model's
 * search: a count line and one row per user with a send control, or the empty states (who to look
 * for under 2 characters, searching, nobody found): the count line and the empty states are
 * DispatchLambda kinds 0 and 1, each row ComposeContent kind 0. A click on a row opens that user's
 * profile on the user-profile route.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.elvadex.app.R;

public final class AddFriendScreen {
    private AddFriendScreen() {
    }

    public static void content(AppViewModel viewModel, AppNavController navigator, Composer composer) {
        Object empty = ComposerSentinels.EMPTY;
        composer.startReplaceableGroup(-1786241535);
        new ScreenContentLambda((byte) 4).invoke(new EndpointPair(), composer, 0);

        // The typed text and the text last sent to the search (DebouncedValueUpdater's pair).
        Object remembered = composer.rememberedValue();
        if (remembered == empty) {
            remembered = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        MutableState query = (MutableState) remembered;
        Object rememberedSent = composer.rememberedValue();
        if (rememberedSent == empty) {
            rememberedSent = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedSent);
        }
        MutableState submitted = (MutableState) rememberedSent;
        // The ids of the users this screen sent a request to.
        Object rememberedIds = composer.rememberedValue();
        if (rememberedIds == empty) {
            rememberedIds = SnapshotStateKt.mutableStateOf(Collections.emptySet(), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedIds);
        }
        MutableState sentIds = (MutableState) rememberedIds;

        String text = (String) query.getValue();
        EmptyPlaceholder.TextInput(text, (ValueChangeHandler) value -> {
            query.setValue((String) value);
            return Unit.INSTANCE;
        }, null, StringResources.get(R.string.search_who), StringResources.get(R.string.search_hint), false, false, false, 0.0F, false, 1, 3, null, null, composer, 0, 0, 0x2264);
        // Keyed on the text: each edit restarts the wait, so only the text standing for 800 ms is searched.
        ComposeEffects.launchedEffect(composer, text, new DebouncedValueUpdater(viewModel, query, submitted, (byte) 1));

        SearchViewModel search = viewModel.searchController;
        Object results = StateFactory.rememberFrom(search.results, composer).getValue();
        boolean searching = (Boolean) StateFactory.rememberFrom(search.searching, composer).getValue();
        String shown = ((String) submitted.getValue()).trim();
        List found = results instanceof List ? (List) results : Collections.emptyList();
        if (shown.length() >= 2 && !searching && !found.isEmpty()) {
            composer.startReplaceableGroup(-1786239022);
            new DispatchLambda(shown, found, (byte) 0).invoke(null, composer, 0);
            Set sent = (Set) sentIds.getValue();
            for (Object item : found) {
                Peer peer = (Peer) item;
                composer.startReplaceableGroup((int) peer.peerId);
                // A request sent from this screen shows on the row as the search's request_sent does.
                peer.requestSent |= sent.contains(Long.valueOf(peer.peerId));
                ComposeContent row = new ComposeContent(peer, false, (ValueProvider) () -> {
                    CommonStrings.launch(CollectionUtils.viewModelScope(viewModel), null, new FriendRequestTask(viewModel, peer.peerId, sentIds), 3);
                    return Unit.INSTANCE;
                });
                CommonStrings.clickableItem(0, new ActionHandler2((int) peer.peerId, true, (Function2) row::invoke), (UiComposer) composer, () -> {
                    viewModel.openUserProfile(peer.username);
                    navigator.navigate("user-profile");
                    return Unit.INSTANCE;
                }, null, null, null, true);
                composer.endGroup(false);
            }
            composer.endGroup(false);
        } else {
            composer.startReplaceableGroup(-1786236130);
            // Under 2 characters: who to look for; while a search runs: searching; else nobody found.
            new DispatchLambda(shown, viewModel, (byte) 1).invoke(null, composer, 0);
            composer.endGroup(false);
        }
        composer.endGroup(false);
    }
}
