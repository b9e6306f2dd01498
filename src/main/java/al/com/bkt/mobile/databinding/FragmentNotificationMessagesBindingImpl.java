/*
 * Binds the notification messages screen. The empty illustration gets the "no_data_found" key, and
 * an ErrorViewState supplied through setNotificationsErrorViewState is forwarded to an included
 * layout_error_large binding. The included binding is linked as a child, shares the lifecycle
 * owner, and is invalidated and executed together with this one. In mDirtyFlags, 0x1 marks a new
 * error state, 0x2 a change in the child binding and 0x4 a full invalidation.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The notification messages list; the error view shows the messages error state.
 */
public class FragmentNotificationMessagesBindingImpl extends FragmentNotificationMessagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits directly under the root (slot 0), and its binding goes to slot 2. The
        // capacity of 5 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_error_large"},
            new int[] {2},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large});
        sViewsWithIds = new SparseIntArray();
        // The list and the progress animation have no binding expressions, so they are found by id
        // in slots 3 and 4.
        sViewsWithIds.put(R.id.rv_notification_messages, 3);
        sViewsWithIds.put(R.id.non_blocking_progress, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentNotificationMessagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationMessagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the included error binding, registered as
        // field 0.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.IllustrationView) bindings[1]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Makes the included binding report its rebind requests through this parent.
        setContainedBinding(this.layoutErrorNotifications);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.illustrationEmpty.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Bit 0x4 lies in both the 0x4 and 0x5 masks, so one invalidation resets the illustration text
     * and re-forwards the error state. The child is invalidated as well so that its views refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutErrorNotifications.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has dirty bits or the included error binding has work queued.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorNotifications.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.notificationsErrorViewState is accepted, and any other id returns false.
        if (BR.notificationsErrorViewState == variableId) {
            setNotificationsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This sets bit 0x1. The next pass then hands the new state, or null, to the included binding.
     */
    public void setNotificationsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState NotificationsErrorViewState) {
        this.mNotificationsErrorViewState = NotificationsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.notificationsErrorViewState);
        super.requestRebind();
    }

    /**
     * The included binding gets the same lifecycle owner, so its own LiveData observers follow
     * this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorNotifications.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutErrorNotificationsChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change marks 0x2, and no view update here reads that bit. The child's own
     * work runs through executeBindingsOn.
     */
    private boolean onLayoutErrorNotificationsChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutErrorNotifications, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken under the lock, so setters racing with this pass set bits for the
        // following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState notificationsErrorViewState = mNotificationsErrorViewState;

        // The illustration keys are constants, applied only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1
            al.com.bkt.mobile.uicomponents.IllustrationViewKt.setTextsWithKeys(this.illustrationEmpty, "no_data_found", (java.lang.String) null);
        }
        // Mask 0x5 covers a new state and a full invalidation. A null state is passed through
        // unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1
            this.layoutErrorNotifications.setErrorViewState(notificationsErrorViewState);
        }
        // This always runs the child's pending bindings, so the forwarded state takes effect in
        // the same pass.
        executeBindingsOn(layoutErrorNotifications);
    }
    // Listener Stub Implementations
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationsErrorViewState
        flag 1 (0x2L): layoutErrorNotifications
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
