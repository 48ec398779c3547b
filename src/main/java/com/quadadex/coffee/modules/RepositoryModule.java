/*
 * Maps each of eight repository interfaces to its Impl class with @Binds. Code that injects, for
 * example, BalanceRepository therefore receives a BalanceRepositoryImpl. The module is abstract
 * and its methods have no bodies, because only their signatures are read. Each Impl needs its own
 * binding source, such as an injectable constructor. Every binding is marked @Singleton, so within
 * one component all requests for an interface share one Impl instance.
 */
package com.quadadex.coffee.modules;

import com.quadadex.coffee.repositories.BalanceRepository;
import com.quadadex.coffee.repositories.BalanceRepositoryImpl;
import com.quadadex.coffee.repositories.BranchRepository;
import com.quadadex.coffee.repositories.BranchRepositoryImpl;
import com.quadadex.coffee.repositories.ClientRepository;
import com.quadadex.coffee.repositories.ClientRepositoryImpl;
import com.quadadex.coffee.repositories.ImgAppRepository;
import com.quadadex.coffee.repositories.ImgAppRepositoryImpl;
import com.quadadex.coffee.repositories.LoyalProductsRepository;
import com.quadadex.coffee.repositories.LoyalProductsRepositoryImpl;
import com.quadadex.coffee.repositories.OfferRepository;
import com.quadadex.coffee.repositories.OfferRepositoryImpl;
import com.quadadex.coffee.repositories.ProductRepository;
import com.quadadex.coffee.repositories.ProductRepositoryImpl;
import com.quadadex.coffee.repositories.TransactionRepository;
import com.quadadex.coffee.repositories.TransactionRepositoryImpl;

import dagger.Binds;
import dagger.Module;

import javax.inject.Singleton;

@Module
public abstract class RepositoryModule {
    /**
     * The parameter type must be a subtype of the return type. Changing it redirects every
     * injection of BalanceRepository to the new class.
     */
    @Binds
    @Singleton
    public abstract BalanceRepository bindBalanceRepository(BalanceRepositoryImpl balanceRepository);
    @Binds
    @Singleton
    public abstract BranchRepository bindBranchRepository(BranchRepositoryImpl branchRepository);
    @Binds
    @Singleton
    public abstract ClientRepository bindClientRepository(ClientRepositoryImpl clientRepository);
    @Binds
    @Singleton
    public abstract ImgAppRepository bindImgAppRepository(ImgAppRepositoryImpl imgAppRepository);
    @Binds
    @Singleton
    public abstract LoyalProductsRepository bindLoyalProductsRepository(LoyalProductsRepositoryImpl loyalProductsRepository);
    @Binds
    @Singleton
    public abstract OfferRepository bindOfferRepository(OfferRepositoryImpl offerRepository);
    @Binds
    @Singleton
    public abstract ProductRepository bindProductRepository(ProductRepositoryImpl productRepository);
    /**
     * The pattern of all eight methods is the same: one interface, one Impl, one shared instance
     * per component.
     */
    @Binds
    @Singleton
    public abstract TransactionRepository bindTransactionRepository(TransactionRepositoryImpl transactionRepository);
}
