/*
 * Opens the Room database DunkinDatabase from the app Context and exposes each of its eight DAOs
 * as a separate singleton binding. Every DAO method takes the DunkinDatabase binding as its
 * argument. The database is therefore built first, and all DAOs come from the same database object
 * within a component. Nothing here runs queries; the DAOs are only fetched from the database.
 */
package com.quadadex.coffee.modules;

import android.content.Context;

import androidx.room.Room;

import com.quadadex.coffee.storage.BalanceDao;
import com.quadadex.coffee.storage.BranchDao;
import com.quadadex.coffee.storage.ClientDao;
import com.quadadex.coffee.storage.DunkinDatabase;
import com.quadadex.coffee.storage.ImgAppDao;
import com.quadadex.coffee.storage.LoyalProductDao;
import com.quadadex.coffee.storage.OfferDao;
import com.quadadex.coffee.storage.ProductDao;
import com.quadadex.coffee.storage.TransactionDao;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class RoomModule {

    /**
     * File name of the database. Changing it makes Room open a different file, leaving previously
     * stored data unused.
     */
    private final static String DB_NAME = "DB_DUNKIN";

    @Provides
    @Singleton
    public DunkinDatabase provideRoomDataBase(Context context) {
        // fallbackToDestructiveMigration makes Room drop and recreate the tables when the schema
        // version changes without a matching migration. Stored rows are lost instead of the app
        // failing to open the database.
        return Room.databaseBuilder(context, DunkinDatabase.class, DB_NAME)
                .fallbackToDestructiveMigration()
                .build();
    }

    /**
     * Each DAO method below only delegates to the database, so its scope simply keeps one DAO
     * reference per component.
     */
    @Provides
    @Singleton
    public BalanceDao provideBalanceDao(DunkinDatabase dunkinDatabase) {
        return dunkinDatabase.balanceDao();
    }

    @Provides
    @Singleton
    public BranchDao provideBranchDao(DunkinDatabase dunkinDatabase) {
        return dunkinDatabase.branchDao();
    }

    @Provides
    @Singleton
    public ClientDao provideClientDao(DunkinDatabase dunkinDatabase) {
        return dunkinDatabase.clientDao();
    }

    @Provides
    @Singleton
    public ImgAppDao provideImgAppDao(DunkinDatabase dunkinDatabase) {
        return dunkinDatabase.imgAppDao();
    }

    @Provides
    @Singleton
    public LoyalProductDao provideLoyalProductsDao(DunkinDatabase dunkinDatabase) {
        // The DAO accessor here is named loyalProducts, not loyalProductDao like its siblings.
        return dunkinDatabase.loyalProducts();
    }

    @Provides
    @Singleton
    public OfferDao provideOfferDao(DunkinDatabase dunkinDatabase) {
        return dunkinDatabase.offerDao();
    }

    @Provides
    @Singleton
    public ProductDao provideProductDao(DunkinDatabase dunkinDatabase) {
        return dunkinDatabase.productDao();
    }

    @Provides
    @Singleton
    public TransactionDao provideTransactionDao(DunkinDatabase dunkinDatabase) {
        return dunkinDatabase.transactionDao();
    }
}
