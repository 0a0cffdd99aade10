/*
 * Declares a single callback for selecting a tab by integer value.
 */
package com.zalvivex.healthy.Main.View

interface IHealthView {
    fun selectTab(goodLabelBean: Int)
}
