package com.aldator.ellatia.k_entity

/**
 * A row of the coins-spent-on-episodes history. No caller reads a field of it yet.
 */
class VideoConsumeRecordInfo
