/*
 * Carries a reward box's status and coin count as plain numbers.
 */
package com.aldator.ellatia.k_entity

/**
 * Answer to the reward-status call: status as OpenBoxDialog's type (0 still to open, 1 opened) and
 * the coins the box holds.
 */
class GiftInfo {
    var status: Int = 0
    var coins: Int = 0
}
