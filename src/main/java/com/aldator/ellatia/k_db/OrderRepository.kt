/*
 * Holds the order DAO for callers and adds no methods.
 */
package com.aldator.ellatia.k_db

import com.aldator.ellatia.k_db.dao.OrderDao

class OrderRepository(val dao: OrderDao)
