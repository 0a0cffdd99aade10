/*
 * Creates a new MiaoShaHeaderAdapter on the header time layout each time it is invoked.
 */
package com.zalvivex.healthy.Activity.adapter

import com.zalvivex.R

internal object MsHeaderAdapterFactory : () -> MiaoShaHeaderAdapter{
    override fun invoke(): MiaoShaHeaderAdapter {
        return MiaoShaHeaderAdapter(R.layout.item_miaosha_header_time)
    }
}
