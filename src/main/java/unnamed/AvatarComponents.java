/*
 * Draws a circular profile avatar in Compose. drawProfileAvatar stacks an initial-letter fallback
 * under a network image inside a box, decorated according to a Badge, and drawInitialAvatar
 * renders that letter. Both pack per-argument change bits into their int parameters, skip drawing
 * when nothing changed, and register an updater on the restart scope so the call can be replayed
 * with the same arguments. buildAvatarUrl turns an identifier and an optional version into the
 * picture URL, which stays remembered in the composition until its inputs change.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import okhttp3.HttpUrl;

public abstract class AvatarComponents {
    /**
     * Keyed by avatar identifier; a stored Integer becomes the URL version when no usable picture
     * name is given.
     */
    public static final EmptySentinel revisions = new EmptySentinel();
    public static SharedPreferences prefs;

    /**
     * i carries per-argument change flags from the caller, and i2 marks the arguments that take
     * defaults: bit 2 the modifier, 4 the badge, 16 the color filter, 32 the picture name.
     */
    public static final void drawProfileAvatar(String str, ComposeElement modifier, Badge badge, float size, ColorFilter colorFilter, String str2, Composer composer, int i, int i2) {
        str.getClass();
        Badge type = Badge.None;
        ComposeElement composeModifier = EmptyElement.INSTANCE;
        composer.startGroup(205896781);
        // Arguments whose caller bits are unset are compared with their remembered values and the
        // outcome is recorded in i3; defaulted arguments get fixed bits instead.
        int i3 = (i & 6) == 0 ? i | (composer.changed(str) ? 4 : 2) : i;
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composer.changed(modifier) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composer.changed(badge == null ? -1 : badge.ordinal()) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composer.changed(size) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= (i2 & 16) == 0 && composer.changed(colorFilter) ? 16384 : 8192;
        }
        if ((i2 & 32) != 0) {
            i3 |= 196608;
        } else if ((196608 & i) == 0) {
            i3 |= composer.changed(str2) ? 131072 : 65536;
        }
        ComposeElement modifier2 = modifier;
        Badge badge2;
        ColorFilter colorFilter2;
        String str3 = str2;
        // When shouldExecute is false nothing is drawn: the group is skipped and the incoming
        // arguments are handed to the restart updater unchanged.
        if (composer.shouldExecute(i3 & 1, (i3 & 74899) != 74898)) {
            composer.startDefaults();
            // In a skipping pass the previous values are kept; otherwise the defaults are filled
            // in, namely an empty modifier, Badge.None, RoundedShape.DEFAULT and a null picture
            // name.
            if ((i & 1) != 0 && !composer.isSkipping()) {
                composer.skipToGroupEnd();
                badge2 = badge;
                if ((i2 & 16) != 0) {
                    i3 &= -57345;
                }
                colorFilter2 = colorFilter;
            } else {
                if ((i2 & 2) != 0) {
                    modifier2 = composeModifier;
                }
                badge2 = (i2 & 4) != 0 ? type : badge;
                if ((i2 & 16) != 0) {
                    colorFilter2 = RoundedShape.DEFAULT;
                    i3 &= -57345;
                } else {
                    colorFilter2 = colorFilter;
                }
                if ((i2 & 32) != 0) {
                    str3 = null;
                }
            }

            composer.endDefaults();

            float f = size;

            ComposeElement modifierG = ShapeModifiers.size(modifier2, size);
            // The corner radius is half the size, so a size of 48 gives a radius of 24 and the
            // rings follow a circle.
            float f2 = f / 2.0f;
            RememberMarker a2 = AvatarDefaults.EMPTY;
            modifierG.getClass();
            badge2.getClass();
            composer.startReplaceGroup(-1600289281);
            // Badge.None leaves the sized modifier undecorated; every other ordinal opens and
            // closes its own replace group before decorating.
            if (badge2 == Badge.None) {
                composer.endGroup(false);
            } else {
                CornerRadii qu = RoundedShape.ofRadius(f2);
                int ordinal = badge2.ordinal();
                if (ordinal == 0) {
                    composer.startReplaceGroup(-279639261);
                    composer.endGroup(false);
                } else if (ordinal == 1) {
                    composer.startReplaceGroup(-279694288);
                    composer.endGroup(false);
                    long d = TextColor.primaryRing;
                    // Ordinals 1, 2 and 5 share one recipe: a 10-unit glow in the ring color, then
                    // a 3-unit outline in the same color on the rounded shape.
                    modifierG = ShimmerModifier.outline(ModifierUtils.shadow(modifierG, 10.0f, qu, false, d, d), 3.0f, d, qu);
                } else if (ordinal == 2) {
                    composer.startReplaceGroup(-279687278);
                    composer.endGroup(false);
                    long e = TextColor.secondaryRing;
                    modifierG = ShimmerModifier.outline(ModifierUtils.shadow(modifierG, 10.0f, qu, false, e, e), 3.0f, e, qu);
                } else if (ordinal != 3) {
                    if (ordinal == 4) {
                        composer.startReplaceGroup(-279648976);
                        composer.startReplaceGroup(-96765901);
                        // When isReduceMotion returns true, a repeating 2000 ms tween animates a
                        // phase from 0 to 1 that PulseLambda draws from; otherwise a static
                        // 20-unit neon glow is used. Both paths then get a 3-unit neon outline.
                        if (ComposeLambdaFactory.isReduceMotion(composer)) {
                            AnimatedFloat sg = ClipHelper.animate(ClipHelper.infiniteTransition("neonPulse", composer, 0), 0.0f, 1.0f, RepeatSpec.infinite(RepeatSpec.tween(2000, 2, EasingCurves.DEFAULT), 4), "neonPulsePhase", composer, 29112, 0);
                            boolean z = composer.changed(sg) | composer.changed(qu);
                            Object o = composer.rememberedValue();
                            // A stored value equal to AvatarDefaults.EMPTY means the slot is
                            // empty; the lambda is rebuilt only when the animation or shape
                            // changed or nothing is stored yet.
                            if (z || o == a2) {
                                o = new PulseLambda(sg, qu, (byte) 13);
                                composer.updateRememberedValue(o);
                            }
                            modifierG = ShimmerStateful.drawWith(modifierG, (AnimationSink) o);
                        } else {
                            long y = TextColor.neonColor;
                            modifierG = ModifierUtils.shadow(modifierG, 20.0f, qu, false, y, y);
                        }
                        composer.endGroup(false);
                        modifierG = ShimmerModifier.outline(modifierG, 3.0f, TextColor.neonColor, qu);
                        composer.endGroup(false);
                    } else if (ordinal != 5) {
                        composer.startReplaceGroup(-279698093);
                        composer.endGroup(false);
                        // Any other ordinal is treated as unreachable, and the function returns
                        // before the box is emitted.
                        CoroutineErrors.unreachable();
                        return;
                    } else {
                        composer.startReplaceGroup(-279641869);
                        composer.endGroup(false);
                        long z2 = TextColor.tertiaryRing;
                        modifierG = ShimmerModifier.outline(ModifierUtils.shadow(modifierG, 10.0f, qu, false, z2, z2), 3.0f, z2, qu);
                    }
                } else {
                    composer.startReplaceGroup(-279653102);
                    boolean f3 = composer.changed(f2);
                    Object o = composer.rememberedValue();
                    if (f3 || o == a2) {
                        // Ordinal 3 remembers a RadiusLambda keyed on the radius, draws it through
                        // HoverModifier, and adds a thin 1-unit outline.
                        o = new RadiusLambda(f2, (byte) 1);
                        composer.updateRememberedValue(o);
                    }
                    modifierG = ShimmerModifier.outline(HoverModifier.draw(modifierG, (AnimationSink) o), 1.0f, TextColor.hoverOutlineColor, qu);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
            // The color filter and an avatarBackground fill are layered onto the decorated
            // modifier, which then becomes the box's modifier.
            ComposeElement withColorFilter = XCommunity.withColorFilter(modifierG, colorFilter2);

            ComposeElement modifierB = ClipHelper.background(withColorFilter, TextColor.avatarBackground, PlainShape.INSTANCE);
            Alignment l = ArrangementHolder.boxAlignment;

            MeasurePolicy b1 = LayoutPolicies.box(l, false);
            int j = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalsSnapshot jh = composer.currentCompositionLocals();
            ComposeElement z3 = LayoutNodeFactory.materialize(composer, modifierB);
            NodeCompanions.INSTANCE.getClass();
            DefaultFocusProvider b2 = NodeSetters.constructor;
            // Emits the box layout node: a new node is created while the composer is inserting,
            // otherwise the existing one is reused, and the policy, locals, key hash and modifier
            // are set either way.
            composer.startNode();

            if (composer.inserting) {
                composer.createNode(b2);
            } else {
                composer.useNode();
            }

            NodeSetHelper.set(composer, NodeSetters.measurePolicy, b1);
            NodeSetHelper.set(composer, NodeSetters.locals, jh);
            NodeSetHelper.setKeyHash(composer, j, NodeSetters.keyHash);
            NodeSetHelper.apply(composer, NodeSetters.init);
            NodeSetHelper.set(composer, NodeSetters.modifier, z3);

            int i5 = i3 & 14;
            // The letter is emitted first, so the image emitted next in the same box is stacked
            // above it. (i3 >> 6) & 112 moves size's change bits, 1024 or 2048, to 16 or 32, the
            // slot drawInitialAvatar uses for its size argument.
            drawInitialAvatar(str, f, null, composer, 0 | i5 | ((i3 >> 6) & 112));

            Integer num = (Integer) revisions.get(str);

            int i7 = 0;

            if (num != null) {
                i7 = num;
            }

            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            HttpClient client = HttpClient.instance;
            String str4 = HttpClient.serverUrl;
            boolean z4 = (i3 & 458752) == 131072;
            // The URL is rebuilt when the identifier, the picture name, the cached counter or the
            // server URL changed; i5 == 4 and z4 test the change bits recorded earlier.
            boolean z5 = i5 == 4 | z4 | composer.changed(i7) | composer.changed(str4);
            Object o2 = composer.rememberedValue();

            if (z5 || o2 == a2) {
                // A usable picture name is the version; otherwise the cached counter, if any.
                String str5 = str3;
                // Example: a picture name "a.png" is used as is, while "default.png" or a blank
                // name with counter 3 gives v=3, and with counter 0 no version is added.
                if (str3 == null || StringUtils.isBlank(str3) || str3.equals("default.png")) {
                    str5 = i7 != 0 ? String.valueOf(i7) : null;
                }
                o2 = buildAvatarUrl(str, str5);

                composer.updateRememberedValue(o2);
            }

            String str6 = (String) o2;
            boolean z6 = composer.changed(context) | composer.changed(str6);
            Object o4 = composer.rememberedValue();
            // The image request is remembered per context and URL, and the loader per context, so
            // recompositions with the same inputs reuse them.
            if (z6 || o4 == a2) {
                ImageRequestBuilder af = new ImageRequestBuilder(context);
                af.data = str6;
                o4 = af.build();
                composer.updateRememberedValue(o4);
            }

            ImageRequestData df = (ImageRequestData) o4;
            boolean f4 = composer.changed(context);
            Object o5 = composer.rememberedValue();

            if (f4 || o5 == a2) {
                o5 = ImageLoaders.shared.get(context);

                composer.updateRememberedValue(o5);
            }

            ImageLoader lp = (ImageLoader) o5;

            StringBuilder sb = new StringBuilder();

            // The content description is the identifier prefixed with '@'.
            sb.append('@');
            sb.append(str);

            String str7 = sb.toString();
            ContentScaleMode a3 = ImageDefaults.contentScale;

            // The image is sized from a fresh empty modifier rather than the caller's, so none of
            // the badge, filter or background decoration applies to it.
            ComposeElement z7 = ShapeModifiers.size(composeModifier, size);
            ImageTag z8 = ImageTags.DEFAULT;

            ImageDisplay.show(new ImageRequestParams((RequestContext) composer.consume(LocalImageLoaderKey.current), df, lp), str7, z7, z8, l, a3, composer, 1572864, 0);

            composer.endGroup(true);
            // The sparkle overlay is emitted after the box is closed; the other branch opens an
            // empty group, so both paths close one group below.
            if (badge2 == Badge.Sparkle) {
                composer.startReplaceGroup(298380672);
                SparkleEffect.draw(null, composer, 0);
            } else {
                composer.startReplaceGroup(653431541);
            }

            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
            badge2 = badge;
            colorFilter2 = colorFilter;
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            // The updater replays the call with the resolved modifier, badge, filter and picture
            // name and the original flag words.
            scope.updater = new ProfileAvatarUpdater(str, modifier2, badge2, size, colorFilter2, str3, i, i2);
        }
    }

    /**
     * Renders one upper-case letter in the title style and initialTextColor, or skips when
     * shouldExecute reports no change. The restart updater receives the empty modifier when the
     * letter was drawn, and the caller's modifier when the call was skipped.
     */
    public static final void drawInitialAvatar(String str, float size, ComposeElement modifier, Composer composer, int i) {
        str.getClass();
        composer.startGroup(-1320110400);
        int i1 = (i & 6) == 0 ? i | (composer.changed(str) ? 4 : 2) : i;
        int i3 = ((i & 48) == 0 ? i1 | (composer.changed(size) ? 32 : 16) : i1) | 384;
        ComposeElement a4;
        if (composer.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
            String aStringUtility = StringUtils.trim(str).toString();
            aStringUtility.getClass();

            char c;
            // An empty or all-whitespace identifier gives '?'; otherwise the first trimmed
            // character is upper-cased, so " bob" gives "B".
            Character ch = aStringUtility.length() == 0 ? null : aStringUtility.charAt(0);
            if (ch != null) {
                c = Character.toUpperCase(ch.charValue());
            } else {
                c = '?';
            }
            String initial = String.valueOf(c);
            // The font size is 42% of the avatar size, so 48 gives about 20.2.
            float f = size * 0.42f;
            TextStyle titleStyle = MaterialTheme.typography.title;
            long i2 = TextUnits.sp(f);

            TextStyle b1 = TextStyle.copy(titleStyle, TextColor.initialTextColor, i2, null, null, null, 0L, 0L, null, 16777212);
            Spacing spacing = new Spacing(3);
            a4 = EmptyElement.INSTANCE;

            TextCompose.draw(initial, a4, 0L, 0L, 0L, spacing, 0L, 0, false, 0, 0, b1, composer, i3 >> 3 & 112, 0, 130044);
        } else {
            composer.skipToGroupEnd();
            a4 = modifier;
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updater = new InitialAvatarUpdater(str, size, a4, i);
        }
    }

    public static final String buildAvatarUrl(String str, String version) {
        str.getClass();
        HttpClient client = HttpClient.instance;
        HttpUrl.Builder builder = HttpClient.buildRequest("/profile-picture/").newBuilder();
        builder.addPathSegment(str);
        if (version != null) builder.addQueryParameter("v", version);
        // Example: ("abc", "3") resolves /profile-picture/ against the client's base, appends abc
        // as a path segment and adds ?v=3; a null version adds no query.
        return builder.build().toString();
    }
}
