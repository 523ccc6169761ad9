/*
 * Concrete binding that keeps the exchange screen's views in step with an ExchangeModel through a
 * bit set of dirty flags. Setting the model, or a notification from one of its four observed
 * fields (three MutableLiveData strings and the jifenValue ObservableField), ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, re-reads
 * only the affected fields and writes them into the matching views. Text typed into
 * exchangeInputJifen flows back through an inverse listener into jifenValue, which makes that
 * input two-way.
 */
package com.rallatec.wyd.zhongjing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.rallatec.wyd.zhongjing.BR;
import com.rallatec.wyd.zhongjing.R;

public class ActivityExchangeBindingImpl extends ActivityExchangeBinding  {

    /**
     * Null because the layout includes no nested binding layouts, and mapBindings receives it as
     * is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have an id but no binding expression to slots 7 to 16 of the
        // bindings array. Slots 0 to 6 hold the bound views, which are found by their tags, so
        // mapBindings must size the array at 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exchange_iv_bg2, 7);
        sViewsWithIds.put(R.id.exchange_iv1, 8);
        sViewsWithIds.put(R.id.exchange_iv_bg, 9);
        sViewsWithIds.put(R.id.exchange_iv2, 10);
        sViewsWithIds.put(R.id.exchange_tv1, 11);
        sViewsWithIds.put(R.id.exchange_tv2, 12);
        sViewsWithIds.put(R.id.exchagne_ll, 13);
        sViewsWithIds.put(R.id.exchange_tv3, 14);
        sViewsWithIds.put(R.id.exchange_tv4, 15);
        sViewsWithIds.put(R.id.exchage_tv_tag, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The image that receives the model's back listener. It is private, so only this class can
     * reach it.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * The text view that receives onExchangeClick.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener exchangeInputJifenandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change through the watcher installed in executeBindings and copies the
        // EditText's current text into the model's jifenValue. When no model is set, or the
        // model's jifenValue is null, it does nothing, so text typed before a model arrives is not
        // stored anywhere.
        @Override
        public void onChange() {
            // exchangeInputJifen.getTextString()
            java.lang.String exchangeInputJifenGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(exchangeInputJifen);
            // exchangeViewModel
            com.rallatec.wyd.zhongjing.view.mine.activity.exchange.ExchangeModel exchangeViewModel = mExchangeViewModel;
            if (exchangeViewModel != null) {
                // exchangeViewModel.jifenValue
                androidx.databinding.ObservableField<java.lang.String> exchangeViewModelJifenValue = exchangeViewModel.jifenValue;
                if (exchangeViewModelJifenValue != null) {
                    exchangeViewModelJifenValue.set(exchangeInputJifenGetTextString);
                }
            }
        }
    };
    /**
     * Starts with all bits set, so hasPendingBindings is already true before the constructor's
     * invalidateAll narrows the flags to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 17-slot array, putting each tagged view
        // and each view listed in sViewsWithIds at its index for the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, 0 to 3, used by onFieldChange and the
        // registration calls. The array indexes cast here must follow the order of the parent
        // constructor's parameters.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Bound views drop the tags mapBindings used to find them, and setRootTag then marks the
        // root as belonging to this binding.
        this.exchageTvRule.setTag(null);
        this.exchangeInputJifen.setTag(null);
        this.exchangeTvBean.setTag(null);
        this.exchangeTvJifen.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so every view gets its initial value and the inverse text
        // watcher is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of ORing it is enough because every mask tested in
                // executeBindings contains 0x20. With this bit alone, every read and write branch
                // runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending rebind, including a model replacement with no field
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, the same id passed to notifyPropertyChanged in
        // setExchangeViewModel. Any other id leaves the binding unchanged and returns false.
        if (1 == variableId) {
            setExchangeViewModel((com.rallatec.wyd.zhongjing.view.mine.activity.exchange.ExchangeModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExchangeViewModel(@Nullable com.rallatec.wyd.zhongjing.view.mine.activity.exchange.ExchangeModel ExchangeViewModel) {
        // The 0x10 bit is part of every mask except the lone 0x20 watcher test. A new model
        // therefore refreshes all texts, registrations and click listeners but does not reinstall
        // the text watcher. A null model is allowed and binds null values.
        this.mExchangeViewModel = ExchangeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. The returned boolean tells the base class whether a rebind is needed,
        // and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeExchangeViewModelExchangeRule((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeExchangeViewModelAcredit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeExchangeViewModelPlanBean((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeExchangeViewModelJifenValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExchangeViewModelExchangeRule(androidx.lifecycle.MutableLiveData<java.lang.String> ExchangeViewModelExchangeRule, int fieldId) {
        // Only whole-object notifications (BR._all) mark the view stale. Any other property id is
        // ignored and returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExchangeViewModelAcredit(androidx.lifecycle.MutableLiveData<java.lang.String> ExchangeViewModelAcredit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExchangeViewModelPlanBean(androidx.lifecycle.MutableLiveData<java.lang.String> ExchangeViewModelPlanBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExchangeViewModelJifenValue(androidx.databinding.ObservableField<java.lang.String> ExchangeViewModelJifenValue, int fieldId) {
        // The inverse listener also writes jifenValue, so typing into the EditText can set 0x8 and
        // schedule a pass that pushes the value back to the same view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the same lock the setters use, so a change that
        // arrives during this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // exchangeViewModel.onExchangeClick
        android.view.View.OnClickListener exchangeViewModelOnExchangeClick = null;
        // exchangeViewModel.back
        android.view.View.OnClickListener exchangeViewModelBack = null;
        // exchangeViewModel.plan_bean
        androidx.lifecycle.MutableLiveData<java.lang.String> exchangeViewModelPlanBean = null;
        // exchangeViewModel.plan_bean.getValue()
        java.lang.String exchangeViewModelPlanBeanGetValue = null;
        com.rallatec.wyd.zhongjing.view.mine.activity.exchange.ExchangeModel exchangeViewModel = mExchangeViewModel;
        // exchangeViewModel.exchange_rule
        androidx.lifecycle.MutableLiveData<java.lang.String> exchangeViewModelExchangeRule1 = null;
        // exchangeViewModel.exchange_rule.getValue()
        java.lang.String exchangeViewModelExchangeRuleGetValue = null;
        // exchangeViewModel.Acredit
        androidx.lifecycle.MutableLiveData<java.lang.String> exchangeViewModelAcredit = null;
        // exchangeViewModel.Acredit.getValue()
        java.lang.String exchangeViewModelAcreditGetValue = null;
        // exchangeViewModel.jifenValue
        androidx.databinding.ObservableField<java.lang.String> exchangeViewModelJifenValue = null;
        // exchangeViewModel.jifenValue.get()
        java.lang.String exchangeViewModelJifenValueJavaLangObjectNull = null;

        // Each group below is gated by its own bit plus 0x10 and 0x20. For example, if only
        // jifenValue changed, dirtyFlags is 0x8: 0x8 & 0x38 is nonzero, so the jifenValue block
        // runs, while 0x8 masked with 0x30, 0x31, 0x32 and 0x34 gives zero, so those blocks are
        // skipped.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x38L) != 0) {

                if (exchangeViewModel != null) {
                    // read exchangeViewModel.jifenValue
                    exchangeViewModelJifenValue = exchangeViewModel.jifenValue;
                }
                // Registering on every pass ties slot 3 to whichever ObservableField the current
                // model holds, or to none when the model or its field is null.
                updateRegistration(3, exchangeViewModelJifenValue);

                if (exchangeViewModelJifenValue != null) {
                    // read exchangeViewModel.jifenValue.get()
                    exchangeViewModelJifenValueJavaLangObjectNull = exchangeViewModelJifenValue.get();
                }
            }

            if ((dirtyFlags & 0x30L) != 0) {

                // back and onExchangeClick are plain fields, not observables, so they are read
                // only after setExchangeViewModel or invalidateAll. Reassigning them on the same
                // model has no visible effect until one of those runs.
                if (exchangeViewModel != null) {
                    // read exchangeViewModel::back
                    exchangeViewModelBack = exchangeViewModel.back;
                    // read exchangeViewModel::onExchangeClick
                    exchangeViewModelOnExchangeClick = exchangeViewModel.onExchangeClick;
                }
            }

            if ((dirtyFlags & 0x31L) != 0) {

                if (exchangeViewModel != null) {
                    // read exchangeViewModel.exchange_rule
                    exchangeViewModelExchangeRule1 = exchangeViewModel.exchange_rule;
                }
                // Changes to a LiveData registered here reach onFieldChange only while a lifecycle
                // owner is set on this binding, and nothing in this class sets one.
                updateLiveDataRegistration(0, exchangeViewModelExchangeRule1);

                if (exchangeViewModelExchangeRule1 != null) {
                    // read exchangeViewModel.exchange_rule.getValue()
                    exchangeViewModelExchangeRuleGetValue = exchangeViewModelExchangeRule1.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (exchangeViewModel != null) {
                    // read exchangeViewModel.Acredit
                    exchangeViewModelAcredit = exchangeViewModel.Acredit;
                }
                updateLiveDataRegistration(1, exchangeViewModelAcredit);

                if (exchangeViewModelAcredit != null) {
                    // read exchangeViewModel.Acredit.getValue()
                    exchangeViewModelAcreditGetValue = exchangeViewModelAcredit.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (exchangeViewModel != null) {
                    // read exchangeViewModel.plan_bean
                    exchangeViewModelPlanBean = exchangeViewModel.plan_bean;
                }
                updateLiveDataRegistration(2, exchangeViewModelPlanBean);

                if (exchangeViewModelPlanBean != null) {
                    // read exchangeViewModel.plan_bean.getValue()
                    exchangeViewModelPlanBeanGetValue = exchangeViewModelPlanBean.getValue();
                }
            }
        }
        // All writes follow all reads, and each write uses the same mask as its read, so a view is
        // touched only when its source or the model changed. A null value empties the text.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exchageTvRule, exchangeViewModelExchangeRuleGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exchangeInputJifen, exchangeViewModelJifenValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only the full-invalidate bit installs the watcher, so it is attached by the
            // constructor's pass and again after any later invalidateAll. Its last argument is the
            // inverse listener that feeds jifenValue.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.exchangeInputJifen, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, exchangeInputJifenandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exchangeTvBean, exchangeViewModelPlanBeanGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exchangeTvJifen, exchangeViewModelAcreditGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // With a null model both listeners are null here, which removes any earlier click
            // handlers from these views.
            this.mboundView1.setOnClickListener(exchangeViewModelBack);
            this.mboundView5.setOnClickListener(exchangeViewModelOnExchangeClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): exchangeViewModel.exchange_rule
        flag 1 (0x2L): exchangeViewModel.Acredit
        flag 2 (0x4L): exchangeViewModel.plan_bean
        flag 3 (0x8L): exchangeViewModel.jifenValue
        flag 4 (0x10L): exchangeViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
