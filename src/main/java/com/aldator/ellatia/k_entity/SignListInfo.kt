/*
 * Holds one sign-in day's coin reward.
 */
package com.aldator.ellatia.k_entity

/**
 * One day of the sign-in week and the coins it rewards.
 */
class SignListInfo {
    var coins: Int = 0
}
