/*
 * Drives the home screen: it exposes categories, products outside the best-seller group, best
 * sellers, promotions, carousel images and the result of a product refresh, all as LiveData or
 * plain lists. The constructor reads the stored categories and non-best-seller products from
 * ProductRepository, then init starts two network loads at once: best sellers, which are sorted
 * before publishing, and home promotions for the stored client code, which fall back to cached
 * promos on failure. Later refreshes (downloadProduct, downloadImagesApp) join the same
 * CompositeDisposable, so onCleared cancels every pending request together.
 */
package com.quadadex.coffee.viewmodels;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.quadadex.coffee.models.ListImgAppVo;
import com.quadadex.coffee.models.WsInboxDetailVo;
import com.quadadex.coffee.models.WsProductInfoVo;
import com.quadadex.coffee.repositories.ImgAppRepository;
import com.quadadex.coffee.repositories.OfferRepository;
import com.quadadex.coffee.repositories.ProductRepository;
import com.quadadex.coffee.storage.StateStorage;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@HiltViewModel
public class HomeViewModel extends ViewModel {
    private static final String TAG = "HomeViewModel";

    private final ProductRepository productRepository;
    private final ImgAppRepository imgAppRepository;

    /**
     * Not final because downloadProduct swaps in a new LiveData after saving, and the same applies
     * to blurProductsList.
     */
    private LiveData<List<WsProductInfoVo>> categoryList;
    private final MutableLiveData<List<WsProductInfoVo>> bestSellerList;
    private final MutableLiveData<List<WsInboxDetailVo>> promotionList;
    private LiveData<List<WsProductInfoVo>> blurProductsList;
    private final MutableLiveData<String> productLiveData;

    /**
     * Collects every subscription this ViewModel starts. init creates it with the first two, and
     * later downloads are added to it.
     */
    private CompositeDisposable disposable;

    @Inject
    public HomeViewModel(ProductRepository productRepository, ImgAppRepository imgAppRepository,
                         OfferRepository offerRepository, StateStorage stateStorage) {
        this.imgAppRepository = imgAppRepository;
        this.productRepository = productRepository;
        categoryList = productRepository.getAllCategories();

        bestSellerList = new MutableLiveData<>();
        promotionList = new MutableLiveData<>();
        blurProductsList = productRepository.getNotBestSellers();
        productLiveData = new MutableLiveData<>();
        // Runs last, after every field is assigned, because the subscriptions can call setValue on
        // bestSellerList and promotionList.
        init(productRepository, offerRepository, stateStorage);
    }

    private void init(ProductRepository productRepository, OfferRepository offerRepository, StateStorage stateStorage) {
        disposable = new CompositeDisposable(
            downloadBestSellers(productRepository),
            downloadPromosHome(offerRepository, stateStorage.getClientCode())
        );
    }

    private Disposable downloadBestSellers(ProductRepository productRepository) {
        return productRepository
                .getBestSellers()
                .subscribe(list -> {
                    // Sorts in place, ascending by getBestSeller. A null element or a null value
                    // counts as 0, so the comparator never dereferences null.
                    Collections.sort(list, (WsProductInfoVo i, WsProductInfoVo j) -> {
                        Long objI = 0L;
                        Long objJ = 0L;
                        if(i != null && i.getBestSeller() != null){
                            objI = i.getBestSeller();
                        }
                        if(j != null && j.getBestSeller() != null){
                            objJ = j.getBestSeller();
                        }
                        // Example: items with values 5 and 2 give 5 - 2 = 3, which is positive, so
                        // the item with 2 is placed first.
                        return (int) (objI - objJ);
                    });
                    // LiveData.setValue must run on the main thread, so this stream must deliver
                    // its result there.
                    bestSellerList.setValue(list);
                }, error -> Log.e(TAG, "downloadAll: productRepository", error));
    }

    /**
     * On success, the downloaded promos are published directly. On error, the last cached promos
     * are published instead, so the screen still gets a list.
     */
    private Disposable downloadPromosHome(OfferRepository offerRepository, String clientCode) {
        return offerRepository
            .downloadAllHome(clientCode)
            .subscribe(
                promotionList::setValue,
                err -> {
                    Log.e(TAG, "downloadPromosHome: ", err);
                    // Room computes the cached promos only for an observer, so they are read once
                    // that way.
                    LiveData<List<WsInboxDetailVo>> cached = offerRepository.getPromos();
                    cached.observeForever(new Observer<List<WsInboxDetailVo>>() {
                        @Override
                        public void onChanged(List<WsInboxDetailVo> promos) {
                            // Removing itself on the first callback makes this a one-shot read, so
                            // later database changes no longer overwrite promotionList.
                            cached.removeObserver(this);
                            promotionList.setValue(promos);
                        }
                    });
                }
            );
    }
    public LiveData<List<WsProductInfoVo>> getCategoryList(){
        return categoryList;
    }

    public LiveData<String> getProductDownload() {
        return productLiveData;
    }

    /**
     * Fetches every product (argument 0L) and saves it. It then publishes category_list unchanged
     * on productLiveData as the success signal, or the string "ERROR" on failure.
     */
    public void downloadProduct(String category_list) {
        disposable.add(
                productRepository.downloadAll(0L)
                        .subscribe(
                                result -> {
                                    productRepository.save(result);
                                    // These are fresh LiveData instances, so a screen must call
                                    // getCategoryList and getBlurProductList again after
                                    // productLiveData fires to observe them.
                                    categoryList = productRepository.getAllCategories();
                                    blurProductsList = productRepository.getNotBestSellers();
                                    productLiveData.setValue(category_list);
                                },
                                error -> {
                                    Log.e(TAG, "downloadAll: loyalProductsRepository", error);
                                    productLiveData.setValue("ERROR");
                                }
                        )
        );
    }

    public LiveData<List<WsInboxDetailVo>> getPromotionList(){
        return promotionList;
    }

    /**
     * Returns the stored carousel images synchronously. When the result is null or empty, it also
     * starts a download that only saves to storage, so the caller gets the same empty result now
     * and must ask again later.
     */
    public List<ListImgAppVo.ImgAppVo> getCarouselList(){
        List<ListImgAppVo.ImgAppVo> result = imgAppRepository.getAllSplash();
        if (result == null || result.isEmpty()){
            downloadImagesApp();
        }
        return result;
    }

    public LiveData<List<WsProductInfoVo>> getBestSellerList(){
        return bestSellerList;
    }

    public LiveData<List<WsProductInfoVo>> getBlurProductList(){
        return blurProductsList;
    }

    /**
     * Downloads carousel images and saves them. Nothing is published to the UI, and a failure is
     * only logged.
     */
    public void downloadImagesApp() {
        disposable.add(
                imgAppRepository.downloadAll(0, null)
                        .subscribe(
                                result -> imgAppRepository.save(result),
                                error -> Log.e(TAG, "downloadAll: loyalProductsRepository", error)
                        )
        );
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing the composite cancels the constructor's two loads and any added downloads
        // still running.
        if (disposable != null) disposable.dispose();
    }
}
