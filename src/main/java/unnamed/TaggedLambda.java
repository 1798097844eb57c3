/*
 * Packs several unrelated callbacks into one Transformer. The tag byte set at construction chooses
 * the branch of transform that runs, and the four Object fields hold that branch's captured
 * values, cast back to fixed types on every call. Tags 0, 1 and 4 fill a LazyItems list with
 * header, notice, empty and keyed items. Tag 2 wires an arc animation dispatcher, tags 3 and the
 * default apply scroll deltas from a running TaskSource, tag 5 advances animations once per frame,
 * tag 6 routes a MessageEvent, and tag 7 builds a Pipeline. The field contents must match the tag,
 * or the casts fail.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

public final class TaggedLambda implements Transformer {
   /**
    * Tags 0 to 7 each have their own branch in transform; any other value falls through to the
    * default delta-consuming branch.
    */
   public final byte tag;
   /**
    * The four slots have no fixed meaning; for example, under tag 5 receiver holds the
    * ComputationState and text holds the CoroutineScope.
    */
   public final Object receiver;
   public final Object callback;
   public final Object text;
   public final Object model;

   /**
    * Tag 1 constructor: newItems goes into text and onClick into callback, matching the casts in
    * case 1.
    */
   public TaggedLambda(AppViewModel bootstrap, List recentItems, List newItems, Transformer onClick) {
      this.tag = 1;
      this.receiver = bootstrap;
      this.model = recentItems;
      this.text = newItems;
      this.callback = onClick;
   }

   public TaggedLambda(Object receiver, Object model, Object callback, Object text, byte tag) {
      this.tag = tag;
      this.receiver = receiver;
      this.model = model;
      this.callback = callback;
      this.text = text;
   }

   /**
    * Tag 5 constructor: it fills model, receiver, callback and text with the time override, state,
    * scale and scope, which is how case 5 reads them back.
    */
   public TaggedLambda(ActionReference timeOverride, ComputationState state, FlagReciever scale, CoroutineScope scope) {
      this.tag = 5;
      this.model = timeOverride;
      this.receiver = state;
      this.callback = scale;
      this.text = scope;
   }

   /**
    * Tag 6 constructor: model holds the menu-open flag, which case 6 clears before routing.
    */
   public TaggedLambda(AppViewModel bootstrap, NavController navigation, String route, ActionReference menuOpen) {
      this.tag = 6;
      this.receiver = bootstrap;
      this.callback = navigation;
      this.text = route;
      this.model = menuOpen;
   }

   @Override
   public Object transform(Object input) {
      // Fields are copied to locals once. result defaults to Unit, which every branch except tags
      // 2 and 7 returns.
      byte tag = this.tag;
      Unit result = Unit.INSTANCE;
      Object text = this.text;
      Object callback = this.callback;
      Object model = this.model;
      Object receiver = this.receiver;
      int index = 0;
      switch (tag) {
         case 0: {
            AppViewModel bootstrap = (AppViewModel)receiver;
            ActionReference query = (ActionReference)model;
            Transformer onOpen = (Transformer)callback;
            LongState selection = (LongState)text;
            LazyItems list = (LazyItems)input;
            // The notice is read once; a null or blank value means no error item is added.
            String notice = (String)bootstrap.noticeText.getValue();
            if (notice != null && !StringUtils.isBlank(notice)) {
               ErrorMessageAction noticeItem = new ErrorMessageAction(notice, (byte)0);
               // Each item gets a string key such as "err", "intro" or "search", and its content
               // lambda is wrapped in an ActionHandler2 created with true.
               ListBuilder.item(list, "err", new ActionHandler2(1388093935, true, noticeItem));
            }

            ListBuilder.item(list, "intro", IntroContent.content);
            StateItemLambda searchItem = new StateItemLambda(query, (byte)0);
            ListBuilder.item(list, "search", new ActionHandler2(-605725237, true, searchItem));
            List results = (List)bootstrap.searchResults.getValue();
            // One trimmed query feeds both the hint and the empty-state items; for example, "  a "
            // trims to "a", whose length of 1 is too short for the hint.
            String trimmed = StringUtils.trim((String)query.getValue()).toString();
            // The hint only shows for a query of two or more characters while no search runs and no notice is shown.
            if (trimmed.length() >= 2 && !(Boolean)bootstrap.searchActive.getValue() && (notice == null || StringUtils.isBlank(notice))) {
               DispatchLambda infoItem = new DispatchLambda(trimmed, results, (byte)0);
               ListBuilder.item(list, "info", new ActionHandler2(-2095232026, true, infoItem));
            }

            // Empty results add a single "empty" item. Otherwise one entry per result is added
            // through list.items, with two ItemKeyProvider instances built over the same results
            // and a LifecycleEntry as content.
            if (results.isEmpty()) {
               DispatchLambda emptyItem = new DispatchLambda(trimmed, bootstrap, (byte)1);
               ListBuilder.item(list, "empty", new ActionHandler2(-1831535001, true, emptyItem));
            } else {
               ItemKeyLambda keyLambda = new ItemKeyLambda((byte)2);
               int size = results.size();
               ItemKeyProvider binder = new ItemKeyProvider(keyLambda, results, (byte)16);
               ItemKeyProvider keys = new ItemKeyProvider(results, (byte)0);
               LifecycleEntry content = new LifecycleEntry(results, bootstrap, onOpen, selection);
               list.items(size, binder, keys, new ActionHandler2(802480018, true, content));
            }

            return result;
         }
         case 1: {
            AppViewModel bootstrap = (AppViewModel)receiver;
            List recentItems = (List)model;
            List newItems = (List)text;
            Transformer onClick = (Transformer)callback;
            LazyItems list = (LazyItems)input;
            // The head item always comes first, followed by an optional pending-action error item.
            ListBuilder.item(list, "head", CommonStrings.headContent);
            String pending = (String)bootstrap.pendingAction.getValue();
            if (pending != null && !StringUtils.isBlank(pending)) {
               ErrorMessageAction pendingItem = new ErrorMessageAction(pending, (byte)3);
               ListBuilder.item(list, "err", new ActionHandler2(-1645993887, true, pendingItem));
            }

            // A single "empty" item replaces both sections only when both lists are empty. If only
            // newItems has entries, the recent block is skipped but the "new-head" header and the
            // new items still appear.
            if (recentItems.isEmpty() && newItems.isEmpty()) {
               ListBuilder.item(list, "empty", CommonStrings.emptyContent);
            } else {
               if (!recentItems.isEmpty()) {
                  ItemKeyLambda keyLambda = new ItemKeyLambda((byte)29);
                  int size = recentItems.size();
                  ItemKeyProvider binder = new ItemKeyProvider(keyLambda, recentItems, (byte)16);
                  ItemKeyProvider keys = new ItemKeyProvider(recentItems, (byte)5);
                  LambdaReference content = new LambdaReference(recentItems, onClick, (byte)0);
                  list.items(size, binder, keys, new ActionHandler2(802480018, true, content));
               }

               if (!newItems.isEmpty()) {
                  ListBuilder.item(list, "new-head", CommonStrings.newHeadContent);
                  ItemIdLambda idLambda = new ItemIdLambda((byte)0);
                  int size = newItems.size();
                  ItemKeyProvider binder = new ItemKeyProvider(idLambda, newItems, (byte)16);
                  ItemKeyProvider keys = new ItemKeyProvider(newItems, (byte)6);
                  LambdaReference content = new LambdaReference(newItems, onClick, (byte)1);
                  list.items(size, binder, keys, new ActionHandler2(802480018, true, content));
               }
            }

            return result;
         }
         case 2: {
            Callbacks callbacks = (Callbacks)receiver;
            LayoutHolder holder = (LayoutHolder)model;
            LayoutInput layoutInput = (LayoutInput)callback;
            SessionState session = (SessionState)text;
            // Nothing is wired unless callbacks reports ready, but a CompletedOperation is
            // returned in both cases.
            if (callbacks.isReady()) {
               PathSource source = callbacks.source;
               PointValue start = callbacks.start;
               PointValue end = callbacks.end;
               // The slot starts empty and is handed to ArcSetup before the dispatcher exists;
               // setup sees the dispatcher only after slot.element is filled below.
               Ref.ObjectRef slot = new Ref.ObjectRef();
               ArcSetup setup = new ArcSetup(source, start, slot, (byte)10);
               ProgressAnimator animator = holder.animator;
               animator.attach(layoutInput, session, setup, end);
               WeakDispatcher dispatcher = new WeakDispatcher(holder, animator);
               // The same dispatcher ends up in three places: holder.current, the slot and
               // callbacks.dispatcher.
               holder.current.set(dispatcher);
               slot.element = dispatcher;
               callbacks.dispatcher = dispatcher;
            }

            return new CompletedOperation((byte)1);
         }
         case 3: {
            FlagReciever last = (FlagReciever)receiver;
            StaticState scroller = (StaticState)model;
            FlagReciever target = (FlagReciever)callback;
            TaskSource scope = (TaskSource)input;
            // delta is the change since the last value seen; for example, a current value of 10.0
            // with last at 7.5 gives 2.5.
            float delta = ((Number)scope.currentValue.getValue()).floatValue() - last.value;
            float consumed = scroller.consume(delta);
            // last moves to the current value however much was consumed, so the next call sees
            // only new movement.
            last.value = ((Number)scope.currentValue.getValue()).floatValue();
            // target receives the raw value converted through the animation's converter.
            target.value = ((Number)scope.animation.converter.transform(scope.rawValue)).floatValue();
            // Stops when noticeably less than the requested delta was consumed.
            if (Math.abs(delta - consumed) > 0.5F) {
               // For example, a delta of 2.5 with only 1.8 consumed leaves 0.7, which exceeds 0.5
               // and stops the scope.
               scope.stop();
            }

            return result;
         }
         case 4: {
            AppViewModel bootstrap = (AppViewModel)receiver;
            ActionReference title = (ActionReference)model;
            Transformer onOpen = (Transformer)callback;
            Transformer onLongPress = (Transformer)text;
            LazyItems list = (LazyItems)input;
            StateItemLambda headItem = new StateItemLambda(title, (byte)3);
            // The head item, built from the title state, always comes first, before any notice
            // item.
            ListBuilder.item(list, "head", new ActionHandler2(-708285081, true, headItem));
            StateFlow noticeState = bootstrap.noticeText;
            StateFlow groupState = bootstrap.groupList;
            String notice = (String)noticeState.getValue();
            if (notice != null && !StringUtils.isBlank(notice)) {
               ErrorMessageAction noticeItem = new ErrorMessageAction(notice, (byte)5);
               ListBuilder.item(list, "err", new ActionHandler2(-166615422, true, noticeItem));
            }

            // An empty group list shows EmptyStates.groups. Otherwise each group gets a
            // GroupItemLambda item that carries both onOpen and onLongPress.
            if (((List)groupState.getValue()).isEmpty()) {
               ListBuilder.item(list, "empty", EmptyStates.groups);
            } else {
               List groups = (List)groupState.getValue();
               ItemIdLambda idLambda = new ItemIdLambda((byte)6);
               int size = groups.size();
               ItemKeyProvider binder = new ItemKeyProvider(idLambda, groups, (byte)16);
               ItemKeyProvider keys = new ItemKeyProvider(groups, (byte)9);
               GroupItemLambda content = new GroupItemLambda(groups, onOpen, onLongPress, (byte)0);
               list.items(size, binder, keys, new ActionHandler2(802480018, true, content));
            }

            return result;
         }
         case 5: {
            LongState timeOverride = (ActionReference)model;
            ComputationState state = (ComputationState)receiver;
            FlagReciever scale = (FlagReciever)callback;
            CoroutineScope scope = (CoroutineScope)text;
            long frameTime = (Long)input;
            // A non-null override state replaces the frame time for playback, but restarts below
            // still reset startTime from frameTime.
            LongState overrideState = (LongState)timeOverride.getValue();
            // For example, an override holding 5000 makes time 5000 whatever frameTime is; with no
            // override, time equals frameTime.
            long time = overrideState != null ? ((Number)overrideState.getValue()).longValue() : frameTime;
            long startTime = state.startTime;
            GrowableArray values = state.values;
            // Restarts every animation when the clock was never started or the duration scale changed.
            if (startTime == Long.MIN_VALUE || scale.value != MathUtils.durationScale(scope.getCoroutineContext())) {
               // startTime is taken from frameTime, not from time, even while an override is
               // active.
               state.startTime = frameTime;
               Object[] items = values.elements;
               int count = values.size;

               for (int i = 0; i < count; ++i) {
                  ((AnimatedValue)items[i]).needsRestart = true;
               }

               // The new scale is stored after the restart, so the next frame restarts again only
               // if the scale changes once more.
               scale.value = MathUtils.durationScale(scope.getCoroutineContext());
            }

            float currentScale = scale.value;
            // A zero scale is handled here because the else branch divides by currentScale.
            if (currentScale == 0.0F) {
               // Animations are disabled: jump straight to the target values.
               Object[] items = values.elements;
               int count = values.size;

               for (; index < count; ++index) {
                  AnimatedValue value = (AnimatedValue)items[index];
                  Object targetValue = value.animation.targetValue;
                  value.valueState.setValue(targetValue);
                  // needsRestart is set so that each animation starts from zero elapsed time once
                  // the scale is nonzero again.
                  value.needsRestart = true;
               }
            } else {
               // playTime is the clock time since startTime divided by the scale; for example,
               // 1000 ms at scale 2.0 gives 500.
               long playTime = (long)((time - state.startTime) / currentScale);
               Object[] items = values.elements;
               int count = values.size;
               boolean allFinished = true;

               for (int i = 0; i < count; ++i) {
                  AnimatedValue value = (AnimatedValue)items[i];
                  boolean finished = value.finished;
                  if (!finished) {
                     // Each unfinished animation's owner has its running state set to false before
                     // its value is advanced.
                     value.owner.running.setValue(Boolean.FALSE);
                     // A restarted animation takes the current playTime as its own start, so its
                     // first elapsed value is 0.
                     if (value.needsRestart) {
                        value.needsRestart = false;
                        value.startTime = playTime;
                     }

                     long elapsed = playTime - value.startTime;
                     Object current = value.animation.valueAt(elapsed);
                     value.valueState.setValue(current);
                     // The finished flag is recomputed from elapsed and cached, so finished
                     // animations are skipped on later frames.
                     finished = value.animation.isFinishedAt(elapsed);
                     value.finished = finished;
                  }

                  if (!finished) {
                     allFinished = false;
                  }
               }

               // runningState stays true while any animation is unfinished; with no animations at
               // all it becomes false.
               state.runningState.setValue(!allFinished);
            }

            return result;
         }
         case 6: {
            AppViewModel bootstrap = (AppViewModel)receiver;
            NavController navigation = (NavController)callback;
            String route = (String)text;
            ActionReference menuOpen = (ActionReference)model;
            MessageEvent event = (MessageEvent)input;
            // The menu closes before any routing happens.
            menuOpen.setValue(Boolean.FALSE);
            String type = event.type;
            // Only "message" with a senderId and "group_message" with a groupId produce a target;
            // any other type, or a missing id, yields NoEvent.
            boolean isMessage = type.equals("message");
            NoEvent none = NoEvent.INSTANCE;
            Object target;
            if (isMessage) {
               Number senderId = event.senderId;
               if (senderId != null) {
                  long id = senderId.longValue();
                  String name = event.senderName;
                  // A null sender name becomes the empty string.
                  target = new MessageContent(id, name == null ? "" : name);
               } else {
                  target = none;
               }
            } else if (type.equals("group_message")) {
               Number groupId = event.groupId;
               if (groupId != null) {
                  target = new GroupMessageContent(groupId.longValue());
               } else {
                  target = none;
               }
            } else {
               target = none;
            }

            if (target instanceof MessageContent) {
               MessageContent message = (MessageContent)target;
               // The Peer is built from the sender's id and name, with fixed values for its
               // remaining fields.
               bootstrap.openPeer(new Peer(message.id, message.name, "none", "", null, null, null, null));
               // Both message kinds navigate to "chat".
               NavController.navigate(navigation, "chat", null, 6);
            } else if (target instanceof GroupMessageContent) {
               bootstrap.openGroup(((GroupMessageContent)target).groupId);
               NavController.navigate(navigation, "chat", null, 6);
            } else if (target.equals(none)) {
               // With no target, a SendMessageAction is launched in the view model's scope, and
               // navigation goes to "home" unless route already equals "home".
               CommonStrings.launch(CollectionUtils.scopeOf(bootstrap), null, new SendMessageAction(bootstrap, null, (byte)0), 3);
               if (!UiHelpers.equalsNullSafe(route, "home")) {
                  NavController.navigate(navigation, "home", null, 6);
               }
            } else {
               ErrorReporter.fail();
               result = null;
            }

            return result;
         }
         case 7: {
            ProcessorHolder holder = (ProcessorHolder)receiver;
            LayoutSource layout = (LayoutSource)model;
            ScheduleSource schedule = (ScheduleSource)callback;
            TaskQueue queue = (TaskQueue)text;
            // The holder gets a new Pipeline built from layout, schedule and queue; the returned
            // NextStep is bound to that holder with tag 9.
            holder.pipeline = new Pipeline(layout, schedule, queue);
            return new NextStep(holder, (byte)9);
         }
         default: {
            // Works like tag 3, but consumption goes through a DeltaConsumer and stopping also
            // depends on a predicate.
            FlagReciever last = (FlagReciever)receiver;
            DeltaConsumer consumer = (DeltaConsumer)model;
            ConsumeScope consumeScope = (ConsumeScope)callback;
            BooleanPredicate shouldStop = (BooleanPredicate)text;
            TaskSource scope = (TaskSource)input;
            float delta = ((Number)scope.currentValue.getValue()).floatValue() - last.value;
            // A near-zero delta skips consumption entirely, but the stop predicate is still
            // checked.
            if (!FloatUtils.isNearZero(delta)) {
               // Stops when the consumer did not take the whole delta.
               if (!FloatUtils.isNearZero(delta - consumer.consume(consumeScope, delta))) {
                  scope.stop();
                  return result;
               }

               // last advances only after a full consume; a partial consume returns above without
               // updating it.
               last.value += delta;
            }

            // The predicate sees the updated last value; for example, last at 9.0 with a delta of
            // 1.0 fully consumed passes 10.0.
            if ((Boolean)shouldStop.transform(last.value)) {
               scope.stop();
            }

            return result;
         }
      }
   }
}
