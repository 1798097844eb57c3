/*
 * Service client for the cloud messaging interface: it turns a bound IBinder into a service object
 * and reports fixed values for the feature list, an integer constant, the interface descriptor,
 * the start action and a true flag. The binder conversion returns null for a null binder, reuses
 * the local interface when queryLocalInterface finds a CloudMessagingService, and otherwise wraps
 * the binder in a new CloudMessagingService.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class CloudMessagingClient extends com.google.android.gms.common.internal.a {
  public CloudMessagingClient(Context context, Looper looper, int clientId, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
    super(context, looper, clientId, clientSettings, connectionCallbacks, connectionFailedListener);
  }

  @Override
  public final IInterface a(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
    if (queryLocalInterface instanceof CloudMessagingService) {
      return (CloudMessagingService) queryLocalInterface;
    }
    return new CloudMessagingService(iBinder);
  }

  @Override
  public final Feature[] d() {
    return CloudMessagingFeatures.FEATURES;
  }

  @Override
  public final int f() {
    return 261200000;
  }

  @Override
  public final String i() {
    return "com.google.android.gms.cloudmessaging.internal.ICloudMessagingService";
  }

  @Override
  public final String j() {
    return "com.google.android.gms.cloudmessaging.service.START";
  }

  @Override
  public final boolean o() {
    return true;
  }
}
