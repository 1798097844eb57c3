/*
 * Plain mutable record with no methods. It groups a view's position and drag values, related views
 * and listener, bar and refresh flags, and a Bundle of properties.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class ViewHolderState {
    public int mTop;
    public int mLeft;
    public byte mDragState;
    public int mInitialTop;
    public ViewListener mViewListener;
    public View mTarget;
    public View mCreatedView;
    public LayoutSpec mApplyTargetState;
    public AnimatorHolder mLoadingAnimatorStub;
    public HostContext mHostContext;
    public boolean mIsViewOnScreen;
    public boolean mIsLightStatusBar;
    public boolean mIsLightNavBar;
    public boolean mChangeByItself;
    public boolean mRefreshNeeded;
    public Bundle mViewProperties;
}
