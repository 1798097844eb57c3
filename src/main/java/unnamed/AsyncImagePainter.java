/*
 * Connects an image request pipeline to a Painter. The model is turned into a coroutine job by
 * launchRequest, results come back through updateState, and onDraw paints whatever painter is
 * currently held. The lifecycle callbacks start and cancel that job and forward to the held
 * painter when it is itself a RememberObserver. setModel and the lifecycle methods share the
 * remembered flag and currentJob, and scope must be assigned before any launch.
 */
package unnamed;

import android.os.Trace;

import java.util.concurrent.TimeUnit;

public final class AsyncImagePainter extends Painter implements RememberObserver {
   public static final Tag DEFAULT_TAG = new Tag((byte)14);
   /**
    * The painter actually drawn. updateState stores either the result's own painter or a
    * CrossfadePainter that wraps the previous and the new painters.
    */
   public final StateFlowHolder painterState;
   public RequestScope scope;
   public float alpha;
   public ColorFilter colorFilter;
   // packed pair of NaN floats, i.e. no size yet
   public long intrinsicSize;
   public PainterInput model;
   public final MutableStateFlow modelState;
   public AnimationSink stateTransform;
   public Transformer transformer;
   public ContentScale contentScale;
   /**
    * Holds the latest result after stateTransform. It starts as EmptyPainters.INSTANCE, so
    * updateState always has a previous value to compare against.
    */
   public final MutableStateFlow stateHolder;
   public final StateAdapter stateAdapter;
   public Job currentJob;
   public boolean remembered;

   public AsyncImagePainter(PainterInput model) {
      this.painterState = StateFactory.create(null);
      this.alpha = 1.0F;
      this.intrinsicSize = 9205357640488583168L;
      this.stateTransform = AsyncImagePainter.DEFAULT_TAG;
      this.contentScale = ContentScales.INSIDE;
      this.model = model;
      this.modelState = StateFlows.of(model);
      this.stateHolder = StateFlows.of(EmptyPainters.INSTANCE);
      this.stateAdapter = new StateAdapter(this.stateHolder);
   }

   @Override
   public final boolean applyAlpha(float alpha) {
      // Returning true tells the caller that this painter applies alpha itself, which onDraw does
      // by passing the stored value on.
      this.alpha = alpha;
      return true;
   }

   @Override
   public final boolean applyColorFilter(ColorFilter colorFilter) {
      this.colorFilter = colorFilter;
      return true;
   }

   @Override
   public final long getIntrinsicSize() {
      Painter painter = this.getPainter();
      if (painter != null) {
         return painter.getIntrinsicSize();
      }

      return 9205357640488583168L;
   }

   @Override
   public final void onDraw(DrawScope drawScope) {
      long size = drawScope.getSize();
      // The last drawn size is recorded here, but getIntrinsicSize does not read it and still
      // reports the inner painter's size.
      if (!SizeUtil.areEqual(this.intrinsicSize, size)) {
         this.intrinsicSize = size;
      }

      Painter painter = this.getPainter();
      if (painter != null) {
         painter.draw(drawScope, drawScope.getSize(), this.alpha, this.colorFilter);
      }

   }

   public final Painter getPainter() {
      return (Painter)this.painterState.getValue();
   }

   public final void launchRequest() {
      PainterInput input = this.model;
      if (input == null) {
         return;
      }

      RequestScope scope = this.scope;
      if (scope == null) {
         // scope must be assigned before a request can launch; throwUninitialized is followed by
         // throw null, so this path never falls through.
         Equality.throwUninitialized("scope");
         throw null;
      }

      RequestCoroutine block = new RequestCoroutine(this, input, null, (byte)1);
      CoroutineContextHolder context = scope.getContext();
      int value = MathConstants.VALUE;
      Dispatcher dispatcher = (Dispatcher)context.get(Dispatcher.KEY);
      // UNDISPATCHED runs the request block on the calling thread until its first suspension.
      CoroutineStart start = CoroutineStart.UNDISPATCHED;
      Job job;
      // If the scope's context holds a dispatcher other than FALLBACK, the job is launched in a
      // fresh ContextScope with that dispatcher; otherwise it runs on FALLBACK.
      if (dispatcher != null && !dispatcher.equals(Dispatchers.FALLBACK)) {
         job = CoroutineLauncher.launch(Scopes.of(new ContextScope(scope.getContext())), new ContextElementWrapper(dispatcher), start, block);
      } else {
         job = CoroutineLauncher.launch(scope, Dispatchers.FALLBACK, start, block);
      }

      // The old job is cancelled only after the new one has been launched and started. It is then
      // replaced, so currentJob names the newest request.
      Job previous = this.currentJob;
      if (previous != null) {
         previous.cancel(null);
      }

      this.currentJob = job;
   }

   @Override
   public final void onRemembered() {
      // The finally block closes the trace section even when launchRequest throws because scope is
      // missing.
      Trace.beginSection("AsyncImagePainter.onRemembered");

      try {
         Painter painter = this.getPainter();
         RememberObserver observer;
         if (painter instanceof RememberObserver) {
            observer = (RememberObserver)painter;
         } else {
            observer = null;
         }

         if (observer != null) {
            observer.onRemembered();
         }

         this.launchRequest();
         this.remembered = true;
      } finally {
         Trace.endSection();
      }
   }

   @Override
   public final void onAbandoned() {
      RememberObserver observer = null;
      Job job = this.currentJob;
      // The running request is cancelled and cleared before the held painter is told. setModel
      // will not relaunch until onRemembered runs again.
      if (job != null) {
         job.cancel(null);
      }

      this.currentJob = null;
      Painter painter = this.getPainter();
      if (painter instanceof RememberObserver) {
         observer = (RememberObserver)painter;
      }

      if (observer != null) {
         observer.onAbandoned();
      }

      this.remembered = false;
   }

   @Override
   public final void onForgotten() {
      RememberObserver observer = null;
      Job job = this.currentJob;
      if (job != null) {
         job.cancel(null);
      }

      this.currentJob = null;
      Painter painter = this.getPainter();
      if (painter instanceof RememberObserver) {
         observer = (RememberObserver)painter;
      }

      if (observer != null) {
         observer.onForgotten();
      }

      this.remembered = false;
   }

   public final void setModel(PainterInput model) {
      // An equal model does nothing, so repeated calls with the same value neither restart nor
      // cancel the request.
      if (!Equality.areEqual(this.model, model)) {
         this.model = model;
         // A null model cancels the running request but leaves modelState holding the last
         // non-null model.
         if (model == null) {
            Job job = this.currentJob;
            if (job != null) {
               job.cancel(null);
            }

            this.currentJob = null;
         } else if (this.remembered) {
            this.launchRequest();
         }

         if (model != null) {
            this.modelState.update(null, model);
         }
      }

   }

   public final ImageRequest fillRequestDefaults(ImageRequest request, boolean clearPlaceholders) {
      Builder builder = ImageRequest.toBuilder(request);
      builder.listener = new RequestListener(request, this, (byte)10, false);
      RequestDefaults defaults = request.defaults;
      if (defaults.size == null) {
         builder.size = SizeResolvers.ORIGINAL;
      }

      if (defaults.scale == null) {
         ContentScale contentScale = this.contentScale;
         int value = MathConstants.VALUE;
         // INSIDE and CROP map to Scale.FIT and anything else maps to Scale.FILL. With the default
         // INSIDE, a request without a scale gets FIT.
         if (!Equality.areEqual(contentScale, ContentScales.INSIDE) && !Equality.areEqual(contentScale, ContentScales.CROP)) {
            builder.scale = Scale.FILL;
         } else {
            builder.scale = Scale.FIT;
         }
      }

      if (defaults.precision == null) {
         builder.precision = Precision.INEXACT;
      }

      if (clearPlaceholders) {
         Drawables empty = Drawables.EMPTY;
         builder.placeholder = empty;
         builder.error = empty;
         builder.fallback = empty;
      }

      return builder.build();
   }

   public final void updateState(PainterResult result) {
      MutableStateFlow stateHolder = this.stateHolder;
      PainterResult previous = (PainterResult)stateHolder.getValue();
      // stateTransform may rewrite the result before it is stored, and the rewritten value is the
      // one compared and drawn.
      PainterResult current = (PainterResult)this.stateTransform.invoke(result);
      stateHolder.setValue(current);
      ContentScale contentScale = this.contentScale;
      ShapeSource source = null;
      if (current instanceof SuccessResult) {
         source = ((SuccessResult)current).result;
      } else if (current instanceof ErrorResult) {
         source = ((ErrorResult)current).result;
      }

      Painter crossfade = null;
      if (source != null) {
         // Only success and error results carry a source. Its shape supplies a TransitionFactory,
         // whose spec decides whether to crossfade.
         TransitionSpec spec = ((TransitionFactory)Extensions.cast(source.getShape(), TransitionKeys.FACTORY)).create(TransitionContext.DEFAULT, source);
         if (spec instanceof CrossfadeSpec) {
            Painter start = previous.getPainter();
            // The crossfade starts from the old painter only if the previous state was a success;
            // otherwise CrossfadePainter gets a null start.
            if (!(previous instanceof SuccessPainterState)) {
               start = null;
            }

            Painter end = current.getPainter();
            ArrangementHolder companion = Durations.COMPANION;
            int durationMillis = ((CrossfadeSpec)spec).durationMillis;
            TimeUnitKind seconds = TimeUnitKind.SECONDS;
            TimeUnitKind milliseconds = TimeUnitKind.MILLISECONDS;
            long duration;
            // The millisecond count becomes a duration. The first branch converts it to
            // nanoseconds and shifts left one bit, and the other branch uses
            // TimeConversions.toDuration. For 200 ms the first branch gives 200000000 << 1 =
            // 400000000.
            if (milliseconds.compareTo(seconds) <= 0) {
               duration = TimeUnit.NANOSECONDS.convert((long)durationMillis, TimeUnit.MILLISECONDS) << 1;
               int value = VsConstants.VALUE;
            } else {
               duration = TimeConversions.toDuration((long)durationMillis, milliseconds);
            }

            boolean fadeStart = true;
            if (source instanceof Crossfadable && ((Crossfadable)source).skipsFade) {
               fadeStart = false;
            }

            boolean preferExact = (Boolean)Extensions.cast(source.getShape(), Brushes.KEY);
            crossfade = new CrossfadePainter(start, end, contentScale, duration, fadeStart, preferExact);
         }
      }

      Painter painter = crossfade;
      if (crossfade == null) {
         painter = current.getPainter();
      }

      this.painterState.setValue(painter);
      // Painters are compared by identity. When they differ, the old one is forgotten before the
      // new one is remembered, even if this painter itself is not remembered.
      if (previous.getPainter() != current.getPainter()) {
         Painter oldPainter = previous.getPainter();
         RememberObserver oldObserver;
         if (oldPainter instanceof RememberObserver) {
            oldObserver = (RememberObserver)oldPainter;
         } else {
            oldObserver = null;
         }

         if (oldObserver != null) {
            oldObserver.onForgotten();
         }

         Painter newPainter = current.getPainter();
         RememberObserver newObserver = null;
         if (newPainter instanceof RememberObserver) {
            newObserver = (RememberObserver)newPainter;
         }

         if (newObserver != null) {
            newObserver.onRemembered();
         }
      }

   }
}
