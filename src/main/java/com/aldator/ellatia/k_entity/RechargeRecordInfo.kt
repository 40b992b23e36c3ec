package com.aldator.ellatia.k_entity

/**
 * A row of the top-up history. No caller reads a field of it yet.
 */
class RechargeRecordInfo
