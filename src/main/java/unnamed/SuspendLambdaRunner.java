/*
 * Multi-purpose Transformer: the kind byte picks one of many small actions, and first and second
 * carry that action's two captured values. Those values are cast, together with the transform()
 * argument, to the types the chosen branch expects. Branches build multipart, form and JSON POST
 * requests, draw content, remove callbacks, resolve fonts with caching and fallback, update state
 * and record shutdown. Any kind outside 0 to 28 runs the close-session branch. Kind 26 creates a
 * kind 27 runner for drawing, and several branches return Continuation3 objects built from the
 * same two values.
 */
package unnamed;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;

public final class SuspendLambdaRunner implements Transformer {

   /**
    * Selects the branch in transform(); it is fixed at construction.
    */
   public final byte kind;
   /**
    * first and second hold the branch's captured values, and their types depend on kind.
    */
   public final Object first;
   public final Object second;

   /**
    * Builds the kind 28 runner, which wraps the state and callbacks in a Continuation3.
    */
   public SuspendLambdaRunner(StringState stringstate, ResultCallback resultcallback) {
      this.kind = 28;
      this.second = stringstate;
      this.first = resultcallback;
   }

   @Override
   public final Object transform(Object object) {
      byte kind = this.kind;
      // Used only by the default branch, when no shouldClose supplier is given.
      boolean closeByDefault = true;
      switch (kind) {
         case 0: {
            // Detaches the node from the callbacks; the transform argument is ignored.
            ResultCallback callbacks = (ResultCallback) this.first;
            CallbackNode node = (CallbackNode) this.second;
            callbacks.remove(node);
            return Unit.INSTANCE;
         }
         case 1: {
            String about = (String) this.first;
            byte[] picture = (byte[]) this.second;
            RequestBuilder builder = (RequestBuilder) object;
            // Each request gets a fresh random UUID as its part boundary.
            String boundaryText = UUID.randomUUID().toString();
            Bytes boundary = ByteTag.encode(boundaryText);
            ArrayList parts = new ArrayList<>();
            MediaType formType = MultipartRequestBody.FORM;
            // The form media type must be multipart; otherwise Failures.throwWithValue reports it.
            if (formType.type.equals("multipart")) {
               // First a text part named about with no filename, then the picture as a JPEG part
               // named profile_pic with filename profile_pic.jpg.
               parts.add(MessageMapper.createFormData("about", null, ByteTag.createBody(about, null)));
               MediaType jpegType = MediaTypes.IMAGE_JPEG;
               int length = picture.length;
               // Validates the range from offset 0 over picture.length bytes, so the whole array
               // is sent.
               HttpUtil.checkOffsetAndCount(picture.length, 0L, length);
               parts.add(MessageMapper.createFormData("profile_pic", "profile_pic.jpg", new ByteArrayBody(jpegType, length, picture)));
               // A multipart body needs at least one part; the two parts added above meet that.
               if (!parts.isEmpty()) {
                  MultipartRequestBody body = new MultipartRequestBody(boundary, formType, HttpUtil.toImmutableList(parts));
                  // The request goes to /profile as a POST carrying the multipart body.
                  builder.url = UrlBuilder.parse("/profile");
                  builder.method("POST", body);
                  return builder;
               }
               Errors.throwIllegalState("Multipart body must have at least one part.");
            } else {
               Failures.throwWithValue(formType, "multipart != ");
            }
            return null;
         }
         case 2: {
            String path = (String) this.first;
            Map fields = (Map) this.second;
            RequestBuilder builder = (RequestBuilder) object;
            ArrayList names = new ArrayList<>();
            ArrayList values = new ArrayList<>();
            // Names and values are added in the same entry order, so the two lists stay paired by
            // index.
            for (Map.Entry entry : (Set<Map.Entry>) fields.entrySet()) {
               String key = (String) entry.getKey();
               String value = (String) entry.getValue();
               // Each key and value is canonicalized against the listed reserved characters before
               // it goes into the form.
               names.add(ByteTag.canonicalize(key, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
               values.add(ByteTag.canonicalize(value, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
            }
            FormBody form = new FormBody(names, values);
            builder.url = UrlBuilder.parse(path);
            builder.method("POST", form);
            return builder;
         }
         case 3: {
            String path = (String) this.first;
            JsonObject json = (JsonObject) this.second;
            RequestBuilder builder = (RequestBuilder) object;
            builder.url = UrlBuilder.parse(path);
            // The JSON object is serialized with toString() and sent with the JSON media type.
            String body = json.toString();
            builder.method("POST", ByteTag.createBody(body, MediaTypes.JSON));
            return builder;
         }
         case 4: {
            JobHolder holder = (JobHolder) this.first;
            WaiterHolder waiterHolder = (WaiterHolder) this.second;
            Unit unit = Unit.INSTANCE;
            // Cancels any pending job, then resumes any waiter with Unit; nulling both afterwards
            // makes a repeated call do nothing.
            ActiveTask job = holder.job;
            if (job != null) {
               job.cancel();
            }
            holder.job = null;
            Waiter waiter = waiterHolder.waiter;
            if (waiter != null) {
               waiter.resume(unit);
            }
            waiterHolder.waiter = null;
            return unit;
         }
         case 5: {
            GraphicsPath path = (GraphicsPath) this.first;
            FillBrush brush = (FillBrush) this.second;
            ContentDrawingScope scope = (ContentDrawingScope) object;
            // Content is drawn first, so the path is painted over it.
            scope.drawContent();
            DrawingScope.drawPath(scope, path, brush, 0.0F, null, 60);
            return Unit.INSTANCE;
         }
         case 6: {
            PathHolder holder = (PathHolder) this.first;
            FillBrush brush = (FillBrush) this.second;
            ContentDrawingScope scope = (ContentDrawingScope) object;
            scope.drawContent();
            // Reads holder.path at draw time, so a path replaced in the holder is picked up on the
            // next draw.
            DrawingScope.drawPath(scope, holder.path, brush, 0.0F, null, 60);
            return Unit.INSTANCE;
         }
         case 7: {
            CancelHandler handler = (CancelHandler) this.first;
            Handle handle = (Handle) this.second;
            // Passes the handle to the handler's callback.
            handler.callback.transform(handle);
            return Unit.INSTANCE;
         }
         case 8: {
            HighlightNode node = (HighlightNode) this.first;
            FillBrush brush = (FillBrush) this.second;
            ContentDrawingScope scope = (ContentDrawingScope) object;
            scope.drawContent();
            // The brush fills the rect over the content only while the node is highlighted or
            // selected.
            if ((Boolean) node.highlighted.getValue() || (Boolean) node.selected.getValue()) {
               DrawingScope.drawRect(scope, brush, 0L, 0L, 0.0F, null, 126);
            }
            return Unit.INSTANCE;
         }
         case 9: {
            ResultCallback callbacks = (ResultCallback) this.first;
            ListenerNode node = (ListenerNode) this.second;
            // Detaches the listener node from the callbacks; the transform argument is ignored.
            callbacks.remove(node);
            return Unit.INSTANCE;
         }
         case 10: {
            Resolver resolver = (Resolver) this.first;
            Request request = (Request) this.second;
            Transformer onAsyncCompletion = (Transformer) object;
            // A CollectionKey family is matched against its own fonts and loaded through the
            // cache; any other family leaves result null and goes to the platform lookup further
            // down.
            FontListLoader loader = resolver.loader;
            PlatformFontLoader platformLoader = resolver.platformLoader;
            FallbackFunction fallback = resolver.fallback;
            FontSource family = request.family;
            Object result;
            if (!(family instanceof CollectionKey)) {
               result = null;
            } else {
               List fonts = ((CollectionKey) family).fonts;
               Range weight = request.weight;
               int style = request.style;
               ArrayList matched = new ArrayList<>(fonts.size());
               int size = fonts.size();
               for (int index = 0; index < size; index++) {
                  Object font = fonts.get(index);
                  // The first pass keeps fonts whose weight and style both equal the request
                  // exactly.
                  if (UiHelpers.areEqual(((EntryValue) font).weight, weight) && ((EntryValue) font).style == style) {
                     matched.add(font);
                  }
               }
               // No exact match: pick the closest available weight
               if (matched.isEmpty()) {
                  // Fonts with the requested style narrow the search; if none have that style,
                  // every font stays a candidate.
                  ArrayList sameStyle = new ArrayList<>(fonts.size());
                  int styleCount = fonts.size();
                  for (int index = 0; index < styleCount; index++) {
                     Object font = fonts.get(index);
                     if (((EntryValue) font).style == style) {
                        sameStyle.add(font);
                     }
                  }
                  if (!sameStyle.isEmpty()) {
                     fonts = sameStyle;
                  }
                  // The weight search follows one of three rules, depending on where the requested
                  // weight sits relative to REGULAR and MEDIUM.
                  int comparedToRegular = weight.compareTo(Range.REGULAR);
                  int target = weight.value;
                  if (comparedToRegular < 0) {
                     int count = fonts.size();
                     Range lower = null;
                     Range higher = null;
                     // One scan finds the heaviest weight below the target and the lightest above
                     // it, stopping early on an exact weight; e.g. target w with w-200, w-100 and
                     // w+100 gives lower w-100 and higher w+100.
                     for (int index = 0; index < count; index++) {
                        Range candidate = ((EntryValue) fonts.get(index)).weight;
                        int candidateValue = candidate.value;
                        if (UiHelpers.compare(candidateValue, target) < 0) {
                           if (lower == null || UiHelpers.compare(candidateValue, lower.value) > 0) {
                              lower = candidate;
                           }
                        } else {
                           if (UiHelpers.compare(candidateValue, target) <= 0) {
                              lower = candidate;
                              higher = lower;
                              break;
                           }
                           if (higher == null || UiHelpers.compare(candidateValue, higher.value) < 0) {
                              higher = candidate;
                           }
                        }
                     }
                     // Below REGULAR the lighter neighbour wins, falling back to the heavier one;
                     // the example above picks w-100.
                     if (lower == null) {
                        lower = higher;
                     }
                     // Every font whose weight equals the chosen one is kept.
                     matched = new ArrayList<>(fonts.size());
                     int filterCount = fonts.size();
                     for (int index = 0; index < filterCount; index++) {
                        Object font = fonts.get(index);
                        if (UiHelpers.areEqual(((EntryValue) font).weight, lower)) {
                           matched.add(font);
                        }
                     }
                  } else {
                     Range medium = Range.MEDIUM;
                     // Above MEDIUM the heavier neighbour wins instead.
                     if (weight.compareTo(medium) > 0) {
                        int count = fonts.size();
                        Range lower = null;
                        Range higher = null;
                        for (int index = 0; index < count; index++) {
                           Range candidate = ((EntryValue) fonts.get(index)).weight;
                           int candidateValue = candidate.value;
                           if (UiHelpers.compare(candidateValue, target) < 0) {
                              if (lower == null || UiHelpers.compare(candidateValue, lower.value) > 0) {
                                 lower = candidate;
                              }
                           } else {
                              if (UiHelpers.compare(candidateValue, target) <= 0) {
                                 lower = candidate;
                                 higher = lower;
                                 break;
                              }
                              if (higher == null || UiHelpers.compare(candidateValue, higher.value) < 0) {
                                 higher = candidate;
                              }
                           }
                        }
                        // The heavier neighbour is preferred; the lighter one is used only when
                        // nothing at or above the target exists.
                        if (higher != null) {
                           lower = higher;
                        }
                        matched = new ArrayList<>(fonts.size());
                        int filterCount = fonts.size();
                        for (int index = 0; index < filterCount; index++) {
                           Object font = fonts.get(index);
                           if (UiHelpers.areEqual(((EntryValue) font).weight, lower)) {
                              matched.add(font);
                           }
                        }
                     } else {
                        // From REGULAR up to MEDIUM, only weights no heavier than MEDIUM are
                        // searched first, again preferring the heavier neighbour.
                        int count = fonts.size();
                        Range lower = null;
                        Range higher = null;
                        for (int index = 0; index < count; index++) {
                           Range candidate = ((EntryValue) fonts.get(index)).weight;
                           if (UiHelpers.compare(candidate.value, medium.value) <= 0) {
                              int candidateValue = candidate.value;
                              if (UiHelpers.compare(candidateValue, target) < 0) {
                                 if (lower == null || UiHelpers.compare(candidateValue, lower.value) > 0) {
                                    lower = candidate;
                                 }
                              } else {
                                 if (UiHelpers.compare(candidateValue, target) <= 0) {
                                    lower = candidate;
                                    higher = lower;
                                    break;
                                 }
                                 if (higher == null || UiHelpers.compare(candidateValue, higher.value) < 0) {
                                    higher = candidate;
                                 }
                              }
                           }
                        }
                        if (higher != null) {
                           lower = higher;
                        }
                        matched = new ArrayList<>(fonts.size());
                        int filterCount = fonts.size();
                        for (int index = 0; index < filterCount; index++) {
                           Object font = fonts.get(index);
                           if (UiHelpers.areEqual(((EntryValue) font).weight, lower)) {
                              matched.add(font);
                           }
                        }
                        // When that search matched nothing, it repeats over weights at or above
                        // MEDIUM with the same preference.
                        if (matched.isEmpty()) {
                           Range minimum = Range.MEDIUM;
                           int heavierCount = fonts.size();
                           Range heavierLower = null;
                           Range heavierHigher = null;
                           for (int index = 0; index < heavierCount; index++) {
                              Range candidate = ((EntryValue) fonts.get(index)).weight;
                              if (minimum == null || UiHelpers.compare(candidate.value, minimum.value) >= 0) {
                                 int candidateValue = candidate.value;
                                 if (UiHelpers.compare(candidateValue, target) < 0) {
                                    if (heavierLower == null || UiHelpers.compare(candidateValue, heavierLower.value) > 0) {
                                       heavierLower = candidate;
                                    }
                                 } else {
                                    if (UiHelpers.compare(candidateValue, target) <= 0) {
                                       heavierLower = candidate;
                                       heavierHigher = heavierLower;
                                       break;
                                    }
                                    if (heavierHigher == null || UiHelpers.compare(candidateValue, heavierHigher.value) < 0) {
                                       heavierHigher = candidate;
                                    }
                                 }
                              }
                           }
                           if (heavierHigher != null) {
                              heavierLower = heavierHigher;
                           }
                           matched = new ArrayList<>(fonts.size());
                           int heavierFilterCount = fonts.size();
                           for (int index = 0; index < heavierFilterCount; index++) {
                              Object font = fonts.get(index);
                              if (UiHelpers.areEqual(((EntryValue) font).weight, heavierLower)) {
                                 matched.add(font);
                              }
                           }
                        }
                     }
                  }
               }
               // Only the first matched font is loaded.
               TypefaceCache cache = loader.cache;
               Pair loaded;
               if (matched.size() > 0) {
                  EntryValue font = (EntryValue) matched.get(0);
                  SyncLock lock = (SyncLock) cache.lock;
                  Object typeface;
                  lookup: {
                     // The LRU result cache is checked before the permanent cache, and both reads
                     // happen under the cache lock.
                     synchronized (lock) {
                        CacheKey key = new CacheKey(font);
                        CacheEntry entry = (CacheEntry) ((LruMap) cache.resultCache).get(key);
                        if (entry == null) {
                           entry = (CacheEntry) ((SimpleMap) cache.permanentCache).get(key);
                        }
                        if (entry != null) {
                           typeface = entry.value;
                           break lookup;
                        }
                     }
                     // Loading runs outside the lock, so concurrent misses for the same font may
                     // each load it. A load that throws takes the fallback function's result
                     // instead.
                     try {
                        typeface = platformLoader.loadBlocking(font);
                     } catch (Exception e) {
                        typeface = fallback.transform(request);
                     }
                     CacheKey key = new CacheKey(font);
                     synchronized ((SyncLock) cache.lock) {
                        // A null typeface is stored in the permanent cache as an empty entry, so
                        // later lookups hit it and skip reloading. Any other typeface goes into
                        // the LRU cache, including one the fallback supplied after an exception.
                        if (typeface == null) {
                           ((SimpleMap) cache.permanentCache).set(key, new CacheEntry(null));
                        } else {
                           ((LruMap) cache.resultCache).put(key, new CacheEntry(typeface));
                        }
                     }
                  }
                  // A null from the cache or the loader still resolves through the fallback;
                  // synthesis then receives the request's synthesis setting, the font, the weight
                  // and the style.
                  Object resolved = typeface == null ? fallback.transform(request) : typeface;
                  Object synthesized = UiHelpers.applySynthesis(request.synthesis, resolved, font, request.weight, request.style);
                  loaded = new Pair(null, synthesized);
               } else {
                  // With no candidate font, the fallback result is used directly, without
                  // synthesis.
                  Object resolved = fallback.transform(request);
                  loaded = new Pair(null, resolved);
               }
               List pending = (List) loaded.first;
               Object value = loaded.second;
               if (pending == null) {
                  result = new Success(value, true);
               } else {
                  LoadJob loadjob = new LoadJob(pending, value, request, loader.cache, onAsyncCompletion, platformLoader);
                  Coroutines.launch(loader.scope, null, new LaunchBody(loadjob, null, (byte) 4), 1);
                  result = new Failure(loadjob);
               }
            }
            // For non-collection families, a null or default family loads the platform default for
            // the style and weight, and a named family loads by name. Any other family fails with
            // "Could not load font".
            if (result == null) {
               PlatformTypefaces platform = (PlatformTypefaces) resolver.typefaces.delegate;
               FontSource requested = request.family;
               int requestedStyle = request.style;
               Range requestedWeight = request.weight;
               Success fromPlatform;
               platformLookup: {
                  Typeface typeface;
                  if (requested != null && !(requested instanceof DefaultFontFamily)) {
                     if (!(requested instanceof NamedFontFamily)) {
                        fromPlatform = null;
                        break platformLookup;
                     }
                     typeface = platform.loadNamed((NamedFontFamily) requested, requestedWeight, requestedStyle);
                  } else {
                     typeface = platform.loadDefault(requestedStyle, requestedWeight);
                  }
                  fromPlatform = new Success(typeface, true);
               }
               if (fromPlatform != null) {
                  result = fromPlatform;
               } else {
                  Errors.throwIllegalState("Could not load font");
                  result = null;
               }
            }
            return result;
         }
         case 11: {
            HandlerDispatcher dispatcher = (HandlerDispatcher) this.first;
            ScheduledRunnable runnable = (ScheduledRunnable) this.second;
            // Cancels the scheduled runnable on the dispatcher's handler.
            dispatcher.handler.removeCallbacks(runnable);
            return Unit.INSTANCE;
         }
         case 12: {
            ObserverRegistry registry = (ObserverRegistry) this.first;
            Observer observer = (Observer) this.second;
            // Registers the observer and marks the registry active, then returns a kind 3
            // Continuation3 over the same pair.
            registry.observers.add(observer);
            registry.active.setValue(Boolean.TRUE);
            return new Continuation3(registry, observer, (byte) 3);
         }
         case 13: {
            ErrorSink sink = (ErrorSink) this.first;
            StringState state = (StringState) this.second;
            Outcome outcome = (Outcome) object;
            // Clears the flag state before the outcome's value is reported to the sink.
            state.setValue(Boolean.FALSE);
            Registry.report(sink, outcome.value);
            return Unit.INSTANCE;
         }
         case 14: {
            Producer producer = (Producer) this.first;
            Object key = this.second;
            // Starts tracking the key and returns a kind 4 Continuation3 over the producer and the
            // key.
            producer.entries.track(key);
            return new Continuation3(producer, key, (byte) 4);
         }
         case 15: {
            Mapper mapper = (Mapper) this.first;
            Emitter emitter = (Emitter) this.second;
            Map map = (Map) object;
            // Builds a Producer from the captured mapper and emitter and the map passed in.
            return new Producer(mapper, map, emitter);
         }
         case 16: {
            LaunchScope scope = (LaunchScope) this.first;
            AnimationTarget target = (AnimationTarget) this.second;
            // The argument is a Long; it is unboxed and passed, with the target, to a DelayedTask
            // launched in the scope.
            long longValue = (Long) object;
            Coroutines.launch(scope, null, new DelayedTask((byte) 1, longValue, target, null), 3);
            return Unit.INSTANCE;
         }
         case 17: {
            ArrayList items = (ArrayList) this.first;
            Transformer onItem = (Transformer) this.second;
            ListBuilder listbuilder = (ListBuilder) object;
            DefaultKey defaultKey = new DefaultKey((byte) 24);
            // The list gets one entry per item; the keys, the string value and the item content
            // are all built over the same items list.
            int size = items.size();
            KeyProvider keys = new KeyProvider(defaultKey, items, (byte) 15);
            StringValue stringvalue = new StringValue(items, (byte) 2);
            ItemContent content = new ItemContent(items, onItem, (byte) 1);
            listbuilder.items(size, keys, stringvalue, new ActionHandler2(802480018, true, content));
            return Unit.INSTANCE;
         }
         case 18: {
            Spacer node = (Spacer) this.first;
            Painter2 placeable = (Painter2) this.second;
            Draw scope = (Draw) object;
            boolean rtlAware = node.rtlAware;
            float offsetX = node.offsetX;
            // rtlAware nodes are placed through placeRelative and others through place; both
            // offsets are rounded to whole pixels.
            if (rtlAware) {
               Draw.placeRelative(scope, placeable, scope.roundToPx(offsetX), scope.roundToPx(node.offsetY));
            } else {
               Draw.place(scope, placeable, scope.roundToPx(offsetX), scope.roundToPx(node.offsetY));
            }
            return Unit.INSTANCE;
         }
         case 19: {
            Transition2 node = (Transition2) this.first;
            Painter2 placeable = (Painter2) this.second;
            Draw scope = (Draw) object;
            boolean rtlAware = node.rtlAware;
            float offsetX = node.offsetX;
            // Same placement rule as the previous case, with the offsets read from a Transition2
            // node.
            if (rtlAware) {
               Draw.placeRelative(scope, placeable, scope.roundToPx(offsetX), scope.roundToPx(node.offsetY));
            } else {
               Draw.place(scope, placeable, scope.roundToPx(offsetX), scope.roundToPx(node.offsetY));
            }
            return Unit.INSTANCE;
         }
         case 20: {
            DownloadScope scope = (DownloadScope) this.first;
            StringState state = (StringState) this.second;
            Boolean enabled = (Boolean) object;
            boolean booleanValue = enabled;
            // Updates the in-memory state first, then writes the same value under the app_lock
            // preference key.
            state.setValue(enabled);
            scope.container.settings.preferences.edit().putBoolean("app_lock", booleanValue).apply();
            return Unit.INSTANCE;
         }
         case 21: {
            ResultSink sink = (ResultSink) this.first;
            ValueListener listener = (ValueListener) this.second;
            // The value always goes to the sink; the listener is called only when it is present.
            sink.offer(object);
            if (listener != null) {
               listener.onValue(object);
            }
            return Unit.INSTANCE;
         }
         case 22: {
            ShutdownController controller = (ShutdownController) this.first;
            Throwable cause = (Throwable) this.second;
            Throwable error = (Throwable) object;
            // Under the state lock, the incoming error is attached to the existing cause as a
            // suppressed exception, except a CancellationException, which is dropped.
            synchronized (controller.stateLock) {
               if (cause != null) {
                  if (error != null) {
                     if (error instanceof CancellationException) {
                        error = null;
                     }
                     if (error != null) {
                        ExceptionUtils.addSuppressed(cause, error);
                     }
                  }
               } else {
                  cause = null;
               }
               // closeCause ends up as the captured cause, or null when there was none.
               controller.closeCause = cause;
               StateCell state = controller.state;
               LifecycleState shutDown = LifecycleState.ShutDown;
               // Because compareAndSet expects null, only the first shutdown moves the state to
               // ShutDown; a state that is already set stays unchanged.
               state.compareAndSet(null, shutDown);
            }
            return Unit.INSTANCE;
         }
         case 23: {
            InsetsHolder holder = (InsetsHolder) this.first;
            Insets previous = (Insets) this.second;
            Insets next = (Insets) object;
            // Publishes the old and new insets together as one pair.
            InsetsPair pair = new InsetsPair(previous, next);
            holder.current.setValue(pair);
            return Unit.INSTANCE;
         }
         case 24: {
            ScrollConsumer consumer = (ScrollConsumer) this.first;
            ScrollLogic logic = (ScrollLogic) this.second;
            WheelEvent event = (WheelEvent) object;
            // An inverted wheel event flips the sign of the delta before dispatch.
            float sign = event.inverted ? -1.0F : 1.0F;
            long delta = event.delta;
            // The orientation picks which copy of delta is used before it is scaled by the sign.
            consumer.dispatch(1, Offsets.times(sign, logic.orientation == ScrollAxis.Horizontal ? Offsets.copy(delta, 0.0F, 1) : Offsets.copy(delta, 0.0F, 2)));
            return Unit.INSTANCE;
         }
         case 25: {
            FloatState scale = (FloatState) this.first;
            StringState sizeState = (StringState) this.second;
            PackedSize base = (PackedSize) object;
            // Scales both dimensions of the packed base size; e.g. 100 by 50 with factor 1.5 gives
            // 150 by 75.
            float factor = ((Number) scale.getValue()).floatValue();
            float width = Float.intBitsToFloat((int) (base.packed >> 32)) * factor;
            float height = Float.intBitsToFloat((int) (base.packed & 0xffffffffL)) * factor;
            // The state is written only when the width or height differs, so an unchanged size
            // produces no new state value.
            if (Float.intBitsToFloat((int) (((PackedSize) sizeState.getValue()).packed >> 32)) != width
                  || Float.intBitsToFloat((int) (((PackedSize) sizeState.getValue()).packed & 0xffffffffL)) != height) {
               // Width in the high 32 bits, height in the low 32 bits
               long packed = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
               sizeState.setValue(new PackedSize(packed));
            }
            return Unit.INSTANCE;
         }
         case 26: {
            OutlineShape shape = (OutlineShape) this.first;
            ColorProducer color = (ColorProducer) this.second;
            DrawCacheScope scope = (DrawCacheScope) object;
            // The outline is built once per cache pass from the cached size and layout direction.
            Outline outline = shape.createOutline(scope.cacheParams.getSize(), scope.cacheParams.getLayoutDirection(), scope);
            // The kind 27 runner draws this outline behind the content and reads the color on each
            // draw, so a color change needs no new outline.
            SuspendLambdaRunner drawer = new SuspendLambdaRunner(outline, color, (byte) 27);
            return scope.onDrawBehind(new DrawModifierCallback(drawer, (byte) 7));
         }
         case 27: {
            Outline outline = (Outline) this.first;
            ColorProducer color = (ColorProducer) this.second;
            OutlineDrawing.drawOutline((DrawingScope) object, outline, ((ColorValue) color.source.get()).value);
            return Unit.INSTANCE;
         }
         case 28: {
            StringState state = (StringState) this.second;
            ResultCallback callbacks = (ResultCallback) this.first;
            // Wraps the state and callbacks in a kind 6 Continuation3.
            return new Continuation3(state, callbacks, (byte) 6);
         }
         default: {
            Supplier onClose = (Supplier) this.first;
            Supplier shouldClose = (Supplier) this.second;
            ClosableSession session = (ClosableSession) object;
            // onClose always runs first. The session is then closed when shouldClose returns true,
            // or by default when no shouldClose is given.
            onClose.get();
            if (shouldClose != null ? ((Boolean) shouldClose.get()).booleanValue() : closeByDefault) {
               session.close();
            }
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Builds a kind 25 runner from the holder and the size state.
    */
   public SuspendLambdaRunner(Scope3 kotlinscope1, Holder2 uimessagemanager, StringState stringstate) {
      this.kind = 25;
      this.first = uimessagemanager;
      this.second = stringstate;
   }

   /**
    * General constructor: the values passed must match the casts of the branch that b selects, or
    * transform() fails with a ClassCastException.
    */
   public SuspendLambdaRunner(Object object, Object object1, byte b) {
      this.kind = b;
      this.first = object;
      this.second = object1;
   }
}
