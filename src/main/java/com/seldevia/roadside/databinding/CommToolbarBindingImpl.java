/*
 * Binds a shared toolbar layout to a BaseViewModel, pushing title and right-side text, their
 * colors, several visibilities, a logo image and four click commands from the view model into the
 * views. Each of the twelve observables read from the view model gets a local id from 0 to 11 and
 * the matching bit in mDirtyFlags, while bit 0x1000 marks a new view model and 0x2000 a full
 * invalidation. Change callbacks and setters only set bits and ask for a rebind. executeBindings
 * later takes and clears the bits under the object lock, rereads only the dirty values and applies
 * them to the views, so many changes between frames cost one pass.
 */
package com.seldevia.roadside.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldevia.roadside.R;

public class CommToolbarBindingImpl extends CommToolbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the view with id R.id.view is looked up by id; it lands in slot 9 of the array
        // mapBindings fills, which the constructor passes on as the base class' last view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 9);
    }
    /**
     * These three views have no public field in the base class and are kept here only for binding:
     * slot 4 gets the title click and ivTitle visibility, slot 5 the logo, slot 8 the line
     * visibility.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.view.View mboundView8;

    public CommToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the slot array (indices 0 to 9) that mapBindings fills from the
        // root's view tree before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CommToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the count of local observable ids, one for each id 0 to 11 used by
        // updateRegistration and onFieldChange; the casts must follow the base constructor's
        // parameter order, or a view lands in the wrong field or the cast fails.
        super(bindingComponent, root, 12
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        // The tags only served mapBindings to find the views, so they are cleared once each view
        // sits in its field.
        this.ivBack.setTag(null);
        this.ivRightIcon.setTag(null);
        this.llTop.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.toolbar.setTag(null);
        this.tvRightText.setTag(null);
        this.tvTitle.setTag(null);
        // Ties the root view to this binding, so DataBindingUtil.getBinding on the root returns
        // this object.
        setRootTag(root);
        // Forces a first full pass even before any view model is set; with none, visibilities get
        // 0 (View.VISIBLE), texts null and colors 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are replaced; nothing is lost, because
                // 0x2000 alone makes every block in executeBindings run.
                mDirtyFlags = 0x2000L;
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

    /**
     * Only variable id 2 is accepted, the same id setBaseViewModel notifies; any other id returns
     * false and changes nothing, and a value of the wrong type throws ClassCastException from the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setBaseViewModel((com.seldevia.roadside.core.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseViewModel(@Nullable com.seldevia.roadside.core.base.BaseViewModel BaseViewModel) {
        // The field is written before the flag, so a rebind triggered by the flag already sees the
        // new model.
        this.mBaseViewModel = BaseViewModel;
        synchronized(this) {
            // Bit 0x1000 is part of every mask in executeBindings, so a new model rereads all
            // twelve observables and all four commands.
            mDirtyFlags |= 0x1000L;
        }
        // Tells listeners on this binding itself, under the same id 2, that the view model
        // changed, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseViewModelRightTextColorObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeBaseViewModelBackVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeBaseViewModelRightIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeBaseViewModelLogoImgObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeBaseViewModelToolbarVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeBaseViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeBaseViewModelTitleTextColorObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeBaseViewModelIvTitleVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeBaseViewModelLineVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeBaseViewModelRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeBaseViewModelRightTextVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeBaseViewModelTitleVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableInt and ObservableField report a change of their whole value with field id 0, so
     * only that id sets bit 0x1; any other id returns false and triggers nothing. The other eleven
     * handlers below follow the same pattern with their own bit.
     */
    private boolean onChangeBaseViewModelRightTextColorObservable(androidx.databinding.ObservableInt BaseViewModelRightTextColorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseViewModelBackVisibleObservable(androidx.databinding.ObservableInt BaseViewModelBackVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseViewModelRightIconVisibleObservable(androidx.databinding.ObservableInt BaseViewModelRightIconVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseViewModelLogoImgObservable(androidx.databinding.ObservableInt BaseViewModelLogoImgObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseViewModelToolbarVisibleObservable(androidx.databinding.ObservableInt BaseViewModelToolbarVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for a String field: a set on titleText sets bit 0x20, which later reruns only the
     * title text block and its setText.
     */
    private boolean onChangeBaseViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> BaseViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseViewModelTitleTextColorObservable(androidx.databinding.ObservableInt BaseViewModelTitleTextColorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseViewModelIvTitleVisibleObservable(androidx.databinding.ObservableInt BaseViewModelIvTitleVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseViewModelLineVisibleObservable(androidx.databinding.ObservableInt BaseViewModelLineVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseViewModelRightText(androidx.databinding.ObservableField<java.lang.String> BaseViewModelRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseViewModelRightTextVisibleObservable(androidx.databinding.ObservableInt BaseViewModelRightTextVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseViewModelTitleVisibleObservable(androidx.databinding.ObservableInt BaseViewModelTitleVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change arriving while views
            // are updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int baseViewModelRightTextColorObservableGet = 0;
        com.seldevia.roadside.core.binding.command.BindingCommand baseViewModelRightIconOnClick = null;
        int baseViewModelBackVisibleObservableGet = 0;
        int baseViewModelRightIconVisibleObservableGet = 0;
        int baseViewModelLogoImgObservableGet = 0;
        com.seldevia.roadside.core.binding.command.BindingCommand baseViewModelBackOnClick = null;
        androidx.databinding.ObservableInt baseViewModelRightTextColorObservable = null;
        androidx.databinding.ObservableInt baseViewModelBackVisibleObservable = null;
        androidx.databinding.ObservableInt baseViewModelRightIconVisibleObservable = null;
        java.lang.String baseViewModelTitleTextGet = null;
        com.seldevia.roadside.core.binding.command.BindingCommand baseViewModelRightTextOnClick = null;
        androidx.databinding.ObservableInt baseViewModelToolbarVisibleObservable = null;
        int baseViewModelToolbarVisibleObservableGet = 0;
        com.seldevia.roadside.core.binding.command.BindingCommand baseViewModelIvTitleOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> baseViewModelTitleText = null;
        androidx.databinding.ObservableInt baseViewModelLogoImgObservable = null;
        androidx.databinding.ObservableInt baseViewModelTitleTextColorObservable = null;
        androidx.databinding.ObservableInt baseViewModelIvTitleVisibleObservable = null;
        int baseViewModelTitleTextColorObservableGet = 0;
        androidx.databinding.ObservableInt baseViewModelLineVisibleObservable = null;
        androidx.databinding.ObservableField<java.lang.String> baseViewModelRightText = null;
        int baseViewModelIvTitleVisibleObservableGet = 0;
        int baseViewModelLineVisibleObservableGet = 0;
        java.lang.String baseViewModelRightTextGet = null;
        int baseViewModelTitleVisibleObservableGet = 0;
        // The model is read once into a local, so one pass never mixes values from two models if
        // setBaseViewModel runs meanwhile.
        com.seldevia.roadside.core.base.BaseViewModel baseViewModel = mBaseViewModel;
        int baseViewModelRightTextVisibleObservableGet = 0;
        androidx.databinding.ObservableInt baseViewModelRightTextVisibleObservable = null;
        androidx.databinding.ObservableInt baseViewModelTitleVisibleObservable = null;

        // 0x3fff covers bits 0 to 13; when none is set all reads are skipped, and every view
        // update below is skipped too, since each of their masks lies inside this one.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // The commands are plain fields with no change listener, so they are reread only for a
            // new model or a full invalidation; replacing a command on the same model shows up
            // only after one of those.
            if ((dirtyFlags & 0x3000L) != 0) {

                if (baseViewModel != null) {
                    // read the click commands of baseViewModel
                    baseViewModelIvTitleOnClick = baseViewModel.ivTitleOnClick;
                    baseViewModelRightTextOnClick = baseViewModel.rightTextOnClick;
                    baseViewModelRightIconOnClick = baseViewModel.rightIconOnClick;
                    baseViewModelBackOnClick = baseViewModel.backOnClick;
                }
            }
            // Each block tests its own bit together with 0x3000, so a change to one observable or
            // a model-wide change reruns it.
            if ((dirtyFlags & 0x3001L) != 0) {

                if (baseViewModel != null) {
                    // read baseViewModel.rightTextColorObservable
                    baseViewModelRightTextColorObservable = baseViewModel.rightTextColorObservable;
                }
                // Moves the listener for id 0 to the current observable, dropping it from any
                // earlier one; with null (no model, or the model's field is null) it only drops
                // it. It runs before get so later changes are heard.
                updateRegistration(0, baseViewModelRightTextColorObservable);


                // Without an observable the local stays 0, and that 0 is what reaches the view.
                if (baseViewModelRightTextColorObservable != null) {
                    // read baseViewModel.rightTextColorObservable.get()
                    baseViewModelRightTextColorObservableGet = baseViewModelRightTextColorObservable.get();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                if (baseViewModel != null) {
                    // read baseViewModel.backVisibleObservable
                    baseViewModelBackVisibleObservable = baseViewModel.backVisibleObservable;
                }
                updateRegistration(1, baseViewModelBackVisibleObservable);


                if (baseViewModelBackVisibleObservable != null) {
                    // read baseViewModel.backVisibleObservable.get()
                    baseViewModelBackVisibleObservableGet = baseViewModelBackVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                if (baseViewModel != null) {
                    // read baseViewModel.rightIconVisibleObservable
                    baseViewModelRightIconVisibleObservable = baseViewModel.rightIconVisibleObservable;
                }
                updateRegistration(2, baseViewModelRightIconVisibleObservable);


                if (baseViewModelRightIconVisibleObservable != null) {
                    // read baseViewModel.rightIconVisibleObservable.get()
                    baseViewModelRightIconVisibleObservableGet = baseViewModelRightIconVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                if (baseViewModel != null) {
                    // read baseViewModel.logoImgObservable
                    baseViewModelLogoImgObservable = baseViewModel.logoImgObservable;
                }
                updateRegistration(3, baseViewModelLogoImgObservable);


                if (baseViewModelLogoImgObservable != null) {
                    // read baseViewModel.logoImgObservable.get()
                    baseViewModelLogoImgObservableGet = baseViewModelLogoImgObservable.get();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                if (baseViewModel != null) {
                    // read baseViewModel.toolbarVisibleObservable
                    baseViewModelToolbarVisibleObservable = baseViewModel.toolbarVisibleObservable;
                }
                updateRegistration(4, baseViewModelToolbarVisibleObservable);


                if (baseViewModelToolbarVisibleObservable != null) {
                    // read baseViewModel.toolbarVisibleObservable.get()
                    baseViewModelToolbarVisibleObservableGet = baseViewModelToolbarVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                if (baseViewModel != null) {
                    // read baseViewModel.titleText
                    baseViewModelTitleText = baseViewModel.titleText;
                }
                // For the String field the fallback is null rather than 0.
                updateRegistration(5, baseViewModelTitleText);


                if (baseViewModelTitleText != null) {
                    // read baseViewModel.titleText.get()
                    baseViewModelTitleTextGet = baseViewModelTitleText.get();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                if (baseViewModel != null) {
                    // read baseViewModel.titleTextColorObservable
                    baseViewModelTitleTextColorObservable = baseViewModel.titleTextColorObservable;
                }
                updateRegistration(6, baseViewModelTitleTextColorObservable);


                if (baseViewModelTitleTextColorObservable != null) {
                    // read baseViewModel.titleTextColorObservable.get()
                    baseViewModelTitleTextColorObservableGet = baseViewModelTitleTextColorObservable.get();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                if (baseViewModel != null) {
                    // read baseViewModel.ivTitleVisibleObservable
                    baseViewModelIvTitleVisibleObservable = baseViewModel.ivTitleVisibleObservable;
                }
                updateRegistration(7, baseViewModelIvTitleVisibleObservable);


                if (baseViewModelIvTitleVisibleObservable != null) {
                    // read baseViewModel.ivTitleVisibleObservable.get()
                    baseViewModelIvTitleVisibleObservableGet = baseViewModelIvTitleVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                if (baseViewModel != null) {
                    // read baseViewModel.lineVisibleObservable
                    baseViewModelLineVisibleObservable = baseViewModel.lineVisibleObservable;
                }
                updateRegistration(8, baseViewModelLineVisibleObservable);


                if (baseViewModelLineVisibleObservable != null) {
                    // read baseViewModel.lineVisibleObservable.get()
                    baseViewModelLineVisibleObservableGet = baseViewModelLineVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                if (baseViewModel != null) {
                    // read baseViewModel.rightText
                    baseViewModelRightText = baseViewModel.rightText;
                }
                updateRegistration(9, baseViewModelRightText);


                if (baseViewModelRightText != null) {
                    // read baseViewModel.rightText.get()
                    baseViewModelRightTextGet = baseViewModelRightText.get();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                if (baseViewModel != null) {
                    // read baseViewModel.rightTextVisibleObservable
                    baseViewModelRightTextVisibleObservable = baseViewModel.rightTextVisibleObservable;
                }
                updateRegistration(10, baseViewModelRightTextVisibleObservable);


                if (baseViewModelRightTextVisibleObservable != null) {
                    // read baseViewModel.rightTextVisibleObservable.get()
                    baseViewModelRightTextVisibleObservableGet = baseViewModelRightTextVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                if (baseViewModel != null) {
                    // read baseViewModel.titleVisibleObservable
                    baseViewModelTitleVisibleObservable = baseViewModel.titleVisibleObservable;
                }
                updateRegistration(11, baseViewModelTitleVisibleObservable);


                if (baseViewModelTitleVisibleObservable != null) {
                    // read baseViewModel.titleVisibleObservable.get()
                    baseViewModelTitleVisibleObservableGet = baseViewModelTitleVisibleObservable.get();
                }
            }
        }
        // Values go straight to setVisibility, so the observable must hold View.VISIBLE, INVISIBLE
        // or GONE; with no model the 0 default shows the back button.
        if ((dirtyFlags & 0x3002L) != 0) {
            this.ivBack.setVisibility(baseViewModelBackVisibleObservableGet);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // With no model, null commands are passed to the adapter for all four views; its third
            // argument is false for each.
            com.seldevia.roadside.core.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, baseViewModelBackOnClick, false);
            com.seldevia.roadside.core.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivRightIcon, baseViewModelRightIconOnClick, false);
            // The title click is bound to the container in slot 4, not to tvTitle.
            com.seldevia.roadside.core.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, baseViewModelIvTitleOnClick, false);
            com.seldevia.roadside.core.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRightText, baseViewModelRightTextOnClick, false);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            this.ivRightIcon.setVisibility(baseViewModelRightIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            this.mboundView4.setVisibility(baseViewModelIvTitleVisibleObservableGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // The logo is passed as an int, which is 0 when no logo observable exists.
            com.seldevia.roadside.core.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView5, baseViewModelLogoImgObservableGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            this.mboundView8.setVisibility(baseViewModelLineVisibleObservableGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            this.toolbar.setVisibility(baseViewModelToolbarVisibleObservableGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // The library adapter leaves the view alone when the new text equals the current one,
            // so rebinding the same text does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightText, baseViewModelRightTextGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // With no model the color is 0, which as a color int is fully transparent, so the
            // right text is not shown.
            this.tvRightText.setTextColor(baseViewModelRightTextColorObservableGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            this.tvRightText.setVisibility(baseViewModelRightTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            this.tvTitle.setVisibility(baseViewModelTitleVisibleObservableGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, baseViewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // Same default as the right text: a missing color observable gives 0 and a transparent
            // title.
            this.tvTitle.setTextColor(baseViewModelTitleTextColorObservableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseViewModel.rightTextColorObservable
        flag 1 (0x2L): baseViewModel.backVisibleObservable
        flag 2 (0x4L): baseViewModel.rightIconVisibleObservable
        flag 3 (0x8L): baseViewModel.logoImgObservable
        flag 4 (0x10L): baseViewModel.toolbarVisibleObservable
        flag 5 (0x20L): baseViewModel.titleText
        flag 6 (0x40L): baseViewModel.titleTextColorObservable
        flag 7 (0x80L): baseViewModel.ivTitleVisibleObservable
        flag 8 (0x100L): baseViewModel.lineVisibleObservable
        flag 9 (0x200L): baseViewModel.rightText
        flag 10 (0x400L): baseViewModel.rightTextVisibleObservable
        flag 11 (0x800L): baseViewModel.titleVisibleObservable
        flag 12 (0x1000L): baseViewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
