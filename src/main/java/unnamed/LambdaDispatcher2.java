/*
 * Bundles many small callbacks into one Transformer: the constructor stores a target object and a
 * kind byte, and transform switches on that byte to run one behavior. Each branch casts the stored
 * target and the incoming value to the types it expects, so a dispatcher built with a kind that
 * does not fit its target throws ClassCastException on first use. The behaviors include self-safe
 * string forms for collections and maps, HTTP request setup, border and dot-grid drawing, scroll
 * and slider delta handling, edit-command descriptions and recomposer shutdown. Branch 21 creates
 * a kind-22 instance of this class to paint the bitmap it builds, so those two branches work as a
 * pair.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;

public final class LambdaDispatcher2 implements Transformer {
    /**
     * Selects the branch in transform; fixed at construction, so one instance always runs the same
     * behavior.
     */
    public final byte kind;
    /**
     * The captured object each branch casts to its own type; branches 17, 21 and 22 also handle it
     * being null.
     */
    public final Object target;

    public LambdaDispatcher2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object transform(Object value) {
        // No range check is made on kind: any value other than 0 to 28 falls to the default
        // branch.
        switch (kind) {
            case 0: {
                // Reference equality, not equals: only the collection itself is replaced by the
                // placeholder, so a collection that holds itself prints "(this Collection)"
                // instead of recursing into its own string form.
                return value == (ListRef) target ? "(this Collection)" : String.valueOf(value);
            }
            case 1: {
                final MapRef mapRef = (MapRef) target;
                final Map.Entry entry = (Map.Entry) value;
                // Key and value are checked separately, so an entry whose value is the map prints
                // as "k=(this Map)" and one whose key and value are both the map prints "(this
                // Map)=(this Map)".
                return ((entry.getKey() == mapRef) ? "(this Map)" : String.valueOf(entry.getKey())) + '=' + ((entry.getValue() == mapRef) ? "(this Map)" : String.valueOf(entry.getValue()));
            }

            case 2: {
                final Owner owner = (Owner) this.target;
                final EventTarget eventTarget = (EventTarget) value;
                // Hands the event target to the owner's listener together with the current value
                // of a composition local read through the owner node.
                owner.listener.onEvent(eventTarget, NodeLocals.currentValueOf(owner, AndroidCompositionLocals_androidKt.b));
                return UnitValue.INSTANCE;
            }
            case 3: {
                final CursorFactory factory = (CursorFactory) this.target;
                ((EventSink) value).set(SemanticsProps.selectionHandle, new SemanticsValue(Affinity.Cursor, factory.position(), Placement.Middle, true));
                return UnitValue.INSTANCE;
            }

            case 4: {
                final JsonPayload payload = (JsonPayload) this.target;
                final RequestBuilder requestBuilder = (RequestBuilder) value;
                // Points the builder at the logout-all path, parsed relative by the builder's URL
                // helper, and replaces any URL it already had.
                requestBuilder.url = UrlBuilder.parse("/api/session/logout-all");
                final String string = payload.toString();
                // The payload's string form becomes a JSON-typed POST body; the builder is
                // returned so the caller can keep chaining.
                requestBuilder.method("POST", ByteTag.createBody(string, ApiConstants.JSON_MEDIA_TYPE));
                return requestBuilder;
            }

            case 5: {
                final EntrySet params = (EntrySet) this.target;
                final RequestBuilder requestBuilder = (RequestBuilder) value;
                // Two parallel lists: the key at index k and its value at the same index form one
                // form field, so both must be added in the same loop pass.
                final ArrayList list = new ArrayList();
                final ArrayList list2 = new ArrayList();
                for (final Map.Entry entry : (Iterable<Map.Entry>) (ParamEntries) params.entrySet()) {
                    final String key = (String) entry.getKey();
                    final String value2 = (String) entry.getValue();
                    // Keys and values are canonicalized with the same set of reserved characters
                    // and the same numeric flags, so a key and a value with the same text encode
                    // alike.
                    list.add(ByteTag.canonicalize(key, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
                    list2.add(ByteTag.canonicalize(value2, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
                }
                // Field order in the body follows the target's entry iteration order.
                final FormRequestBody formBody = new FormRequestBody(list, list2);
                requestBuilder.url = UrlBuilder.parse("/register");
                requestBuilder.method("POST", formBody);
                return requestBuilder;
            }

            case 6: {
                final byte[] array = (byte[]) this.target;
                final RequestBuilder requestBuilder2 = (RequestBuilder) value;
                requestBuilder2.url = UrlBuilder.parse("/api/files/upload");
                final Pattern d = MultipartType.TYPE_PATTERN;
                // The body is sent as raw octet-stream bytes, whatever the array holds.
                final MultipartType mediaType = Checks.parseMediaType("application/octet-stream");
                final int length = array.length;
                // Checks the range offset 0 with count array.length against the array length
                // before the array is wrapped; for a full array this always passes.
                RangeChecks.checkOffsetAndCount(array.length, 0L, length);
                requestBuilder2.method("POST", new ByteArrayRequestBody(mediaType, length, array));
                return requestBuilder2;
            }
            case 7: {
                final GestureSource source = (GestureSource) this.target;
                final EffectScope scope = (EffectScope) value;
                // Wraps the gesture source in an Adapter of kind 6; branches 14 and 15 do the same
                // with kinds 8 and 10.
                return new Adapter(source, (byte) 6);
            }
            case 8: {
                final DrawModifier modifier = (DrawModifier) this.target;
                final DrawScope2 drawScope2 = (DrawScope2) value;
                final InputContent ly;
                // Draws a border only when the scaled width is not negative and the area has a
                // positive smaller side; otherwise the kind-16 no-argument draw is registered.
                if (modifier.width * drawScope2.getDensity() >= 0.0f && SizeMath.minDimension(drawScope2.params.size()) > 0.0f) {
                    final float strokeWidth;
                    // A zero width gives a one-pixel hairline; any other width is scaled by
                    // density and rounded up, so 1.5 at density 2 becomes 3.
                    if (FloatCompare.equal(modifier.width, 0.0f)) {
                        strokeWidth = 1.0f;
                    } else {
                        strokeWidth = (float) Math.ceil(drawScope2.getDensity() * modifier.width);
                    }
                    // Caps the stroke at half the smaller side, rounded up: width 2 at density 2
                    // on a 100 by 60 area gives min(4, 30) = 4.
                    final float min = Math.min(strokeWidth, (float) Math.ceil(SizeMath.minDimension(drawScope2.params.size()) / 2.0f));
                    final float half = min / 2.0f;
                    // Packs two floats into one long, x in the high 32 bits and y in the low 32;
                    // with min 4 this is the offset (2, 2), so a stroke centered there stays
                    // inside the area.
                    final long topLeft = (long) Float.floatToRawIntBits(half) << 32 | Float.floatToRawIntBits(half) & 0xFFFFFFFFL;
                    final float insetWidth = Float.intBitsToFloat((int) (drawScope2.params.size() >> 32)) - min;
                    final float insetHeight = Float.intBitsToFloat((int) (drawScope2.params.size() & 0xFFFFFFFFL)) - min;
                    // The size shrunk by the full stroke, packed like topLeft: 100 by 60 with min
                    // 4 gives 96 by 56.
                    final long insetSize = (long) Float.floatToRawIntBits(insetWidth) << 32 | Float.floatToRawIntBits(insetHeight) & 0xFFFFFFFFL;
                    final float doubleWidth = min * 2.0f;

                    // True when two strokes do not fit across the smaller side; with min 4 on 60
                    // this is 8 > 60, so false and the outline is drawn as a ring.
                    final boolean strokeCoversShape = doubleWidth > SizeMath.minDimension(drawScope2.params.size());
                    // The outline's runtime type picks the drawing path below: generic path,
                    // rounded rect or plain rect.
                    final Modifier2 outline = modifier.shape.createOutline(drawScope2.params.size(), drawScope2.params.getLayoutDirection(), drawScope2);
                    if (outline instanceof TreeNode) {
                        final Border border = modifier.brush;
                        final TreeNode treeNode = (TreeNode) outline;
                        final Painter painter = treeNode.path;
                        if (strokeCoversShape) {
                            // When the stroke covers the shape, the outline path is drawn through
                            // a kind-6 Lambda instead of building a bitmap.
                            ly = drawScope2.onDraw(new Lambda(treeNode, border, (byte) 6));
                        } else {
                            final BrushStyle colorFilter;
                            final int config;
                            // A non-null border yields a tint filter from its color at full alpha
                            // and requests bitmap config 1; a null border uses no filter and
                            // config 0.
                            if (border != null) {
                                colorFilter = new BrushStyle(5, ColorUtils.withAlpha(1.0f, border.color));
                                config = 1;
                            } else {
                                colorFilter = null;
                                config = 0;
                            }
                            final Bounds bounds = painter.getBounds();
                            final float top = bounds.top;
                            final float left = bounds.left;
                            // The cache, its path, rect, bitmap and draw context are created
                            // lazily and kept on the modifier, so later draws reuse them.
                            DrawCache cache = modifier.cache;
                            if (cache == null) {
                                cache = new DrawCache();
                                modifier.cache = cache;
                            }
                            Painter borderPath = cache.borderPath;
                            if (borderPath == null) {
                                borderPath = Painters.createPath();
                                cache.borderPath = borderPath;
                            }
                            // Clears the path left over from the previous draw before rebuilding
                            // it.
                            borderPath.reset();
                            final Direction counterClockwise = Direction.CounterClockwise;
                            final float rectLeft = bounds.left;
                            final float rectBottom = bounds.bottom;
                            final float rectRight = bounds.right;
                            final float rectTop = bounds.top;
                            // A NaN side goes to the failure helper before the rect is set.
                            if (Float.isNaN(rectLeft) || Float.isNaN(rectTop) || Float.isNaN(rectRight) || Float.isNaN(rectBottom)) {
                                Painters.fail("Invalid rectangle, make sure no value is NaN");
                            }
                            RectF rectF = borderPath.rectF;
                            if (rectF == null) {
                                rectF = new RectF();
                                borderPath.rectF = rectF;
                            }
                            rectF.set(rectLeft, rectTop, rectRight, rectBottom);
                            final Path path = borderPath.path;
                            final RectF pathBounds = borderPath.rectF;
                            path.addRect(pathBounds, Painters.toPathDirection(counterClockwise));
                            // Combines the path with the outline path using op mode 0, with the
                            // cached path as both receiver and first operand.
                            borderPath.op(borderPath, painter, 0);
                            final ValueHolder bitmapHolder = new ValueHolder();
                            // Bitmap size is the outline bounds rounded up per side, packed
                            // width-high, height-low: bounds 10.2 to 50.5 across gives 41.
                            final long bitmapSize = (long) (int) (float) Math.ceil(bounds.right - left) << 32
                                    | (int) (float) Math.ceil(bounds.bottom - top) & 0xFFFFFFFFL;
                            final DrawCache drawCache = modifier.cache;
                            BitmapImage bitmapImage = drawCache.imageBitmap;
                            CanvasHolder canvasHolder = drawCache.canvas;
                            final BitmapConfig currentConfig = bitmapImage != null ? new BitmapConfig(bitmapImage.getConfig()) : null;
                            final boolean configMatches;
                            // A cached bitmap with config value 0 counts as matching any requested
                            // config; otherwise the requested config must equal the cached one,
                            // and no cached bitmap never matches.
                            if (currentConfig == null || currentConfig.value != 0) {
                                final BitmapConfig existingConfig = bitmapImage != null ? new BitmapConfig(bitmapImage.getConfig()) : null;
                                configMatches = existingConfig != null && config == existingConfig.value;
                            } else {
                                configMatches = true;
                            }
                            // the cached bitmap is reused only while it is large enough and its config fits
                            boolean reuse = false;
                            if (bitmapImage != null && canvasHolder != null) {
                                final float width = Float.intBitsToFloat((int) (drawScope2.params.size() >> 32));
                                final Bitmap bitmap = bitmapImage.bitmap;
                                // Compares the draw area size, not the new bounds size, with the
                                // cached bitmap before reusing it.
                                if (!(width > bitmap.getWidth())
                                        && !(Float.intBitsToFloat((int) (drawScope2.params.size() & 0xFFFFFFFFL)) > bitmap.getHeight())
                                        && configMatches) {
                                    reuse = true;
                                }
                            }
                            if (!reuse) {
                                // A new bitmap and a canvas on it replace the cached pair, so a
                                // later smaller draw can reuse this larger bitmap.
                                bitmapImage = Shapes.createBitmap((int) (bitmapSize >> 32), (int) (bitmapSize & 0xFFFFFFFFL), config);
                                drawCache.imageBitmap = bitmapImage;
                                final Canvas defaultCanvas = Canvases.defaultCanvas;
                                canvasHolder = new CanvasHolder();
                                canvasHolder.canvas = new Canvas(Conversions.toBitmap(bitmapImage));
                                drawCache.canvas = canvasHolder;
                            }
                            DrawContext drawContext = drawCache.drawContext;
                            if (drawContext == null) {
                                drawContext = new DrawContext();
                                drawCache.drawContext = drawContext;
                            }
                            final CanvasState state = drawContext.state;
                            final DrawParams params = drawContext.params;
                            final long drawSize = Shapes.toSize(bitmapSize);
                            final LayoutDir layoutDirection = drawScope2.params.getLayoutDirection();
                            // Saves the draw context's density, direction, canvas and size so they
                            // can be put back after the off-screen drawing; skipping the restore
                            // would leave later draws aimed at the bitmap.
                            final CanvasTransform previousDensity = params.density;
                            final CanvasScope scope = drawContext;
                            final LayoutDir previousLayoutDirection = params.layoutDirection;
                            final Clip previousCanvas = params.canvas;
                            final long previousSize = params.size;
                            params.density = drawScope2;
                            params.layoutDirection = layoutDirection;
                            params.canvas = canvasHolder;
                            params.size = drawSize;
                            canvasHolder.save();
                            // Fills the whole bitmap area with the base color before the border is
                            // drawn onto it.
                            CanvasScope.drawRectDefault(scope, ColorUtils.BASE_COLOR, 0L, drawSize, 58);
                            // Shifts by the negated bounds origin so the outline's top-left lands
                            // at the bitmap's (0, 0).
                            final float dx = -left;
                            final float dy = -top;
                            ((InputContent) state.transform).translate(dx, dy);
                            try {
                                // Strokes the outline at twice the stroke width, so the part
                                // falling inside the shape is one stroke width deep.
                                CanvasScope.drawPathDefault(scope, treeNode.path, border, 0.0f, new StrokeStyle(doubleWidth, 0.0f, 0, 0, null, 30), 52);
                                // Scales each axis by (size + 1) / size about the center, so a
                                // 40-pixel side becomes 41 and the combined path covers a
                                // one-pixel seam at the edge.
                                final float scaleX = (Float.intBitsToFloat((int) (scope.getSize() >> 32)) + 1.0f)
                                        / Float.intBitsToFloat((int) (scope.getSize() >> 32));
                                final float scaleY = (Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL)) + 1.0f)
                                        / Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL));
                                final long center = scope.getCenter();
                                final long stateSize = state.getSize();
                                state.getCanvas().save();
                                try {
                                    ((InputContent) state.transform).scale(scaleX, scaleY, center);
                                    CanvasScope.drawPathDefault(scope, borderPath, border, 0.0f, null, 28);
                                } finally {
                                    state.getCanvas().restore();
                                    state.setSize(stateSize);
                                }
                            } finally {
                                ((InputContent) state.transform).translate(-dx, -dy);
                            }
                            canvasHolder.restore();
                            params.density = previousDensity;
                            params.layoutDirection = previousLayoutDirection;
                            params.canvas = previousCanvas;
                            params.size = previousSize;
                            // Lets the platform prepare the bitmap for drawing before it is handed
                            // to the border draw with its bounds, size and filter.
                            bitmapImage.bitmap.prepareToDraw();
                            bitmapHolder.value = bitmapImage;
                            ly = drawScope2.onDraw(new BitmapBorderDraw(bounds, bitmapHolder, bitmapSize, colorFilter));
                        }
                    } else if (outline instanceof TreeNode2) {
                        final Border brush = modifier.brush;
                        final Shape2 h = ((TreeNode2) outline).roundRect;
                        // A simple rounded rect has one radius shared by all corners, so it can be
                        // stroked directly with the top-left radius and the offsets computed
                        // above.
                        if (Checks2.isSimple(h)) {
                            final long cornerRadius = h.topLeftRadius;
                            final StrokeStyle strokeStyle2 = new StrokeStyle(min, 0.0f, 0, 0, null, 30);
                            ly = drawScope2.onDraw(new RoundRectBorderDraw(strokeCoversShape, brush, cornerRadius, half, min, topLeft, insetSize, strokeStyle2));
                        } else {
                            DrawCache cache = modifier.cache;
                            if (cache == null) {
                                cache = new DrawCache();
                                modifier.cache = cache;
                            }
                            Painter painter2 = cache.borderPath;
                            if (painter2 == null) {
                                painter2 = Painters.createPath();
                                cache.borderPath = painter2;
                            }
                            // Same lazy cache as the path case; the cached path is reset and
                            // refilled with the outer rounded rect.
                            painter2.reset();
                            Painter.addRoundRect(painter2, h);
                            if (!strokeCoversShape) {
                                final Painter inner = Painters.createPath();
                                // The inner rect spans (min, min) to (width - min, height - min)
                                // in the shape's own coordinates, with each corner radius shrunk
                                // by min.
                                final float innerRight = h.right - h.left - min;
                                final float innerBottom = h.bottom - h.top - min;
                                Painter.addRoundRect(inner, new Shape2(
                                        min, min, innerRight, innerBottom,
                                        DrawCache2.shrinkRadius(min, h.topLeftRadius),
                                        DrawCache2.shrinkRadius(min, h.topRightRadius),
                                        DrawCache2.shrinkRadius(min, h.bottomRightRadius),
                                        DrawCache2.shrinkRadius(min, h.bottomLeftRadius)
                                ));
                                // Combines the outer path with the inner one; this runs only when
                                // the stroke does not cover the shape.
                                painter2.op(painter2, inner, 0);
                            }
                            ly = drawScope2.onDraw(new Lambda(painter2, brush, (byte) 5));
                        }
                    } else if (outline instanceof TreeNode3) {
                        final Border brush = modifier.brush;
                        // A covering stroke fills the whole area from the origin with the Empty
                        // style; otherwise the rect is stroked from topLeft with insetSize.
                        final long n13 = strokeCoversShape ? 0L : topLeft;
                        final long n14 = strokeCoversShape ? drawScope2.params.size() : insetSize;
                        final DrawStyle style = strokeCoversShape ? Empty.INSTANCE : new StrokeStyle(min, 0.0f, 0, 0, null, 30);
                        ly = drawScope2.onDraw(new RectBorderDraw(brush, n13, n14, style));
                    } else {
                        // No other outline type is handled; the error helper is called and null is
                        // kept as the result.
                        ErrorReporter.noWhenBranchMatched();
                        ly = null;
                    }
                } else {
                    ly = drawScope2.onDraw(new NoArgDispatcher((byte) 16));
                }
                return ly;
            }

            case 9: {
                final Holder2 holder = (Holder2) this.target;
                final Node node = (Node) value;
                // Once set, found stays true, so later nodes cannot clear it; returning !found
                // stops the visit at the first matched node.
                final boolean found = holder.found || ((Node2) node).matched;
                holder.found = found;
                return !found;
            }

            case 10: {
                final Loader loader = (Loader) this.target;
                final IOException ex = (IOException) value;
                // Any IOException marks the loader failed; the exception itself is not inspected.
                loader.failed = true;
                return UnitValue.INSTANCE;
            }

            case 11: {
                final Resettable resettable = (Resettable) this.target;
                final Signal signal = (Signal) value;
                resettable.reset();
                return UnitValue.INSTANCE;
            }

            case 12: {
                final Command target = (Command) this.target;
                final Command command = (Command) value;
                String prefix;
                // Reference comparison marks the target command with " > " and pads the others
                // with three spaces, so a list of commands lines up.
                if (target == command) {
                    prefix = " > ";
                } else {
                    prefix = "   ";
                }
                String concat;
                if (command instanceof CommitTextEdit) {
                    final StringBuilder sb = new StringBuilder();
                    // Text commands report only the text length and cursor position, never the
                    // text itself.
                    sb.append("CommitTextCommand(text.length=");
                    sb.append(((CommitTextEdit) command).content.text.length());
                    sb.append(", newCursorPosition=");
                    concat = StringBuilders.appendClosing(sb, ((CommitTextEdit) command).newCursorPosition, ')');
                } else if (command instanceof SetComposingTextEdit) {
                    final StringBuilder sb2 = new StringBuilder();
                    sb2.append("SetComposingTextCommand(text.length=");
                    sb2.append(((SetComposingTextEdit) command).content.text.length());
                    sb2.append(", newCursorPosition=");
                    concat = StringBuilders.appendClosing(sb2, ((SetComposingTextEdit) command).newCursorPosition, ')');
                } else if (command instanceof RegionEdit) {
                    concat = ((RegionEdit) command).toString();
                } else if (command instanceof SurroundingDeleteEdit) {
                    concat = ((SurroundingDeleteEdit) command).toString();
                } else if (command instanceof CodePointDeleteEdit) {
                    concat = ((CodePointDeleteEdit) command).toString();
                } else if (command instanceof SelectionEdit) {
                    concat = ((SelectionEdit) command).toString();
                } else if (command instanceof FinishComposingEdit) {
                    concat = "FinishComposingTextCommand()";
                } else if (command instanceof DefaultModifier) {
                    concat = "DeleteAllCommand()";
                } else {
                    // Unlisted command types fall back to their simple class name, or a fixed
                    // label when the class has none.
                    final String c4 = Reflect.kotlinClass(command.getClass()).getSimpleName();
                    String s = c4;
                    if (c4 == null) {
                        s = "{anonymous EditCommand}";
                    }
                    concat = "Unknown EditCommand: ".concat(s);
                }
                return prefix.concat(concat);
            }

            case 13: {
                final Resolver resolver = (Resolver) this.target;
                final ResolveRequest request = (ResolveRequest) value;
                // Resolves a copy of the request with the first field cleared and the spec,
                // weight, style and key kept, and returns the result's value.
                return resolver.resolve(new ResolveRequest(null, request.spec, request.weight, request.style, request.key)).getValue();
            }

            case 14: {
                final GestureHandler handler = (GestureHandler) this.target;
                final EffectScope scope = (EffectScope) value;
                return new Adapter(handler, (byte) 8);
            }

            case 15: {
                final ScrollSource source = (ScrollSource) this.target;
                final EffectScope scope = (EffectScope) value;
                return new Adapter(source, (byte) 10);
            }

            case 16: {
                final LazyScrollState scrollState = (LazyScrollState) this.target;
                // The incoming delta is negated on entry, and the amount left after this step is
                // negated back on return.
                float delta = -((Float) value);

                // A delta in a direction that cannot scroll is dropped to 0, so the caller sees
                // nothing consumed.
                if (delta < 0.0f && !scrollState.canScrollForward() || delta > 0.0f && !scrollState.canScrollBackward()) {
                    delta = 0.0f;
                } else {
                    // Pending scroll must be within half a pixel of zero on entry; larger
                    // leftovers go to the state failure helper.
                    if (!(Math.abs(scrollState.pendingScroll) <= 0.5f)) {
                        StateChecks.fail("entered drag with non-zero pending scroll");
                    }
                    scrollState.scrollInProgress = true;
                    scrollState.pendingScroll += delta;
                    // Only whole pixels are applied: a pending of 0.4 is kept for the next call,
                    // while -3.0 tries a scroll of -3.
                    if (Math.abs(scrollState.pendingScroll) > 0.5f) {
                        final float pending = scrollState.pendingScroll;
                        final int round = Math.round(pending);
                        final ScrollResult scrolled = ((ScrollResult) scrollState.layoutInfoState.getValue()).scrolledBy(round, !scrollState.hasLookahead);
                        ScrollResult result = null;
                        // With a lookahead result both must accept the scroll; if the lookahead
                        // cannot be scrolled, the remeasure path below is taken instead.
                        if (scrolled != null) {
                            final ScrollResult lookahead = scrollState.lookaheadResult;
                            if (lookahead != null) {
                                final ScrollResult lookaheadScrolled = lookahead.scrolledBy(round, true);
                                if (lookaheadScrolled != null) {
                                    scrollState.lookaheadResult = lookaheadScrolled;
                                    result = scrolled;
                                }
                            } else {
                                result = scrolled;
                            }
                        }
                        if (result != null) {
                            scrollState.applyMeasureResult(result, scrollState.hasLookahead, true);
                            scrollState.scrollEvents.setValue(UnitValue.INSTANCE);
                            // Prefetch is told how much pending scroll these calls consumed,
                            // measured as pending before minus pending after.
                            scrollState.notifyPrefetch(pending - scrollState.pendingScroll, result);
                        } else {
                            final TreeNode4 remeasurement = scrollState.remeasurement;
                            if (remeasurement != null) {
                                remeasurement.remeasure();
                            }
                            scrollState.notifyPrefetch(pending - scrollState.pendingScroll, scrollState.getLayoutInfo());
                        }
                    }
                    // Any pending scroll still above half a pixel was not consumed: it is taken
                    // off the delta and cleared, so with -3 pending unchanged the delta becomes 0
                    // and 0 is returned.
                    if (!(Math.abs(scrollState.pendingScroll) <= 0.5f)) {
                        delta -= scrollState.pendingScroll;
                        scrollState.pendingScroll = 0.0f;
                    }
                }

                return -delta;
            }

            case 17: {
                final Mapper mapper = (Mapper) this.target;
                // A null mapper accepts every value.
                return mapper != null ? mapper.matches(value) : true;
            }

            case 18: {
                final Peer peer = (Peer) this.target;
                // Gives the peer's start and end pair only when the id matches; any other id
                // yields null.
                return ((Long) value).longValue() == peer.id ? new ValuePair(peer.start, peer.end) : null;
            }

            case 19: {
                final LinkedHashMap linkedHashMap = (LinkedHashMap) this.target;
                final Long n = (Long) value;
                // Forces a NullPointerException for a null key before the map lookup.
                n.getClass();
                return (ValuePair) linkedHashMap.get(n);
            }

            case 20: {
                final Completer completer = (Completer) this.target;
                final Throwable cause = (Throwable) value;
                // Completes with null whatever the cause is, including null.
                completer.complete(null);
                return UnitValue.INSTANCE;
            }

            case 21: {
                final FloatRange floatRange = (FloatRange) this.target;
                final DrawScope2 drawScope3 = (DrawScope2) value;
                // Spacing and dot radius scale with density: at density 2 dots are 56 px apart
                // with a 3.6 px radius.
                final float spacing = drawScope3.getDensity() * 28.0f;
                final float radius = drawScope3.getDensity() * 1.8f;
                Object dots = null;
                if (!(spacing <= 0.0f)) {
                    final float width = Float.intBitsToFloat((int) (drawScope3.params.size() >> 32));
                    final float height = Float.intBitsToFloat((int) (drawScope3.params.size() & 0xFFFFFFFFL));
                    final int bitmapWidth = Conversions.roundToInt(width);
                    final int bitmapHeight = Conversions.roundToInt(height);
                    // A side that rounds to 0 skips the bitmap, leaving dots null so branch 22
                    // draws nothing.
                    if (bitmapWidth > 0 && bitmapHeight > 0) {
                        // An alpha-only bitmap holds just the per-dot alpha; color comes from the
                        // paint when it is drawn.
                        final Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ALPHA_8);
                        final Canvas canvas = new Canvas(bitmap);
                        final int color = CommonStrings.toArgb(ColorRoles.DOT_COLOR);
                        final float halfSpacing = spacing / 2.0f;
                        final Paint paint = new Paint(1);
                        paint.setStyle(Paint.Style.FILL);
                        paint.setColor(color);
                        int columns;
                        if (spacing <= 0.0f || width <= 0.0f
                                || (columns = (int) (float) Math.floor(width / spacing)) < 0) {
                            columns = 0;
                        }
                        for (int i = 0; i < columns; ++i) {
                            final float x = i * spacing + halfSpacing;
                            int rows;
                            if (spacing <= 0.0f || height <= 0.0f
                                    || (rows = (int) (float) Math.floor(height / spacing)) < 0) {
                                rows = 0;
                            }
                            for (int j = 0; j < rows; ++j) {
                                final float maxAlpha = floatRange.maxAlpha;
                                final float minAlpha = floatRange.minAlpha;
                                // hash of the grid cell gives each dot a stable pseudo-random alpha
                                final int seed = 625341585 * j + 656542357 * i;
                                // Mixes the cell seed with xor-shifts and multiplies so each (i,
                                // j) always gets the same alpha from one draw to the next.
                                final int mixed = (seed ^ seed >>> 16) * 2146121005;
                                final int hash = (mixed ^ mixed >>> 15) * -2073254261;
                                // The top 24 hash bits divided by 16777216 give a fraction in [0,
                                // 1), scaled into the range from minAlpha to maxAlpha, then to 0
                                // to 255 and clamped.
                                paint.setAlpha(MathUtils.clamp(Conversions.roundToInt((((hash ^ hash >>> 16) >>> 8) / 1.6777216E07F * (maxAlpha - minAlpha)
                                        + minAlpha) * 255.0f), 0, 255));
                                canvas.drawCircle(x, j * spacing + halfSpacing, radius, paint);
                            }
                        }
                        final Paint bitmapPaint = new Paint();
                        bitmapPaint.setColor(color);
                        bitmapPaint.setAlpha(255);
                        // Pairs the bitmap with an opaque paint in the dot color for branch 22 to
                        // draw.
                        dots = new PathSource(bitmap, bitmapPaint, (byte) 17, false);
                    }
                }
                final LambdaDispatcher2 lambdaDispatcher2 = new LambdaDispatcher2(dots, (byte) 22);
                return drawScope3.onDraw(new DrawDispatcher(lambdaDispatcher2, (byte) 7));
            }
            case 22: {
                final PathSource source = (PathSource) target;
                final CanvasScope scope = (CanvasScope) value;
                if (source != null) {
                    // Draws the cached bitmap at the origin of the native canvas with its paint; a
                    // null source draws nothing.
                    Canvases.nativeCanvas(scope.getDrawContext().getCanvas()).drawBitmap((Bitmap) source.first, 0.0f, 0.0f, (Paint) source.second);
                }
                return UnitValue.INSTANCE;
            }
            case 23: {
                final ValueHolder holder = (ValueHolder) this.target;
                final Node node = (Node) value;
                final ProcessorHolder q = ((Node3) node).processor;
                List list = (List) holder.value;
                // The list is created on the first node and appended to on later ones, so the
                // holder collects processors in visit order.
                if (list != null) {
                    list.add(q);
                } else {
                    list = CollectionUtils.mutableListOf(new ProcessorHolder[] {q});
                }
                holder.value = list;
                // Children of a matched node are skipped, but the traversal goes on to its
                // siblings.
                return TraversalResult.SkipSubtreeAndContinueTraversal;
            }

            case 24: {
                ((ResultSink) this.target).accept(value);
                return UnitValue.INSTANCE;
            }

            case 25: {
                final Job2 job = (Job2) this.target;
                final Throwable cause = (Throwable) value;

                // The cancellation keeps the job's completion cause as its cause.
                final CancellationException ex4 = new CancellationException("Recomposer effect job completed");
                ex4.initCause(cause);
                // The runner check and the state change happen under the job's lock so they see
                // one consistent runner.
                synchronized (job.stateLock) {
                    final RecomposerJob runner = job.runnerJob;
                    if (runner == null) {
                        job.closeCause = ex4;
                        // With no runner the shutdown finishes at once; compareAndSet from null
                        // leaves any state already set unchanged.
                        job.state.compareAndSet(null, State.ShutDown);
                    } else {
                        job.state.compareAndSet(null, State.ShuttingDown);
                        runner.cancel(ex4);
                        job.workContinuation = null;
                        // With a runner the job is marked shutting down, the runner is cancelled
                        // and its pending continuation cleared; a kind-22 Lambda runs when the
                        // runner completes.
                        runner.invokeOnCompletion(new Lambda(job, cause, (byte) 22));
                    }
                    return UnitValue.INSTANCE;
                }
            }

            case 26: {
                ((CommandHandler) this.target).handle((Command) value);
                return UnitValue.INSTANCE;
            }
            case 27: {
                final Mapper mapper = ((MapperHolder) this.target).mapper;
                // Same null-accepts-all rule as branch 17, but the mapper is read from a holder.
                return mapper != null ? mapper.matches(value) : true;
            }

            case 28: {
                final SliderDelta delta = (SliderDelta) this.target;
                final float floatValue = (Float) value;
                final ScrollPosition position = delta.position;
                // Adds the carried sub-pixel remainder so fractions are not lost between calls,
                // then clamps to 0 through the maximum.
                final float desired = position.getValue() + floatValue + delta.remainder;
                final float clamped = MathUtils.coerceIn(desired, 0.0f, delta.maxValue.getValue());
                final boolean unclamped = desired == clamped;
                final float consumed = clamped - position.getValue();
                final int round = Math.round(consumed);
                // Only the rounded part moves the position; the fraction is kept in remainder.
                // Position 10, delta 5, remainder 0.3 and max 100 give 15 with 0.3 kept.
                position.setValue(position.getValue() + round);
                delta.remainder = consumed - round;
                // An unclamped move reports the full input as consumed; a clamped one reports only
                // the change: max 12 from 10 returns 2.
                return unclamped ? floatValue : consumed;
            }

            default: {
                final Params params = (Params) this.target;
                final PackedOffset offset = (PackedOffset) value;
                // Interpolates from the anchor toward the incoming packed offset by the stored
                // fraction and wraps the result as a new offset.
                final long c = params.lerp(params.anchor, offset.packedValue, params.fraction);
                return new PackedOffset(c);
            }
        }
    }

    /**
     * Builds the same dispatcher as the two-argument constructor from target and kind.
     */
    public LambdaDispatcher2(Object target, Object extra, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
