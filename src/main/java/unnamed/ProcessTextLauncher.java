/*
 * Five-argument function whose opcode picks the behavior. Opcodes 0 and 1 run the same composable
 * body, which either renders through SelectionRenderer or skips to the group end. Any other opcode
 * starts the activity described by a ResolveInfo, passing the selected text as a PROCESS_TEXT
 * request.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

public final class ProcessTextLauncher implements QuintFunction {
    public final byte opcode;

    public ProcessTextLauncher(byte opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object apply(Object first, Object second, Object third, Object fourth, Object fifth) {
        switch (opcode) {
            case 1 -> {
                final ChipScope scope = (ChipScope) first;
                final Anchor anchor = (Anchor) second;
                final Action action = (Action) third;
                final ComposeContext composer = (ComposeContext) fourth;
                final int changed = ((Integer) fifth).intValue();
                int flags;
                // Bits with values 2 and 4 carry the scope's state. When both are clear, the
                // composer is asked, with bit 8 choosing changedInstance over changed, and 4
                // (changed) or 2 (same) is recorded.
                if ((changed & 6) == 0) {
                    flags = changed | (((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((changed & 0x30) == 0) {
                    // Same scheme for anchor in values 16 (same) and 32 (changed), with bit 0x40
                    // choosing changedInstance. Action uses 128 (same) and 256 (changed) and is
                    // always checked with changedInstance.
                    flags |= ((changed & 0x40) == 0 ? composer.changed(anchor) : composer.changedInstance(anchor)) ? 32 : 16;
                }
                if ((changed & 0x180) == 0) {
                    flags |= composer.changedInstance(action) ? 256 : 128;
                }
                // The second argument is false only when flags & 0x493 equals 1170, meaning values
                // 2, 16, 128 and 1024 are set and 1 is clear. For example, all three arguments
                // unchanged gives 2|16|128 = 146, and adding 1024 makes 1170. flags & 0x3fe drops
                // bit 0 and every bit above 512 before the render call.
                if (composer.shouldRender(flags & 1, (flags & 0x493) != 1170)) {
                    SelectionRenderer.render((ChipScopeImpl) scope, anchor, action, composer, flags & 0x3fe);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Opcode 0 repeats opcode 1 step for step, so a change to one needs the same change in
            // the other.
            case 0 -> {
                final ChipScope scope = (ChipScope) first;
                final Anchor anchor = (Anchor) second;
                final Action action = (Action) third;
                final ComposeContext composer = (ComposeContext) fourth;
                final int changed = ((Integer) fifth).intValue();
                int flags;
                if ((changed & 6) == 0) {
                    flags = changed | (((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((changed & 0x30) == 0) {
                    flags |= ((changed & 0x40) == 0 ? composer.changed(anchor) : composer.changedInstance(anchor)) ? 32 : 16;
                }
                if ((changed & 0x180) == 0) {
                    flags |= composer.changedInstance(action) ? 256 : 128;
                }
                if (composer.shouldRender(flags & 1, (flags & 0x493) != 1170)) {
                    SelectionRenderer.render((ChipScopeImpl) scope, anchor, action, composer, flags & 0x3fe);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default -> {
                final Context context = (Context) first;
                final ResolveInfo resolveInfo = (ResolveInfo) second;
                final boolean readOnly = (Boolean) third;
                final CharSequence sequence = (CharSequence) fourth;
                final long selected = ((SelectionRange) fifth).packed;
                // The packed selection is split into start and end, and the text between them is
                // what the receiving activity gets.
                final String text = sequence.subSequence(SelectionRange.start(selected), SelectionRange.end(selected)).toString();
                // The read-only extra tells the receiving activity whether it may return
                // replacement text.
                final Intent action = new Intent()
                        .setAction("android.intent.action.PROCESS_TEXT")
                        .setType("text/plain")
                        .putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly);
                final ActivityInfo activityInfo = resolveInfo.activityInfo;
                // setClassName makes the intent explicit, so it targets only the resolved
                // activity's package and class.
                final Intent intent = action
                        .setClassName(activityInfo.packageName, activityInfo.name)
                        .putExtra("android.intent.extra.PROCESS_TEXT", text);
                context.startActivity(intent);
                return UnitValue.INSTANCE;
            }
        }
    }
}
