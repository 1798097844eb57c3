/*
 * Value factory whose type picks what create builds from target. Type 0 turns a BoundsHolder's
 * width and height into an aligned offset wrapped in Ref3. Any other type groups an ItemsHolder's
 * IdEntry list into a Registry by key and returns a RegistrySnapshot of it.
 */
package unnamed;

import java.util.ArrayList;

public final class ProducedValueFactory implements ValueFactory {
   public final byte type;
   public final Object target;

   public ProducedValueFactory(Object target, byte type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final Object create() {
      byte type = this.type;
      Object target = this.target;
      // target must match type, a BoundsHolder for 0 and an ItemsHolder otherwise, or the cast
      // throws.
      switch (type) {
         case 0: {
            Bounds bounds = ((BoundsHolder) target).bounds;
            long width = bounds.width;
            long height = bounds.height;
            long offset = CommonStrings.alignedOffset(AlignmentHolder.instance.create(0.0F), width, height);
            return new Ref3(offset);
         }
         default: {
            ArrayList items = ((ItemsHolder) target).items;
            int size = items.size();
            Registry registry = new Registry(size);
            int count = items.size();
            for (int i = 0; i < count; i++) {
               IdEntry entry = (IdEntry) items.get(i);
               Object value = entry;
               Object tag = entry.tag;
               int id = entry.id;
               Object key;
               // Untagged entries are keyed by their boxed id, tagged ones by a TaggedId of id and
               // tag.
               if (tag != null) {
                  key = new TaggedId(id, entry.tag);
               } else {
                  key = id;
               }

               int index = registry.indexOf(key);
               boolean absent;
               if (index < 0) {
                  absent = true;
               } else {
                  absent = false;
               }

               Object existing;
               if (absent) {
                  existing = null;
               } else {
                  existing = registry.values[index];
               }

               // Entries sharing a key are collected into a list
               if (existing != null) {
                  // Example: the first entry under key 5 is stored as is, the second turns it into
                  // a ValueList of both, and a third is appended to that list.
                  if (existing instanceof ValueList) {
                     ValueList list = (ValueList) existing;
                     list.add(value);
                     value = list;
                  } else {
                     Object[] emptyArray = EmptyArrays.empty;
                     ValueList list = new ValueList(2);
                     list.add(existing);
                     list.add(value);
                     value = list;
                  }
               }

               if (absent) {
                  // indexOf encodes a missing key as a negative number whose complement is the
                  // slot to fill. For example, -3 gives slot 2.
                  int slot = ~index;
                  registry.keys[slot] = key;
                  registry.values[slot] = value;
               } else {
                  registry.values[index] = value;
               }
            }
            return new RegistrySnapshot(registry);
         }
      }
   }
}
