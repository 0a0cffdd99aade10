/*
 * Spaces RecyclerView items by giving odd adapter positions a left gap and every item a bottom
 * gap. The gap is stored in dp and converted to pixels on each layout pass. It can be written to
 * and rebuilt from a Parcel, which carries only the gap value.
 */
package com.zalvivex.healthy.Article.ViewModel

import android.content.Context
import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class StaggeredDividerItemDecoration() : RecyclerView.ItemDecoration(),
    Parcelable {

    private lateinit var context: Context
    private var _interval = 0

    constructor(context: Context, interval: Int) : this() {
        this.context = context
        this._interval = interval
    }

    /**
     * Reads back the single int that writeToParcel writes, so both must keep the same order.
     */
    constructor(parcel: Parcel) : this() {
        _interval = parcel.readInt()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Converted on every call with the current display metrics, so 8 dp at density 2.0 gives
        // 16 px, and toInt drops any fraction.
        val interval = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            _interval.toFloat(),
            context.resources.displayMetrics
        ).toInt()

        // Even positions sit flush left and odd ones get the gap. A detached view reports
        // NO_POSITION (-1), and -1 % 2 is -1 in Kotlin, so it takes the odd branch.
        if (position % 2 == 0) {
            outRect.left = 0
        } else {
            outRect.left = interval
        }
        //如果默认所有间隙都只需要对角线交叉，那么不用设置right和top，
        // 仅设置left和bottom即可看成一个完整的网格。

        outRect.bottom = interval

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(_interval)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StaggeredDividerItemDecoration> {
        override fun createFromParcel(parcel: Parcel): StaggeredDividerItemDecoration {
            return StaggeredDividerItemDecoration(parcel)
        }

        override fun newArray(size: Int): Array<StaggeredDividerItemDecoration?> {
            return arrayOfNulls(size)
        }
    }


}
