/*
 * Renders one of twenty-five UI blocks chosen by the byte id fixed at construction. Ids 0 to 23
 * each have their own case, and every other id, negative bytes included, falls to the default
 * block. Most cases take the composer from the second argument and the changed-flags int from the
 * third, then either emit content or skip to the group end. Cases 4 and 5 instead measure and lay
 * out one child, and case 6 returns a modifier. All the remaining cases return Unit.INSTANCE, and
 * only cases 0, 4, 5 and 6 read the first argument.
 */
package unnamed;

public final class ContentLambda implements ContentInvokable {

    /**
     * Selects the case in invoke. It is final, so a given instance always renders the same block.
     */
    public final byte id;

    public ContentLambda(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (id) {

            case 0: {
                ColorEntry entry = (ColorEntry) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (int) p3;
                // When neither bit 1 nor bit 2 (mask 6) is set, the composer is asked about the
                // entry. 4 is ORed in when composer.changed(entry) is true, and 2 otherwise.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(entry) ? 4 : 2;
                }
                // Mask 19 keeps bits 0, 1 and 4, and the second argument is false only when the
                // masked value is 18. Example: flags 16 with an unchanged entry becomes 18, and 18
                // & 19 = 18 gives false. Flags 0 with a changed entry becomes 4, which gives true.
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // Builds the modifier chain inside out: minSize with LineDimens.minHeight on
                    // the empty modifier, then fillWidth, then height LineDimens.height, then a
                    // background in entry.color on the default shape.
                    BoxKit.emptyBox(Backgrounds.background(SizeModifiers.height(CommonStrings.minSize(EmptyModifier.INSTANCE, 0.0f, LineDimens.minHeight, 1).then(SizeModifiers.fillWidth), LineDimens.height), entry.color, BackgroundShapes.DEFAULT), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                UiComposer composer = (UiComposer) p2;
                int flags = (int) p3;
                // Same skip test as the other composer cases. Mask 17 keeps bits 0 and 4, and the
                // second argument is false only when the masked value is 16. Example: flags 16 or
                // 18 give false, while 0 or 17 give true.
                boolean shouldRun = composer.shouldExecute(flags & 1, (flags & 17) != 16);
                if (shouldRun) {
                    // Only the second of the four padding values, 12, is non-zero.
                    UiModifier modifier = CommonStrings.padding(SizeModifiers.fillWidth, 0.0f, 12.0f, 0.0f, 0.0f, 13);
                    // The card content gets 16 on all four sides.
                    PaddingSpec contentPadding = new PaddingSpec(16.0f, 16.0f, 16.0f, 16.0f);
                    // Passes Palette.surface as the third argument, where case 2 passes 0L. The
                    // content block comes from LayoutConstants.headerCardContent.
                    Icons.card(modifier, 0L, Palette.surface, null, contentPadding, LayoutConstants.headerCardContent, composer, 196608, 10);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                UiComposer composer = (UiComposer) p2;
                int flags = (int) p3;
                boolean shouldRun = composer.shouldExecute(flags & 1, (flags & 17) != 16);
                if (shouldRun) {
                    // Unlike cases 1 and 3, this card has no padding modifier, passes 0L where
                    // they pass Palette.surface, and uses Shapes.plainCardContent.
                    Icons.card(SizeModifiers.fillWidth, 0L, 0L, null, new PaddingSpec(16.0f, 16.0f, 16.0f, 16.0f), Shapes.plainCardContent, composer, 221190, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 3: {
                UiComposer composer = (UiComposer) p2;
                int flags = (int) p3;
                boolean shouldRun = composer.shouldExecute(flags & 1, (flags & 17) != 16);
                if (shouldRun) {
                    UiModifier modifier = CommonStrings.padding(SizeModifiers.fillWidth, 0.0f, 12.0f, 0.0f, 0.0f, 13);
                    PaddingSpec contentPadding = new PaddingSpec(16.0f, 16.0f, 16.0f, 16.0f);
                    // Same layout as case 1 but with Shapes.paddedCardContent and a different int
                    // flag argument.
                    Icons.card(modifier, 0L, Palette.surface, null, contentPadding, Shapes.paddedCardContent, composer, 221574, 10);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 4: {
                MeasureHost scope = (MeasureHost) p1;
                MeasurableItem measurable = (MeasurableItem) p2;
                PackedConstraints constraints = (PackedConstraints) p3;
                // The 10 is converted to whole pixels by the measure scope, so the pixel count
                // depends on that scope. Example: if roundToPx returns 25, doubledPadding is 50.
                int padding = scope.roundToPx(10.0f);
                long packed = constraints.value;
                int doubledPadding = padding * 2;
                // The doubled padding goes to BitPacker.offset as its first argument here, and as
                // its second in case 5, together with the incoming packed constraints.
                PlacedItem placeable = measurable.measure(BitPacker.offset(doubledPadding, 0, packed));
                int height = placeable.height;
                // The reported width is the child's width minus doubledPadding, and the height is
                // kept. Example: a 300 px child with doubledPadding 50 reports 250. PlaceLambda
                // kind 1 receives the child and the single padding for placement.
                return scope.layout(placeable.width - doubledPadding, height, EmptyLines.INSTANCE, new PlaceLambda(placeable, padding, (byte) 1));
            }

            case 5: {
                MeasureHost scope = (MeasureHost) p1;
                MeasurableItem measurable = (MeasurableItem) p2;
                PackedConstraints constraints = (PackedConstraints) p3;
                int padding = scope.roundToPx(10.0f);
                long packed = constraints.value;
                int doubledPadding = padding * 2;
                PlacedItem placeable = measurable.measure(BitPacker.offset(0, doubledPadding, packed));
                // Mirrors case 4 on the other axis: the height shrinks by doubledPadding, the
                // width is kept, and PlaceLambda kind 0 places the child.
                int height = placeable.height - doubledPadding;
                return scope.layout(placeable.width, height, EmptyLines.INSTANCE, new PlaceLambda(placeable, padding, (byte) 0));
            }

            case 6: {
                UiModifier modifier = (UiModifier) p1;
                UiComposer composer = (UiComposer) p2;
                // Opens a replace group that end(false) closes below. The two calls must stay
                // paired on every path.
                composer.startReplaceGroup(-2126899193);
                // Reads the current colour from the ColorLocals.LOCAL composition local.
                long color = ((ColorSet) composer.consume(ColorLocals.LOCAL)).color;
                boolean colorChanged = composer.changedValue(color);
                Object remembered = composer.rememberedValue();
                // The mapper is rebuilt only when the colour changed or nothing is remembered yet
                // (the EMPTY sentinel). Otherwise the stored instance is reused across
                // recompositions.
                if (colorChanged || remembered == ComposerConstants.EMPTY) {
                    remembered = new RemoteDataMapper((byte) 0, color);
                    composer.updateRememberedValue(remembered);
                }
                // The remembered mapper becomes the key-preview handler chained after the incoming
                // modifier. This combined modifier is returned instead of Unit.
                UiModifier result = modifier.then(ComposeUtils.onKeyPreviewDown(EmptyModifier.INSTANCE, (Transformer) remembered));
                composer.end(false);
                return result;
            }

            case 7: {
                // The row content is read from a static field on every call, not captured at
                // construction.
                ActionHandler2 content = CollectionUtils.rowContent;
                UiComposer composer = (UiComposer) p2;
                int flags = (int) p3;
                boolean shouldRun = composer.shouldExecute(flags & 1, (flags & 17) != 16);
                if (shouldRun) {
                    content.apply(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 8: {
                UiComposer composer = (UiComposer) p2;
                int flags = (int) p3;
                boolean shouldRun = composer.shouldExecute(flags & 1, (flags & 17) != 16);
                if (shouldRun) {
                    TextStyleSpec style = AppTypography.body;
                    // Only the fourth padding value, 4, is non-zero.
                    UiHelpers.descriptionText("Yeni insanlarla tan\u0131\u015f, hikayelerini payla\u015f.", CommonStrings.padding(EmptyModifier.INSTANCE, 0.0f, 0.0f, 0.0f, 4.0f, 7), style, composer, 6, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 9: {
                UiComposer composer = (UiComposer) p2;
                int flags = (int) p3;
                boolean shouldRun = composer.shouldExecute(flags & 1, (flags & 17) != 16);
                if (shouldRun) {
                    // Uses the same padding arguments as cases 1, 3, 20, 21 and the default block.
                    Icons.sectionTitle("Gelen arkada\u015fl\u0131k istekleri", CommonStrings.padding(EmptyModifier.INSTANCE, 0.0f, 12.0f, 0.0f, 0.0f, 13), 0L, null, composer, 6, 28);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 10: {
                UiComposer composer = (UiComposer) p2;
                int flags = (int) p3;
                boolean shouldRun = composer.shouldExecute(flags & 1, (flags & 17) != 16);
                if (shouldRun) {
                    TextKit.text("\u2039 Geri", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 11: {
                UiComposer composer = (UiComposer) p2;
                int flags = (int) p3;
                boolean shouldRun = composer.shouldExecute(flags & 1, (flags & 17) != 16);
                if (shouldRun) {
                    // Builds a column node by hand. The measure policy, locals, key hash and
                    // modifier are gathered before the node is opened.
                    ColumnPolicy policy = ColumnPolicies.forColumn(LayoutConstants.verticalArrangement, Alignments.START, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ThemeDefaults locals = composer.currentLocals();
                    UiModifier modifier = CollectionUtils.materialize(composer, EmptyModifier.INSTANCE);
                    NodeFactory factory = NodeOps.constructor;
                    // A node is created only while the composer is inserting, and the existing
                    // node is reused on later passes. Both paths must be followed by the updates
                    // below before any child is emitted.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Pushes the measure policy, locals and key hash, runs applyChanges, then sets
                    // the modifier. The two texts that follow become children of this node.
                    FloatUtils.update(composer, NodeOps.setMeasurePolicy, policy);
                    FloatUtils.update(composer, NodeOps.setLocals, locals);
                    FloatUtils.updateHash(composer, keyHash, NodeOps.setKeyHash);
                    FloatUtils.apply(composer, NodeOps.applyChanges);
                    FloatUtils.update(composer, NodeOps.setModifier, modifier);
                    TextStyleSpec titleStyle = AppTypography.styles.title;
                    // The title uses Palette.title with the title style, and the description below
                    // it uses the body style.
                    TextKit.text("Sohbetler", null, Palette.title, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
                    UiHelpers.descriptionText("Konu\u015ftu\u011fun ki\u015filer ve yeni ba\u015flayabilece\u011fin sohbetler.", null, AppTypography.body, composer, 6, 2);
                    // end(true) closes the node opened by startNode.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 12: {
                UiComposer composer = (UiComposer) p2;
                int flags = (int) p3;
                boolean shouldRun = composer.shouldExecute(flags & 1, (flags & 17) != 16);
                if (shouldRun) {
                    // Title, body text and the chat icon go to the shared empty-state helper.
                    CollectionUtils.emptyState("Hen\u00fcz sohbet yok", "Ana sayfadan \"Arkada\u015f Ekle\" ile birini ekleyip ilk mesaj\u0131 sen yazabilirsin.", null, AppIcons.chat, composer, 54, 20);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 13: {
                UiComposer composer = (UiComposer) p2;
                int flags = (int) p3;
                boolean shouldRun = composer.shouldExecute(flags & 1, (flags & 17) != 16);
                if (shouldRun) {
                    Icons.sectionTitle("Yeni sohbet", null, 0L, null, composer, 6, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 14: {
                UiComposer composer = (UiComposer) p2;
                int flags = (int) p3;
                boolean shouldRun = composer.shouldExecute(flags & 1, (flags & 17) != 16);
                if (shouldRun) {
                    Icons.sectionTitle("Sohbetler", null, 0L, null, composer, 6, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 15: {
                UiComposer composer = (UiComposer) p2;
                int flags = (int) p3;
                boolean shouldRun = composer.shouldExecute(flags & 1, (flags & 17) != 16);
                if (shouldRun) {
                    TextStyleSpec style = AppTypography.body;
                    UiHelpers.descriptionText("Hen\u00fcz sohbet yok. Ana sayfadan arkada\u015f ekle.", null, style, composer, 6, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 16: {
                UiComposer composer = (UiComposer) p2;
                int flags = (int) p3;
                boolean shouldRun = composer.shouldExecute(flags & 1, (flags & 17) != 16);
                if (shouldRun) {
                    // Emits the same title as case 13.
                    Icons.sectionTitle("Yeni sohbet", null, 0L, null, composer, 6, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 17: {
                UiComposer composer = (UiComposer) p2;
                int flags = (int) p3;
                boolean shouldRun = composer.shouldExecute(flags & 1, (flags & 17) != 16);
                if (shouldRun) {
                    // Same empty-state helper as case 12, but with the group icon and a different
                    // int flag argument.
                    CollectionUtils.emptyState("\u00dcye olunan grup yok", "Bir davet koduyla gruba kat\u0131labilir ya da kendi grubunu kurabilirsin.", null, AppIcons.group, composer, 3126, 20);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 18: {
                UiComposer composer = (UiComposer) p2;
                int flags = (int) p3;
                boolean shouldRun = composer.shouldExecute(flags & 1, (flags & 17) != 16);
                if (shouldRun) {
                    CollectionUtils.emptyState("\u00dcye olunan topluluk yok", "Ke\u015ffet'e bas\u0131p herkese a\u00e7\u0131k topluluklara kat\u0131labilir ya da kendi toplulu\u011funu kurabilirsin.", null, AppIcons.community, composer, 3126, 20);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 19: {
                UiComposer composer = (UiComposer) p2;
                int flags = (int) p3;
                boolean shouldRun = composer.shouldExecute(flags & 1, (flags & 17) != 16);
                if (shouldRun) {
                    // A spacer of height 16 is emitted before the title, so the title sits below
                    // that gap.
                    ComposeSupport.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 16.0f));
                    Icons.sectionTitle("Ke\u015ffet", null, 0L, null, composer, 6, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 20: {
                UiComposer composer = (UiComposer) p2;
                int flags = (int) p3;
                boolean shouldRun = composer.shouldExecute(flags & 1, (flags & 17) != 16);
                if (shouldRun) {
                    Icons.sectionTitle("Profili d\u00fczenle", CommonStrings.padding(EmptyModifier.INSTANCE, 0.0f, 12.0f, 0.0f, 0.0f, 13), 0L, null, composer, 6, 28);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 21: {
                UiComposer composer = (UiComposer) p2;
                int flags = (int) p3;
                boolean shouldRun = composer.shouldExecute(flags & 1, (flags & 17) != 16);
                if (shouldRun) {
                    TextStyleSpec captionStyle = AppTypography.styles.caption;
                    long mutedColor = Palette.muted;
                    // Uses the muted colour and caption style like cases 22 and 23, but this text
                    // also gets the 12 padding modifier.
                    TextKit.text("S\u00fcr\u00fcm 1.23.0 (9)", CommonStrings.padding(EmptyModifier.INSTANCE, 0.0f, 12.0f, 0.0f, 0.0f, 13), mutedColor, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 22: {
                UiComposer composer = (UiComposer) p2;
                int flags = (int) p3;
                boolean shouldRun = composer.shouldExecute(flags & 1, (flags & 17) != 16);
                if (shouldRun) {
                    TextStyleSpec captionStyle = AppTypography.styles.caption;
                    TextKit.text("Aktif kod s\u0131n\u0131r\u0131na ula\u015ft\u0131n (3). Yeni kod i\u00e7in listedeki bir kodu kullan veya s\u00fcresinin dolmas\u0131n\u0131 bekle \u2014 kullan\u0131lm\u0131\u015f ve dolmu\u015f kodlar say\u0131lmaz.", null, Palette.muted, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 23: {
                UiComposer composer = (UiComposer) p2;
                int flags = (int) p3;
                boolean shouldRun = composer.shouldExecute(flags & 1, (flags & 17) != 16);
                if (shouldRun) {
                    TextStyleSpec captionStyle = AppTypography.styles.caption;
                    TextKit.text("Davet kodun yok.", null, Palette.muted, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            default: {
                UiComposer composer = (UiComposer) p2;
                int flags = (int) p3;
                boolean shouldRun = composer.shouldExecute(flags & 1, (flags & 17) != 16);
                if (shouldRun) {
                    // Section title with the same padding as case 20 but a different int flag
                    // argument.
                    Icons.sectionTitle("Hakk\u0131mda", CommonStrings.padding(EmptyModifier.INSTANCE, 0.0f, 12.0f, 0.0f, 0.0f, 13), 0L, null, composer, 54, 28);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
