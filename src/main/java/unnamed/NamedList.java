/*
 * Mutable holder pairing a name, null until set, with its own list.
 */
package unnamed;

import java.util.ArrayList;

public final class NamedList
{
  public String name;
  public final ArrayList items = new ArrayList<>();
}
