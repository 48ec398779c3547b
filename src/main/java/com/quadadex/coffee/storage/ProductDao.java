/*
 * Room DAO for product rows. Inserts replace any row that has the same idTable, and every read
 * returns LiveData that requeries when the product table changes.
 */
package com.quadadex.coffee.storage;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ProductDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DunkinProduct product);

    @Delete
    void delete(DunkinProduct product);

    @Query("DELETE FROM DunkinProduct")
    void deleteAll();

    @Query("SELECT * FROM DunkinProduct")
    LiveData<List<DunkinProduct>> getAll();

    /**
     * A null parent gives an empty list, because parent = NULL is never true.
     */
    @Query("SELECT * FROM DunkinProduct WHERE parent = :parent")
    LiveData<List<DunkinProduct>> getAllByParent(Long parent);

    @Query("SELECT * FROM DunkinProduct WHERE type = :group")
    LiveData<List<DunkinProduct>> getAllByType(String group);

    /**
     * Rows with a non-null bestSeller are left out, and at most limit rows are returned; parent is
     * bound as an int.
     */
    @Query("SELECT * FROM DunkinProduct WHERE type = :type AND bestSeller IS NULL AND parent = :parent LIMIT :limit")
    LiveData<List<DunkinProduct>> getAllByType(String type, int parent, int limit);

    /**
     * Yields the type of one matching row, or null when no row matches; with several matches,
     * which row is picked is not defined.
     */
    @Query("SELECT type FROM DunkinProduct WHERE parent = :parent LIMIT :limit")
    LiveData<String> findTypeByParent(Long parent, int limit);
}
