/*
 * Describes a text input to a semantics EventSink and commits text into it. applySemantics reads
 * the conversation's text and selection, the repository's text, the session's input type and IME
 * action, and three boolean flags. It publishes values under SemanticKeys and publishes actions
 * under Keys, each action being an ActionHandler, Task or Callback tagged with a byte and wrapped
 * in a Handler2. mergesDescendants always answers true. sendDraft is a static helper that pushes
 * text through a Callbacks bundle.
 */
package unnamed;

import android.os.Build;
import android.view.autofill.AutofillValue;

import java.util.List;

public final class ChatScreenModel extends DelegatingNode implements PropertyProvider {
    public Config errorState;
    public Repository repository;
    public LayoutHolder conversation;
    public Draft draft;
    public boolean hasPendingAttachment;
    public boolean isSelfChat;
    public boolean isReadOnly;
    public SessionState session;
    public Callbacks callbacks;
    public InputState composer;

    /**
     * Does nothing when readOnly is true or enabled is false. With a dispatcher, it applies a
     * DefaultModifier followed by CommitTextEdit(str, 1) through callbacks.editor, dispatches the
     * resulting LayoutHolder and hands that same holder to valueSink. Without a dispatcher,
     * valueSink gets a fresh holder of str with its range collapsed at the end, so "hello" gives
     * the range 5..5.
     */
    public static void sendDraft(Callbacks callbacks, String str, boolean readOnly, boolean enabled) {
        if (!readOnly && enabled) {
            WeakDispatcher weakDispatcher = callbacks.dispatcher;
            PointValue pointValue = callbacks.valueSink;
            if (weakDispatcher != null) {
                List edits = CollectionUtils.listOf(new Modifier2[]{new DefaultModifier(), new CommitTextEdit(str, 1)});
                LayoutHolder layoutHolder = callbacks.editor.apply(edits);
                weakDispatcher.dispatch(null, layoutHolder);
                pointValue.update(layoutHolder);
            } else {
                pointValue.update(new LayoutHolder(4, Ranges.of(str.length(), str.length()), str));
            }
        }
    }

    @Override
    public final boolean mergesDescendants() {
        return true;
    }

    @Override
    public final void applySemantics(EventSink cq) {
        // isSelfChat is read once here; when it is true the node is flagged as password below, and
        // copy and cut are withheld.
        boolean z = this.isSelfChat;
        cq.onEvent(SemanticKeys.editableText, this.conversation.text);
        cq.onEvent(SemanticKeys.inputText, this.repository.text);
        cq.onEvent(SemanticKeys.textSelectionRange, new Color(this.conversation.selection));
        Icons2 icon = JsonParsing.textDataType;
        cq.onEvent(SemanticKeys.contentDataType, icon);
        AutofillValueWrapper a = null;
        // AutofillValue.forText needs API 26, so on older devices no contentDataValue entry is
        // published at all.
        if (Build.VERSION.SDK_INT >= 26) {
            a = new AutofillValueWrapper(AutofillValue.forText(this.conversation.text));
        }
        if (a != null) {
            cq.onEvent(SemanticKeys.contentDataValue, a);
        }

        ActionHandler actionHandler = new ActionHandler(this, (byte) 0);
        cq.onEvent(Keys.fillText, new Handler2(null, actionHandler));
        // Maps the input type to a content type hint: 6 is published as email, 7 or 8 as password
        // and 4 as phone; any other value publishes no content type.
        int i = this.session.inputType;
        if (i == 6) {
            Icon icon2 = IconPack.email;
            cq.onEvent(SemanticKeys.contentType, icon2);
        } else if (i == 7 || i == 8) {
            Icon icon3 = IconPack.password;
            cq.onEvent(SemanticKeys.contentType, icon3);
        } else if (i == 4) {
            Icon icon4 = IconPack.phone;
            cq.onEvent(SemanticKeys.contentType, icon4);
        }
        // The node is reported disabled whenever hasPendingAttachment is false, regardless of
        // isReadOnly.
        if (!this.hasPendingAttachment) {
            cq.onEvent(SemanticKeys.disabled, Unit.INSTANCE);
        }
        if (z) {
            cq.onEvent(SemanticKeys.password, Unit.INSTANCE);
        }

        // Editable means hasPendingAttachment and not isReadOnly. Pending true with read-only
        // false gives editable; pending true with read-only true, or pending false, gives not
        // editable.
        boolean hasPending = this.hasPendingAttachment;
        boolean flag2 = hasPending;
        if (!hasPending) {
            flag2 = false;
        } else {
            if (true == this.isReadOnly) {
                flag2 = false;
            }
        }
        cq.onEvent(SemanticKeys.isEditable, flag2);
        ActionHandler layoutAction = new ActionHandler(this, (byte) 1);
        Props.putTextLayoutAction(cq, layoutAction);

        // Set-text and insert-at-cursor actions exist only on editable nodes; the insert handler
        // also keeps a reference to the sink.
        if (flag2) {
            ActionHandler actionHandler2 = new ActionHandler(this, (byte) 2);
            cq.onEvent(Keys.setText, new Handler2(null, actionHandler2));

            ActionHandler actionHandler3 = new ActionHandler(this, cq);
            cq.onEvent(Keys.insertTextAtCursor, new Handler2(null, actionHandler3));
        }

        // Selection, IME, click and long-click actions are published in every state.
        Task vm = new Task(this, (byte) 4);
        cq.onEvent(Keys.setSelection, new Handler2(null, vm));
        int imeAction = this.session.imeAction;
        Callback ac = new Callback(this, (byte) 6);
        cq.onEvent(SemanticKeys.imeAction, new Counter(imeAction));
        cq.onEvent(Keys.onImeAction, new Handler2(null, ac));
        Callback func = new Callback(this, (byte) 7);
        cq.onEvent(Keys.onClick, new Handler2(null, func));
        Callback callback2 = new Callback(this, (byte) 1);
        cq.onEvent(Keys.onLongClick, new Handler2(null, callback2));
        // Copy needs a non-collapsed selection and a node not flagged as password; cut
        // additionally needs the node to be editable.
        if (!Color.isCollapsed(this.conversation.selection)) {
            if (!z) {
                Callback callback = new Callback(this, (byte) 2);
                cq.onEvent(Keys.copyText, new Handler2(null,  callback));
                if (this.hasPendingAttachment) {
                    if (false == this.isReadOnly) {
                        Callback callback3 = new Callback(this, (byte) 3);
                        cq.onEvent(Keys.cutText, new Handler2(null, callback3));
                    }
                }
            }
        }
        // Paste depends only on editability, not on the selection; this return skips it for
        // read-only nodes and simply ends the method.
        if (this.hasPendingAttachment) {
            if (this.isReadOnly) {
                return;
            }
            Callback callback4 = new Callback(this, (byte) 5);
            cq.onEvent(Keys.pasteText, new Handler2(null, callback4));
        }
    }
}
