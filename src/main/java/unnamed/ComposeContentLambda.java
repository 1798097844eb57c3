/*
 * Bundles many two-argument callbacks into one class: a constructor stores a branch byte and three
 * objects, and g casts those objects to whatever types that branch expects. Most branches treat
 * the first argument as a composer (c50) and the second as an Integer change mask. They either
 * emit nested layout nodes directly, in a fixed begin/setters/close order, or pass the stored
 * objects to another composable with fixed flags. Branch 8 instead takes two Floats and updates a
 * shared FloatHolder, and every branch outside 0 to 9 falls to a default that expects three
 * Strings.
 */
package unnamed;

import android.net.Uri;

/** Two-argument lambda whose body is chosen by {@link #branch}. */
public final class ComposeContentLambda implements ox0 {
    /**
     * Selects the case in g; values 0 to 9 have their own case, and any other value, including the
     * 10 set by the first constructor, runs the default case.
     */
    public final byte branch;
    public final Object title;
    public final Object subtitle;
    /**
     * Like title and subtitle, it is stored untyped and cast only inside g, so a wrong type for
     * the chosen branch fails there with a ClassCastException rather than here.
     */
    public final Object payload;

    /**
     * Fixes branch 10, which reaches the default case, so all three strings go to StatusLabel; the
     * int argument is ignored.
     */
    public ComposeContentLambda(int unused, String title, String subtitle, String payload) {
        this.branch = 10;
        this.title = title;
        this.subtitle = subtitle;
        this.payload = payload;
    }

    public ComposeContentLambda(Object payload, Object title, Object subtitle, byte branch) {
        this.branch = branch;
        this.title = title;
        this.subtitle = subtitle;
        this.payload = payload;
    }

    /**
     * Same as the byte constructor, but it types the subtitle slot as SaverSpec; the int argument
     * is not stored.
     */
    public ComposeContentLambda(Object payload, Object title, SaverSpec subtitle, int unused, byte branch) {
        this.branch = branch;
        this.title = title;
        this.subtitle = subtitle;
        this.payload = payload;
    }

    /**
     * Fixes branch 9; the parameters are not in field order, so the click callback lands in
     * payload and the label in title, matching the casts in case 9.
     */
    public ComposeContentLambda(zw0 payload, ComposeModifier subtitle, String title, int unused) {
        this.branch = 9;
        this.title = title;
        this.subtitle = subtitle;
        this.payload = payload;
    }

    /**
     * Dispatches on branch and returns w93.a from every case, so callers only see the side effects
     * on the composer or on the FloatHolder.
     */
    @Override
    public final Object g(Object left, Object right) {
        byte branch = this.branch;
        LayoutSpec spec = LayoutSpec.DEFAULT;
        Marker marker = Markers.EMPTY;
        w93 unit = w93.a;
        Object payload = this.payload;
        Object subtitle = this.subtitle;
        Object title = this.title;
        c50 composer;
        int changed;
        switch (branch) {
            case 0: {
                p41 painter = (p41) payload;
                String text = (String) title;
                String body = (String) subtitle;
                composer = (c50) left;
                changed = (Integer) right;
                // Content is emitted only when O returns true for the low mask bits; for example
                // changed = 2 passes 0 and false, while changed = 3 passes 1 and true, and a false
                // result leads to R below instead.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    RootModifier modifier = ModifierFactory.ROOT;
                    qp alignment = Alignments.CENTER_START;
                    Spacing spacing = new Spacing(4.0F, false, new SpacingAlign((byte) 1));
                    y00 row = Paddings.build(spacing, alignment, composer, 54);
                    int hashCode = Long.hashCode(composer.T);
                    ThemeDefaults locals = composer.l();
                    ComposeModifier materialized = MaterializeHelper.materialize(composer, modifier);
                    Constructors.APPLIER.getClass();
                    ComposeConstructor constructor = ComposeKeys.CONSTRUCTOR;
                    // Each node opens with a0, then either creates through the constructor when
                    // composer.S is set or calls j0; the same setters follow in both paths, so an
                    // existing node is updated the same way a new one is filled.
                    composer.a0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.j0();
                    }
                    // Setters run in a fixed order, measure policy, locals, hash, block, modifier,
                    // and the nested nodes below reuse these same keys in that order.
                    ec setRow = ComposeKeys.SET_MEASURE_POLICY;
                    FloatUtils.set(composer, setRow, row);
                    ec setLocals = ComposeKeys.SET_LOCALS;
                    FloatUtils.set(composer, setLocals, locals);
                    ec setHash = ComposeKeys.SET_HASH;
                    FloatUtils.setInt(composer, hashCode, setHash);
                    BlockSetter setBlock = ComposeKeys.SET_BLOCK;
                    FloatUtils.setBlock(composer, setBlock);
                    ec setModifier = ComposeKeys.SET_MODIFIER;
                    FloatUtils.set(composer, setModifier, materialized);
                    // With no painter, an empty group with key 1045361839 is opened instead, so
                    // the p(false) after this if closes a group on both paths and the group
                    // nesting stays balanced.
                    if (painter != null) {
                        composer.W(1047063615);
                        // The icon box is 28 wide with 2 of padding on one side, and the icon
                        // drawn inside it is 24, tinted ON_SURFACE at 0.7 alpha.
                        ComposeModifier box = CommonStrings.padding(ModifierFactory.size(spec, 28.0F), 0.0F, 0.0F, 0.0F, 2.0F, 7);
                        ro1 measure = LayoutFactory.box(Alignments.TOP_START, false);
                        int hashCode2 = Long.hashCode(composer.T);
                        ThemeDefaults locals2 = composer.l();
                        ComposeModifier materialized2 = MaterializeHelper.materialize(composer, box);
                        composer.a0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.j0();
                        }
                        FloatUtils.set(composer, setRow, measure);
                        FloatUtils.set(composer, setLocals, locals2);
                        vu.setAll(hashCode2, composer, setHash, composer, setBlock);
                        FloatUtils.set(composer, setModifier, materialized2);
                        v31.a(painter, null, ModifierFactory.size(spec, 24.0F), Ref3.alpha(0.7F, ThemeColors.ON_SURFACE), composer, 3504);
                        // Closes the icon box node; the p(false) that follows closes the group
                        // opened for the painter case.
                        composer.p(true);
                    } else {
                        composer.W(1045361839);
                    }
                    composer.p(false);
                    f93 typography = p83.INSTANCE;
                    n43 titleStyle = typography.title;
                    v33.b(text, null, ThemeColors.PRIMARY, 0L, 0L, new TextStyleSpec(3), 0L, 0, false, 0, 0, titleStyle, composer, 384, 0, 130042);
                    // A null body, or one for which dx2.S returns true, produces only an empty
                    // group, so the second text line is drawn just for a body that passes both
                    // checks.
                    if (body == null || dx2.S(body)) {
                        composer.W(1045361839);
                        composer.p(false);
                    } else {
                        composer.W(1047813412);
                        n43 bodyStyle = typography.body;
                        v33.b(body, null, ThemeColors.SECONDARY, 0L, 0L, new TextStyleSpec(3), 0L, 0, false, 0, 0, bodyStyle, composer, 384, 0, 130042);
                        composer.p(false);
                    }
                    // An extra empty group is opened and closed before p(true) ends the outer row
                    // node opened at the top of this case.
                    composer.W(1045361839);
                    composer.p(false);
                    composer.p(true);
                } else {
                    // Runs when O returned false, so nothing in this case is emitted on that pass.
                    composer.R();
                }
                return unit;
            }
            case 1: {
                ChatViewModel chat = (ChatViewModel) payload;
                SessionItem session = (SessionItem) title;
                UserProfile profile = (UserProfile) subtitle;
                composer = (c50) left;
                changed = (Integer) right;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    RootModifier modifier = ModifierFactory.ROOT;
                    rp alignment = Alignments.CENTER_VERTICALLY;
                    Spacing spacing = new Spacing(16.0F, true, new SpacingAlign((byte) 2));
                    fh2 row = Surfaces.surface(spacing, alignment, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    ThemeDefaults locals = composer.l();
                    ComposeModifier materialized = MaterializeHelper.materialize(composer, modifier);
                    Constructors.APPLIER.getClass();
                    ComposeConstructor constructor = ComposeKeys.CONSTRUCTOR;
                    composer.a0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.j0();
                    }
                    ec setRow = ComposeKeys.SET_MEASURE_POLICY;
                    FloatUtils.set(composer, setRow, row);
                    ec setLocals = ComposeKeys.SET_LOCALS;
                    FloatUtils.set(composer, setLocals, locals);
                    ec setHash = ComposeKeys.SET_HASH;
                    FloatUtils.setInt(composer, hashCode, setHash);
                    BlockSetter setBlock = ComposeKeys.SET_BLOCK;
                    FloatUtils.setBlock(composer, setBlock);
                    ec setModifier = ComposeKeys.SET_MODIFIER;
                    FloatUtils.set(composer, setModifier, materialized);
                    ComposeModifier sized = ModifierFactory.size(spec, 72.0F);
                    // The avatar stays clickable only while tunnelOpen holds false; the same value
                    // also picks the state of the toggle icon drawn over it.
                    boolean enabled = !(Boolean) chat.tunnelOpen.getValue();
                    // The click handler is remembered in the composer slot: it is rebuilt and
                    // stored with g0 when h reports the session changed or the slot still holds
                    // the EMPTY marker, and reused on every other pass.
                    boolean changedClick = composer.h(session);
                    Object clickHandler = composer.L();
                    if (changedClick || clickHandler == marker) {
                        clickHandler = new SessionClick(session, (byte) 2);
                        composer.g0(clickHandler);
                    }
                    ComposeModifier clickable = Shapes.clickable(14, (zw0) clickHandler, sized, null, enabled);
                    ro1 box = LayoutFactory.box(Alignments.CENTER, false);
                    int hashCode2 = Long.hashCode(composer.T);
                    ThemeDefaults locals2 = composer.l();
                    ComposeModifier materialized2 = MaterializeHelper.materialize(composer, clickable);
                    composer.a0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.j0();
                    }
                    FloatUtils.set(composer, setRow, box);
                    FloatUtils.set(composer, setLocals, locals2);
                    vu.setAll(hashCode2, composer, setHash, composer, setBlock);
                    FloatUtils.set(composer, setModifier, materialized2);
                    // The picture is drawn at the same 72 size as the clickable box around it,
                    // using the profile's avatar URL and name.
                    ProfilePictureKt.ProfilePicture(profile.avatarUrl, null, null, 72.0F, null, profile.name, composer, 3072, 22);
                    Icons.toggleIcon((Boolean) chat.tunnelOpen.getValue(), FontContext.textOf(Alignments.TOP_END), composer, 0);
                    // Closes the avatar box, so the bordered column that follows becomes the next
                    // child of the row.
                    composer.p(true);
                    BorderModifierElement border = new BorderModifierElement(1.0F, true);
                    Spacing spacing2 = new Spacing(4.0F, true, new SpacingAlign((byte) 2));
                    y00 column = Paddings.build(spacing2, Alignments.CENTER_ALIGNMENT, composer, 0);
                    int hashCode3 = Long.hashCode(composer.T);
                    ThemeDefaults locals3 = composer.l();
                    ComposeModifier materialized3 = MaterializeHelper.materialize(composer, border);
                    composer.a0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.j0();
                    }
                    FloatUtils.set(composer, setRow, column);
                    FloatUtils.set(composer, setLocals, locals3);
                    vu.setAll(hashCode3, composer, setHash, composer, setBlock);
                    FloatUtils.set(composer, setModifier, materialized3);
                    n43 labelStyle = p83.INSTANCE.label;
                    // Both text lines use fixed literal strings rather than values from the stored
                    // objects.
                    v33.b("Profil fotoğrafı", null, ThemeColors.PRIMARY, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
                    UiHelpers.StatusText("Fotoğrafla görünürsün. Dokun, yenisini seç; otomatik kaydedilir.", null, null, composer, 6, 6);
                    // The first p(true) closes the text column and the second closes the outer
                    // row.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 2: {
                ChatViewModel chat = (ChatViewModel) payload;
                zw0 onClick = (zw0) title;
                kx0 onResult = (kx0) subtitle;
                composer = (c50) left;
                changed = (Integer) right;
                // Forwards the stored objects unchanged; the incoming mask is still unboxed as an
                // Integer, but ChangedFlags.of(1) is passed in its place.
                Icons.ChatToolbar(chat, onClick, onResult, composer, ChangedFlags.of(1));
                return unit;
            }
            case 3: {
                ComposeModifier box = (ComposeModifier) payload;
                StringState state = (StringState) title;
                ActionHandler2 content = (ActionHandler2) subtitle;
                composer = (c50) left;
                changed = (Integer) right;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // This slot is filled once, when it holds the EMPTY marker; unlike case 1
                    // there is no change check, so later passes keep the callback built from the
                    // first state.
                    Object rememberedTransformer = composer.L();
                    if (rememberedTransformer == marker) {
                        rememberedTransformer = new StateCallback(state, (byte) 1);
                        composer.g0(rememberedTransformer);
                    }
                    ComposeModifier withKeyboard = FontContext.withModifier(box, (kx0) rememberedTransformer);
                    ro1 box2 = LayoutFactory.box(Alignments.CENTER, true);
                    int hashCode = Long.hashCode(composer.T);
                    ThemeDefaults locals = composer.l();
                    ComposeModifier materialized = MaterializeHelper.materialize(composer, withKeyboard);
                    Constructors.APPLIER.getClass();
                    ComposeConstructor constructor = ComposeKeys.CONSTRUCTOR;
                    composer.a0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.j0();
                    }
                    FloatUtils.set(composer, ComposeKeys.SET_MEASURE_POLICY, box2);
                    FloatUtils.set(composer, ComposeKeys.SET_LOCALS, locals);
                    FloatUtils.setInt(composer, hashCode, ComposeKeys.SET_HASH);
                    FloatUtils.setBlock(composer, ComposeKeys.SET_BLOCK);
                    FloatUtils.set(composer, ComposeKeys.SET_MODIFIER, materialized);
                    // Content renders inside the box node, which must be open here; p(true) right
                    // after closes it.
                    content.render(composer, 0);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 4: {
                Uri uri = (Uri) payload;
                zw0 onConfirm = (zw0) title;
                zw0 onCancel = (zw0) subtitle;
                composer = (c50) left;
                changed = (Integer) right;
                // Cases 4 to 7 only cast the stored objects and pass them on with the fixed mask
                // ChangedFlags.of(385), ignoring the incoming mask value.
                AppUiUtils.FileSendConfirm(uri, onConfirm, onCancel, composer, ChangedFlags.of(385));
                return unit;
            }
            case 5: {
                ComposeModifier modifier = (ComposeModifier) payload;
                InputState inputState = (InputState) title;
                ActionHandler2 action = (ActionHandler2) subtitle;
                composer = (c50) left;
                changed = (Integer) right;
                Icons.InputRow(modifier, inputState, action, composer, ChangedFlags.of(385));
                return unit;
            }
            case 6: {
                v10 onPickAvatar = (v10) payload;
                kx0 filled = (kx0) title;
                zw0 onDismiss = (zw0) subtitle;
                composer = (c50) left;
                changed = (Integer) right;
                // Cases 6 and 7 expect the same three types in the same slots and differ only in
                // which dialog they open.
                AppUiUtils.CreateCommunityDialog(onPickAvatar, filled, onDismiss, composer, ChangedFlags.of(385));
                return unit;
            }
            case 7: {
                v10 onPickAvatar = (v10) payload;
                kx0 filled = (kx0) title;
                zw0 onDismiss = (zw0) subtitle;
                composer = (c50) left;
                changed = (Integer) right;
                AppUiUtils.CreateGroupDialog(onPickAvatar, filled, onDismiss, composer, ChangedFlags.of(385));
                return unit;
            }
            case 8: {
                FloatHolder param = (FloatHolder) payload;
                Params animation = (Params) title;
                ForceSource force = (ForceSource) subtitle;
                // Here the arguments are two Floats, not a composer and mask; the second is only
                // checked by getClass, which throws on null, and its value is not used.
                float pixels = (Float) left;
                ((Float) right).getClass();
                // The difference is taken against the accumulated param.value, so each call
                // measures only what is new since the last update; for example value 10 and pixels
                // 25 give 15.
                float seconds = pixels - param.value;
                long mils = animation.asLong(animation.scale(seconds));
                Params params = force.params;
                float velocityPx = animation.scale(animation.unscale(params.step(params.current, mils, 1)));
                float accBefore = param.value;
                float accAfter = accBefore + velocityPx;
                // param.value is shared state mutated on each call; if the scaled step comes out
                // as 3, value 10 becomes 13, and the next call measures from 13.
                param.value = accAfter;
                return unit;
            }
            case 9: {
                zw0 onClick = (zw0) payload;
                ComposeModifier menuModifier = (ComposeModifier) subtitle;
                String label = (String) title;
                composer = (c50) left;
                changed = (Integer) right;
                // The label comes from title and the modifier from subtitle, matching the order
                // the branch-9 constructor stores them.
                ComposeUtils.MenuButton(onClick, menuModifier, label, composer, ChangedFlags.of(1));
                return unit;
            }
            default: {
                // All three slots must hold Strings (or null) for these casts to succeed; they go
                // to StatusLabel with the fixed mask ChangedFlags.of(439).
                String title2 = (String) title;
                String subtitle2 = (String) subtitle;
                String payload2 = (String) payload;
                composer = (c50) left;
                changed = (Integer) right;
                CommonStrings.StatusLabel(title2, subtitle2, payload2, composer, ChangedFlags.of(439));
                return unit;
            }
        }
    }
}
