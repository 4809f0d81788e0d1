/*
 * Sets up navigation from MainViewModel's state: the start screen, the tab bar's visibility, the
 * title, and a return to the categories tab once a configuration is applied. The view model is
 * fetched before anything else, because its tab bar value decides the graph's start destination,
 * and that must be set before setGraph runs.
 */
package es.pelvovio.ieca.sepim.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import es.pelvovio.ieca.sepim.R;

/**
 * Holds the navigation host and the tab bar of categories, near places, favourites and
 * configuration
 */
public class MainActivity extends AppCompatActivity {

    private MainViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider returns the same instance after recreation. Fragments can reach it through
        // getViewModel.
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        setContentView(R.layout.activity_main);

        NavController nav = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        // The graph is inflated here instead of being set on the host, so that its start
        // destination can change before it is installed.
        NavGraph graph = nav.getNavInflater().inflate(R.xml.mobile_navigation);
        // With no configuration stored the app opens on the configuration screen
        if (!viewModel.getTabBarVisibility().getValue()) {
            graph.setStartDestination(R.id.navigation_configuration);
        }
        nav.setGraph(graph);

        BottomNavigationView navView = findViewById(R.id.nav_view);
        NavigationUI.setupWithNavController(navView, nav);
        viewModel.getTabBarVisibility().observe(this, visible -> navView.setVisibility(visible ? View.VISIBLE : View.GONE));
        // A title that is empty or only whitespace falls back to the app name.
        viewModel.getTitle().observe(this, title -> setTitle(title.trim().isEmpty() ? getString(R.string.app_name) : title));
        viewModel.getAppConfigured().observe(this, configured -> {
            if (configured) {
                // Reset to false first, so the switch happens once per configuration; a redelivery
                // after recreation sees false and does nothing.
                viewModel.getAppConfigured().setValue(false);
                navView.setSelectedItemId(R.id.navigation_categories);
            }
        });
    }

    public MainViewModel getViewModel() {
        return viewModel;
    }
}
