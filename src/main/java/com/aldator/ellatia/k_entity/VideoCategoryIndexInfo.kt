package com.aldator.ellatia.k_entity

/**
 * Answer to the video category index. No caller reads a field of it yet.
 */
class VideoCategoryIndexInfo
