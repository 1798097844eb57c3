/*
 * Supplies many unrelated pieces of composable content and layout logic through one three-argument
 * function object, and the byte passed to the constructor picks which piece runs. Variants 0 and 1
 * are measure blocks: they take a measure scope, a measurable and constraints, shrink the child
 * along one axis by twice a 10-unit padding, and return a layout result. Variant 2 extends a
 * modifier element with a remembered dispatcher. Every other variant takes a scope, a Composer and
 * an int of change flags, then either emits its content or has the composer skip the group.
 * Callers must pass the argument types that variant casts to, or the cast throws
 * ClassCastException.
 */
package unnamed;

import kotlin.Unit;

import org.elvadex.app.R;

public final class ScreenContentLambda implements Function3Lambda {
   /**
    * Chooses the branch invoke runs. Values 0 through 27 have their own cases, and every other
    * value, including negative bytes, falls to the default branch.
    */
   public final byte $arityMarker;

   public ScreenContentLambda(byte variant) {
      this.$arityMarker = variant;
   }

   /**
    * Every branch gets its inputs by casting the three arguments. Variants 0 and 1 return a layout
    * result, variant 2 returns a modifier element, and every other variant returns Unit.
    */
   @Override
   public final Object invoke(Object first, Object second, Object third) {
      byte variant = this.$arityMarker;
      // These values are shared by several branches. fallback is never reassigned, so it stays
      // false wherever it is read.
      PlaneAlignment alignment = Alignments.center;
      Object empty = ComposerSentinels.EMPTY;
      ComposeElement modifier = EmptyModifier.INSTANCE;
      Unit unit = Unit.INSTANCE;
      boolean fallback = false;
      // Each variant is one piece of composable content; the same class serves all of them.
      switch(variant) {
      case 0: {
         MeasureScope scope = (MeasureScope)first;
         MeasureScope2 measurable = (MeasureScope2)second;
         Constraints constraints = (Constraints)third;
         // toPx converts the 10-unit padding for this scope; for example, if it returns 25,
         // doublePadding is 50.
         int padding = scope.toPx(10.0F);
         long packed = constraints.packed;
         int doublePadding = padding * 2;
         // The child is measured with constraints built from the incoming packed value and the
         // doubled padding, which constraintsFrom receives in its first slot here and in its
         // second slot in variant 1.
         Placeable placeable = measurable.measure(ConstraintsFactory.constraintsFrom(doublePadding, 0, packed));
         int height = placeable.height;
         // The reported width is the measured width minus both paddings, while the height passes
         // through unchanged; for example, a 300-pixel-wide child with padding 25 reports 250. The
         // PlacementBlock carries the child and the single padding for placement.
         return scope.layout(placeable.width - doublePadding, height, alignment, new PlacementBlock(placeable, padding, (byte)1));
      }
      case 1: {
         MeasureScope scope = (MeasureScope)first;
         MeasureScope2 measurable = (MeasureScope2)second;
         Constraints constraints = (Constraints)third;
         int padding = scope.toPx(10.0F);
         long packed = constraints.packed;
         int doublePadding = padding * 2;
         Placeable placeable = measurable.measure(ConstraintsFactory.constraintsFrom(0, doublePadding, packed));
         // Mirrors variant 0 on the other axis: the width passes through and the height shrinks by
         // doublePadding, so a 200-pixel-high child with padding 25 reports 150.
         int height = placeable.height - doublePadding;
         return scope.layout(placeable.width, height, alignment, new PlacementBlock(placeable, padding, (byte)0));
      }
      case 2: {
         ComposeElement element = (ComposeElement)first;
         Composer composer = (Composer)second;
         ((Integer)third).getClass();
         // This startGroup is balanced by the endGroup(false) below, and nothing between them
         // returns early, so every path closes the group.
         composer.startGroup(-2126899193);
         long value = ((LocalValue)composer.consume(SnapshotLocal.INSTANCE)).value;
         boolean changed = composer.changed(value);
         Object remembered = composer.rememberedValue();
         // The dispatcher is rebuilt only when the consumed value changed since the last
         // composition, or when the slot still holds the EMPTY sentinel on first composition.
         // Otherwise the stored instance is reused.
         if (changed || remembered == empty) {
            remembered = new ActionDispatcher(value, (byte)0);
            composer.updateRememberedValue(remembered);
         }

         // The incoming element is extended rather than replaced, so the result keeps everything
         // element already carried and adds the provided value for the default modifier.
         ComposeElement result = element.then(ProvidedValue.of(modifier, (AnimationSink)remembered));
         composer.endGroup(false);
         return result;
      }
      case 3: {
         ColumnScope scope = (ColumnScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         // getClass serves only as a null check: it throws NullPointerException when the scope is
         // null, and the scope is otherwise unused.
         scope.getClass();
         // The second argument is false only when bits 0 and 4 of flags equal exactly 16; for
         // example, flags 16 gives false, while 0, 1 and 17 give true. When shouldExecute returns
         // false, the branch calls skipToGroupEnd instead of emitting.
         if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            Integer changedFlags = 0;
            // The nested content is invoked with change flags 0.
            ColorSchemeProvider.INSTANCE.invoke(composer, changedFlags);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 4: {
         EndpointPair scope = (EndpointPair)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            String intro = StringResources.getString(R.string.addfriend_intro);
            TextStyle style = MaterialTheme.defaultTextStyle;
            Text.text(intro, PaddingHelper.paddingEdges(EmptyModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 4.0F, 7), style, composer, 0, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 5: {
         ColumnScope scope = (ColumnScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // The back label is built by prefixing the localized string with a chevron and a
            // space.
            TextCompose.body("‹ ".concat(StringResources.getString(R.string.back)), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 6: {
         IconHolder holder = (IconHolder)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         // When bits 1 and 2 of flags are both clear, the caller has not said whether holder
         // changed, so the composer is asked: 4 is added if it changed, 2 if not.
         if ((flags & 6) == 0) {
            flags |= composer.changed(holder) ? 4 : 2;
         }

         // For example, with incoming flags 16 and an unchanged holder, flags becomes 18, and 18 &
         // 19 is 18, so the icon is skipped. If the holder changed, flags is 20, and 20 & 19 is
         // 16, so the icon is emitted.
         if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            // The icon draws holder.painter with no tint, clipped within a full-width, fixed-size
            // box padded from the top by Dimens.topPadding.
            Icons.icon(ClipHelper.clip(Modifiers.sized(Modifiers.fillWidth(PaddingHelper.paddingOf(modifier, 0.0F, Dimens.topPadding, 1), 1.0F), Dimens.iconSize), holder.painter, Tints.none), composer, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 7: {
         EndpointPair scope = (EndpointPair)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // The node emitted below carries this highlighted modifier, and the title and subtitle
            // are emitted inside that node.
            ComposeElement highlighted = TourSteps.tourHighlight(54, composer, modifier, "conv_head");
            BoxMeasurePolicy policy = BoxMeasure.policy(AlignmentHolder.center, ArrangementHolder.top, composer, 0);
            // keyHash is taken from the composer's current composite key and stored on the node
            // below.
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalsSnapshot locals = composer.compositionLocalScope();
            ComposeElement nodeModifier = LayoutNodeFactory.wrap(composer, highlighted);
            NodeCompanions.companion.getClass();
            DefaultFocusProvider factory = NodeSetters.factory;
            // The layout node is emitted by hand. startReusableNode opens it, a new node is
            // created from factory only while the composer is inserting, and otherwise the
            // existing node is reused. The setters then apply policy, locals, key, init block and
            // modifier, so they must come after createNode or useNode.
            composer.startReusableNode();
            if (composer.isInserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            NodeSetHelper.set(composer, NodeSetters.measurePolicy, policy);
            NodeSetHelper.set(composer, NodeSetters.compositionLocals, locals);
            NodeSetHelper.setInt(composer, keyHash, NodeSetters.compositeKey);
            NodeSetHelper.init(composer, NodeSetters.initBlock);
            NodeSetHelper.set(composer, NodeSetters.modifier, nodeModifier);
            String title = StringResources.getString(R.string.chats);
            Object remembered = composer.rememberedValue();
            // Unlike variant 2, this click handler has no key: it is created once when the slot is
            // empty and reused on every later composition.
            if (remembered == empty) {
               remembered = new ChatsSectionLambda((byte)28);
               composer.updateRememberedValue(remembered);
            }

            ComposeElement clickable = ClickableHelper.clickable(modifier, false, (AnimationSink)remembered);
            TextStyle style = MaterialTheme.typography.body;
            TextCompose.body(title, clickable, TextColor.primary, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
            Text.text(StringResources.getString(R.string.chats_sub), null, MaterialTheme.defaultTextStyle, composer, 0, 2);
            // This endGroup(true) closes the node opened by startReusableNode, and it comes after
            // both texts so they become that node's children.
            composer.endGroup(true);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 8: {
         EndpointPair scope = (EndpointPair)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            EmptyStateView.EmptyState(StringResources.getString(R.string.no_chats), StringResources.getString(R.string.no_chats_desc), null, IconColors.chatTint, composer, 0, 18);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 9: {
         EndpointPair scope = (EndpointPair)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // The search-miss variants pass no description and 384 instead of 0 as the first int
            // flag; variants 17 and 19 follow the same pattern.
            EmptyStateView.EmptyState(StringResources.getString(R.string.search_chats_none), null, null, IconColors.chatTint, composer, 384, 18);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 10: {
         EndpointPair scope = (EndpointPair)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            DialogCompose.actionButton(StringResources.getString(R.string.new_chat), null, 0L, null, composer, 0, 30);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 11: {
         EndpointPair scope = (EndpointPair)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            Text.text(StringResources.getString(R.string.devices_intro), null, null, composer, 0, 6);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 12: {
         EndpointPair scope = (EndpointPair)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            Text.text(StringResources.getString(R.string.devices_none_root), null, null, composer, 0, 6);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 13: {
         EndpointPair scope = (EndpointPair)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         // Because fallback is false, this condition equals the (flags & 17) != 16 used elsewhere;
         // variants 23, 25 and the default use the same form.
         if (composer.shouldExecute(flags & 1, (flags & 17) != 16 ? true : fallback)) {
            DialogCompose.iconButton(Modifiers.fillWidth(modifier, 1.0F), 0L, 0L, null, new PaddingValues(12.0F, 12.0F, 12.0F, 12.0F), ShapeUtils.paramSetB, composer, 196614, 14);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 14: {
         EndpointPair scope = (EndpointPair)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            Text.text(StringResources.getString(R.string.devices_empty), null, null, composer, 0, 6);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 15: {
         EndpointPair scope = (EndpointPair)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            DialogCompose.actionButton(StringResources.getString(R.string.reset_title), PaddingHelper.paddingEdges(EmptyModifier.INSTANCE, 0.0F, 12.0F, 0.0F, 0.0F, 13), 0L, null, composer, 0, 28);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 16: {
         EndpointPair scope = (EndpointPair)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            EmptyStateView.EmptyState(StringResources.getString(R.string.no_groups), StringResources.getString(R.string.no_groups_desc), null, IconColors.groupTint, composer, 0, 18);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 17: {
         EndpointPair scope = (EndpointPair)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            EmptyStateView.EmptyState(StringResources.getString(R.string.search_groups_none), null, null, IconColors.groupTint, composer, 384, 18);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 18: {
         EndpointPair scope = (EndpointPair)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            EmptyStateView.EmptyState(StringResources.getString(R.string.no_communities), StringResources.getString(R.string.no_communities_desc), null, IconColors.communityTint, composer, 0, 18);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 19: {
         EndpointPair scope = (EndpointPair)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            EmptyStateView.EmptyState(StringResources.getString(R.string.search_communities_none), null, null, IconColors.communityTint, composer, 384, 18);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 20: {
         EndpointPair scope = (EndpointPair)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // Emits a node sized 16 before the Discover button, so the button follows it in the
            // same scope.
            ComposeUtils.Spacer(composer, Modifiers.sized(modifier, 16.0F));
            DialogCompose.actionButton(StringResources.getString(R.string.discover), null, 0L, null, composer, 0, 30);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 21: {
         ColumnScope scope = (ColumnScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            TextCompose.body(StringResources.getString(R.string.bridge_disable), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 22: {
         ColumnScope scope = (ColumnScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            TextCompose.body(StringResources.getString(R.string.tor_cancel), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 23: {
         EndpointPair scope = (EndpointPair)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if (composer.shouldExecute(flags & 1, (flags & 17) != 16 ? true : fallback)) {
            // The number 3 is supplied here as the format argument of the invite_limit string.
            String text = StringResources.getString(R.string.invite_limit, 3);
            TextStyle style = MaterialTheme.typography.caption;
            // This caption is drawn in the error colour, matching variant 24.
            TextCompose.body(text, null, TextColor.error, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 24: {
         EndpointPair scope = (EndpointPair)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            String text = StringResources.getString(R.string.invite_none);
            TextStyle style = MaterialTheme.typography.caption;
            TextCompose.body(text, null, TextColor.error, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 25: {
         EndpointPair scope = (EndpointPair)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if (composer.shouldExecute(flags & 1, (flags & 17) != 16 ? true : fallback)) {
            ComposeElement padded = PaddingHelper.paddingEdges(Modifiers.fillWidth(modifier, 1.0F), 0.0F, 12.0F, 0.0F, 0.0F, 13);
            PaddingValues contentPadding = new PaddingValues(16.0F, 16.0F, 16.0F, 16.0F);
            // Like variant 13's button, but with 16 units of content padding on every side and the
            // onSurface colour.
            DialogCompose.iconButton(padded, 0L, TextColor.onSurface, null, contentPadding, ShapeUtils.paramSetF, composer, 196608, 10);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 26: {
         EndpointPair scope = (EndpointPair)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            String text = StringResources.getString(R.string.your_profile);
            // The title typography is merged with a decoration holder, and the text below gets the
            // secondary colour, full width and an overflow holder.
            TextStyle style = TextStyle.merge(MaterialTheme.typography.title, 0L, 0L, null, new TextDecorationHolder(1), null, 0L, 0L, null, 16777207);
            long secondary = TextColor.secondary;
            TextCompose.body(text, Modifiers.fillWidth(modifier, 1.0F), secondary, 0L, 0L, new TextOverflowHolder(3), 0L, 0, false, 0, 0, style, composer, 48, 0, 130040);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 27: {
         EndpointPair scope = (EndpointPair)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            DialogCompose.infoText(StringResources.getString(R.string.blocked_desc), null, TextColor.secondary, 0L, null, null, false, false, composer, 0, 250);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      // Runs for 28 and for every other value outside 0 to 27.
      default: {
         Object scope = first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if (composer.shouldExecute(flags & 1, (flags & 17) != 16 ? true : fallback)) {
            // The nested content receives change flags 6, unlike variant 3, which passes 0.
            Integer changedFlags = 6;
            ShapeUtils.paramSetC.invoke(composer, changedFlags);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}
