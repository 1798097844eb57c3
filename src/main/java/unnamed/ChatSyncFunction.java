/*
 * Keeps a text node's layout and its substituted text in step, with mode choosing the job. Mode 0
 * builds a layout from the node's cached state and appends it to the given list. Mode 1 replaces
 * the substituted text and reconfigures its cache or creates a new one. Any other mode sets the
 * substitution's c flag. Modes other than 0 finish with the same three calls on chat, one of which
 * is ShimmerModifier.invalidate.
 */
package unnamed;

import java.util.List;

public final class ChatSyncFunction implements g71 {
    public final byte mode;
    public final ak3 chat;

    public ChatSyncFunction(ak3 chat, byte mode) {
        this.mode = mode;
        this.chat = chat;
    }

    @Override
    public final Object g(Object value) {
        switch (this.mode) {
            case 0: {
                List results = (List) value;
                if2 cache = this.chat.I0();
                bk3 style = bk3.e(this.chat.v, ColorAlpha.UNSPECIFIED, 0L, 0L, 0, 0L, 16777214);
                co1 layoutDirection = cache.o;
                nj3 added = null;
                nj3 layout;
                // A layout can only be built once direction, density and measured state are known
                if (layoutDirection != null) {
                    nm0 density = cache.i;
                    if (density != null) {
                        ze text = new ze(cache.a);
                        // A missing j or n also means no layout; every null branch leaves layout
                        // null and the results list untouched.
                        if (cache.j != null && cache.n != null) {
                            // Clears bits 2 through 32 of the cached p value and keeps the
                            // remaining bits as the layout constraints.
                            long constraints = cache.p & ~0x1fffffffcL;
                            int maxLines = cache.f;
                            boolean softWrap = cache.e;
                            int overflow = cache.d;
                            d41 fontResolver = cache.c;
                            qv0 placeholders = qv0.g;
                            // The input record and the paragraph are built from the same text,
                            // style, density and font values, so the layout matches the cached
                            // settings.
                            mj3 input = new mj3(text, style, placeholders, maxLines, softWrap, overflow, density, layoutDirection, fontResolver, constraints);
                            wq intrinsics = new wq(text, style, placeholders, density, fontResolver);
                            b42 paragraph = new b42(intrinsics, constraints, maxLines, overflow);
                            layout = new nj3(input, paragraph, cache.l);
                        } else {
                            layout = null;
                        }
                    } else {
                        layout = null;
                    }
                } else {
                    layout = null;
                }

                if (layout != null) {
                    results.add(layout);
                    added = layout;
                }

                // Returns true only when a layout was appended; it is false whenever any required
                // cached value is absent.
                return added != null;
            }
            case 1: {
                // Takes the plain text of the incoming annotated value; an existing substitution
                // is updated in place, otherwise a new one is created.
                String text = ((ze) value).h;
                zj3 substitution = this.chat.E;
                if (substitution != null) {
                    // Skips reconfiguration when the text is unchanged, although the node is still
                    // refreshed below and true is still returned.
                    if (!Equality.areSame(text, substitution.b)) {
                        substitution.b = text;
                        if2 cache = substitution.d;
                        if (cache != null) {
                            bk3 style = this.chat.v;
                            d41 fontResolver = this.chat.w;
                            int overflow = this.chat.x;
                            boolean softWrap = this.chat.y;
                            int maxLines = this.chat.z;
                            int minLines = this.chat.A;
                            cache.a = text;
                            cache.b = style;
                            cache.c = fontResolver;
                            cache.d = overflow;
                            cache.e = softWrap;
                            cache.f = maxLines;
                            cache.g = minLines;
                            // Shifts the cache's s value left two bits and sets the low bits to 2;
                            // for example, 1 becomes 6.
                            cache.s = cache.s << 2 | 2L;
                            cache.c();
                        }
                    }
                } else {
                    // A new substitution keeps the node's original u text alongside the
                    // replacement, and its cache takes the node's current style and line settings.
                    String original = this.chat.u;
                    zj3 created = new zj3(original, text);
                    bk3 style = this.chat.v;
                    d41 fontResolver = this.chat.w;
                    int overflow = this.chat.x;
                    boolean softWrap = this.chat.y;
                    int maxLines = this.chat.z;
                    int minLines = this.chat.A;
                    if2 cache = new if2(text, style, fontResolver, overflow, softWrap, maxLines, minLines);
                    // Density comes from the node's main cache, so both caches measure with the
                    // same density.
                    cache.d(this.chat.I0().i);
                    created.d = cache;
                    this.chat.E = created;
                }

                yb2.e(this.chat);
                ShimmerModifier.invalidate(this.chat);
                if4.a(this.chat);
                // This mode always reports success.
                return Boolean.TRUE;
            }
            default: {
                // Unboxing throws NullPointerException on a null argument; without a substitution,
                // the method returns false and skips the refresh calls.
                boolean enabled = (Boolean) value;
                zj3 substitution = this.chat.E;
                if (substitution == null) {
                    return false;
                }
                substitution.c = enabled;
                yb2.e(this.chat);
                ShimmerModifier.invalidate(this.chat);
                if4.a(this.chat);
                return true;
            }
        }
    }
}
