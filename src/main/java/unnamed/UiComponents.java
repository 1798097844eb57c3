/*
 * Provides four composable controls (a notification button with a count badge, a menu button, a
 * section header row and a back button), a run-length penalty scorer for a bit matrix, and a
 * converter from annotated text to clipboard data. Every composable follows the same protocol with
 * the Composer. It opens a restart group and folds argument changes into a dirty bit set. It then
 * either emits nodes or skips to the group end, and finally closes the group and hands the scope
 * an updater built from its own arguments. Each node is emitted by startNode, create-or-reuse, the
 * setter sequence, its children and endGroup(true). Optional children sit in replaceable groups
 * whose opening and closing must stay balanced on both branches.
 */
package unnamed;

import android.content.ClipData;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

import org.elvadex.app.R;

public abstract class UiComponents {
    public static final ChromaticityPoint illuminantC = new ChromaticityPoint(0.31006f, 0.31616f);
    public static final ChromaticityPoint illuminantD50 = new ChromaticityPoint(0.34567f, 0.3585f);
    public static final ChromaticityPoint illuminantD55 = new ChromaticityPoint(0.32168f, 0.33767f);
    public static final ChromaticityPoint illuminantD65 = new ChromaticityPoint(0.31271f, 0.32902f);

    /**
     * The middle component is exactly 1.0, so X and Z are relative to unit luminance Y.
     */
    public static final float[] illuminantD50Xyz = {0.964212f, 1.0f, 0.825188f};

    public static final void notificationBadge(int count, ValueProvider onClick, ComposeElement modifier, Composer composer, int changed) {
        composer.startRestartGroup(-949211058);
        // Each argument owns a slot of flags above bit 0: a changed value sets the upper flag (4,
        // 32, 256) and an unchanged one the lower flag (2, 16, 128), on top of the caller's bits.
        // Example: count changed, onClick and modifier unchanged gives 4|16|128 = 148.
        int dirty = changed | (composer.changed(count) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);
        // 0x93 keeps bit 0 and the three lower flags, and the result equals 146 (2+16+128) only
        // when every argument reported unchanged and bit 0 is clear. In the example, 148 & 0x93 =
        // 144, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The caller's modifier is sized to 44, given the surface color on a 12 corner radius,
            // and only then made clickable, so the whole 44 square receives onClick.
            ComposeElement clickableModifier = ClickHelper.clickable(
                    RoundedBackground.background(ModifierUtils.size(modifier, 44.0f), TextColor.surfaceColor, 12.0f),
                    false, null, null, onClick, 15);
            PlaneAlignment contentAlignment = Alignments.center;
            MeasurePolicy measurePolicy = BoxHelper.boxPolicy(contentAlignment, false);
            // Key hash, locals and the materialized modifier are gathered before startNode and
            // written onto the node by the setters that follow it.
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalsSnapshot compositionLocalsSnapshot = composer.currentCompositionLocals();
            ComposeElement materializedModifier = LayoutNodeFactory.materialize(composer, clickableModifier);
            NodeFactory createNode = NodeSetters.createNode;
            composer.startNode();
            // On first composition the node is created through the shared factory; on
            // recomposition the node already at this position is reused.
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            // The setter keys, factory and reuse block are kept in locals because the badge node
            // below applies the same ones.
            NodeSetter measurePolicyKey = NodeSetters.measurePolicyKey;
            Updater.set(composer, measurePolicyKey, measurePolicy);
            NodeSetter localsKey = NodeSetters.localsKey;
            Updater.set(composer, localsKey, compositionLocalsSnapshot);
            Integer keyHash = compositeKeyHash;
            NodeSetter hashKey = NodeSetters.hashKey;
            Updater.setKeyHash(composer, keyHash, hashKey);
            NodeBlock reuseBlock = NodeSetters.reuseBlock;
            Updater.apply(composer, reuseBlock);
            NodeSetter modifierKey = NodeSetters.modifierKey;
            Updater.set(composer, modifierKey, materializedModifier);
            VectorImage notificationPainter = AppIcons.notifications;
            String notificationDescription = StringResources.stringResource(R.string.notifications);
            ComposeElement iconModifier = ModifierUtils.size(EmptyElement.instance, 20.0f);
            long primary = TextColor.primary;
            // The icon is 20 inside the 44 box and is tinted with primary, the same color later
            // used to fill the badge.
            IconCompose.drawIcon(notificationPainter, notificationDescription, iconModifier, primary, composer, 384);
            // A count of zero or below draws no badge. Both branches open a replaceable group,
            // with different keys, so the endGroup(false) after the if closes whichever group was
            // opened.
            if (count > 0) {
                composer.startReplaceableGroup(-647258257);
                // The badge is aligned to the box's top end and shifted by 6 and -6. It is kept at
                // least 18 by 18, with NaN passed as both upper bounds, filled with primary in a
                // circle, and padded by 4 and 0.
                ComposeElement badgeModifier = PaddingHelper.padding(ClipHelper.background(ModifierUtils.sizeIn(
                        OffsetHelper.offset(AlignHelper.align(Alignments.topEnd), 6.0f, -6.0f), 18.0f, 18.0f, Float.NaN, Float.NaN),
                        primary, ShapeDefaults.circle), 4.0f, 0.0f, 2);
                MeasurePolicy measurePolicy2 = BoxHelper.boxPolicy(contentAlignment, false);
                int compositeKeyHash2 = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalsSnapshot compositionLocalsSnapshot2 = composer.currentCompositionLocals();
                ComposeElement materializedModifier2 = LayoutNodeFactory.materialize(composer, badgeModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(createNode);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, measurePolicyKey, measurePolicy2);
                Updater.set(composer, localsKey, compositionLocalsSnapshot2);
                Helpers.applyKeyHash(compositeKeyHash2, composer, hashKey, composer, reuseBlock);
                Updater.set(composer, modifierKey, materializedModifier2);
                // Counts above 99 are capped: 150 becomes "99+", while 7 stays "7".
                String badgeText = count > 99 ? "99+" : String.valueOf(count);
                TextStyle captionStyle = MaterialTheme.appTheme.captionStyle;
                TextCompose.drawText(badgeText, null, TextColor.onPrimary, 0L, 0L, null, 0L, 0, false, 1, 0, captionStyle, composer, 0, 24576, 114682);
                // Closes the badge node; the next two calls close the replaceable group and then
                // the outer box node, in that order.
                composer.endGroup(true);
            } else {
                composer.startReplaceableGroup(-658997926);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            // When nothing changed, the content already composed is kept and no nodes are touched.
            composer.skipToGroupEnd();
        }
        // Reached on both paths. A non-null scope gets an updater holding the original arguments,
        // and it holds the caller's changed bits rather than dirty.
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new NotificationUpdater(count, onClick, modifier, changed);
        }
    }

    public static final void menuButton(ValueProvider onClick, ComposeElement modifier, Composer composer, int changed) {
        composer.startRestartGroup(257143269);
        // There are only two slots: onClick sets 4 or 2 and modifier sets 32 or 16. With mask
        // 0x13, the result is 18 only when both are unchanged and bit 0 is clear.
        int dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Unlike the other buttons, this clickable is passed the open_menu string and a
            // ClickRole.
            ComposeElement clickableModifier = ClickHelper.clickable(
                    RoundedBackground.background(ModifierUtils.size(modifier, 44.0f), TextColor.surfaceColor, 12.0f),
                    false, StringResources.stringResource(R.string.open_menu), new ClickRole(0), onClick, 9);
            // rememberedValue returns the empty sentinel only the first time this slot is reached;
            // after that the stored ValueMapper is reused, so recompositions pass the same
            // instance to semantics.
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.empty;
            if (remembered == empty) {
                remembered = new ValueMapper((byte) 21);
                composer.updateRememberedValue(remembered);
            }
            ComposeElement semanticsModifier = SemanticsHelper.semantics(clickableModifier, false, (Function1) remembered);
            // Remembered slots are matched by position, so swapping the order of these two reads
            // would swap the values they get back.
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = new ValueMapper((byte) 22);
                composer.updateRememberedValue(remembered2);
            }
            // The box gets only the modifier chain and no children, so this method draws nothing
            // inside the button.
            BoxHelper.boxContent(PointerModifiers.onPointer(semanticsModifier, (Function1) remembered2), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposableUpdater(onClick, modifier, changed, (byte) 0);
        }
    }

    public static final void topBar(ComposeElement modifier, String title, String subtitle, ValueProvider onTitleClick, String statusText, ComposeFunction startContent, ComposeFunction endContent, Composer composer, int changed) {
        composer.startRestartGroup(1977436367);
        // The | 6 sets both flags of the modifier slot. Title, subtitle, onTitleClick, statusText
        // and startContent use 16/32, 128/256, 1024/2048, 8192/16384 and 65536/131072; endContent
        // is never checked.
        int dirty = changed | 6 | (composer.changed(title) ? 32 : 16) | (composer.changed(subtitle) ? 256 : 128)
                | (composer.changedInstance(onTitleClick) ? 2048 : 1024) | (composer.changed(statusText) ? 16384 : 8192)
                | (composer.changedInstance(startContent) ? 131072 : 65536);
        ComposeElement resolvedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            // On the executing path the header is always built from EmptyElement; the caller's
            // modifier is carried into the updater only when the body is skipped.
            ComposeElement base = EmptyElement.instance;
            resolvedModifier = base;
            // The background fills the available size with a two-stop GradientBrush from topColor
            // to bottomColor on a plain rectangle.
            ComposeElement rowMod = ModifierUtils.fillMaxSize(base, 1.0f);
            ColorAlpha[] colors = new ColorAlpha[2];
            long topColor = ColorFactory.fromArgb(4060415495L);
            colors[0] = new ColorAlpha(topColor);
            long bottomColor = ColorFactory.fromArgb(2567243271L);
            colors[1] = new ColorAlpha(bottomColor);
            List colorList = PairUtils.listOf(colors);
            // Gradient start (0, 0) and end (0, +inf), each packed as two float bit patterns
            long gradientStart = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
            long gradientEnd = (long) Float.floatToRawIntBits(0.0f) << 32
                    | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
            GradientBrush gradient = new GradientBrush(colorList, gradientStart, gradientEnd);
            ComposeElement cardBackground = rowMod.then(new BackgroundElement(0L, gradient, ShapeHolder.rectangle, 1));
            WeakHashMap insetsCache = InsetsCache.map;
            // The status-bar insets are applied first, so the outline and the 20, 10, 20, 12
            // padding sit inside the inset area.
            ComposeElement paddedModifier = PaddingHelper.paddingSides(
                    RoundedBackground.outline(InsetsPadding.apply(cardBackground, SystemInsets.current(composer).statusBars), TextColor.iconTint, 12),
                    20.0f, 10.0f, 20.0f, 12.0f);
            VerticalAlignment verticalAlignment = Alignments.centerVertically;
            RowMeasurePolicy columnPolicy = RowPolicies.rowMeasurePolicy(new BorderSpec(12.0f, true, new SettingsComposables((byte) 1)), verticalAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalsSnapshot compositionLocalsSnapshot = composer.currentCompositionLocals();
            ComposeElement materializedModifier = LayoutNodeFactory.materialize(composer, paddedModifier);
            NodeFactory createNode = NodeSetters.createNode;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            NodeSetter measurePolicyKey = NodeSetters.measurePolicyKey;
            Updater.set(composer, measurePolicyKey, columnPolicy);
            NodeSetter localsKey = NodeSetters.localsKey;
            Updater.set(composer, localsKey, compositionLocalsSnapshot);
            Integer keyHash = compositeKeyHash;
            NodeSetter hashKey = NodeSetters.hashKey;
            Updater.setKeyHash(composer, keyHash, hashKey);
            NodeBlock reuseBlock = NodeSetters.reuseBlock;
            Updater.apply(composer, reuseBlock);
            NodeSetter modifierKey = NodeSetters.modifierKey;
            Updater.set(composer, modifierKey, materializedModifier);
            // When present, startContent sits in a centered 44 by 44 box. A null slot still opens
            // an empty replaceable group, so the group count matches.
            if (startContent != null) {
                composer.startReplaceableGroup(1974787411);
                ComposeElement slotModifier = ModifierUtils.size(base, 44.0f, 44.0f);
                MeasurePolicy measurePolicy = BoxHelper.boxPolicy(Alignments.center, false);
                int compositeKeyHash2 = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalsSnapshot compositionLocalsSnapshot2 = composer.currentCompositionLocals();
                ComposeElement materializedModifier2 = LayoutNodeFactory.materialize(composer, slotModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(createNode);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, measurePolicyKey, measurePolicy);
                Updater.set(composer, localsKey, compositionLocalsSnapshot2);
                Helpers.applyKeyHash(compositeKeyHash2, composer, hashKey, composer, reuseBlock);
                Updater.set(composer, modifierKey, materializedModifier2);
                // Shifting dirty right by 15 moves startContent's flags (65536/131072) down to
                // 2/4, the first-argument slot of the invoked content, and & 14 drops every other
                // bit.
                startContent.invoke(composer, (dirty >> 15) & 14);
                composer.endGroup(true);
            } else {
                composer.startReplaceableGroup(1970113231);
            }
            composer.endGroup(false);
            // The subtitle goes to drawProfileAvatar at size 44 with a 2-wide surface-colored
            // border on a 12 rounded shape. It is made clickable only when onTitleClick is
            // non-null.
            if (subtitle != null) {
                composer.startReplaceableGroup(1975139478);
                CornerRadii rounded = ShapeDefaults.rounded(12.0f);
                ComposeElement bordered = ShimmerModifier.border(base, 2.0f, TextColor.surfaceColor, ShapeDefaults.rounded(12.0f));
                ComposeElement clickable = onTitleClick != null ? ClickHelper.clickable(base, false, null, null, onTitleClick, 15) : base;
                // (dirty >> 6) & 14 turns subtitle's 128/256 flags into 2/4 for the avatar's first
                // argument, and 3072 is OR'ed on top.
                AvatarComponents.drawProfileAvatar(subtitle, bordered.then(clickable), null, 44.0f, rounded, null, composer, ((dirty >> 6) & 14) | 3072, 36);
            } else {
                composer.startReplaceableGroup(1970113231);
            }
            composer.endGroup(false);
            if (title != null) {
                composer.startReplaceableGroup(1975547996);
                ComposeElement weighted = LayoutWeight.weight(1.0f);
                // resolvedModifier is the same EmptyElement as base at this point.
                ComposeElement clickable = onTitleClick != null ? ClickHelper.clickable(resolvedModifier, false, null, null, onTitleClick, 15) : resolvedModifier;
                ComposeElement columnModifier = weighted.then(clickable);
                ColumnMeasurePolicy columnMeasurePolicy = ColumnMeasure.policy(Arrangements.top, Alignments.start, composer, 0);
                int compositeKeyHash3 = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalsSnapshot compositionLocalsSnapshot3 = composer.currentCompositionLocals();
                ComposeElement materializedModifier3 = LayoutNodeFactory.materialize(composer, columnModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(createNode);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, measurePolicyKey, columnMeasurePolicy);
                Updater.set(composer, localsKey, compositionLocalsSnapshot3);
                Helpers.applyKeyHash(compositeKeyHash3, composer, hashKey, composer, reuseBlock);
                Updater.set(composer, modifierKey, materializedModifier3);
                // A clickable title gets " ›" appended: "Files" becomes "Files ›" when
                // onTitleClick is non-null.
                String labelText = onTitleClick != null ? title + " ›" : title;
                Typography appTheme = MaterialTheme.appTheme;
                TextStyle bodyStyle = appTheme.bodyStyle;
                TextCompose.drawText(labelText, null, TextColor.primary, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                // statusText is drawn under the label in secondaryText. Its flags reach drawText
                // through (dirty >> 12) & 14, where 8192/16384 become 2/4.
                if (statusText != null) {
                    composer.startReplaceableGroup(-1279054997);
                    TextStyle titleStyle = appTheme.titleStyle;
                    TextCompose.drawText(statusText, null, TextColor.secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, (dirty >> 12) & 14, 0, 131066);
                } else {
                    composer.startReplaceableGroup(-1284919546);
                }
                composer.endGroup(false);
                // These calls close the title column node and then its replaceable group; changing
                // their order would unbalance the groups.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                // Without a title, an empty box with weight 1 takes the remaining width in its
                // place, so endContent keeps its position.
                composer.startReplaceableGroup(1976127231);
                BoxHelper.boxContent(LayoutWeight.weight(1.0f), composer, 0);
                composer.endGroup(false);
            }
            // endContent is invoked without the null check that startContent gets, so it must
            // always be supplied; it is the last child of the row.
            endContent.invoke(composer, 6);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SectionHeaderUpdater(resolvedModifier, title, subtitle, onTitleClick, statusText, startContent, endContent, changed);
        }
    }

    public static final void backButton(ValueProvider onClick, ComposeElement modifier, Composer composer, int changed) {
        composer.startRestartGroup(705556845);
        // The modifier slot is filled with 0x30 instead of a changed check. The 0x13 == 18 test
        // therefore depends only on onClick's flags and bit 0.
        int dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed | 0x30;
        ComposeElement resolvedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            resolvedModifier = EmptyElement.instance;
            // The button is built from EmptyElement sized 44, not from the caller's modifier, and
            // is given a ClickRole but no label string.
            ComposeElement clickableModifier = ClickHelper.clickable(
                    RoundedBackground.background(ModifierUtils.size(resolvedModifier, 44.0f), TextColor.surfaceColor, 12.0f),
                    false, null, new ClickRole(0), onClick, 11);
            MeasurePolicy measurePolicy = BoxHelper.boxPolicy(Alignments.center, false);
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalsSnapshot compositionLocalsSnapshot = composer.currentCompositionLocals();
            ComposeElement materializedModifier = LayoutNodeFactory.materialize(composer, clickableModifier);
            NodeFactory createNode = NodeSetters.createNode;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeSetters.measurePolicyKey, measurePolicy);
            Updater.set(composer, NodeSetters.localsKey, compositionLocalsSnapshot);
            Updater.setKeyHash(composer, compositeKeyHash, NodeSetters.hashKey);
            Updater.apply(composer, NodeSetters.reuseBlock);
            Updater.set(composer, NodeSetters.modifierKey, materializedModifier);
            // The back icon is 22 in size and carries the back string as its description.
            IconCompose.drawIcon(AppIcons.back, StringResources.stringResource(R.string.back), ModifierUtils.size(resolvedModifier, 22.0f), TextColor.primary, composer, 384);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            // This is the same updater class menuButton uses; only the trailing byte differs.
            scope.updateBlock = new ComposableUpdater(onClick, resolvedModifier, changed, (byte) 1);
        }
    }

    /**
     * Scores each line of the matrix for runs of equal cells: a run of five or more adds its
     * length minus two, so 5 scores 3, 8 scores 6, and runs of 4 or less add nothing. isHorizontal
     * chooses between reading bits[x][y] and bits[y][x], and which of rows and cols bounds each
     * loop.
     */
    public static int computePenaltyRule1(BitMatrix matrix, boolean isHorizontal) {
        int numVectors = matrix.rows;
        int numBits = matrix.cols;
        int sumPenalty = 0;
        int endVectors = isHorizontal ? numBits : numVectors;
        int endBits = isHorizontal ? numVectors : numBits;
        byte[][] bits = (byte[][]) matrix.bits;
        for (int x = 0; x < endVectors; x++) {
            // Starting at -1 makes the first cell of every line open a new run unless that cell
            // holds -1 itself.
            byte lastBit = -1;
            int consecutiveRunLength = 0;
            for (int y = 0; y < endBits; y++) {
                byte b = isHorizontal ? bits[x][y] : bits[y][x];
                if (b == lastBit) {
                    consecutiveRunLength++;
                } else {
                    // A run is scored when it ends: with cells 1,1,1,1,1,1,0 the sixth 1 leaves a
                    // length of 6, and the 0 then adds 6 - 2 = 4.
                    if (consecutiveRunLength >= 5) {
                        sumPenalty += consecutiveRunLength - 2;
                    }
                    consecutiveRunLength = 1;
                    lastBit = b;
                }
            }
            // A run that reaches the end of the line never meets a differing cell, so it is scored
            // here instead.
            if (consecutiveRunLength >= 5) {
                sumPenalty += consecutiveRunLength - 2;
            }
        }
        return sumPenalty;
    }

    public static final ClipEntry toClipEntry(AnnotatedText annotatedText) {
        List annotationList = annotatedText.annotations;
        EmptyList emptyList = EmptyList.INSTANCE;
        // A null annotation list counts as empty, and then the text is copied with no spans.
        List annotations = annotationList == null ? emptyList : annotationList;
        CharSequence spannableString = annotatedText.text;
        if (!annotations.isEmpty()) {
            SpannableString spannable = new SpannableString(spannableString);
            ParcelWriter parcelWriter = new ParcelWriter();
            parcelWriter.parcel = Parcel.obtain();
            List annotations2 = annotationList == null ? emptyList : annotationList;
            int size = annotations2.size();
            for (int i = 0; i < size; i++) {
                AnnotationRange annotation = (AnnotationRange) annotations2.get(i);
                // Every item is cast to SpanStyle, so an annotation holding another type fails
                // here with a ClassCastException.
                SpanStyle spanStyle = (SpanStyle) annotation.item;
                int start = annotation.start;
                int end = annotation.end;
                // The previous parcel is recycled and a fresh one obtained for each annotation, so
                // one span's bytes never carry over into the next encoded string.
                parcelWriter.parcel.recycle();
                parcelWriter.parcel = Parcel.obtain();
                ColorProvider colorProviderColor = spanStyle.foreground;
                long letterSpacing = spanStyle.letterSpacing;
                long lineHeight = spanStyle.lineHeight;
                long fontSize = spanStyle.fontSize;
                // A field is written only when it is set, as a one-byte tag (1 to 12) followed by
                // its value, so absent fields take no space and the tags show which values follow.
                if (!ColorUtils.equalsColor(colorProviderColor.getColor(), ColorAlpha.unspecified)) {
                    byte b = (byte) 1;
                    parcelWriter.writeTag(b);
                    parcelWriter.parcel.writeLong(spanStyle.foreground.getColor());
                }
                // decorationTag starts at 2 because decoration 1 leaves it unchanged. The full
                // mapping is 0→0, 65535→1, 1→2, 2→3 and any other value→0.
                int decorationTag = 2;
                if (!TextUnit.isSame(fontSize, TextUnit.unspecified)) {
                    byte b2 = (byte) 2;
                    parcelWriter.writeTag(b2);
                    parcelWriter.writePackedLong(fontSize);
                }
                FontWeight fontWeight = spanStyle.fontWeight;
                if (fontWeight != null) {
                    byte b3 = (byte) 3;
                    parcelWriter.writeTag(b3);
                    parcelWriter.parcel.writeInt(fontWeight.weight);
                }
                FontStyle fontStyle = spanStyle.fontStyle;
                if (fontStyle != null) {
                    int style = fontStyle.value;
                    byte b4 = (byte) 4;
                    parcelWriter.writeTag(b4);
                    // Only a style value of exactly 1 writes 1; 0 and every other value write 0.
                    parcelWriter.writeTag(style == 0 || style != 1 ? (byte) 0 : (byte) 1);
                }
                TextDecoration textDecoration = spanStyle.textDecoration;
                if (textDecoration != null) {
                    int decoration = textDecoration.value;
                    byte b5 = (byte) 5;
                    parcelWriter.writeTag(b5);
                    if (decoration != 0) {
                        if (decoration == 65535) {
                            decorationTag = 1;
                        } else if (decoration != 1) {
                            if (decoration == 2) {
                                decorationTag = 3;
                            } else {
                                decorationTag = 0;
                            }
                        }
                    } else {
                        decorationTag = 0;
                    }
                    parcelWriter.writeTag((byte) decorationTag);
                }
                String fontFeatures = spanStyle.fontFeatures;
                if (fontFeatures != null) {
                    byte b6 = (byte) 6;
                    parcelWriter.writeTag(b6);
                    parcelWriter.parcel.writeString(fontFeatures);
                }
                if (!TextUnit.isSame(lineHeight, TextUnit.unspecified)) {
                    byte b7 = (byte) 7;
                    parcelWriter.writeTag(b7);
                    parcelWriter.writePackedLong(lineHeight);
                }
                TextScale textScale = spanStyle.textScale;
                if (textScale != null) {
                    float scale = textScale.value;
                    byte b8 = (byte) 8;
                    parcelWriter.writeTag(b8);
                    parcelWriter.writeFloat(scale);
                }
                ShadowOffset shadowOffset = spanStyle.shadowOffset;
                if (shadowOffset != null) {
                    byte b9 = (byte) 9;
                    parcelWriter.writeTag(b9);
                    parcelWriter.writeFloat(shadowOffset.x);
                    parcelWriter.writeFloat(shadowOffset.y);
                }
                if (!ColorUtils.equalsColor(letterSpacing, ColorAlpha.unspecified)) {
                    byte b10 = (byte) 10;
                    parcelWriter.writeTag(b10);
                    parcelWriter.parcel.writeLong(letterSpacing);
                }
                TextAlign textAlign = spanStyle.textAlign;
                if (textAlign != null) {
                    byte b11 = (byte) 11;
                    parcelWriter.writeTag(b11);
                    parcelWriter.parcel.writeInt(textAlign.value);
                }
                TextShadow textShadow = spanStyle.textShadow;
                if (textShadow != null) {
                    byte b12 = (byte) 12;
                    parcelWriter.writeTag(b12);
                    parcelWriter.parcel.writeLong(textShadow.color);
                    long offset = textShadow.offset;
                    // The offset long packs two float bit patterns, x in the high 32 bits and y in
                    // the low 32. They are written as separate floats before the blur radius.
                    parcelWriter.writeFloat(Float.intBitsToFloat((int) (offset >> 32)));
                    parcelWriter.writeFloat(Float.intBitsToFloat((int) (offset & 4294967295L)));
                    parcelWriter.writeFloat(textShadow.blurRadius);
                }
                // The bytes are Base64 encoded with flag 0 (DEFAULT) and attached over start..end
                // as an Annotation under the SpanStyle key; 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                spannable.setSpan(new Annotation("androidx.compose.text.SpanStyle", Base64.encodeToString(parcelWriter.parcel.marshall(), 0)), start, end, 33);
            }
            spannableString = spannable;
        }
        // The text carries spans only when there were annotations; in every case it is wrapped as
        // plain-text ClipData labelled "plain text".
        ClipData newPlainText = ClipData.newPlainText("plain text", spannableString);
        return new ClipEntry(newPlainText);
    }
}
