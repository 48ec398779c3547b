package com.quadadex.coffee.storage;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface TransactionDao {
    /**
     * The LiveData emits again whenever the table changes.
     */
    @Query("SELECT * FROM dunkintransaction")
    LiveData<List<DunkinTransaction>> getAll();

    /**
     * A transaction whose primary key already exists fails; a null idTable gets a new key.
     */
    @Insert
    void insert(DunkinTransaction... transactions);

    @Delete
    void delete(DunkinTransaction transaction);

    @Query("DELETE FROM dunkintransaction")
    void deleteAll();
}
