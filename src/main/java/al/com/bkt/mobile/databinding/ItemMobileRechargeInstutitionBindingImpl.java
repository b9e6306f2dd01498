/*
 * Binds a MobileRechargeInstitution onto an item row with a ProfileImageView logo, a name text and
 * a description text. setInstitution stores the object, sets dirty bit 0x1 and schedules a rebind,
 * while invalidateAll sets 0x2 for a full refresh. executeBindings reads and clears the flags
 * under the lock, reads the institution's name, image path and response data, and pushes them to
 * the three views together. The name is therefore shown both as text and as an input to the logo.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeInstitution;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

public class ItemMobileRechargeInstutitionBindingImpl extends ItemMobileRechargeInstutitionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public ItemMobileRechargeInstutitionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 is the root ConstraintLayout, 1 the logo and 2 and 3 the two text views; the
    // casts in the private constructor depend on this order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemMobileRechargeInstutitionBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ProfileImageView) bindings[1]
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[2]
        );
    // Each captured view has its tag reset to null, which clears the marker used to locate it
    // during mapping.
    this.ivInstitutionLogo.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvInstitutionDescription.setTag(null);
    this.tvInstitutionName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id leaves the binding untouched and returns false, so the caller knows the
    // variable does not belong to this layout.
    if (BR.institution == variableId) {
      setInstitution((MobileRechargeInstitution) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInstitution(@Nullable MobileRechargeInstitution Institution) {
    this.mInstitution = Institution;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.institution);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String institutionInstitutionName = null;
    String institutionResponseData = null;
    MobileRechargeInstitution institution = mInstitution;
    Integer gender = null;
    String institutionInstitutionImagePath = null;

    // Both bits lead to the same reads, so a full refresh and a changed institution cost the same
    // work.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null institution, all three strings stay null, so the texts receive null and the
      // logo gets a null path and name.
      if (institution != null) {
        // read institution.institutionName
        institutionInstitutionName = institution.getInstitutionName();
        // read institution.institutionImagePath
        institutionInstitutionImagePath = institution.getInstitutionImagePath();
        // read institution.responseData
        institutionResponseData = institution.getResponseData();
      }

      // read ProfileImageView.Gender.UNDEFINED.getGenderInt()
      gender = ProfileImageView.Gender.UNDEFINED.getGenderInt();
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The gender argument is always UNDEFINED's value and is read on every dirty pass, even when
      // the institution is null, so the logo never varies by gender.
      ProfileImageViewKt.setUser(this.ivInstitutionLogo, institutionInstitutionImagePath, institutionInstitutionName, gender);
      TextViewBindingAdapter.setText(this.tvInstitutionDescription, institutionResponseData);
      TextViewBindingAdapter.setText(this.tvInstitutionName, institutionInstitutionName);
    }
  }
}
