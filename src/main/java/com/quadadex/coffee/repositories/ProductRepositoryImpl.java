/*
 * Connects a remote product service with a local product DAO. downloadAll and getBestSellers run
 * the remote call on the RxJava IO scheduler and deliver results on the Android main thread. The
 * versioned payload from downloadAll is meant to be passed to save. save flattens the payload's
 * product tree into stored entities, replaces the stored table on the injected executor, and
 * persists the payload version through StateStorage. Three of the five read methods wrap a DAO
 * LiveData query and map each stored entity back to a WsProductInfoVo with ProductMapper, skipping
 * nulls; getAll and findTypeByParent return the DAO result as is.
 */
package com.quadadex.coffee.repositories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.quadadex.coffee.mappers.ProductMapper;
import com.quadadex.coffee.models.WsProductInfoVersionVo;
import com.quadadex.coffee.models.WsProductInfoVo;
import com.quadadex.coffee.service.ApiDunkinService;
import com.quadadex.coffee.storage.DunkinProduct;
import com.quadadex.coffee.storage.ProductDao;
import com.quadadex.coffee.storage.StateStorage;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.inject.Inject;

public class ProductRepositoryImpl implements ProductRepository {

    private static final String TAG = "ProductRepository";
    private final ProductDao mProductDao;
    private final ApiDunkinService mService;
    /**
     * Holds the stored product version, which save updates and persists only after it has mapped
     * at least one product.
     */
    private final StateStorage mStateStorage;
    /**
     * Runs the delete-then-insert replacement away from the caller's thread, so insertAll returns
     * before that work is done.
     */
    private final ExecutorService mExecutor;

    @Inject
    public ProductRepositoryImpl(ProductDao productDao,
                             ApiDunkinService service,
                             StateStorage stateStorage,
                             ExecutorService executorService) {
        mProductDao = productDao;
        mService = service;
        mStateStorage = stateStorage;
        mExecutor = executorService;
    }

    /**
     * Returns stored entities without mapping, straight from the DAO.
     */
    @Override
    public LiveData<List<DunkinProduct>> getAll() {
        return mProductDao.getAll();
    }

    /**
     * The call is subscribed on the IO scheduler and observed on the Android main thread, so
     * subscribers can update UI directly.
     */
    @Override
    public Observable<List<WsProductInfoVo>> getBestSellers() {
        return mService.getBestSellers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public LiveData<List<WsProductInfoVo>> getAllByParent(Long parent) {
        // The mapping function runs on the main thread each time the DAO LiveData emits while
        // observed. A null list yields an empty list and null entries are dropped, so a source of
        // [a, null, b] maps to two items.
        return Transformations.map(mProductDao.getAllByParent(parent), productList -> {
            List<WsProductInfoVo> wsProductInfoList = new ArrayList<>();
            if (productList != null) {
                for (DunkinProduct product : productList) {
                    if (product != null) {
                        wsProductInfoList.add(ProductMapper.fromProductTo(product));
                    }
                }
            }
            return wsProductInfoList;
        });
    }

    @Override
    public void insertAll(List<DunkinProduct> productList) {
        // Deletion and all inserts run as one queued executor task. An empty list clears the table
        // and inserts nothing.
        mExecutor.execute(() -> {
            mProductDao.deleteAll();
            for (DunkinProduct product : productList) {
                mProductDao.insert(product);
            }
        });
    }

    /**
     * The returned payload carries the version and product tree that save consumes.
     */
    @Override
    public Observable<WsProductInfoVersionVo> downloadAll(Long version) {
        return mService.getProducts(version)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void save(WsProductInfoVersionVo wsProductInfoVersionVo) {
        // A payload without a version is ignored entirely, leaving the stored products and the
        // stored version untouched.
        if (wsProductInfoVersionVo != null && wsProductInfoVersionVo.getVersion() != null) {
            final List<WsProductInfoVo> wsProductInfoList = wsProductInfoVersionVo.getProductsInfoList();
            if (wsProductInfoList != null && !wsProductInfoList.isEmpty()) {
                // The tree is flattened depth-first to three levels: each product is followed by
                // its children and each child by its own children, and deeper levels are not
                // stored. Two top products, the first with three children, one of which has two
                // children, yield 2 + 3 + 2 = 7 entities.
                List<DunkinProduct> productList = new ArrayList<>();
                for (WsProductInfoVo wsProduct : wsProductInfoList) {
                    if (wsProduct != null) {
                        productList.add(ProductMapper.toProductFrom(wsProduct));
                        final List<WsProductInfoVo> wsLevelOneSubProductList = wsProduct.getSubsProduct();
                        if (wsLevelOneSubProductList != null && !wsLevelOneSubProductList.isEmpty()) {
                            for (WsProductInfoVo wsLevelOneSubProduct : wsLevelOneSubProductList) {
                                if (wsLevelOneSubProduct != null) {
                                    productList.add(ProductMapper.toProductFrom(wsLevelOneSubProduct));
                                    final List<WsProductInfoVo> wsLevelTwoSubProductList = wsLevelOneSubProduct.getSubsProduct();
                                    if (wsLevelTwoSubProductList != null && !wsLevelTwoSubProductList.isEmpty()) {
                                        for (WsProductInfoVo wsLevelTwoSubProduct : wsLevelTwoSubProductList) {
                                            if (wsLevelTwoSubProduct != null) {
                                                productList.add(ProductMapper.toProductFrom(wsLevelTwoSubProduct));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Replacement and the version update happen only when something was mapped.
                // setVersionProducts and saveState run on the calling thread without waiting for
                // the executor task started by insertAll.
                if (!productList.isEmpty()) {
                    insertAll(productList);
                    mStateStorage.setVersionProducts(wsProductInfoVersionVo.getVersion());
                    mStateStorage.saveState();
                }
            }
        }
    }

    @Override
    public LiveData<List<WsProductInfoVo>> getAllCategories() {
        // Only entities of type MAIN are returned as categories. A null or empty result maps to an
        // empty list.
        return Transformations.map(
                mProductDao.getAllByType("MAIN"),
                categoryList -> {
                    List<WsProductInfoVo> wsCategoryList = new ArrayList<>();
                    if (categoryList != null && !categoryList.isEmpty()) {
                        for (DunkinProduct category : categoryList) {
                            if (category != null) {
                                wsCategoryList.add(ProductMapper.fromProductTo(category));
                            }
                        }
                    }
                    return wsCategoryList;
                });
    }

    @Override
    public LiveData<String> findTypeByParent(Long idCategory) {
        // The DAO LiveData is returned without mapping.
        return mProductDao.findTypeByParent(idCategory, 1);
    }

    @Override
    public LiveData<List<WsProductInfoVo>> getNotBestSellers() {
        // Rows are selected by type DETAIL together with the DAO's further arguments; null entries
        // are dropped as in the other mapped reads.
        return Transformations.map(
                mProductDao.getAllByType("DETAIL", 4, 2),
                productList -> {
                    List<WsProductInfoVo> wsNotBestSellerProductList = new ArrayList<>();
                    if (productList != null && !productList.isEmpty()) {
                        for (DunkinProduct product : productList) {
                            if (product != null) {
                                wsNotBestSellerProductList.add(ProductMapper.fromProductTo(product));
                            }
                        }
                    }
                    return wsNotBestSellerProductList;
                });
    }
}
