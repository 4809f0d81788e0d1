/*
 * Shows the configuration screen. On the first onCreateView it creates ConfigurationViewModel,
 * inflates the data-bound layout around it, and subscribes to its LiveData, and later calls return
 * the same root view. The view model's change flag drives the host activity's tab bar and app
 * reconfiguration. Network errors open a dialog in which one button retries the last request.
 */
package es.pelvovio.ieca.sepim.ui.configuration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import es.pelvovio.ieca.sepim.R;
import es.pelvovio.ieca.sepim.databinding.FragmentConfigurationBinding;
import es.pelvovio.ieca.sepim.ui.MainActivity;
import es.pelvovio.ieca.sepim.utils.ModalMessage;

/**
 * Pantalla de configuración: enlaza el ConfigurationViewModel con su layout y observa
 * los cambios de configuración y los errores de red
 */
public class ConfigurationFragment extends Fragment {

    private ConfigurationViewModel viewModel;
    private FragmentConfigurationBinding binding;

    private Spinner provinceSpinner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Everything below runs once per fragment instance. The observers are tied to the
        // fragment's lifecycle, not the view's, so recreating the view does not register them
        // again.
        if (binding == null) {
            viewModel = new ViewModelProvider(this).get(ConfigurationViewModel.class);

            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_configuration, container, false);
            binding.setViewModel(viewModel);

            binding.setLifecycleOwner(this);

            // This and the later observer both fire on every change, and each one needs the host
            // activity to be a MainActivity.
            viewModel.getConfigurationHasChanged().observe(this, b -> ((MainActivity) getActivity()).getViewModel().setTabBarVisibility(b));

            // MediatorLiveData listens to its sources only while it has an active observer.
            // Without these empty observers, loaded lists and errors would never reach the view
            // model.
            viewModel.getGuidesResponseMediator().observe(this, response -> {});
            viewModel.getLocalitiesResponseMediator().observe(this, response -> {});

            // Observador para reconfigurar la aplicación cuando cambie la configuración
            viewModel.getConfigurationHasChanged().observe(this, b -> ((MainActivity)getActivity()).getViewModel().configureApp());
            // The message is the exception text followed by the retry question.
            viewModel.networkError.observe(this,e -> ModalMessage.showError(getContext(),
                    e.getMessage() + getContext().getString(R.string.error_network_ask_retry),
                    null,
                    (dialog, which) -> viewModel.retryLastOperation(),
                    null,
                    (dialog, which) -> {})
            );
        }

        return binding.getRoot();
    }

}
