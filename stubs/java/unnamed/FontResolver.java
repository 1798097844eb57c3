// Stand-in for Compose UI's FontFamily.Resolver: resolves a family, weight, style and synthesis to a typeface result.
package unnamed;

public interface FontResolver {
    ResolveResult resolve(FontFamilyRef fontFamily, FontVariation fontWeight, int fontStyle, int fontSynthesis);
}
