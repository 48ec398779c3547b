/*
 * Backs the loyalty list screen. It exposes stored loyal products, the balance, client data and
 * coupons, plus a boolean signal for a loyal-product refresh. Coupon and product downloads run
 * through one CompositeDisposable that is disposed on clear. Stored products are read from the
 * first LoyalProductsRepository argument, while downloads and saves go through the last one.
 */
package com.quadadex.coffee.viewmodels;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quadadex.coffee.models.WsBalanceVo;
import com.quadadex.coffee.models.WsClientInfoVo;
import com.quadadex.coffee.models.WsInboxDetailVo;
import com.quadadex.coffee.models.WsLoyalProductInfoVo;
import com.quadadex.coffee.repositories.BalanceRepository;
import com.quadadex.coffee.repositories.ClientRepository;
import com.quadadex.coffee.repositories.LoyalProductsRepository;
import com.quadadex.coffee.repositories.OfferRepository;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

@HiltViewModel
public class LoyaltyListViewModel extends ViewModel {
    private static final String TAG = "LoyaltyListViewModel";
    /**
     * Not final: downloadLoyalProducts replaces it after saving, so observers must fetch it again
     * via getLoyalProducts.
     */
    private LiveData<List<WsLoyalProductInfoVo>> loyalProducts;
    private final OfferRepository offerRepository;
    private final ClientRepository clientRepository;
    private final LiveData<WsBalanceVo> balance;
    private final MutableLiveData<List<WsInboxDetailVo>> couponLiveData;
    private final MutableLiveData<Boolean> loyalLiveData;
    /**
     * Created once in the constructor and never null, which is why onCleared disposes it without a
     * check.
     */
    private final CompositeDisposable disposable;
    private final LoyalProductsRepository loyalRepository;

    @Inject
    public LoyaltyListViewModel(LoyalProductsRepository loyalProductsRepository,
                                ClientRepository clientRepository, OfferRepository offerRepository,
                                BalanceRepository balanceRepository, LoyalProductsRepository loyalRepository) {
        loyalProducts = loyalProductsRepository.getAll();
        this.clientRepository = clientRepository;
        this.offerRepository = offerRepository;
        this.loyalRepository = loyalRepository;

        loyalLiveData = new MutableLiveData<>();
        couponLiveData = new MutableLiveData<>();
        balance = balanceRepository.getBalance();
        disposable = new CompositeDisposable();
    }

    /**
     * Delegates on every call, and no reference is kept here.
     */
    public LiveData<WsClientInfoVo> getClient() {
        return clientRepository.getClientData();
    }

    public LiveData<List<WsInboxDetailVo>> getCoupons() {
        return couponLiveData;
    }

    public LiveData<WsBalanceVo> getBalance() {
        return balance;
    }

    /**
     * Publishes the downloaded coupons for the given client. A failure is only logged, so
     * couponLiveData keeps its previous value, or none.
     */
    public void updateCoupons(String clientCode) {
        disposable.add(
                offerRepository
                        .downloadCoupons(clientCode)
                        .subscribe(
                                couponLiveData::setValue,
                                err -> Log.e(TAG, "updateCoupons: ", err)
                        )
        );
    }

    public LiveData<List<WsLoyalProductInfoVo>> getLoyalProducts() {
        return loyalProducts;
    }

    public LiveData<Boolean> getLoyalProductDownload() {
        return loyalLiveData;
    }

    /**
     * Fetches every loyal product (argument 0L), saves it, swaps in a fresh stored-products
     * LiveData, then emits true. Any error emits false, so observers get exactly one boolean per
     * call.
     */
    public void downloadLoyalProducts() {
        disposable.add(
                loyalRepository.downloadAll(0L)
                        .subscribe(
                                result -> {
                                    loyalRepository.save(result);
                                    loyalProducts = loyalRepository.getAll();
                                    // Set last so an observer reacting to true sees the replaced
                                    // loyalProducts.
                                    loyalLiveData.setValue(true);
                                },
                                error -> {
                                    Log.e(TAG, "downloadAll: loyalProductsRepository", error);
                                    loyalLiveData.setValue(false);
                                }
                        )
        );
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.dispose();
    }

}
