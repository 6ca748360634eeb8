package base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.applovin.mediation.ads.MaxAdView;

import binding.LayoutBinding;
import storage.ScoreStore;
import x5.c_2;

/**
 * A screen whose views come from a binding: the binding is made in onCreateView, then the views
 * and the listeners are set up once the view exists.
 */
public abstract class BaseFragment extends Fragment {
    public ScoreStore gameState;
    public MaxAdView bannerAdView;
    public c_2 config;
    public LayoutBinding binding;

    public abstract LayoutBinding createBinding();

    public abstract void setupViews();

    public abstract void setupListeners();

    public void clearViewCache() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        gameState = new ScoreStore(requireContext());
        binding = createBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        setupListeners();
    }

    public LayoutBinding getBinding() {
        return binding;
    }

    public void navigate(NavDirections directions) {
        NavHostFragment.findNavController(this).navigate(directions);
    }

    /** Opens the page in a browser. */
    public void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
