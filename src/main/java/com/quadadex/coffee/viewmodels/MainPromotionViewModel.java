/*
 * Backs the main promotions screen. It exposes the stored promotions and balance as LiveData read
 * once in the constructor. onObtainPromotions downloads promotions for the stored client code and
 * writes them to storage only when they differ from what is currently loaded, so observers of
 * promotions see the update through the repository.
 */
package com.quadadex.coffee.viewmodels;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.quadadex.coffee.models.WsBalanceVo;
import com.quadadex.coffee.models.WsInboxDetailVo;
import com.quadadex.coffee.repositories.BalanceRepository;
import com.quadadex.coffee.repositories.OfferRepository;
import com.quadadex.coffee.storage.StateStorage;
import com.quadadex.coffee.utils.Commons;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

@HiltViewModel
public class MainPromotionViewModel extends ViewModel {
    private static final String TAG = MainPromotionViewModel.class.getSimpleName();
    private final OfferRepository offerRepository;
    private final StateStorage stateStorage;

    private final LiveData<WsBalanceVo> balance;
    private final LiveData<List<WsInboxDetailVo>> promotions;
    private final CompositeDisposable disposable;

    @Inject
    public MainPromotionViewModel(BalanceRepository balanceRepository, OfferRepository offerRepository, StateStorage stateStorage) {
        this.offerRepository = offerRepository;
        this.stateStorage = stateStorage;
        balance = balanceRepository.getBalance();
        promotions = offerRepository.getAll();
        disposable = new CompositeDisposable();
    }

    public LiveData<List<WsInboxDetailVo>> getPromotions() {
        return promotions;
    }

    public LiveData<WsBalanceVo> getBalance() {
        return balance;
    }

    /**
     * Saves nothing for an empty download, so stored promotions stay in place. A failure is only
     * logged.
     */
    public void onObtainPromotions() {
        disposable.add(
            offerRepository.downloadAll(stateStorage.getClientCode())
            .subscribe(
                promos -> {
                    if (!promos.isEmpty()) {
                        // getValue is null before the stored list has loaded, and in that case the
                        // download is always saved.
                        List<WsInboxDetailVo> old = promotions.getValue();
                        // Example: two stored promos and a download of the same two, judged equal
                        // by isSameContent, skip the save. A third promo in the download triggers
                        // one.
                        if (old == null || !Commons.isSameContent(old, promos)) {
                            offerRepository.save(promos);
                        }
                    }
                },
                err -> Log.e(TAG, "onObtainPromotions: ", err)
            )
        );
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposable != null) disposable.dispose();
    }
}
