/*
 * Declares the Room operations on the DunkinBranch table: batch insert, delete one row by key,
 * delete every row, and observe all rows as a list.
 */
package com.quadadex.coffee.storage;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface BranchDao {
    @Insert
    void insert(DunkinBranch... params);

    @Delete
    void delete(DunkinBranch param);

    @Query("DELETE FROM dunkinbranch")
    void deleteAll();

    @Query("SELECT * FROM dunkinbranch")
    LiveData<List<DunkinBranch>> getAll();
}
