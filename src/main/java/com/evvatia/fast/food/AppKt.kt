package com.evvatia.fast.food

/**
 * Top-level constant holding the device type string for tablets.
 */
const val TABLET_DEVICE_TYPE = "tablet"
