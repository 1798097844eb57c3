/*
 * A two-argument suspend lambda whose mode byte picks what it does when run in a coroutine scope.
 * invoke creates a fresh copy with the same mode and the given continuation, then runs that copy's
 * body. Modes 0 and 1 both launch a ProfileLoadContinuation in the view model's scope. Any other
 * mode consumes a pending tunnelUrl and either starts a SpeechSession for it or reports an error.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ConversationCoroutine extends SuspendLambda implements BinaryOperator {
    public final byte mode;
    public final AppViewModel viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0:
                ((ConversationCoroutine) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 1:
                ((ConversationCoroutine) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                ((ConversationCoroutine) create(continuation, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    public ConversationCoroutine(AppViewModel chatViewModel, Continuation continuation, byte mode) {
        // Arity 2 matches invoke, which takes the scope and the continuation.
        super(2, continuation);
        this.mode = mode;
        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Any mode other than 0 or 1 becomes 2 in the copy.
        switch (this.mode) {
            case 0:
                return new ConversationCoroutine(this.viewModel, continuation, (byte) 0);
            case 1:
                return new ConversationCoroutine(this.viewModel, continuation, (byte) 1);
            default:
                return new ConversationCoroutine(this.viewModel, continuation, (byte) 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                Checks.throwOnFailure(obj);
                AppViewModel chatViewModel = this.viewModel;
                CommonStrings.launch(CollectionUtils.viewModelScope(chatViewModel), null, new ProfileLoadContinuation(chatViewModel, null, (byte) 0), 3);
                return unit;
            case 1:
                Checks.throwOnFailure(obj);
                AppViewModel chatViewModel2 = this.viewModel;
                CommonStrings.launch(CollectionUtils.viewModelScope(chatViewModel2), null, new ProfileLoadContinuation(chatViewModel2, null, (byte) 0), 3);
                return unit;
            default:
                Checks.throwOnFailure(obj);
                // Acts only when a URL is pending. The URL is read again and cleared before any
                // launch, so a later run does not pick it up, even when the vault or user id is
                // missing.
                if (((String) this.viewModel.tunnelUrl.getValue()) != null) {
                    AppViewModel chatViewModel3 = this.viewModel;
                    PqcKeyBundle pqcKeyBundle = chatViewModel3.appContainer.getActiveVault();
                    Long currentUserId = chatViewModel3.appContainer.getUserId();
                    String str = (String) chatViewModel3.tunnelUrl.getValue();
                    if (str != null) {
                        chatViewModel3.tunnelUrl.setValue(null);
                        // A SpeechSession needs both the active vault and the user id; if either
                        // is null, an error message is shown instead and the URL stays cleared.
                        if (pqcKeyBundle != null && currentUserId != null) {
                            CommonStrings.launch(CollectionUtils.viewModelScope(chatViewModel3), null, new SpeechSession(str, chatViewModel3, currentUserId, pqcKeyBundle, (Continuation) null, (byte) 6), 3);
                        } else {
                            chatViewModel3.chatController.showError("Bu konuşma bağlantısı bu cihazda açılamadı.");
                        }
                    }
                }
                return unit;
        }
    }
}
