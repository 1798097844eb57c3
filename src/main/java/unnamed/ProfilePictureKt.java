/*
 * Compose-style avatar: a box sized to size with an optional glow or border chosen by
 * ProfileEffect, clipped to a shape over a background colour. Inside the box, InitialsAvatar is
 * drawn first and an asynchronously loaded image from /profile-picture/<userId> is layered over
 * it, so the initial shows until the image covers it. The image URL gets a ?v= query from an
 * explicit version or, failing that, from versionCache. Both functions follow the composer's
 * restart-group protocol: changed and defaults bits decide whether the body runs, and the restart
 * scope re-invokes the function with the values it resolved.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ProfilePictureKt {
    /**
     * Looked up by userId when no usable version string is given; a missing entry counts as 0,
     * which adds no query.
     */
    public static final StateMap versionCache = new StateMap();
    public static SharedPreferences prefs;

    /**
     * changed packs a 3-bit slot per parameter starting at bit 1: userId in 0xe, modifier in 0x70,
     * effect in 0x380, size in 0x1c00, shape in 0xe000 and version in 0x70000. The defaults bits
     * 4, 0x10 and 0x20 mean that effect, shape and version take their defaults.
     */
    public static final void ProfilePicture(String userId, UiModifier modifier, ProfileEffect effect, float size, ClipShape shape, String version, UiComposer composer, int changed, int defaults) {
        // A null userId throws here, before any group is started.
        userId.getClass();
        composer.startRestartGroup(205896781);
        int dirtyBase;
        if ((changed & 6) == 0) {
            // When the caller gave no state for the slot, the composer decides: 4 if userId
            // changed since the last composition, 2 if not.
            dirtyBase = (composer.changed(userId) ? 4 : 2) | changed;
        } else {
            dirtyBase = changed;
        }
        // The modifier slot is always set to 0x30 without a changed check, and a defaulted effect
        // slot is set to 0x180 the same way.
        int dirty = dirtyBase | 0x30;
        int effectDefault = defaults & 4;
        if (effectDefault != 0) {
            dirty = dirtyBase | 0x1b0;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedInt(effect == null ? -1 : effect.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedFloat(size) ? 2048 : 1024;
        }
        ClipShape clipShape;
        if ((changed & 0x6000) == 0) {
            int shapeBits;
            if ((defaults & 0x10) == 0) {
                clipShape = shape;
                if (composer.changed(shape)) {
                    shapeBits = 16384;
                } else {
                    shapeBits = 8192;
                }
            } else {
                clipShape = shape;
                shapeBits = 8192;
            }
            dirty |= shapeBits;
        } else {
            clipShape = shape;
        }
        int versionDefault = defaults & 0x20;
        String pictureVersion;
        if (versionDefault != 0) {
            dirty |= 0x30000;
            pictureVersion = version;
        } else if ((0x30000 & changed) == 0) {
            pictureVersion = version;
            dirty |= composer.changed(version) ? 131072 : 65536;
        } else {
            pictureVersion = version;
        }
        ProfileEffect currentEffect;
        UiModifier currentModifier;
        // The mask 0x12493 takes bit 0 and the lowest bit of each slot, and 74898 is the value
        // where every slot has that bit set and bit 0 is clear. Any slot reporting a change, such
        // as userId at 4 with bit 1 clear, makes the test true and the body runs; otherwise the
        // composer may skip it.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            // On this path the body skips recomputing defaults and keeps the passed effect and
            // modifier; a defaulted shape has its slot bits cleared because its value no longer
            // comes from the caller.
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty = (defaults & 0x10) != 0 ? dirty & ~0xe000 : dirty;
                currentModifier = modifier;
                currentEffect = effect;
            } else {
                BaseModifier defaultModifier = BaseModifier.INSTANCE;
                // When defaults are computed, the effect becomes None, the shape becomes
                // Shapes.DEFAULT and the version becomes null, each only if its defaults bit is
                // set. The modifier used becomes BaseModifier.INSTANCE.
                currentEffect = effectDefault != 0 ? ProfileEffect.None : effect;
                if ((defaults & 0x10) != 0) {
                    clipShape = Shapes.DEFAULT;
                    dirty &= ~0xe000;
                }
                if (versionDefault != 0) {
                    pictureVersion = null;
                }
                currentModifier = defaultModifier;
            }
            composer.endDefaults();
            UiModifier effectModifier = SizeModifiers.size(currentModifier, size);
            // Half the size, so size 48 gives a corner radius of 24 on the glow shape.
            float radius = size / 2.0F;
            effectModifier.getClass();
            currentEffect.getClass();
            composer.startReplaceGroup(-1600289281);
            // None adds no glow at all; every other ordinal wraps the sized modifier in its own
            // replace group so each branch keeps stable slots.
            if (currentEffect == ProfileEffect.None) {
                composer.endGroup(false);
            } else {
                RoundedShape glowShape = Shapes.rounded(radius);
                boolean motionEnabled = MotionSettings.isMotionEnabled(composer);
                InfiniteTransitionRef transition = ComposeFunctions.rememberInfiniteTransition("neonPulse", composer, 0);
                // With motion off, the animation runs from 1 to 1, so the pulse stays at its
                // maximum and ordinal 4 always gets elevation 20.
                float initialPhase = motionEnabled ? 0.0F : 1.0F;
                // Created for every non-None effect, but only ordinal 4 reads the phase.
                AnimatedFloat pulsePhase = ComposeFunctions.animateFloat(transition, initialPhase, 1.0F, ComposeSupport.infiniteRepeatable(ComposeSupport.tween(2000, 2, EasingHolder.EASING), 4), "neonPulsePhase", composer, 29064, 0);
                switch (currentEffect.ordinal()) {
                    case 0:
                        composer.startReplaceGroup(-279623389);
                        composer.endGroup(false);
                        break;
                    case 1: {
                        composer.startReplaceGroup(-279681648);
                        composer.endGroup(false);
                        long color = ColorPalette.accentPrimary;
                        // A shadow of elevation 10, then a border 3 wide, both in the same colour
                        // and the same rounded shape; ordinals 2 and 5 repeat this with other
                        // colours.
                        effectModifier = Borders.border(Shadows.shadow(effectModifier, 10.0F, glowShape, false, color, color), 3.0F, color, glowShape);
                        break;
                    }
                    case 2: {
                        composer.startReplaceGroup(-279674638);
                        composer.endGroup(false);
                        long color = ColorPalette.accentSecondary;
                        effectModifier = Borders.border(Shadows.shadow(effectModifier, 10.0F, glowShape, false, color, color), 3.0F, color, glowShape);
                        break;
                    }
                    case 3: {
                        composer.startReplaceGroup(-279640462);
                        boolean radiusChanged = composer.changedFloat(radius);
                        Object drawBlock = composer.rememberedValue();
                        // The draw block is rebuilt only when the radius changed or nothing is
                        // remembered yet, and it is otherwise reused across recompositions.
                        if (radiusChanged || drawBlock == EmptySlot.VALUE) {
                            drawBlock = new FloatLambda(radius, (byte) 2);
                            composer.updateRememberedValue(drawBlock);
                        }
                        // A behind-draw with a thin outline border of width 1 instead of a shadow.
                        effectModifier = Borders.border(UiFunctions.drawBehind(effectModifier, (OneArgFunction) drawBlock), 1.0F, ColorPalette.outline, glowShape);
                        composer.endGroup(false);
                        break;
                    }
                    case 4: {
                        composer.startReplaceGroup(-279633104);
                        composer.endGroup(false);
                        // Glow elevation pulses between 10 and 20 with the animated phase.
                        float elevation = ((Number) pulsePhase.state.getValue()).floatValue() * 10.0F + 10.0F;
                        long color = ColorPalette.pulseGlow;
                        effectModifier = Borders.border(Shadows.shadow(effectModifier, elevation, glowShape, false, color, color), 3.0F, color, glowShape);
                        break;
                    }
                    case 5: {
                        composer.startReplaceGroup(-279625997);
                        composer.endGroup(false);
                        long color = ColorPalette.staticGlow;
                        effectModifier = Borders.border(Shadows.shadow(effectModifier, 10.0F, glowShape, false, color, color), 3.0F, color, glowShape);
                        break;
                    }
                    default:
                        composer.startReplaceGroup(-279685352);
                        composer.endGroup(false);
                        // Reached only for an ordinal outside 0 to 5.
                        WhenErrors.noBranchMatched();
                        return;
                }
                composer.endGroup(false);
            }
            // Modifier order is size, effect, clip, background, so the background is clipped but
            // the glow drawn by the effect lies outside the clip.
            UiModifier boxModifier = Backgrounds.background(UiFunctions.clip(effectModifier, clipShape), ColorPalette.avatarBackground, ComposeFunctions.RECTANGLE_SHAPE);
            Alignment2D center = Alignments.CENTER;
            LayoutPolicy boxPolicy = BoxPolicies.measurePolicy(center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            UiModifier materialized = ComposeSupport.materialize(composer, boxModifier);
            UiNode.COMPANION.getClass();
            NodeFactory factory = UiNodeOps.CONSTRUCTOR;
            // Creates the box node on first insertion and reuses it afterwards, then sets the
            // measure policy, locals, key hash and modifier in that order before emitting the
            // children.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeOps.SET_MEASURE_POLICY, boxPolicy);
            NodeUpdater.set(composer, UiNodeOps.SET_LOCALS, locals);
            NodeUpdater.setKeyHash(composer, keyHash, UiNodeOps.SET_KEY_HASH);
            NodeUpdater.apply(composer, UiNodeOps.PREPARE_NODE);
            NodeUpdater.set(composer, UiNodeOps.SET_MODIFIER, materialized);
            // userId's slot passes through as dirty & 0xe, and size's slot at 0x1c00 is shifted by
            // 6 into InitialsAvatar's second slot at 0x70.
            InitialsAvatar(userId, size, null, composer, dirty & 0xe | dirty >> 6 & 0x70);
            Integer cachedVersion = (Integer) ProfilePictureKt.versionCache.get(userId);
            int versionNumber;
            if (cachedVersion != null) {
                versionNumber = cachedVersion;
            } else {
                versionNumber = 0;
            }
            // Append a cache-busting version to the picture URL when one is known.
            String pictureUrl;
            // An explicit version is used unless it is null, blank or exactly default.png;
            // otherwise a nonzero cached number is used. For example, userId ann with version 3
            // gives .../profile-picture/ann?v=3, and with no version and no cache entry gives
            // .../profile-picture/ann.
            if (pictureVersion != null && !StringHelpers.isBlank(pictureVersion) && !pictureVersion.equals("default.png")) {
                String baseUrl = ApiConfig.BASE_URL;
                pictureUrl = StringJoin.concat(ApiConfig.resolve("/profile-picture/".concat(userId)).url, "?v=", pictureVersion);
            } else if (versionNumber == 0) {
                String baseUrl = ApiConfig.BASE_URL;
                pictureUrl = ApiConfig.resolve("/profile-picture/".concat(userId)).url;
            } else {
                String baseUrl = ApiConfig.BASE_URL;
                String pictureBase = ApiConfig.resolve("/profile-picture/".concat(userId)).url;
                pictureUrl = new StringBuilder(pictureBase).append("?v=").append(versionNumber).toString();
            }
            LocalKey contextLocal;
            ImageRequestBuilder requestBuilder = new ImageRequestBuilder((Context) composer.consume(contextLocal = AndroidCompositionLocals_androidKt.b));
            requestBuilder.data = pictureUrl;
            ImageRequestRef request = requestBuilder.build();
            ImageLoaders loaders = ImageLoaders.INSTANCE;
            Context context = (Context) composer.consume(contextLocal);
            context.getClass();
            // The loader is created lazily and shared: after an unlocked check it is checked again
            // under the ImageLoaders lock, so concurrent first calls build only one loader. It is
            // built from the application context rather than the composition's context.
            ImageLoaderRef imageLoader = ImageLoaders.cachedLoader;
            if (imageLoader == null) {
                synchronized (loaders) {
                    imageLoader = ImageLoaders.cachedLoader;
                    if (imageLoader == null) {
                        Context applicationContext = context.getApplicationContext();
                        applicationContext.getClass();
                        imageLoader = ImageLoaders.cachedLoader = ImageLoaders.create(applicationContext);
                    }
                }
            }
            String description = "@".concat(userId);
            ScaleMode scale = ScaleModes.CROP;
            UiModifier imageModifier = SizeModifiers.size(BaseModifier.INSTANCE, size);
            ImageTransform transform = ImageTransforms.DEFAULT_TRANSFORM;
            // The image gets the same size as the box, is cropped to fill it and is centred, so it
            // covers the initial once loaded.
            UiFunctions.asyncImage(new ImageModel((ImageModelComparer) composer.consume(ImageLocals.COMPARER), request, imageLoader), description, imageModifier, transform, center, scale, composer, 1572864, 0);
            // Closes the box node opened by startReusableNode.
            composer.endGroup(true);
            // Sparkle draws an extra sparkles layer after the box; both branches open a replace
            // group so the slot layout stays consistent.
            if (currentEffect == ProfileEffect.Sparkle) {
                composer.startReplaceGroup(298371040);
                SparkleEffects.sparkles(null, composer, 0);
            } else {
                composer.startReplaceGroup(653836277);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
            currentEffect = effect;
            currentModifier = modifier;
        }
        // The restart block re-invokes with the resolved effect, modifier, shape and version but
        // the original changed and defaults bits.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ProfilePictureRestart(userId, currentModifier, currentEffect, size, clipShape, pictureVersion, changed, defaults);
        }
    }

    /**
     * Shows the upper-cased first character of the trimmed userId, or ? when the trimmed id is
     * empty; for example, "  ann" shows A. The font size is 0.42 times size, so size 48 gives
     * 20.16. The modifier slot is fixed at 0x180, and the body draws with BaseModifier.INSTANCE.
     */
    public static final void InitialsAvatar(String userId, float size, UiModifier modifier, UiComposer composer, int changed) {
        userId.getClass();
        composer.startRestartGroup(-1320110400);
        int dirtyBase;
        if ((changed & 6) == 0) {
            dirtyBase = changed | (composer.changed(userId) ? 4 : 2);
        } else {
            dirtyBase = changed;
        }
        int dirty = ((changed & 0x30) == 0 ? dirtyBase | (composer.changedFloat(size) ? 32 : 16) : dirtyBase) | 0x180;
        UiModifier currentModifier;
        // 146 is the value where the userId, size and modifier slots all report unchanged, so any
        // change to userId or size runs the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            String trimmed = StringHelpers.trim(userId).toString();
            trimmed.getClass();
            Character firstChar;
            if (trimmed.length() == 0) {
                firstChar = null;
            } else {
                firstChar = trimmed.charAt(0);
            }
            String initial = String.valueOf(firstChar != null ? Character.toUpperCase(firstChar.charValue()) : '?');
            TextStyleRef baseStyle = AppTypography.DEFAULT.titleStyle;
            long fontSize = TextUnits.pack(0.42F * size, 4294967296L);
            TextStyleRef style = TextStyleRef.copy(baseStyle, ColorPalette.avatarText, fontSize, null, null, null, 0L, 0L, null, 16777212);
            TextAlignment alignment = new TextAlignment(3);
            currentModifier = BaseModifier.INSTANCE;
            // dirty >> 3 & 0x70 moves the size slot down to the second slot of the text call.
            TextViews.text(initial, currentModifier, 0L, 0L, 0L, alignment, 0L, 0, false, 0, 0, style, composer, dirty >> 3 & 0x70, 0, 130044);
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new InitialsAvatarRestart(userId, size, currentModifier, changed);
        }
    }
}
