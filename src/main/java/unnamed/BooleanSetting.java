/*
 * A clickable settings element that publishes its enabled flag to the semantics tree as the
 * selected state, with all construction delegated to ClickableBase.
 */
package unnamed;

public final class BooleanSetting extends ClickableBase {

	public boolean enabled;



	@Override
	public final void applySemantics(SemanticsReceiver settings) {
		boolean enabledState = this.enabled;
		PropertyRef[] properties = SemanticsDelegates.properties;
		SemanticsKey key = SemanticsKeys.SELECTED;
		PropertyRef property = SemanticsDelegates.properties[22];
		settings.set(key, enabledState);
	}
	public BooleanSetting(ConfigHolder config, FeedbackFactory name, boolean enabled, boolean reorderable, String traceTag, ElementRole pref, ValueProvider provider) {
        super(config, name, enabled, reorderable, traceTag, pref, provider);
	}
}
