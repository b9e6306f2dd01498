/*
 * Binds the nearest-branch directions screen. It maps the inflated view tree into the typed fields
 * of FragmentNearestBktDirectionsBinding, then keeps the travel-mode buttons, the included
 * branch-details layout and the localized title in step with the item and vm variables. Setters
 * and observer callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots those bits and re-applies only the views whose inputs changed. The vm's
 * mapDirectionsType LiveData is re-registered on each relevant pass so later emissions reach
 * onFieldChange, and the included binding is invalidated, checked and executed along with this
 * one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

public class FragmentNearestBktDirectionsBindingImpl extends FragmentNearestBktDirectionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one include under the root view (index 0): the branch details layout, which
        // mapBindings places at slot 4 of the 14-entry array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_branch_direction_details"},
            new int[] {4},
            new int[] {al.com.bkt.mobile.R.layout.layout_branch_direction_details});
        // Maps the ids of views that carry no binding expressions to fixed slots 5 to 13, so the
        // constructor can pick them out by index; slots 0 to 3 hold the tagged root, title and the
        // two mode buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.top_bg_container, 5);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_back, 6);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_close, 7);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.map_container, 8);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.map_bottom_anchor_view, 9);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_directions_zoom_container, 10);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_directions_zoom_in, 11);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_directions_zoom_out, 12);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_directions_my_location, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and returns 14 entries laid out as sIncludes and sViewsWithIds
     * describe, and the private constructor then casts them into fields.
     */
    public FragmentNearestBktDirectionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentNearestBktDirectionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed-field slots: slot 0 for the included layout binding and
        // slot 1 for the vm.mapDirectionsType LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (al.com.bkt.mobile.databinding.LayoutBranchDirectionDetailsBinding) bindings[4]
            , (android.view.View) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.view.View) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Only the views located through layout tags (slots 0 to 3) have their tags cleared; views
        // found by id keep theirs.
        this.btnDirectionsCar.setTag(null);
        this.btnDirectionsFoot.setTag(null);
        // Marks the included branch-details binding as contained in this one. Its pending work is
        // still checked and flushed explicitly in hasPendingBindings and executeBindings.
        setContainedBinding(this.layoutBranchDetails);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding as the root view's tag so a binding lookup on root returns it.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x10 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 is the catch-all bit. Every mask tested in executeBindings (0x1a, 0x14, 0x18, 0x10)
        // contains it, so this forces a full rebind and drops any narrower bits.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        layoutBranchDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent can still have work pending in the included layout, which executeBindings
        // flushes through executeBindingsOn.
        if (layoutBranchDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. An id that matches neither variable returns false so the caller
        // knows it was not accepted, and a value of the wrong type fails at the cast.
        if (al.com.bkt.mobile.BR.item == variableId) {
            setItem((al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch) variable);
        }
        else if (al.com.bkt.mobile.BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.NearestBKTListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch Item) {
        // item is not observed, so only calling this setter again schedules a rebind. Bit 0x4
        // matches only mask 0x14, so this pass touches setBranchDetail alone.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.item);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.NearestBKTListViewModel Vm) {
        // Bit 0x8 matches masks 0x1a and 0x18. A new vm therefore re-reads mapDirectionsType
        // (re-registering its LiveData) and canTakeTicket, but leaves the item binding alone.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, which it needs to observe any LiveData it
        // binds.
        layoutBranchDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 for the included binding, 1 for the
        // LiveData passed to updateLiveDataRegistration(1, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBranchDetails((al.com.bkt.mobile.databinding.LayoutBranchDirectionDetailsBinding) object, fieldId);
            case 1 :
                return onChangeVmMapDirectionsType((androidx.lifecycle.LiveData<al.com.bkt.mobile.data.model.prelogin.DirectionsMode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBranchDetails(al.com.bkt.mobile.databinding.LayoutBranchDirectionDetailsBinding LayoutBranchDetails, int fieldId) {
        // Only a whole-object change (BR._all) marks the parent dirty. Notifications for single
        // properties of the included binding return false and are ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMapDirectionsType(androidx.lifecycle.LiveData<al.com.bkt.mobile.data.model.prelogin.DirectionsMode> VmMapDirectionsType, int fieldId) {
        // LiveData emissions arrive as BR._all. Bit 0x2 appears only in mask 0x1a, so a mode
        // change restyles the two direction buttons without touching the branch details or the
        // title.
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter running during this pass then
        // sets fresh bits and triggers another pass instead of having its bits wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable btnDirectionsCarAndroidDrawableBgGradientAndroidDrawableBgRoundedButtonWhite = null;
        boolean vmCanTakeTicket = false;
        int btnDirectionsFootAndroidColorBlueGreyBtnDirectionsFootAndroidColorWhiteBtnDirectionsFootAndroidColorBlueGrey = 0;
        android.graphics.drawable.Drawable btnDirectionsFootAndroidDrawableBgGradientAndroidDrawableBgRoundedButtonWhite = null;
        int btnDirectionsCarAndroidColorWhiteBtnDirectionsCarAndroidColorBlueGrey = 0;
        al.com.bkt.mobile.data.model.prelogin.DirectionsMode vmMapDirectionsTypeGetValue = null;
        al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch item = mItem;
        al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.NearestBKTListViewModel vm = mVm;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.data.model.prelogin.DirectionsMode> vmMapDirectionsType = null;
        boolean vmMapDirectionsTypeEqualsToNotDRIVING = false;
        boolean vmMapDirectionsTypeEqualsToDRIVING = false;

        // Mask 0x1a covers a LiveData change (0x2), a new vm (0x8) or a full rebind (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {



                // A null vm leaves vmMapDirectionsType null, and passing null to
                // updateLiveDataRegistration drops observation of any LiveData previously held in
                // slot 1.
                if (vm != null) {
                    // read vm.mapDirectionsType
                    vmMapDirectionsType = vm.getMapDirectionsType();
                }
                updateLiveDataRegistration(1, vmMapDirectionsType);


                // A null LiveData or a null value compares unequal to DRIVING, so missing data is
                // styled the same as the walking mode.
                if (vmMapDirectionsType != null) {
                    // read vm.mapDirectionsType.getValue()
                    vmMapDirectionsTypeGetValue = vmMapDirectionsType.getValue();
                }


                // read (vm.mapDirectionsType.getValue()) == (DRIVING)
                vmMapDirectionsTypeEqualsToDRIVING = (vmMapDirectionsTypeGetValue) == (al.com.bkt.mobile.data.model.prelogin.DirectionsMode.DRIVING);
                // read !((vm.mapDirectionsType.getValue()) == (DRIVING))
                vmMapDirectionsTypeEqualsToNotDRIVING = !vmMapDirectionsTypeEqualsToDRIVING;
            // canTakeTicket is read only for a new vm or a full rebind (0x18), not on a mode
            // change; with a null vm it stays false.
            if((dirtyFlags & 0x18L) != 0) {
                if (vm != null) {
                    // read vm.canTakeTicket()
                    vmCanTakeTicket = vm.canTakeTicket();
                }
            }
        // The two buttons are always styled as opposites. Example: with mode DRIVING, the car
        // button gets the bg_language_icon_gradient background and a white icon, and the foot
        // button gets bg_white_rounded and a blue_grey icon. Any other value, including null,
        // swaps the two.
        if((dirtyFlags & 0x1aL) != 0) {
            if(vmMapDirectionsTypeEqualsToDRIVING) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            if(vmMapDirectionsTypeEqualsToNotDRIVING) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
            }


            // read (vm.mapDirectionsType.getValue()) == (DRIVING) ? bg_language_icon_gradient : bg_white_rounded
            btnDirectionsCarAndroidDrawableBgGradientAndroidDrawableBgRoundedButtonWhite = vmMapDirectionsTypeEqualsToDRIVING ? AppCompatResources.getDrawable(btnDirectionsCar.getContext(), al.com.bkt.mobile.uicomponents.R.drawable.bg_language_icon_gradient) : AppCompatResources.getDrawable(btnDirectionsCar.getContext(), R.drawable.bg_white_rounded);
            // read (vm.mapDirectionsType.getValue()) == (DRIVING) ? white : blue_grey
            btnDirectionsCarAndroidColorWhiteBtnDirectionsCarAndroidColorBlueGrey = vmMapDirectionsTypeEqualsToDRIVING ? getColorFromResource(btnDirectionsCar, al.com.bkt.mobile.uicomponents.R.color.white) : getColorFromResource(btnDirectionsCar, al.com.bkt.mobile.uicomponents.R.color.blue_grey);
            // read !((vm.mapDirectionsType.getValue()) == (DRIVING)) ? white : blue_grey
            btnDirectionsFootAndroidColorBlueGreyBtnDirectionsFootAndroidColorWhiteBtnDirectionsFootAndroidColorBlueGrey = vmMapDirectionsTypeEqualsToNotDRIVING ? getColorFromResource(btnDirectionsFoot, al.com.bkt.mobile.uicomponents.R.color.white) : getColorFromResource(btnDirectionsFoot, al.com.bkt.mobile.uicomponents.R.color.blue_grey);
            // read !((vm.mapDirectionsType.getValue()) == (DRIVING)) ? bg_language_icon_gradient : bg_white_rounded
            btnDirectionsFootAndroidDrawableBgGradientAndroidDrawableBgRoundedButtonWhite = vmMapDirectionsTypeEqualsToNotDRIVING ? AppCompatResources.getDrawable(btnDirectionsFoot.getContext(), al.com.bkt.mobile.uicomponents.R.drawable.bg_language_icon_gradient) : AppCompatResources.getDrawable(btnDirectionsFoot.getContext(), R.drawable.bg_white_rounded);
        }
        }
        // Applies the resolved backgrounds and tints; the tint colour is wrapped in a
        // ColorStateList because setIconTint takes one.
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindingAdapter.setBackground(this.btnDirectionsCar, btnDirectionsCarAndroidDrawableBgGradientAndroidDrawableBgRoundedButtonWhite);
            this.btnDirectionsCar.setIconTint(Converters.convertColorToColorStateList(btnDirectionsCarAndroidColorWhiteBtnDirectionsCarAndroidColorBlueGrey));
            ViewBindingAdapter.setBackground(this.btnDirectionsFoot, btnDirectionsFootAndroidDrawableBgGradientAndroidDrawableBgRoundedButtonWhite);
            this.btnDirectionsFoot.setIconTint(Converters.convertColorToColorStateList(btnDirectionsFootAndroidColorBlueGreyBtnDirectionsFootAndroidColorWhiteBtnDirectionsFootAndroidColorBlueGrey));
        }
        // Mask 0x14: a new item or a full rebind passes the item, possibly null, into the included
        // layout.
        if ((dirtyFlags & 0x14L) != 0) {

            this.layoutBranchDetails.setBranchDetail(item);
        }
        // Mask 0x18: the value is resent only when vm is replaced or everything is invalidated. A
        // later change in what canTakeTicket returns is not picked up by itself.
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutBranchDetails.setCanTakeTicket(vmCanTakeTicket);
        }
        // The title is keyed by "title_directions" and re-applied only on a full rebind, since no
        // variable feeds it.
        if ((dirtyFlags & 0x10L) != 0) {

            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTitle, "title_directions");
        }
        // Runs the included layout's pending bindings after its variables were set above, so it
        // shows the new item and canTakeTicket in this same pass.
        executeBindingsOn(layoutBranchDetails);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBranchDetails
        flag 1 (0x2L): vm.mapDirectionsType
        flag 2 (0x4L): item
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
