/*
 * Navigator that only closes the Activity reached from the given Context: pop finishes that
 * Activity, and navigate always throws.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Iterator;

@NavigatorName("activity")
public class ActivityNavigator extends Navigator {
  public final Activity activity;

  @Override
  public final boolean pop() {
    Activity activity = this.activity;
    // If no Activity was found in the context chain this stays null, and pop reports false without
    // doing anything.
    if (activity == null) {
      return false;
    }
    activity.finish();
    return true;
  }

  public ActivityNavigator(Context context) {
    super();
    context.getClass();
    // Walk the chain of contexts and keep the first Activity found.
    Iterator iterator = SequenceBuilder.generate(context, ContextStep.INSTANCE).iterator();
    Object candidate;
    do {
      if (!iterator.hasNext()) {
        candidate = null;
        break;
      }
      candidate = iterator.next();
    } while (!(candidate instanceof Activity));
    this.activity = (Activity) candidate;
  }

  @Override
  public final ScaffoldValue navigate(ScaffoldValue destination) {
    // The cast throws ClassCastException for any other destination type before the message is
    // built.
    String message = "Destination " + ((ActivityDestination) destination).id + " does not have an Intent set.";
    throw new IllegalStateException(message.toString());
  }
}
