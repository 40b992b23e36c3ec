/*
 * Holds one top-up history row; price, status and time all stay as text.
 */
package com.aldator.ellatia.k_entity

/**
 * A row of the top-up history: the goods' title and price, the order's status and when.
 */
class RechargeRecordInfo {
    var title: String = ""
    var price: String = ""
    var status: String = ""
    var created_at: String = ""
}
