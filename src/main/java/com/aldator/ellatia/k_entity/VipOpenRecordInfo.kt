package com.aldator.ellatia.k_entity

/**
 * A row of the VIP purchase history. No caller reads a field of it yet.
 */
class VipOpenRecordInfo
