/*
 * Holds two Compose helpers that install lifecycle and view-model locals around content, two
 * helpers that read and merge composition-local snapshots, and two decryption routines that end
 * the same way as decodeResult. Both composable functions open a restart group, use the composer's
 * change checks to decide whether they may skip, and on exit register a lambda that re-invokes
 * them with the same arguments. The decryption routines assemble key material, open a sealed frame
 * through CryptoUtil, and build a DecryptResult by content type. Every decryption failure surfaces
 * as a DecryptionException carrying only "decryption failed".
 */
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ComposeUtils {

    public static final NamedSymbol NULL_TYPE = new NamedSymbol("NULL", (byte) 1);

    /**
     * Makes lifecycleOwner the view-model store owner, lifecycle owner and saved-state registry
     * owner for everything inside, then composes content through EntryContent together with
     * binderScope.
     */
    public static final void ProvideCompositionLocals(final BackStackOwner lifecycleOwner, final ItemBinder binderScope, final ContentSlot3 content, UiComposer _composer, final int $changed) {
        _composer.startRestartGroup(-1579360880);
        // Each changed() check puts one flag per argument in that argument's slot, 4 for a new
        // value and 2 for an unchanged one, and these are ORed with the caller's flags.
        int $dirty = (_composer.changed(lifecycleOwner) ? 4 : 2) | $changed | (_composer.changed(binderScope) ? 32 : 16);
        // The body is skipped only when the masked flags mark the arguments unchanged and the
        // composer is in a skipping pass.
        if (($dirty & 147) == 146 && _composer.isSkipping()) {
            _composer.skipToGroupEnd();
        } else {
            // All three locals receive the same object, so lifecycleOwner must fill every one of
            // those roles.
            ProvidedLocal[] values = {ViewModelStoreOwnerLocal.LOCAL.provides(lifecycleOwner), LifecycleOwnerLocal.LOCAL.provides(lifecycleOwner),
                    SavedStateOwnerLocal.LOCAL.provides(lifecycleOwner)};
            LocalProviders.provide(values, rememberSavedValue(-52928304, new EntryContent(binderScope, content), _composer), _composer, 56);
        }
        ScopeUpdateRecord endRestartGroup = _composer.endRestartGroup();
        // A non-null scope gets a lambda that re-runs this function with the original arguments
        // and caller flags when the group restarts.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new RestartLambda(lifecycleOwner, binderScope, content, $changed, (byte) 2);
        }
    }

    /**
     * Looks up or creates the EntryStateViewModel held by the current ViewModelStoreOwner, points
     * it back at viewModel, and lets viewModel provide state for content under that entry's id.
     */
    public static final void ProvideViewModel(ItemBinder viewModel, ContentSlot3 content, UiComposer _composer, final int $changed) {
        _composer.startRestartGroup(1211832233);
        int $dirty = (_composer.changed(viewModel) ? 4 : 2) | $changed | (_composer.changed(content) ? 32 : 16);
        if (($dirty & 19) == 18 && _composer.isSkipping()) {
            _composer.skipToGroupEnd();
        } else {
            _composer.startReplaceableGroup(1729797275);
            final StoreOwner current = ViewModelStoreOwnerLocal.current(_composer);
            // This needs an enclosing provider such as ProvideCompositionLocals; without one the
            // lookup yields null.
            if (current == null) {
                CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            // A DefaultsProvider owner contributes its own factory and extras; any other owner is
            // passed to Measurer.create instead.
            boolean hasDefaults = current instanceof DefaultsProvider;
            ExtrasBundle el = hasDefaults ? ((DefaultsProvider) current).defaultExtras() : EmptyExtras.INSTANCE;
            ClassRef qualifier = ClassRefs.of(EntryStateViewModel.class);
            Measurer vmProvider = hasDefaults
                    ? new Measurer(current.viewModelStore(), ((DefaultsProvider) current).defaultFactory(), el)
                    : Measurer.create(current, null, 6);
            Tuple tupleVar = (Tuple) vmProvider.impl;
            String key = qualifier.qualifiedName();
            if (key == null) {
                CoroutineErrors.illegalArgument("Local and anonymous classes can not be ViewModels");
                return;
            }
            // The key is the default-key prefix plus the qualified class name, so repeated calls
            // under one owner get the same EntryStateViewModel.
            ViewModelBase viewModelJ = tupleVar.getViewModel(qualifier, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(key));
            _composer.endGroup(false);
            EntryStateViewModel viewModel3 = (EntryStateViewModel) viewModelJ;
            // A weak reference lets the entry point at viewModel without keeping it alive.
            viewModel3.holderRef = new WeakReference<>(viewModel);
            // moves the content and holder flags into the slots of the state provider call
            viewModel.onItemBound(viewModel3.id, content, (ComposeContext) _composer, $dirty << 6 & 896 | $dirty & 112);
        }
        ScopeUpdateRecord endRestartGroup = _composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new EntryContent(viewModel, content, $changed);
        }
    }

    /**
     * Derives a per-message signing key from the session stored under ctx.keyId, recovers the
     * frame key by decapsulating the frame's KEM part with encryptedPayload.kemKey, then opens the
     * frame bound to the "dm:" room label and the message id text. A missing session, a null
     * derived key, a failed open or invalid UTF-8 all raise DecryptionException.
     */
    public static DecryptResult decryptWithSession(final EncryptedPayload encryptedPayload, final long roomId, long msgId, final byte[] ciphertext, final int senderKeyId, final KeyContext ctx) {
        try {
            encryptedPayload.getClass();
            ciphertext.getClass();
            byte[] frameTag = CryptoUtil.FRAME_TAG;
            byte[] kemShared = encryptedPayload.kemKey;
            String msgIdText = String.valueOf(msgId);
            String roomIdText = String.valueOf(roomId);
            SessionStore store = (SessionStore) ctx.store;
            long keyId = ctx.keyId;
            SessionKey session = (SessionKey) ((ConcurrentHashMap) store.sessions).get(keyId);
            byte[] messageSigningKey;
            if (session != null) {
                messageSigningKey = new KeyDerivation(keyId, session).derive(senderKeyId, msgIdText);
            } else {
                messageSigningKey = null;
            }
            if (messageSigningKey == null) {
                throw new DecryptionException("decryption failed");
            }
            byte[] contentHash;
            int contentType;
            byte[] data;
            try {
                if (false) {
                    throw (DecryptionException) null;
                }
                // parseSealed returns a tuple whose second element holds the key parameters; their
                // nonce is reported back as the result's hash string.
                FrameSet mParsed = CryptoUtil.parseSealed(ciphertext);
                FrameHeader params = (FrameHeader) mParsed.second;
                contentHash = params.nonce;
                CryptoEngine kem = CryptoEngine.INSTANCE;
                DecryptedBody plain = CryptoUtil.decryptFrame((byte[]) kem.decapsulate(kemShared, (byte[]) mParsed.third).first, (byte[]) mParsed.fourth, (byte[]) mParsed.first, params.suite, contentHash, params.timestamp, 1,
                        "dm:".concat(roomIdText), msgIdText, 10598, messageSigningKey, kem.encodePublicKey(kemShared), senderKeyId);
                contentType = ((Number) plain.kind).intValue();
                data = (byte[]) plain.payload;
            } catch (DecryptionException e) {
                throw new DecryptionException("decryption failed");
            }
            String text;
            // REPORT makes malformed or unmappable bytes fail instead of being replaced.
            if (contentType == 1) {
                try {
                    CharsetDecoder decoder = TextCharsets.UTF_8.newDecoder();
                    CodingErrorAction action = CodingErrorAction.REPORT;
                    text = decoder.onMalformedInput(action).onUnmappableCharacter(action).decode(ByteBuffer.wrap(data))
                            .toString();
                } catch (CharacterCodingException e) {
                    throw new DecryptionException("decryption failed");
                }
            } else {
                text = null;
            }
            return new DecryptResult(text, contentType, ArrayUtils.joinToString(contentHash, "", new ByteMapper((byte) 21), 30), contentType != 2 ? null : data);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Opens a board message without a session lookup: the frame key comes from
     * CryptoUtil.computeTag using the community key, tagKey and the frame's own parameters, and
     * the frame is opened with the payload's board key and messageKey, with 0 where
     * decryptWithSession passes the sender key id.
     */
    public static DecryptResult decryptMessage(final EncryptedPayload encryptedPayload, final long boardId, long messageId, final byte[] ciphertext, final byte[] tagKey, final byte[] messageKey) {
        try {
            encryptedPayload.getClass();
            ciphertext.getClass();
            byte[] frameTag = CryptoUtil.FRAME_TAG;
            byte[] communityKey = encryptedPayload.communityKey;
            String boardIdText = String.valueOf(boardId);
            String messageIdText = String.valueOf(messageId);
            byte[] boardKey = encryptedPayload.boardKey;
            byte[] contentHash;
            int contentType;
            byte[] data;
            try {
                if (false) {
                    throw (DecryptionException) null;
                }
                String channel = "dm:".concat(boardIdText);
                FrameSet mParsed = CryptoUtil.parseSealed(ciphertext);
                FrameHeader params = (FrameHeader) mParsed.second;
                contentHash = params.nonce;
                long epoch = params.timestamp;
                DecryptedBody plain = CryptoUtil.decryptFrame(CryptoUtil.computeTag(1, params.suite, epoch, channel, messageIdText, communityKey, tagKey, contentHash), (byte[]) mParsed.fourth, (byte[]) mParsed.first, params.suite, contentHash, params.timestamp, 1,
                        channel, messageIdText, 10598, boardKey, messageKey, 0);
                contentType = ((Number) plain.kind).intValue();
                data = (byte[]) plain.payload;
            } catch (DecryptionException e) {
                throw new DecryptionException("decryption failed");
            }
            String text;
            if (contentType == 1) {
                try {
                    CharsetDecoder decoder = TextCharsets.UTF_8.newDecoder();
                    CodingErrorAction action = CodingErrorAction.REPORT;
                    text = decoder.onMalformedInput(action).onUnmappableCharacter(action).decode(ByteBuffer.wrap(data))
                            .toString();
                } catch (CharacterCodingException e) {
                    throw new DecryptionException("decryption failed");
                }
            } else {
                text = null;
            }
            return new DecryptResult(text, contentType, ArrayUtils.joinToString(contentHash, "", new ByteMapper((byte) 21), 30), contentType != 2 ? null : data);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Falls back to the local's default holder when the snapshot has no entry, then has the holder
     * read its value given that snapshot.
     */
    public static final Object getCompositionLocal(CompositionLocalsSnapshot compositionLocalsSnapshot, LocalKey local) {
        local.getClass();
        Object value = compositionLocalsSnapshot.get(local);
        return ((LocalValueHolder) (value == null ? local.defaultValueHolder() : value)).readValue(compositionLocalsSnapshot);
    }

    /**
     * Applies the decrypt routines' result rules to already decrypted output: strict UTF-8 text
     * only for type 1, raw bytes only for type 2, and the nonce joined with no separator into the
     * hash string.
     */
    public static DecryptResult decodeResult(DecryptResult raw) throws DecryptionException {
        String text;
        int contentType = raw.kind;
        byte[] data = raw.payload;
        if (contentType == 1) {
            try {
                CharsetDecoder decoder = TextCharsets.UTF_8.newDecoder();
                CodingErrorAction action = CodingErrorAction.REPORT;
                text = decoder.onMalformedInput(action).onUnmappableCharacter(action).decode(ByteBuffer.wrap(data)).toString();
            } catch (CharacterCodingException e) {
                throw new DecryptionException("decryption failed");
            }
        } else {
            text = null;
        }
        return new DecryptResult(text, contentType, ArrayUtils.joinToString((byte[]) raw.nonce, "", new ByteMapper((byte) 21), 30), contentType != 2 ? null : data);
    }

    /**
     * Builds a snapshot of only the newly provided locals, starting from empty rather than from
     * parentLocals. A provider that cannot override is dropped when parentLocals already has its
     * key and kept when it does not; a kept provider's holder is made from the provider and
     * Default's holder for that key.
     */
    public static final CompositionLocalsSnapshot mergeCompositionLocals(ProvidedLocal[] providers, CompositionLocalsSnapshot parentLocals, CompositionLocalsSnapshot Default) {
        CompositionLocalsSnapshot empty = CompositionLocalsSnapshot.EMPTY;
        LocalsBuilder builder = new LocalsBuilder(empty);
        builder.base = empty;
        for (ProvidedLocal provider : providers) {
            LocalKey key = (LocalKey) provider.local;
            if (provider.canOverride || !parentLocals.containsKey(key)) {
                builder.put(key, key.toValueHolder(provider, (LocalValueHolder) Default.get(key)));
            }
        }
        return builder.build();
    }

    /**
     * rememberComposableLambda: the composable lambda wrapper remembered under key, whose block
     * becomes lambda on every composition (see ComposeUtilsKt.DefaultValue).
     */
    public static final ActionHandler2 rememberSavedValue(int key, Object lambda, Composer composer) {
        return ComposeUtilsKt.DefaultValue(key, lambda, (ComposerState) composer);
    }

    /** The Compose runtime's updateChangedFlags: a restart's changed flags, as the real one makes them. */
    public static final int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Spacer(modifier): an empty node. */
    public static final void Spacer(Composer composer, Object modifier) {
        composer.startNode();
        composer.useNode();
        NodeUpdater.set(composer, UiNodeSetters.setModifier, modifier);
        composer.endNode(true);
    }

    // The composables below are ComposeUtils.kt's (class ComposeUtilsKt), reached from Java
    // through these. A null modifier stands for the empty one, since Kotlin rejects null there.

    public static final void TextTitle(String text, Object modifier, int fontWeight, Composer composer, int changed, int defaults) {
        ComposeUtilsKt.TextTitle(text, orEmpty(modifier), fontWeight, (ComposerState) composer, changed, defaults);
    }

    public static final void PlainText(String text, Object modifier, Composer composer, int changed) {
        ComposeUtilsKt.PlainText(text, orEmpty(modifier), (ComposerState) composer, changed);
    }

    public static final void SmallLabel(String text, Object modifier, Composer composer, int changed) {
        ComposeUtilsKt.SmallLabel(text, orEmpty(modifier), (ComposerState) composer, changed);
    }

    public static final void LabeledValue(String label, String value, UnitCallback onClick, Object modifier, Composer composer, int changed) {
        ComposeUtilsKt.LabeledValue(label, value, onClick, orEmpty(modifier), (ComposerState) composer, changed);
    }

    public static final void MenuButton(UnitCallback onClick, Object modifier, String label, Composer composer, int changed) {
        ComposeUtilsKt.MenuButton(onClick, orEmpty(modifier), label, (ComposerState) composer, changed);
    }

    public static final ComposeModifier onKeyPreviewDown(Object modifier, Lambda1 onKeyEvent) {
        return ComposeUtilsKt.onKeyPreviewDown(orEmpty(modifier), onKeyEvent);
    }

    private static ComposeModifier orEmpty(Object modifier) {
        return modifier == null ? EmptyModifier.INSTANCE : (ComposeModifier) modifier;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
