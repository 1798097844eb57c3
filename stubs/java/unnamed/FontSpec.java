// Stand-in for Material 3's typography token lookup result (the TextStyle a type-scale token names) under the name ConversationScreens reads it by.
package unnamed;

/** The style one token of the type scale resolves to, with the token's number. */
public final class FontSpec {
    public final int token;
    public final TextStyle style;

    public FontSpec(int token, TextStyle style) {
        this.token = token;
        this.style = style;
    }
}
