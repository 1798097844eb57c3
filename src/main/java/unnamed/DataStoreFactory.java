/*
 * Supplies two callbacks for a named PreferencesStore, chosen by the type byte. Type 0 handles a
 * data-corruption error by logging it with the store name and process id, then returns a new
 * Broadcaster(true) in place of the unreadable data. Any other type builds, from a Context, a
 * one-element list holding a SharedPrefsMigration for the same store name.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashSet;

public final class DataStoreFactory implements Transformer {
    public final PreferencesStore store;
    public final byte type;

    public DataStoreFactory(PreferencesStore store, byte type) {
        this.type = type;
        this.store = store;
    }

    @Override
    public Object transform(Object exception) {
        if (this.type == 0) {
            DataCorruptionException error = (DataCorruptionException) exception;
            error.getClass();
            Log.w(
                ClassRefs.of(PreferencesStore.class).simpleName(),
                "CorruptionException in " + this.store.name + " DataStore running in process " + android.os.Process.myPid(),
                error
            );
            return new Broadcaster(true);
        }
        // Any type other than 0 expects a Context here.
        Context ctx = (Context) exception;
        ctx.getClass();
        String dataStoreName = this.store.name;
        LinkedHashSet<Object> emptySet = AllKeys.keys;
        emptySet.getClass();
        SuspendWorker basePasser = new SuspendWorker(emptySet, null, (byte) 9);
        MigrationStep topWriter = new MigrationStep(3, null);
        LinkedHashSet<Object> supervisorSet = DefaultKeys.keys;
        SharedPrefsMigration options = new SharedPrefsMigration(ctx, dataStoreName, supervisorSet, basePasser, topWriter);
        return CollectionUtils.listOfSingle(options);
    }
}
