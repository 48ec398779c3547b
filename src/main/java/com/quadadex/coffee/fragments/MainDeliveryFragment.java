/*
 * Delivery screen that shows a web page in a WebView with JavaScript and DOM storage enabled. On a
 * fresh start, a logged-in user gets a URL from DeliveryViewModel, built from the client's
 * delivery data, and that page is then reloaded on a fixed schedule. Guests, or users without a
 * client code or delivery data, get a fixed default page. After recreation, the WebView's saved
 * state is restored instead of requesting a URL again. The scheduled reload is owned by the
 * fragment and stopped when the view is destroyed.
 */
package com.quadadex.coffee.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.quadadex.coffee.CustomWebViewClient;
import com.quadadex.coffee.databinding.FragmentMainDeliveryBinding;
import com.quadadex.coffee.storage.StateStorage;
import com.quadadex.coffee.utils.Analytics;
import com.quadadex.coffee.viewmodels.DeliveryViewModel;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MainDeliveryFragment extends Hilt_MainDeliveryFragment {

    @Inject
    StateStorage stateStorage;

    @Inject
    Analytics analytics;

    private FragmentMainDeliveryBinding binding;
    private DeliveryViewModel viewModel;
    /**
     * Holds the periodic reload task; each reload call replaces it, and onDestroyView shuts it
     * down and clears it.
     */
    private ScheduledExecutorService reloadExecutor;

    public static Fragment newInstance(){ return new MainDeliveryFragment(); }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMainDeliveryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Skips saving WebView state when no view binding exists yet.
        if (binding != null) {
            if (binding.idWebViewMainDelivery != null) {
                binding.idWebViewMainDelivery.saveState(outState);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(DeliveryViewModel.class);
        setWebView();
        // A non-null bundle means the WebView state written in onSaveInstanceState is restored
        // below, so no new URL is requested.
        if (savedInstanceState == null) {
            // A null login flag is treated the same as logged out.
            if (stateStorage.getLoggedIn() != null && stateStorage.getLoggedIn()){
                // A null URL shows the error texts instead of loading a page; in both cases the
                // progress bar is hidden.
                viewModel.getUrl().observe(getViewLifecycleOwner(), url -> {
                    if (url != null) {
                        binding.idWebViewMainDelivery.loadUrl(url);
                        reload(url);
                    } else {
                        showError();
                    }
                    binding.idProgressBarLoadUrl.setVisibility(View.GONE);
                });
                // A stored client code and delivery info are both needed to request the delivery
                // data; if either is missing, the default page loads at once.
                viewModel.getClientDeliveryData().observe(getViewLifecycleOwner(), info -> {
                    String client = stateStorage.getClientCode();
                    if (info != null && client != null) {
                        viewModel.getDeliveryData(client, info);
                    } else {
                        binding.idWebViewMainDelivery.loadUrl("https://delivery.example/");
                        binding.idProgressBarLoadUrl.setVisibility(View.GONE);
                    }
                });
            } else {
                binding.idWebViewMainDelivery.loadUrl("https://delivery.example/");
                binding.idProgressBarLoadUrl.setVisibility(View.GONE);
            }
        } else {
            binding.idProgressBarLoadUrl.setVisibility(View.GONE);
            // Puts back the WebView back-forward list saved by saveState in onSaveInstanceState.
            binding.idWebViewMainDelivery.restoreState(savedInstanceState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.sendScreen("MAIN_DELIVERY", requireActivity(), "MainDeliveryFragment");
    }

    @Override
    public void onDestroyView() {
        // Stops the reload task before the view goes away, since its runnable uses binding and
        // requireActivity.
        if (reloadExecutor != null) {
            reloadExecutor.shutdownNow();
            reloadExecutor = null;
        }
        super.onDestroyView();
    }

    private void setWebView(){
        binding.idWebViewMainDelivery.getSettings().setJavaScriptEnabled(true);
        binding.idWebViewMainDelivery.getSettings().setDomStorageEnabled(true);
        // When this client's callback runs, it swaps in a client built with the no-argument
        // constructor and then loads the given URL, so this callback is not used again after its
        // first run.
        binding.idWebViewMainDelivery.setWebViewClient(new CustomWebViewClient(url -> {
            binding.idWebViewMainDelivery.invalidate();
            binding.idWebViewMainDelivery.setWebViewClient(new CustomWebViewClient());
            binding.idWebViewMainDelivery.loadUrl(url);
        }));
    }

    // Reloads the given page every 15 minutes.
    private void reload(String url){
        // Cancels any earlier schedule so that only the latest URL keeps reloading.
        if (reloadExecutor != null) {
            reloadExecutor.shutdownNow();
        }
        reloadExecutor = Executors.newScheduledThreadPool(4);
        // The first reload waits a full period, and each load is posted to the UI thread because
        // WebView methods must be called there.
        reloadExecutor.scheduleAtFixedRate(() ->
                requireActivity().runOnUiThread(() ->
                        binding.idWebViewMainDelivery.loadUrl(url)), 15, 15, TimeUnit.MINUTES);
    }

    /**
     * Makes visible the title and subtitle texts that together form the error state.
     */
    private void showError() {
        binding.idTextViewMainDeliveryTitle.setVisibility(View.VISIBLE);
        binding.idTextViewMainDeliverySubtitle.setVisibility(View.VISIBLE);
    }
}
