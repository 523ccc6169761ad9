package me.goldze.mvvmhabit.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;

/**
 * Stand-in for MVVMHabit's BaseActivity: sets the data-bound layout, creates the view model
 * named by the second type argument, binds it to the layout variable initVariableId(), and
 * finishes when the view model asks.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    protected V binding;
    protected VM viewModel;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        Class<VM> type = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[1];
        viewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(type);
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        viewModel.finishEvent.observe(this, finish -> finish());
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();
}
