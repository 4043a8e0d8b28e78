package com.ixsara.basic.model.local

/**
 * A driving distance (metres) and duration (seconds), as the map's distance search reports them.
 */
class DriverDistance @JvmOverloads constructor(var distance: Float = 0f, var duration: Float = 0f)
