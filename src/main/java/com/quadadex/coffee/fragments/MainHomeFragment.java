/*
 * Builds the home screen: it inflates the layout, takes a fragment-scoped HomeViewModel, feeds
 * four lists into injected adapters, fills a promotions carousel, and wires buttons to navigation
 * actions. Setup runs in onViewCreated in a fixed order, and every step reads viewModel or
 * binding, so both must be set first. Promotion and best-seller taps open detail activities
 * through the launcher field. An OK result with data sends the user to the delivery screen. The
 * carousel builds its adapter on the injected executor, then attaches it and a self-rescheduling
 * timer on the UI thread. The host activity must implement Listener, which onAttach enforces.
 */
package com.quadadex.coffee.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quadadex.coffee.GlideApp;
import com.quadadex.coffee.R;
import com.quadadex.coffee.activities.ProductDetailActivity;
import com.quadadex.coffee.activities.PromotionDetailActivity;
import com.quadadex.coffee.adapters.BlurProductAdapter;
import com.quadadex.coffee.adapters.CategoryAdapter;
import com.quadadex.coffee.adapters.ProductAdapter;
import com.quadadex.coffee.adapters.PromotionAdapter;
import com.quadadex.coffee.adapters.PromotionsPagerAdapter;
import com.quadadex.coffee.databinding.FragmentHomeBinding;
import com.quadadex.coffee.utils.Analytics;
import com.quadadex.coffee.viewmodels.HomeViewModel;
import com.quadadex.coffee.views.FadeOutTransformer;
import com.google.firebase.crashlytics.CustomKeysAndValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.concurrent.ExecutorService;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MainHomeFragment extends Hilt_MainHomeFragment {

    /**
     * Set in onCreateView and read by every setup method and by the carousel timer's runnable.
     */
    private FragmentHomeBinding binding;
    /**
     * Host activity captured in onAttach; only the find-shop button calls it.
     */
    private Listener listener;

    /**
     * Set by MainHomeFragment_MembersInjector before onCreateView runs, like the other injected
     * fields below.
     */
    @Inject
    CategoryAdapter categoryAdapter;
    @Inject
    PromotionAdapter promotionAdapter;
    @Inject
    ProductAdapter bestSellerAdapter;
    @Inject
    BlurProductAdapter blurAdapter;
    /**
     * Used only to build the carousel adapter off the UI thread.
     */
    @Inject
    ExecutorService executor;
    @Inject
    Analytics analytics;

    private HomeViewModel viewModel;

    /**
     * Index the carousel timer jumps to next: written in onPageSelected and read when the delayed
     * runnable fires.
     */
    private int pageCarousel;

    private static final String TAG = "MainHomeFragment";

    public interface Listener {
        void unselectHome();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast at attach time, so later listener calls never meet a null listener.
        if (context instanceof Listener) listener = (Listener) context;
        else throw new RuntimeException(context + " must implements: " + Listener.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the same ViewModel comes back after a configuration change
        // and its LiveData re-delivers the last lists.
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        setUpRecyclers();
        setUpViewPager();
        setUpButtons();
    }

    private void setUpRecyclers() {
        categoryAdapter.setOnItemClickListener((view, vo) -> {
            MainHomeFragmentDirections.ActionHomeFragmentToProductFragment itemDirection = MainHomeFragmentDirections.actionHomeFragmentToProductFragment();
            // The clicked item's getIdProduct value becomes the idCategory argument, which
            // defaults to 0 in the directions when left unset.
            itemDirection.setIdCategory(vo.getIdProduct());
            Navigation.findNavController(view).navigate(itemDirection);
        });
        promotionAdapter.setOnItemClickListener((view, vo) -> {
            Intent intent = new Intent(view.getContext(), PromotionDetailActivity.class)
                    .putExtra("promotion", vo);
            // The activity result is handled by the launcher field's callback, not here.
            launcher.launch(intent);
        });
        bestSellerAdapter.setOnItemClickListener((view, vo) -> {
            Intent intent = new Intent(view.getContext(), ProductDetailActivity.class)
                    .putExtra("extra_product", vo);
            launcher.launch(intent);
        });
        viewModel.getCategoryList().observe(getViewLifecycleOwner(),list -> {
            // A null or empty list is not submitted, so the adapter keeps its previous contents.
            // The miss is tagged in Crashlytics and a download is requested, whose result arrives
            // through this same observer.
            if (list == null || list.isEmpty()){
                sendLogCrashlytics("CATEGORY_LIST_EMPTY");
                viewModel.downloadProduct("CATEGORY_LIST");
            }else {
                categoryAdapter.submitList(list);
            }
        });
        // The remaining lists go straight to their adapters, including null or empty ones.
        viewModel.getPromotionList().observe(getViewLifecycleOwner(), promotionAdapter::submitList);
        viewModel.getBestSellerList().observe(getViewLifecycleOwner(), bestSellerAdapter::submitList);
        viewModel.getBlurProductList().observe(getViewLifecycleOwner(), blurAdapter::submitList);
        binding.rcvCategory.setAdapter(categoryAdapter);
        binding.rcvPromotions.setAdapter(promotionAdapter);
        binding.rcvBestSellers.setAdapter(bestSellerAdapter);
        binding.rcvBlurBestSellers.setAdapter(blurAdapter);
    }

    private void setUpViewPager() {
        binding.vwpPromotions.setPageTransformer(new FadeOutTransformer());
        // The adapter is filled on the executor thread, and only setAdapter and callback
        // registration happen on the UI thread.
        executor.submit(() -> {
            PromotionsPagerAdapter adapter = new PromotionsPagerAdapter(this);
            adapter.addAll(viewModel.getCarouselList());
            requireActivity().runOnUiThread(() -> {
                // Skips when the pager already has an adapter, so at most one page callback and
                // timer chain is registered per pager.
                if (binding.vwpPromotions.getAdapter() == null) {
                    binding.vwpPromotions.setAdapter(adapter);
                    binding.vwpPromotions.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

                        // Seconds each carousel page stays before the automatic switch.
                        private static final int TIME_CARROUSEL = 4;
                        // Holds the pending switch so the next selection can cancel it before
                        // scheduling a new one.
                        private Handler handler;

                        @Override
                        public void onPageSelected(int position) {
                            // Precomputes the following page and wraps at the end: with 3 pages,
                            // selecting position 2 gives (2 + 1) % 3 = 0.
                            pageCarousel = (position + 1) % adapter.getItemCount();
                            // Each selection, whether by swipe or by the timer's own
                            // setCurrentItem, restarts the countdown, which keeps the rotation
                            // running.
                            autoPageSwitcher(TIME_CARROUSEL);
                        }

                        // Moves the carousel to the next page after the given delay, replacing any pending switch.
                        public void autoPageSwitcher(int seconds) {
                            // The null token removes every pending callback on the old handler, so
                            // only one switch is ever queued.
                            if (handler != null) handler.removeCallbacksAndMessages(null);
                            // Created on the UI thread inside onPageSelected, so the delayed
                            // runnable also runs on the main looper.
                            handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // Skips the jump if the fragment is no longer attached
                                        // when the delay ends. Any exception is printed rather
                                        // than thrown on the main thread.
                                        if (isAdded())
                                            requireActivity().runOnUiThread(() -> binding.vwpPromotions.setCurrentItem(pageCarousel, false));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, seconds * 1000L);
                        }
                    });
                }
            });
        });
    }

    private void setUpButtons() {
        binding.txvSeePromotions.setOnClickListener(view -> {
            Navigation.findNavController(view).navigate(MainHomeFragmentDirections.actionHomeFragmentToPromotionFragment());
        });
        binding.btnFindShop.setOnClickListener(view -> {
            Navigation.findNavController(view).navigate(MainHomeFragmentDirections.actionHomeFragmentToShopsFragment());
            // Only this button also tells the host to clear its home selection, after the
            // navigation call.
            listener.unselectHome();
        });
        binding.btnDelivery.setOnClickListener(view -> {
            Navigation.findNavController(view).navigate(MainHomeFragmentDirections.actionHomeFragmentToDeliveryFragment());
        });
        // Caches the decoded GIF resource on disk, so later loads skip re-decoding the raw
        // drawable.
        GlideApp.with(this)
                .asGif()
                .load(R.drawable.anim_delivery)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(binding.imvDelivery);
    }

    /**
     * Registered in a field initializer, during construction, because registerForActivityResult
     * must be called before the fragment reaches STARTED.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Cancelled results and results without data are ignored. The nav controller is
                // looked up from the activity, since the callback has no view.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                            .navigate(MainHomeFragmentDirections.actionHomeFragmentToDeliveryFragment());
                }
            });

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen on every resume, including returns from the detail activities.
        analytics.sendScreen("MAIN_HOME", requireActivity(), TAG);
    }

    /**
     * Uses the given text as both key and value: "CATEGORY_LIST_EMPTY" sets key
     * CATEGORY_LIST_EMPTY to "CATEGORY_LIST_EMPTY", which Crashlytics attaches to later crash
     * reports.
     */
    public void sendLogCrashlytics(String product_empty){
        CustomKeysAndValues keysAndValues = new CustomKeysAndValues.Builder()
                .putString(product_empty, product_empty)
                .build();
        FirebaseCrashlytics.getInstance().setCustomKeys(keysAndValues);
    }
}
