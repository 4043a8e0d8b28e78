/*
 * Names two outcome values, SUCCESSFUL and FAILED, with no data or behavior attached.
 */
package com.ixsara.basic.widget.loadingButton

enum class AnimationType {
    SUCCESSFUL, FAILED
}
