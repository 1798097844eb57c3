/*
 * Sets up process-wide state at startup. The base context is wrapped through AppContext. The
 * application is published to AppContext. A set read by SetPreferences.load seeds the shared
 * SetState.flow holder. ChannelHelper.setUp runs last.
 */
package org.elvadex.app;

import android.app.Application;
import android.content.Context;

import java.util.Set;

import org.elvadex.app.app.UpdateCheckJob;

import unnamed.AppContext;
import unnamed.ChannelHelper;
import unnamed.EmptyElementSet;
import unnamed.HttpClient;
import unnamed.SetPreferences;
import unnamed.SetState;
import unnamed.StateHolder;
import unnamed.TimeoutFailure;

public final class KcApplication extends Application {
    @Override
    public final void attachBaseContext(Context context) {
        context.getClass();
        super.attachBaseContext(AppContext.wrap(context));
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Assigned first in onCreate, so it is already set when the loading and channel setup
        // calls below run.
        AppContext.instance = this;
        // The HTTP engine takes its cookie jar, server address and proxy mode from here.
        HttpClient.init(this);
        Object loaded;
        try {
            loaded = SetPreferences.load(this);
        } catch (Throwable e) {
            loaded = new TimeoutFailure(e);
        }

        // A failed load falls back to an empty set
        Set set = (Set) (loaded instanceof TimeoutFailure ? EmptyElementSet.INSTANCE : loaded);
        StateHolder state = SetState.flow;
        state.getClass();
        // Every launch pushes some set into the shared holder, so readers of SetState.flow get a
        // value even when loading threw.
        state.updateState(null, set);

        try {
            int jobId = UpdateCheckJob.JOB_ID;
            ChannelHelper.setUp(this);
        } catch (Throwable e) {
            // Setup failures are ignored
        }
    }
}
