/*
 * Keeps the app's PayPal orders in Room, keyed by orderId, so their status can change later and
 * orders in a given status can be found again.
 */
package com.aldator.ellatia.k_db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.aldator.ellatia.k_db.entity.PaypalOrder;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

@Dao
public interface PaypalOrderDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PaypalOrder order);

    /**
     * Matches by orderId and changes nothing when no such row exists, unlike insert.
     */
    @Update
    void update(PaypalOrder order);

    @Delete
    void delete(PaypalOrder order);

    /**
     * The Flow emits the whole table again after each change to it.
     */
    @Query("SELECT * FROM PaypalOrder")
    Flow<List<PaypalOrder>> getAll();

    @Query("SELECT * FROM PaypalOrder WHERE status = :status")
    List<PaypalOrder> getAllForStatus(String status);

    /**
     * Null when no order has this id.
     */
    @Query("SELECT * FROM PaypalOrder WHERE orderId = :orderId")
    PaypalOrder getOrder(String orderId);

    /**
     * Changes status alone, leaving paymentId as stored; the arguments come status first, then
     * orderId.
     */
    @Query("UPDATE PaypalOrder SET status = :status WHERE orderId = :orderId")
    void updateOrderStatus(String status, String orderId);
}
