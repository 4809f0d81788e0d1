/*
 * Exposes the views of the fragment_configuration layout as final fields and holds a
 * ConfigurationViewModel variable, leaving setViewModel to a concrete subclass. The static inflate
 * overloads build the view tree from R.layout.fragment_configuration and return it already wrapped
 * in a binding. The bind overloads wrap a tree that has already been inflated. Overloads without a
 * component argument delegate with DataBindingUtil.getDefaultComponent().
 */
package es.pelvovio.ieca.sepim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import es.pelvovio.ieca.sepim.R;
import es.pelvovio.ieca.sepim.ui.configuration.ConfigurationViewModel;

public abstract class FragmentConfigurationBinding extends ViewDataBinding {
  @NonNull
  public final Spinner applicationSpinner;

  @NonNull
  public final TextView applicationTV;

  @NonNull
  public final Spinner languageSpinner;

  @NonNull
  public final TextView languageTV;

  @NonNull
  public final Spinner localitySpinner;

  @NonNull
  public final TextView localityTV;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner provinceSpinner;

  @NonNull
  public final TextView provinceTV;

  @NonNull
  public final Button saveConfig;

  @NonNull
  public final Button selectConfig;

  @NonNull
  public final TextView textView;

  /**
   * Only subclasses write this, through setViewModel, and getViewModel returns it unchanged, so it
   * stays null until a model has been set.
   */
  @Bindable
  protected ConfigurationViewModel mViewModel;

  /**
   * Receives views that a subclass has already looked up, plus the number of observed fields,
   * which goes to the base class. The view fields are final, so later changes go through the views
   * themselves and never replace them.
   */
  protected FragmentConfigurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner applicationSpinner, TextView applicationTV, Spinner languageSpinner,
      TextView languageTV, Spinner localitySpinner, TextView localityTV, ProgressBar progressBar,
      Spinner provinceSpinner, TextView provinceTV, Button saveConfig, Button selectConfig,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applicationSpinner = applicationSpinner;
    this.applicationTV = applicationTV;
    this.languageSpinner = languageSpinner;
    this.languageTV = languageTV;
    this.localitySpinner = localitySpinner;
    this.localityTV = localityTV;
    this.progressBar = progressBar;
    this.provinceSpinner = provinceSpinner;
    this.provinceTV = provinceTV;
    this.saveConfig = saveConfig;
    this.selectConfig = selectConfig;
    this.textView = textView;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind; a null model is accepted
   * by the signature.
   */
  public abstract void setViewModel(@Nullable ConfigurationViewModel viewModel);

  @Nullable
  public ConfigurationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows the LayoutInflater rule for attachToRoot: when it is true, the inflated layout is
    // added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentConfigurationBinding>inflateInternal(inflater, R.layout.fragment_configuration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not attached to
    // any container.
    return ViewDataBinding.<FragmentConfigurationBinding>inflateInternal(inflater, R.layout.fragment_configuration, null, false, component);
  }

  public static FragmentConfigurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfigurationBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can create the binding for that layout, then casts
    // the result to this type.
    return (FragmentConfigurationBinding)bind(component, view, R.layout.fragment_configuration);
  }
}
