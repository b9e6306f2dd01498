/*
 * Binds the pre-login screen: a ConstraintLayout root with login and register buttons, two image
 * views, an included marketing layout, a StorylyView, a TabLayout, a ViewPager2 and a vm variable.
 * mapBindings fills a nine-slot array from the include table and id table built in the static
 * block. The constructor passes those views to the parent and registers the include as a contained
 * binding. invalidateAll, setVm and onChangeLayoutMarketing set bits in mDirtyFlags, and
 * executeBindings reads the bits to set the button texts and then rebinds the include.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityPreLoginBindingImpl extends ActivityPreLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots, matching the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Inside the view at index 0, the include tagged item_marketing goes to slot 3 and is
        // inflated from R.layout.item_marketing.
        sIncludes.setIncludes(0,
            new String[] {"item_marketing"},
            new int[] {3},
            new int[] {al.com.bkt.mobile.R.layout.item_marketing});
        // Slots 1 and 2, the two buttons, are not in this table, so mapBindings finds them by
        // their binding tags instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_logo, 4);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_language, 5);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.storyly_view, 6);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.vp_buttons, 7);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tab_layout, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPreLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityPreLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the include, handled as local field 0 in
        // onFieldChange. The parent's parameter order differs from index order; for example, slot
        // 5 is passed before slot 4.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (ItemMarketingBinding) bindings[3]
            , (com.fentavio.storyly.StorylyView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the include, so the two are rebound together.
        setContainedBinding(this.layoutMarketing);
        // Clears the binding tags on the buttons once mapping has found them.
        this.btnLogin.setTag(null);
        this.btnRegister.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 2 (0x4) is the full-refresh bit that executeBindings tests; invalidating the
            // include as well means the whole tree is rebound.
            mDirtyFlags = 0x4L;
        }
        layoutMarketing.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include counts as pending here even when this binding's own
        // flags are zero.
        if (layoutMarketing.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id stores nothing and returns false. The cast throws
        // ClassCastException if the object is not a PreLoginViewModel.
        if (al.com.bkt.mobile.BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.prelogin.PreLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.prelogin.PreLoginViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Sets flag 1 (0x2). executeBindings tests only 0x4, so after setVm alone the flags
            // are 0x2, the button texts are not set again, and only the include is rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner to the include lets its lifecycle-aware bindings follow this
        // screen's owner.
        layoutMarketing.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutMarketing((ItemMarketingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutMarketing(ItemMarketingBinding LayoutMarketing, int fieldId) {
        // Only a whole-binding change marks flag 0 (0x1) and returns true; any other field id
        // returns false and sets nothing.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a bit set after this point
            // triggers another pass.
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.prelogin.PreLoginViewModel vm = mVm;

        // Passes after any invalidateAll, including the one in the constructor. With the flags at
        // 0x4 (or the all-ones start value), both buttons get text for the keys login and
        // register_new_user.
        if ((dirtyFlags & 0x4L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnLogin, "login");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnRegister, "register_new_user");
        }
        // The include is rebound after this binding's own views on every pass, whichever flags
        // were set.
        executeBindingsOn(layoutMarketing);
    }

    /**
     * All bits set, so the first executeBindings passes the 0x4 test even if invalidateAll had not
     * run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMarketing
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
