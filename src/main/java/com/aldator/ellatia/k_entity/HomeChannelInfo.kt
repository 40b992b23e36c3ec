package com.aldator.ellatia.k_entity

/**
 * A channel of the home screens. No caller reads a field of it yet.
 */
class HomeChannelInfo
