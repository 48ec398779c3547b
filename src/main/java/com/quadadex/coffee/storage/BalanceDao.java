/*
 * Declares the Room operations on the DunkinBalance table: batch insert, delete one row by key,
 * delete every row, and observe a single row.
 */
package com.quadadex.coffee.storage;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

@Dao
public interface BalanceDao {
    @Insert
    void insertAll(DunkinBalance... params);

    @Delete
    void delete(DunkinBalance param);

    @Query("DELETE FROM dunkinbalance")
    void deleteAll();

    @Query("SELECT * FROM dunkinbalance LIMIT 1")
    LiveData<DunkinBalance> get();
}
