/*
 * Keeps the profile fragment in step with a MineViewModel. Avatar, income, days and name are
 * ObservableFields registered in local slots 0 to 3, and a change in one sets its own bit, so the
 * next pass re-reads and re-sets only that view. Replacing the model or a full refresh turns on
 * every branch. That re-registers each slot against the new model's fields and rebinds the
 * avatar's click command.
 */
package com.seldevia.roadside.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldevia.roadside.viewmodel.mine.MineViewModel;

/**
 * Binds a MineViewModel to fragment_mine. Each of the four observables owns one dirty bit (0 to
 * 3); bit 4 means the model was replaced and bit 5 a full refresh.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Every view has an expression, so each is tagged and mapped by tag; no id map or include is
    // needed.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four local fields for the four observables. The casts follow the superclass order: avatar
    // from slot 1, days 4, income 3, name 2.
    super(bindingComponent, root, 4
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      );
    this.ivAvatar.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDays.setTag(null);
    this.tvIncome.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 5 (0x20) alone triggers every branch, because each mask in executeBindings includes
        // it.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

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
    // variable id 1: viewModel
    if (1 == variableId) {
      setViewModel((MineViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MineViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 4 (0x10) is also in every mask, so a new model refreshes all views and moves all four
      // registrations.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot N marks bit N, for a change of the whole observable (field id 0) only.
    if (localFieldId >= 0 && localFieldId <= 3 && fieldId == 0) {
      synchronized(this) {
          // For example, a change of dayObservable comes in on slot 2 and sets 1L << 2, which is
          // 0x4, the bit of the days text.
          mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared under the lock; a change that arrives mid-pass sets fresh bits
    // for another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.seldevia.roadside.viewmodel.mine.MineViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelAvatarObservable = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelAvatarObservableGet = 0;
    androidx.databinding.ObservableField<java.lang.String> viewModelIncomeObservable = null;
    java.lang.String viewModelIncomeObservableGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelDayObservable = null;
    java.lang.String viewModelDayObservableGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelNameObservable = null;
    java.lang.String viewModelNameObservableGet = null;
    com.seldevia.roadside.core.binding.command.BindingCommand viewModelHeadOnClick = null;

    // 0x3f is bits 0 to 5, so any pending change enters this block.
    if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the avatar bit plus the model and full bits; the same test later guards
            // setImageUri.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarObservable
                        viewModelAvatarObservable = viewModel.avatarObservable;
                    }
                    // Registration is redone only when this branch runs; a null model or field
                    // drops the listener in slot 0.
                    updateRegistration(0, viewModelAvatarObservable);


                    // safeUnbox turns a null Integer into 0, so an unset avatar reaches
                    // setImageUri as 0.
                    if (viewModelAvatarObservable != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.avatarObservable.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelAvatarObservableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAvatarObservable.get());
                    }
            }
            // 0x32 is income bit 1 plus bits 4 and 5. A null model or field leaves the text null
            // and releases slot 1.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.incomeObservable
                        viewModelIncomeObservable = viewModel.incomeObservable;
                    }
                    updateRegistration(1, viewModelIncomeObservable);


                    if (viewModelIncomeObservable != null) {
                        // read viewModel.incomeObservable.get()
                        viewModelIncomeObservableGet = viewModelIncomeObservable.get();
                    }
            }
            // 0x34 is days bit 2 plus bits 4 and 5; it registers slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayObservable
                        viewModelDayObservable = viewModel.dayObservable;
                    }
                    updateRegistration(2, viewModelDayObservable);


                    if (viewModelDayObservable != null) {
                        // read viewModel.dayObservable.get()
                        viewModelDayObservableGet = viewModelDayObservable.get();
                    }
            }
            // 0x38 is name bit 3 plus bits 4 and 5; it registers slot 3.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameObservable
                        viewModelNameObservable = viewModel.nameObservable;
                    }
                    updateRegistration(3, viewModelNameObservable);


                    if (viewModelNameObservable != null) {
                        // read viewModel.nameObservable.get()
                        viewModelNameObservableGet = viewModelNameObservable.get();
                    }
            }
            // headOnClick is a plain field with no bit of its own, so only a new model or a full
            // refresh reads it (0x30).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headOnClick
                        viewModelHeadOnClick = viewModel.headOnClick;
                    }
            }
    }
    // batch finished
    if ((dirtyFlags & 0x31L) != 0) {

      // With flags 0x1 this is the only write; the click command below needs bit 4 or 5, so an
      // avatar change leaves it bound as before.
      com.seldevia.roadside.core.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivAvatar, androidxDatabindingViewDataBindingSafeUnboxViewModelAvatarObservableGet);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      com.seldevia.roadside.core.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivAvatar, viewModelHeadOnClick, false);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      // Null text from a missing model or field is passed straight to setText.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncome, viewModelIncomeObservableGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDays, viewModelDayObservableGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameObservableGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.avatarObservable
      flag 1 (0x2L): viewModel.incomeObservable
      flag 2 (0x4L): viewModel.dayObservable
      flag 3 (0x8L): viewModel.nameObservable
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
