/*
 * Draws a TextView's text filled with a two-colour linear gradient that runs across the width, or
 * over the height when the vertical attribute is set. onDraw never calls the superclass draw, so
 * the text appears only through this code. Each draw builds the gradient from the measured size,
 * puts it on the view's own paint and draws the text centred by its measured bounds.
 */
package com.zalvivex.Others.View

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zalvivex.R

class JianBianTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private var mPaint: Paint? = null
    private var mLinearGradient: LinearGradient? = null
    private val mTextBound = Rect()
    private var mViewHeight = 0
    private var mViewWidth = 0
    /**
     * These values are overwritten in init by the attribute values or their defaults.
     */
    private var startcolor = -12414175
    private var endcolor = -4920239
    private var isvertical = false

    init {
        // Styleable index 1 sets the start colour, index 0 the end colour and index 2 the vertical
        // direction.
        val a = context.obtainStyledAttributes(attrs, R.styleable.JianBianTextView, -1, 0)
        this.startcolor = a.getColor(1, -1)
        this.endcolor = a.getColor(0, Color.BLACK)
        this.isvertical= a.getBoolean(2, false)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        mViewWidth = measuredWidth
        mViewHeight = measuredHeight
        //获取画笔
        mPaint = paint
        val mTipText = text.toString()
        // The gradient is rebuilt on every draw, so it follows the current measured size.
        if (mPaint != null) {
            mPaint!!.getTextBounds(mTipText, 0, mTipText.length, mTextBound)
            //渐变变量
           if (isvertical){
                mLinearGradient = LinearGradient(0f, 0f, 0f, mViewHeight.toFloat(), intArrayOf(startcolor, endcolor), null,
                        Shader.TileMode.REPEAT)
            }else{
                mLinearGradient = LinearGradient(0f, 0f, mViewWidth.toFloat(), 0f, intArrayOf(startcolor, endcolor), null,
                        Shader.TileMode.REPEAT)
           }
            // The shader stays on the TextView's own paint after this draw.
            mPaint!!.setShader(mLinearGradient)
            // Centres the text by its bounds and shifts it 3 px left: a 200×60 view with 80×20
            // bounds gives X = 100 − 40 − 3 = 57 and baseline Y = 30 + 10 = 40.
            val X = (measuredWidth / 2 - mTextBound.width() / 2).toFloat() -3
            val Y = measuredHeight / 2 + mTextBound.height() / 2F
            canvas.drawText(mTipText, X, Y, mPaint!!)
        }
    }

}
