/*
 * Room DAO that inserts rows, deletes one row by primary key, wipes the table and observes all
 * rows as LiveData that refreshes after each change.
 */
package com.quadadex.coffee.storage;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface LoyalProductDao {
    @Insert
    void insert(DunkinLoyalProduct... loyalProducts);

    @Delete
    void delete(DunkinLoyalProduct loyalProduct);

    @Query("DELETE FROM DunkinLoyalProduct")
    void deleteAll();

    @Query("SELECT * FROM DunkinLoyalProduct")
    LiveData<List<DunkinLoyalProduct>> getAll();
}
