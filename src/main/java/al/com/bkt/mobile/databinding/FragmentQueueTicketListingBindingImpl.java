/*
 * Binds the queue-ticket listing layout to a QueueTicketListingViewModel and an ErrorViewState.
 * Four observable booleans from the view model drive the primary button, an illustration, a
 * progress animation and the ticket list. Setters and observable callbacks only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings then takes a copy of those bits, clears them,
 * reads just the view-model values whose bits are set and writes just the views that depend on
 * them. The included error layout has its own binding, which is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.prelogin.queueticket.QueueTicketListingViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.IllustrationView;
import al.com.bkt.mobile.uicomponents.IllustrationViewKt;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public class FragmentQueueTicketListingBindingImpl extends FragmentQueueTicketListingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten views are tracked in all. The root at index 0 holds one include, and setIncludes
        // places that include's binding at index 6 with the layout_error_large layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_large"},
            new int[] {6},
            new int[] {R.layout.layout_error_large});
        // The views at 7, 8 and 9 are listed only so that mapBindings can find them by id and hand
        // them to the superclass; no expression writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.top_bg_container, 7);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.bg_top_curved, 8);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_back, 9);
    }
    /**
     * Bits 0x1 to 0x10 stand for observable slots 0 to 4, 0x20 for the vm variable, 0x40 for the
     * error state and 0x80 for a full invalidation. Every bit starts set until the constructor's
     * invalidateAll replaces them. Bits from 0x100 up are only set on the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final IllustrationView mboundView3;

    public FragmentQueueTicketListingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a ten-slot array by the indexes above,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentQueueTicketListingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, 0 to 4, matching the cases in onFieldChange.
        // The casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 5
            , (View) bindings[8]
            , (ImageView) bindings[9]
            , (AppButton) bindings[5]
            , (LayoutErrorLargeBinding) bindings[6]
            , (LottieAnimationView) bindings[4]
            , (RecyclerView) bindings[2]
            , (View) bindings[7]
            , (MaterialTextView) bindings[1]
            );
        // Bound views carry a tag that mapBindings uses to index them; the tag is reset to null
        // once each view is captured.
        this.btnPrimary.setTag(null);
        // Links the included error binding to this one, so that its rebind requests go through
        // this binding.
        setContainedBinding(this.layoutErrorTickets);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (IllustrationView) bindings[3];
        this.mboundView3.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.rvTickets.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so every view gets its starting value before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x80 lies in every mask that executeBindings
                // tests, so this one bit redraws every view, including the constant title.
                mDirtyFlags = 0x80L;
        }
        // The included layout keeps its own dirty bits, so it has to be invalidated separately.
        layoutErrorTickets.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorTickets.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so a caller can tell
        // that the value was ignored.
        boolean variableSet = true;
        if (al.com.bkt.mobile.BR.vm == variableId) {
            setVm((QueueTicketListingViewModel) variable);
        }
        else if (al.com.bkt.mobile.BR.ticketsErrorViewState == variableId) {
            setTicketsErrorViewState((ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable QueueTicketListingViewModel Vm) {
        // Bit 0x20 is part of 0xa1, 0xa2, 0xa6 and 0xb2. A new view model therefore makes
        // executeBindings re-read and re-register all four of its observables.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.vm);
        super.requestRebind();
    }
    @Override
    public void setTicketsErrorViewState(@Nullable ErrorViewState TicketsErrorViewState) {
        // Bit 0x40 is tested only through the 0xc0 mask, so a new error state touches nothing but
        // the included error layout.
        this.mTicketsErrorViewState = TicketsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.ticketsErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutErrorTickets.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Bit 0x8 for slot 3 is in no
        // mask tested by executeBindings; the included layout is refreshed by executeBindingsOn
        // instead.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasPermission((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmLoadingState((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmIsInfoVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLayoutErrorTickets((LayoutErrorLargeBinding) object, fieldId);
            case 4 :
                return onChangeVmIsListVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHasPermission(ObservableBoolean VmHasPermission, int fieldId) {
        // Only a whole-object notification (BR._all), which ObservableBoolean.set sends, marks the
        // slot. Returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingState(ObservableBoolean VmLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsInfoVisible(ObservableBoolean VmIsInfoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorTickets(LayoutErrorLargeBinding LayoutErrorTickets, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsListVisible(ObservableBoolean VmIsListVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read into locals once, so a setter called during the pass cannot mix
        // two view models in one pass.
        QueueTicketListingViewModel vm = mVm;
        ErrorViewState ticketsErrorViewState = mTicketsErrorViewState;

        String vmButtonTextAllowOrTake = null;
        Drawable vmHasPermissionBooleanIcIlTicketIcIlLocationMboundView3AndroidDrawableIcIl = null;
        boolean vmLoadingStateGet = false;
        boolean vmIsInfoVisibleGet = false;
        boolean vmHasPermissionGet = false;
        boolean vmIsListVisibleGet = false;
        String vmHasPermissionBooleanAllowToAccessLocationDo = null;
        ObservableBoolean vmLoadingState = null;
        boolean vmIsListVisibleGetAndVmLoadingStateGet = false;
        ObservableBoolean vmIsInfoVisible = null;
        boolean vmLoadingStateGetAndVmIsInfoVisibleGet = false;
        ObservableBoolean vmIsListVisible = null;
        ObservableBoolean vmHasPermission = null;
        String vmHasPermissionBooleanOnceAllowLocationOnceReq = null;
        boolean notVmLoadingStateGet = false;

        // 0xb7 covers every change bit except 0x8 and 0x40, so a change to the error state alone
        // skips all view-model reads.
        if ((dirtyFlags & 0xb7L) != 0) {


            // hasPermission is re-read when the vm changes (0x20), when it changes itself (0x1) or
            // on a full invalidation (0x80).
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (vm != null) {
                        // read vm.hasPermission
                        vmHasPermission = vm.getHasPermission();
                    }
                    // This runs even when vmHasPermission is null, which removes any listener left
                    // on the previous view model's observable.
                    updateRegistration(0, vmHasPermission);

                    if (vmHasPermission != null) {
                        // read vm.hasPermission.get()
                        vmHasPermissionGet = vmHasPermission.get();
                    }
                if ((dirtyFlags & 0xa1L) != 0) {
                        dirtyFlags |= vmHasPermissionGet ? 0x800L : 0x400L;
                        dirtyFlags |= vmHasPermissionGet ? 0x2000L : 0x1000L;
                        dirtyFlags |= vmHasPermissionGet ? 0x8000L : 0x4000L;
                        dirtyFlags |= vmHasPermissionGet ? 0x80000L : 0x40000L;
                }
                        // With hasPermission false, including a null vm, the illustration gets
                        // ic_ill_location with the strings allow_to_access_location and
                        // once_allow_location, and the button gets button_allow. True switches all
                        // four to the ticket variants.
                        vmHasPermissionBooleanIcIlTicketIcIlLocationMboundView3AndroidDrawableIcIl = vmHasPermissionGet ? AppCompatResources.getDrawable(mboundView3.getContext(), al.com.bkt.mobile.R.drawable.ic_ill_ticket) : AppCompatResources.getDrawable(mboundView3.getContext(), al.com.bkt.mobile.R.drawable.ic_ill_location);
                        vmHasPermissionBooleanOnceAllowLocationOnceReq = vmHasPermissionGet ? "once_request_ticket" : "once_allow_location";
                        vmHasPermissionBooleanAllowToAccessLocationDo = vmHasPermissionGet ? "do_not_have_tickets" : "allow_to_access_location";
                        vmButtonTextAllowOrTake = vmHasPermissionGet ? "button_take_ticket" : "button_allow";
            }


            // loadingState alone drives the progress animation. Its bit 0x2 also sits in 0xa6 and
            // 0xb2, because the illustration and the list depend on it too.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (vm != null) {
                        // read vm.loadingState
                        vmLoadingState = vm.getLoadingState();
                    }
                    updateRegistration(1, vmLoadingState);

                    if (vmLoadingState != null) {
                        // read vm.loadingState.get()
                        vmLoadingStateGet = vmLoadingState.get();
                    }
            }


            if ((dirtyFlags & 0xa6L) != 0) {

                    if (vm != null) {
                        // read vm.isInfoVisible
                        vmIsInfoVisible = vm.isInfoVisible();
                    }
                    updateRegistration(2, vmIsInfoVisible);

                    if (vmIsInfoVisible != null) {
                        // read vm.isInfoVisible.get()
                        vmIsInfoVisibleGet = vmIsInfoVisible.get();
                    }
                if ((dirtyFlags & 0xa6L) != 0) {
                        // 0x20000 marks that isInfoVisible is true. Together with 0x200 from the
                        // list branch, it decides below whether the negated loading state is
                        // needed.
                        dirtyFlags |= vmIsInfoVisibleGet ? 0x20000L : 0x10000L;
                }
            }


            if ((dirtyFlags & 0xb2L) != 0) {

                    if (vm != null) {
                        // read vm.isListVisible
                        vmIsListVisible = vm.isListVisible();
                    }
                    updateRegistration(4, vmIsListVisible);

                    if (vmIsListVisible != null) {
                        // read vm.isListVisible.get()
                        vmIsListVisibleGet = vmIsListVisible.get();
                    }
                if ((dirtyFlags & 0xb2L) != 0) {
                        dirtyFlags |= vmIsListVisibleGet ? 0x200L : 0x100L;
                }
            }
        }
        // The loading state is read again and negated only when the info or list branch came out
        // true. For example, isInfoVisible true sets 0x20000, so notVmLoadingStateGet is computed.
        // With both false it stays false, and neither view needs it.
        if ((dirtyFlags & 0x20200L) != 0) {

                if (vm != null) {
                    // read vm.loadingState
                    vmLoadingState = vm.getLoadingState();
                }
                updateRegistration(1, vmLoadingState);

                if (vmLoadingState != null) {
                    // read vm.loadingState.get()
                    vmLoadingStateGet = vmLoadingState.get();
                }
                // read !vm.loadingState.get()
                notVmLoadingStateGet = !vmLoadingStateGet;
        }

        // read vm.isListVisible.get() ? !vm.loadingState.get() : false
        vmIsListVisibleGetAndVmLoadingStateGet = ((dirtyFlags & 0xb2L) != 0) && vmIsListVisibleGet ? notVmLoadingStateGet : false;
        // read vm.isInfoVisible.get() ? !vm.loadingState.get() : false
        vmLoadingStateGetAndVmIsInfoVisibleGet = ((dirtyFlags & 0xa6L) != 0) && vmIsInfoVisibleGet ? notVmLoadingStateGet : false;

        if ((dirtyFlags & 0xa1L) != 0) {
                // The button and illustration receive the string keys chosen above through the
                // localizedText and setTextsWithKeys helpers.
                ExtensionKt.localizedText(this.btnPrimary, vmButtonTextAllowOrTake);
                IllustrationViewKt.setStaticDrawable(this.mboundView3, vmHasPermissionBooleanIcIlTicketIcIlLocationMboundView3AndroidDrawableIcIl);
                IllustrationViewKt.setTextsWithKeys(this.mboundView3, vmHasPermissionBooleanAllowToAccessLocationDo, vmHasPermissionBooleanOnceAllowLocationOnceReq);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                // This also runs with a null state, so clearing the error state reaches the
                // included layout.
                this.layoutErrorTickets.setErrorViewState(ticketsErrorViewState);
        }
        if ((dirtyFlags & 0xa6L) != 0) {
                // mboundView3 is visible only when isInfoVisible is true and loadingState is
                // false. For example, info true with loading true gives false.
                ViewKt.isVisible(this.mboundView3, vmLoadingStateGetAndVmIsInfoVisibleGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
                ViewKt.isVisible(this.nonBlockingProgress, vmLoadingStateGet);
        }
        // rvTickets likewise needs isListVisible true and loadingState false. With a null vm both
        // reads stay false, so the list is hidden.
        if ((dirtyFlags & 0xb2L) != 0) {
                ViewKt.isVisible(this.rvTickets, vmIsListVisibleGetAndVmLoadingStateGet);
        }
        // The title key never changes, so it is written only on a full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {
                ExtensionKt.localizedText(this.tvTitle, "queue_ticket");
        }
        // Runs the included error binding's pending work after this binding's views, using the
        // error state passed to it above.
        executeBindingsOn(layoutErrorTickets);
    }
}
