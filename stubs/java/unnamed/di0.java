// Stand-in for AndroidX DataStore's migration transform lambda (renamed): the migrations to run and the list their clean-up tasks are added to.
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class di0 {
    public final List migrations;
    public final List cleanUps;
    public final Continuation completion;
    public final byte kind;

    public di0(List migrations, List cleanUps, Continuation completion, byte kind) {
        this.migrations = migrations;
        this.cleanUps = cleanUps;
        this.completion = completion;
        this.kind = kind;
    }
}
