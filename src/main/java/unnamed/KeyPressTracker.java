/*
 * a clickable node that turns key presses into clicks and long presses. onKeyDown starts a
 * long-press task per key code and stores its job in pendingJobs; onKeyUp cancels a job still
 * running and fires onClick, or skips the click when the job has already finished. onStop and
 * onPause clear all pending work, and onRegister exposes the long-click action to semantics when a
 * handler exists
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyPressTracker extends ClickableNodeBase {
    /**
     * maps a key code to the TaskHandle of its long-press task; one entry per key held down
     */
    public final LongKeyMap pendingJobs;
    public final LongKeyMap pendingRequests;
    /**
     * the long-press callback; while it is null, key downs start no job and no long-click
     * semantics are set
     */
    public ValueProvider handler;
    public String label;
    public boolean active;

    public KeyPressTracker(ValueProvider valueProvider, ValueProvider valueProvider2, String str) {
        super(null, null, true, true, null, null, valueProvider);
        this.label = str;
        this.handler = valueProvider2;
        this.active = true;
        int defaults = InteractionDefaults.value;
        this.pendingJobs = new LongKeyMap(6);
        this.pendingRequests = new LongKeyMap(6);
    }

    @Override
    public final void onStop() {
        cancelAll();
    }

    @Override
    public final PointerInputHandler buildState() {
        PressGestureBlock block = new PressGestureBlock(this, (byte) 1);
        StateValue defaults = GestureDefaults.defaultState;
        return new PointerInputHandler(null, null, block);
    }

    @Override
    public final boolean onKeyDown(KeyEvent keyEvent) {
        boolean z = true;
        long keyEventToCode = UiMappingUtils.keyEventToCode(keyEvent);
        // a repeated key down for a key whose job is still stored returns false and starts
        // nothing, so auto-repeat cannot stack jobs
        if (handler == null || pendingJobs.get(keyEventToCode) != null) {
            z = false;
        } else {
            LongKeyMap jobs = pendingJobs;
            jobs.put(keyEventToCode, CoroutineLauncher.launch(coroutineScope(), null, null, new LongPressTask(this, null, (byte) 1), 3));
        }
        PendingPress request = (PendingPress) pendingRequests.get(keyEventToCode);
        return z;
    }

    /**
     * a key up with no stored job, for example when handler is null, still fires onClick
     */
    @Override
    public final void onKeyUp(KeyEvent keyEvent) {
        long keyEventToCode = UiMappingUtils.keyEventToCode(keyEvent);

        LongKeyMap jobs = this.pendingJobs;
        boolean z = false;
        if (jobs.get(keyEventToCode) != null) {
            TaskHandle job = (TaskHandle) jobs.get(keyEventToCode);
            if (job != null) {
                if (job.isActive()) {
                    job.cancel(null);
                } else {
                    // the long press already fired, so no click follows
                    z = true;
                }
            }
            // removing the entry lets the next press of this key start a new job
            jobs.remove(keyEventToCode);
        }
        if (!z) {
            onClick.invoke();
        }
    }

    @Override
    public final void onRegister(SemanticsReceiver receiver) {
        if (handler != null) {
            String str = this.label;
            LongClickAction action = new LongClickAction(this, (byte) 6);
            PropertyHandle[] properties = SemanticsDelegates.properties;
            receiver.set(SemanticsKeys.longClickKey, new LabeledAction(str, action));
        }
    }

    @Override
    public final void onPause() {
        cancelAll();
    }

    /**
     * cancels every stored job, then empties both maps. Each map keeps one metadata long per group
     * of eight slots, one byte per slot, and a byte below 128 marks an occupied slot
     */
    public final void cancelAll() {
        LongKeyMap jobs = this.pendingJobs;
        Object[] jobValues = jobs.values;
        long[] jobMetadata = jobs.metadata;
        int lastGroup = jobMetadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = jobMetadata[group];
                // skip groups without any occupied slot
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // ~(group - lastGroup) >>> 31 is 1 only when group equals lastGroup, so every
                    // group scans 8 slots except the last, which scans 7 and ends the walk
                    int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        if ((slots & 0xffL) < 128L) {
                            ((TaskHandle) jobValues[(group << 3) + slot]).cancel(null);
                        }
                        slots >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        // clearing after the walk drops the cancelled jobs so later presses start fresh
        jobs.clear();
        LongKeyMap requests = this.pendingRequests;
        Object[] requestValues = requests.values;
        long[] requestMetadata = requests.metadata;
        int lastRequestGroup = requestMetadata.length - 2;
        if (lastRequestGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = requestMetadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(group - lastRequestGroup) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        if ((slots & 0xffL) < 128L) {
                            ((PendingPress) requestValues[(group << 3) + slot]).getClass();
                            throw null;
                        }
                        slots >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (group == lastRequestGroup) {
                    break;
                }
                group++;
            }
        }
        requests.clear();
    }
}
