/*
 * Holds one VIP purchase row; price and time stay as text.
 */
package com.aldator.ellatia.k_entity

/**
 * A row of the VIP purchase history.
 */
class VipOpenRecordInfo {
    var title: String = ""
    var price: String = ""
    var created_at: String = ""
}
