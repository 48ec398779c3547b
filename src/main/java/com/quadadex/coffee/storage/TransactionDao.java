package com.quadadex.coffee.storage;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface TransactionDao {
    /**
     * The LiveData emits again whenever the table changes, and always lists the latest
     * deliveryDate first.
     */
    @Query("SELECT * FROM transactions ORDER BY deliveryDate DESC")
    LiveData<List<DunkinTransaction>> getAll();

    /**
     * A transaction whose primary key already exists replaces the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DunkinTransaction... transactions);

    @Delete
    void delete(DunkinTransaction transaction);

    @Query("Delete from transactions")
    void deleteAll();
}
