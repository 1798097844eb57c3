/*
 * Handles chat-input actions for a ChatScreenModel, picking one of four behaviors by the type byte
 * and reading the owner's callbacks, read-only flag and pending-attachment flag. Two modes send a
 * draft through ChatScreenModel.sendDraft. One mode adds the current item to a list. The default
 * mode inserts text, either through the active input session or by splicing the conversation text
 * directly.
 */
package unnamed;

import java.util.List;

public final class ActionHandler implements Transformer {
    public final ChatScreenModel owner;
    /**
     * Selects the branch in transform: 0 is autofill, 1 collects the current item, 2 sends text,
     * and any other value inserts text.
     */
    public final byte type;

    /**
     * The sink argument is not stored; this constructor always yields the insert-text mode (type
     * 3).
     */
    public ActionHandler(ChatScreenModel owner, EventSink eventSink) {
        this.type = (byte) 3;
        this.owner = owner;
    }

    public ActionHandler(ChatScreenModel owner, byte type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public Object transform(Object obj) {
        switch (this.type) {
            case 0: {
                AutofillValueWrapper value = (AutofillValueWrapper) obj;
                this.owner.callbacks.inputChanged.setValue(Boolean.TRUE);
                this.owner.callbacks.inputTouched.setValue(Boolean.TRUE);
                Callbacks cbs = this.owner.callbacks;
                CharSequence textVal = value.autofillValue.isText() ? value.autofillValue.getTextValue() : null;
                // Acts as a null check: an autofill value that is not text leaves textVal null and
                // throws a NullPointerException here, before anything is sent.
                textVal.getClass();
                ChatScreenModel.sendDraft(cbs, (String) textVal, this.owner.isReadOnly, this.owner.hasPendingAttachment);
                return Boolean.TRUE;
            }
            case 1: {
                List list = (List) obj;
                // Returns true only when an item was appended; with no current item the list is
                // left unchanged.
                if (this.owner.callbacks.currentItem() != null) {
                    ItemHolder holder = this.owner.callbacks.currentItem();
                    holder.getClass();
                    list.add(holder.item);
                    return true;
                }
                return false;
            }
            case 2: {
                Text input = (Text) obj;
                ChatScreenModel.sendDraft(this.owner.callbacks, input.text, this.owner.isReadOnly, this.owner.hasPendingAttachment);
                return Boolean.TRUE;
            }
            default: {
                Text input = (Text) obj;
                // Insertion happens only when the chat is writable and an attachment is pending;
                // otherwise the call returns FALSE and makes no edit.
                if (!this.owner.isReadOnly && this.owner.hasPendingAttachment) {
                    InputSession editor = this.owner.callbacks.inputSession;
                    if (editor != null) {
                        ClearComposingEdit winEdit = new ClearComposingEdit();
                        CommitTextEdit commitEdit = new CommitTextEdit(input, 1);
                        // editApplier applies the two edits in this order, and the resulting
                        // layout is pushed first to the session and then to valueSink.
                        List<Modifier2> ops = CollectionUtils.listOf(new Modifier2[] { winEdit, commitEdit });
                        PointValue point = this.owner.callbacks.valueSink;
                        EditApplier jb = this.owner.callbacks.editApplier;
                        LayoutHolder result = jb.apply(ops);
                        editor.update(null, result);
                        point.transform(result);
                    } else {
                        // Replace the current selection with the inserted text and put the cursor after it
                        LayoutHolder layout = this.owner.conversation;
                        CharSequence old = layout.content.text;
                        long sel = layout.selection;
                        int base = SelectionConstants.initial;
                        // The selection is packed into one long, with the start in the high 32
                        // bits and the end in the low 32 bits.
                        int txtStart = (int) (sel >> 32);
                        int txtEnd = (int) (sel & 4294967295L);
                        old.getClass();
                        input.getClass();
                        StringBuilder sb;
                        // Example: text "hello" with selection start 1 and end 3 and input "XY"
                        // gives "h" + "XY" + "lo" = "hXYlo".
                        if (txtEnd >= txtStart) {
                            sb = new StringBuilder();
                            sb.append(old, 0, txtStart);
                            sb.append(input);
                            sb.append(old, txtEnd, old.length());
                        } else {
                            ErrorReporter.throwIndexError("End index (", txtEnd, ") is less than start index (", txtStart);
                            sb = null;
                        }
                        String newText = sb.toString();
                        int curStart = (int) (this.owner.conversation.selection >> 32);
                        // The cursor lands just past the inserted text: start 1 plus length 2
                        // gives a collapsed selection at 3.
                        int curEnd = input.text.length() + curStart;
                        long newSel = Ranges.pack(curEnd, curEnd);
                        PointValue point2 = this.owner.callbacks.valueSink;
                        point2.transform(new LayoutHolder(4, newSel, newText));
                    }
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
        }
    }
}
