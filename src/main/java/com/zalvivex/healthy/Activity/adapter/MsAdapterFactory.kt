/*
 * Creates a new MiaoShaAdapter on the flash-sale item layout each time it is invoked.
 */
package com.zalvivex.healthy.Activity.adapter

import com.zalvivex.R

internal object MsAdapterFactory : () -> MiaoShaAdapter{
    override fun invoke(): MiaoShaAdapter {
        return MiaoShaAdapter(R.layout.item_good_miaosha)
    }
}
