package com.aldator.ellatia.k_entity

/**
 * A row of the coins-spent history. No caller reads a field of it yet.
 */
class ConsumeRecordInfo
