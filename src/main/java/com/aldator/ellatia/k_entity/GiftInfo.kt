package com.aldator.ellatia.k_entity

/**
 * Answer to the reward-status call. No caller reads a field of it yet.
 */
class GiftInfo
