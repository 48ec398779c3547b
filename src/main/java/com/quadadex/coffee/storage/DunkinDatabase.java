package com.quadadex.coffee.storage;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/*
Database
Contains the database holder and serves as the main access point for the underlying connection to your app's persisted data.
The class that's annotated with @Database should satisfy the following conditions:
 Be an abstract class that extends RoomDatabase.
 Include the list of entities associated with the database within the annotation.
 Contain an abstract method that has 0 arguments and returns the class that is annotated with @Dao.
At runtime, you can acquire an instance of Database by calling Room.databaseBuilder() or Room.inMemoryDatabaseBuilder().
*/

@Database(entities = {DunkinClient.class, DunkinBalance.class, DunkinBranch.class, DunkinOffer.class,
                      DunkinImgApp.class, DunkinLoyalProduct.class, DunkinProduct.class, DunkinTransaction.class}, version = 1)
public abstract class DunkinDatabase extends RoomDatabase {
    // Every listed entity becomes a table. With version = 1, changing any entity's columns needs a
    // version bump and a migration, or Room fails when it opens an existing file.
    public abstract ImgAppDao imgAppDao();
    public abstract ClientDao clientDao();
    public abstract BalanceDao balanceDao();
    public abstract BranchDao branchDao();
    public abstract OfferDao offerDao();
    public abstract LoyalProductDao loyalProducts();
    public abstract ProductDao productDao();
    public abstract TransactionDao transactionDao();
}
