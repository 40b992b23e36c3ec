package com.aldator.ellatia.k_entity

/**
 * A right that VIP brings, as the VIP screen lists them. No caller reads a field of it yet.
 */
class VipRightInfo
