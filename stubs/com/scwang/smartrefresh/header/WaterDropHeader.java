// Stand-in for WaterDropHeader of SmartRefreshLayout 1.x (com.scwang.smartrefresh.header), which
// Maven Central does not serve; the 2.x release it serves has no such header. This one is the
// 2.x classic header (arrow, progress and status text) under the name the code uses.
package com.scwang.smartrefresh.header;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;

public class WaterDropHeader extends ClassicsHeader {
    public WaterDropHeader(Context context) {
        super(context);
    }
}
