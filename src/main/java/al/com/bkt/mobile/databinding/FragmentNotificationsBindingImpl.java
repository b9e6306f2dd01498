/*
 * Binds the notification settings screen. A full invalidation applies the three checkbox labels
 * and the section header from fixed text keys. An ErrorViewState supplied through the setter is
 * forwarded to an included layout_error_large binding and also decides the visibility flag of the
 * settings container. In mDirtyFlags, 0x1 marks a new error state, 0x2 a change in the child
 * binding and 0x4 a full invalidation. The child binding is invalidated, executed and given the
 * lifecycle owner together with this one.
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
 * Notification settings: the settings are hidden while the configuration is in error.
 */
public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits in the LinearLayout at slot 1, and its binding goes to slot 7. The
        // capacity of 9 matches the mapBindings slot count.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"layout_error_large"},
            new int[] {7},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large});
        sViewsWithIds = new SparseIntArray();
        // The list has no binding expressions, so it is found by id in slot 8.
        sViewsWithIds.put(R.id.rv_notification_config, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The header text view is kept here because it receives a localized text but is not passed to
     * the superclass.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the included error binding. The casts follow
        // the superclass parameter order.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppCheckbox) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppCheckbox) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppCheckbox) bindings[5]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Makes the included binding route its rebind requests through this parent.
        setContainedBinding(this.layoutNotificationConfigErrors);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.llNotificationConfig.setTag(null);
        this.cbEverydayNotification.setTag(null);
        this.cbFriendlyNotification.setTag(null);
        this.cbWithoutLoginNotification.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Bit 0x4 falls in both the 0x4 and 0x5 masks, so a full invalidation reapplies the labels,
     * the container visibility and the forwarded error state.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutNotificationConfigErrors.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has dirty bits or the included error binding still has work queued.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNotificationConfigErrors.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.notificationConfigErrorViewState is accepted, and any other id returns false.
        if (BR.notificationConfigErrorViewState == variableId) {
            setNotificationConfigErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 makes the next pass recompute noError and forward the new state to the included
     * binding.
     */
    public void setNotificationConfigErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState NotificationConfigErrorViewState) {
        this.mNotificationConfigErrorViewState = NotificationConfigErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.notificationConfigErrorViewState);
        super.requestRebind();
    }

    /**
     * The included binding shares the lifecycle owner, so its observers stop with this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutNotificationConfigErrors.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutNotificationConfigErrorsChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change marks 0x2, and no view update here uses that bit. The child's work
     * runs through executeBindingsOn.
     */
    private boolean onLayoutNotificationConfigErrorsChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutNotificationConfigErrors, int fieldId) {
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
        // The snapshot and clear happen under the lock, so bits set during this pass wait for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState notificationConfigErrorViewState = mNotificationConfigErrorViewState;
        boolean noError = false;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null state counts as no error. For example, null gives false from the ternary, so
            // noError is true, while a state whose isError() returns true gives noError false.
            noError = !(notificationConfigErrorViewState != null ? notificationConfigErrorViewState.isError() : false);
        }
        // The keys are constants, so these labels are applied only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1
            al.com.bkt.mobile.uicomponents.AppCheckboxKt.localizedText(this.cbEverydayNotification, "everyday_balance_notification");
            al.com.bkt.mobile.uicomponents.AppCheckboxKt.localizedText(this.cbFriendlyNotification, "friendly_notifications");
            al.com.bkt.mobile.uicomponents.AppCheckboxKt.localizedText(this.cbWithoutLoginNotification, "activate_notifications_without_logged_in");
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView6, "notification_type");
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.llNotificationConfig, noError);
            this.layoutNotificationConfigErrors.setErrorViewState(notificationConfigErrorViewState);
        }
        // This runs the child's pending bindings on every pass, so the forwarded state is applied
        // at once.
        executeBindingsOn(layoutNotificationConfigErrors);
    }
    // Listener Stub Implementations
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationConfigErrorViewState
        flag 1 (0x2L): layoutNotificationConfigErrors
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
