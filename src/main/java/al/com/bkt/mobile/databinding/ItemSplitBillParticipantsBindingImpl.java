/*
 * Binds a ParticipantModel onto one split-bill participant row: the name, the currency, the
 * paid-type text colour, the amount input's locked state and the lock icon. setParticipant stores
 * the model and sets bit 0x2, invalidateAll sets bit 0x4, and a change to the model's locked
 * ObservableBoolean arrives through onFieldChange and sets bit 0x1. executeBindings takes the bits
 * and clears them, then reads only the model parts those bits cover. A lock toggle on its own
 * therefore refreshes only the lock views and leaves the texts alone. Each access to mDirtyFlags
 * inside the methods is guarded by synchronized(this).
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete row binding: the view fields come from the superclass constructor, and this class adds
 * the root layout, the dirty-bit bookkeeping and the writes to the views.
 */
public class ItemSplitBillParticipantsBindingImpl extends ItemSplitBillParticipantsBinding {

    /**
     * The row layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps two view ids to binding slots 6 and 7 so that mapBindings finds those views by id;
     * slots 0 to 5 are filled from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_profile, 6);
        sViewsWithIds.put(R.id.guidelineCenter, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root and fills an array of 8 views with slot 0 as the root
     * ConstraintLayout; the private constructor then casts each slot into its field.
     */
    public ItemSplitBillParticipantsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSplitBillParticipantsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; the only one is the locked
        // ObservableBoolean, which executeBindings registers as field 0.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.edtParticipantAmount.setTag(null);
        this.imgLock.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mtvCurrent.setTag(null);
        this.tvPaidType.setTag(null);
        this.tvParticipantName.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the bits with 0x4 rather than adding to them; 0x4 passes both the 0x7 and 0x6
     * tests in executeBindings, so the next pass rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set; executeBindings resets the bits to 0 when it runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.participant == variableId) {
            setParticipant((al.com.bkt.mobile.data.model.card.credit.splitbill.ParticipantModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParticipant(@Nullable al.com.bkt.mobile.data.model.card.credit.splitbill.ParticipantModel Participant) {
        this.mParticipant = Participant;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.participant);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLockedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change an ObservableBoolean reports when it is set. Marking 0x1
     * and returning true lets the base class schedule a rebind; other field ids are ignored.
     */
    private boolean onLockedChanged(androidx.databinding.ObservableBoolean LockedObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int participantIsOwnerTvPaidTypeAndroidColorDarkIndigoTvPaidTypeAndroidColorMossyGreen = 0;
        java.lang.String participantAmountCurrency = null;
        android.graphics.drawable.Drawable participantLockedBooleanTrueImgLockAndroidDrawableIcParticipantLockedImgLockAndroidDrawableIcParticipantUnlocked = null;
        java.lang.String participantName = null;
        boolean participantIsOwner = false;
        al.com.bkt.mobile.data.model.base.MutableAmount participantAmount = null;
        androidx.databinding.ObservableBoolean participantLocked = null;
        // Snapshot of mParticipant, so every read in this pass uses one model even if
        // setParticipant runs meanwhile.
        al.com.bkt.mobile.data.model.card.credit.splitbill.ParticipantModel participant = mParticipant;
        boolean participantLockedBoolean = false;

        // 0x7 covers locked (0x1), participant (0x2) and invalidate (0x4), so any pending change
        // enters here.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 is participant or invalidate; a bare locked change (0x1) skips these reads and
            // the matching view writes below.
            if ((dirtyFlags & 0x6L) != 0) {

                if (participant != null) {
                    // read participant.amount
                    participantAmount = participant.getAmount();
                    // read participant.isOwner
                    participantIsOwner = participant.isOwner();
                    // read participant.name
                    participantName = participant.getName();
                }


                // Currency stays null when either the participant or its amount is null.
                if (participantAmount != null) {
                    // read participant.amount.currency
                    participantAmountCurrency = participantAmount.getCurrency();
                }


                if((dirtyFlags & 0x6L) != 0) {
                    if(participantIsOwner) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read participant.isOwner ? @color/dark_indigo : @color/mossy_green
                    participantIsOwnerTvPaidTypeAndroidColorDarkIndigoTvPaidTypeAndroidColorMossyGreen = ((participantIsOwner) ? (getColorFromResource(tvPaidType, al.com.bkt.mobile.framework.R.color.dark_indigo)) : (getColorFromResource(tvPaidType, al.com.bkt.mobile.uicomponents.R.color.mossy_green)));
            }


                // The locked value is read on every pass through this block, because the lock
                // views depend on both the participant and its observable.
                if (participant != null) {
                    // read participant.locked
                    participantLocked = participant.getLocked();
                }
                // Ties local field 0 to the current locked observable. After the participant is
                // swapped, changes to the old observable no longer reach onLockedChanged; a null
                // argument leaves nothing registered.
                updateRegistration(0, participantLocked);


                // A null observable counts as false, giving the unlocked icon and an unlocked
                // amount input.
                if (participantLocked != null) {
                    // read participant.locked.get()
                    participantLockedBoolean = participantLocked.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(participantLockedBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read participant.locked.get() ? @drawable/ic_participant_locked : @drawable/ic_participant_unlocked
                    participantLockedBooleanTrueImgLockAndroidDrawableIcParticipantLockedImgLockAndroidDrawableIcParticipantUnlocked = participantLockedBoolean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgLock.getContext(), R.drawable.ic_participant_locked) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgLock.getContext(), R.drawable.ic_participant_unlocked);
        }
        // Example: setting locked to true yields bits 0x1. This block then applies setLocked(true)
        // and the locked icon, while the 0x6 block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

            al.com.bkt.mobile.uicomponents.AppAmountInputViewKt.setLocked(this.edtParticipantAmount, participantLockedBoolean);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgLock, participantLockedBooleanTrueImgLockAndroidDrawableIcParticipantLockedImgLockAndroidDrawableIcParticipantUnlocked);
        }
        // Name, currency and paid-type colour are written only after setParticipant or
        // invalidateAll. Owner rows use dark_indigo and all others use mossy_green.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvCurrent, participantAmountCurrency);
            this.tvPaidType.setTextColor(participantIsOwnerTvPaidTypeAndroidColorDarkIndigoTvPaidTypeAndroidColorMossyGreen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParticipantName, participantName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): participant.locked
        flag 1 (0x2L): participant
        flag 2 (0x4L): null
        flag 3 (0x8L): participant.isOwner ? @color/dark_indigo : @color/mossy_green
        flag 4 (0x10L): participant.isOwner ? @color/dark_indigo : @color/mossy_green
        flag 5 (0x20L): participant.locked.get() ? @drawable/ic_participant_locked : @drawable/ic_participant_unlocked
        flag 6 (0x40L): participant.locked.get() ? @drawable/ic_participant_locked : @drawable/ic_participant_unlocked
    flag mapping end*/
}
