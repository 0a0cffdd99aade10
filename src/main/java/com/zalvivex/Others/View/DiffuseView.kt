/*
 * Animates a heart bitmap as a pulse: copies drawn in one colour grow and fade behind a fixed-size
 * copy drawn in the core colour, all centred in the view. Three parallel lists hold each ring's
 * alpha, width and scale. Every onDraw advances the rings, adds a new ring when the newest reaches
 * half the maximum scale, and removes the oldest once there are four. start sets a flag that makes
 * onDraw request its own next frame, and stop resets to a single ring. Redraws happen only while
 * the window has focus, and regaining focus starts them again.
 */
package com.zalvivex.Others.View

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.zalvivex.R

class DiffuseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) :
        View(context, attrs, defStyleAttr) {
    private var mColor: Int = 0
    private var mCoreColor: Int = 0
    private var mCoreRadius: Float = 0f
    private var mDiffuseWidth: Int = 0
    private var mMaxWidth: Int = 0
    private var mMaxscale: Float = 0f
    private var mDiffuseSpeed: Int = 0
    private var mPaint: Paint? = null
    /**
     * Entries at the same index across mAlphas, mWidths and mScals describe one ring, so every add
     * and remove touches all three lists.
     */
    private val mAlphas: MutableList<Int> = mutableListOf()
    private val mWidths: MutableList<Int> = mutableListOf()
    private val mScals: MutableList<Float> = mutableListOf()
    private var isDiffuse: Boolean = false
    private var mdiffusersuofang: Float = 0f

    /**
     * The defaults are set first, so each styled attribute that is absent falls back to them.
     */
    init {
        this.mColor = resources.getColor(R.color.colorAccent)
        this.mCoreColor = resources.getColor(R.color.colorPrimary)
        this.mCoreRadius = 150f
        this.mDiffuseWidth = 3
        this.mMaxWidth = 255
        this.mMaxscale = 3f
        this.mDiffuseSpeed = 5
        this.mdiffusersuofang = 0.1F
        init()

        // The attributes are read by their index in the DiffuseView styleable.
        val a = context.obtainStyledAttributes(attrs, R.styleable.DiffuseView, defStyleAttr, 0)
        this.mColor = a.getColor(0, mColor)
        this.mCoreColor = a.getColor(1, mCoreColor)
        this.mCoreRadius = a.getFloat(3, mCoreRadius)
        this.mDiffuseWidth = a.getInt(6, mDiffuseWidth)
        this.mMaxWidth = a.getInt(4, mMaxWidth)
        this.mMaxscale = a.getFloat(7, mMaxscale)
        this.mDiffuseSpeed = a.getInt(5, mDiffuseSpeed)
        this.mdiffusersuofang = a.getFloat(8, mdiffusersuofang)
        a.recycle()

    }

    /**
     * Seeds the first ring, fully opaque at scale 1.
     */
    private fun init() {
        mPaint = Paint()
        mPaint!!.isAntiAlias = true
        mAlphas.add(255)
        mWidths.add(0)
        mScals.add(1f)
    }

    /**
     * Requests are dropped while the window lacks focus, which also stops the self-repeating loop
     * in onDraw.
     */
    override fun invalidate() {
        if (hasWindowFocus())
            super.invalidate()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.heartview)
        // Shifts the origin so the bitmap sits centred in the view.
        canvas.translate(width / 2F - bitmap.width / 2F, height / 2F - bitmap.height / 2F)
        mPaint!!.color = mColor
        for (i in mAlphas.indices) {
            val alpha = mAlphas[i]
            mPaint!!.alpha = alpha
            var scale = mScals[i]
            val matrix = Matrix()
            // Scales around the bitmap's centre so each ring grows evenly on all sides.
            matrix.setScale(scale, scale, bitmap.width / 2F, bitmap.height / 2F)
            canvas.drawBitmap(bitmap, matrix, mPaint)

            // With the defaults (speed 5, step 0.1, maximum 3), a ring goes from alpha 255 at
            // scale 1 to about 155 at scale 3 after about 20 frames and then stops changing. Alpha
            // bottoms out at 1, never 0.
            if (alpha > 0 && scale < mMaxscale) {
                mAlphas[i] = if (alpha - mDiffuseSpeed > 0) alpha - mDiffuseSpeed else 1
                scale += mdiffusersuofang
                mScals[i] = scale
            }
        }

        val lastScale = mScals[mScals.size - 1]
        // With the default maximum of 3, a new ring starts once the newest passes scale 1.5,
        // roughly every five frames.
        if (lastScale >= (mMaxscale / 2)) {
            mAlphas.add(255)
            mWidths.add(0)
            mScals.add(1f)
        }

        // The list reaches four here at most, so at most three rings remain after each frame.
        if (mScals.size >= 4) {
            mWidths.removeAt(0)
            mAlphas.removeAt(0)
            mScals.removeAt(0)
        }

        // The core copy is drawn last, opaque and unscaled, so it sits on top of the rings.
        mPaint!!.alpha = 255
        mPaint!!.color = mCoreColor
        var matrix = Matrix()
        matrix.setScale(1F, 1F, bitmap.width / 2F, bitmap.height / 2F)
        canvas.drawBitmap(bitmap, matrix, mPaint)
        // Each frame schedules the next one only while the pulse is running.
        if (isDiffuse) {
            invalidate()
        }
    }

    fun start() {
        isDiffuse = true
        invalidate()
    }

    /**
     * Returns to the single seeded ring and redraws once, leaving only the core and one unscaled
     * ring.
     */
    fun stop() {
        isDiffuse = false
        mWidths.clear()
        mAlphas.clear()
        mScals.clear()
        mAlphas.add(255)
        mWidths.add(0)
        mScals.add(1f)
        invalidate()
    }

    fun isDiffuse(): Boolean {
        return isDiffuse
    }

    /**
     * The value goes straight to the paint colour and takes effect on the next draw.
     */
    fun setColor(colorId: Int) {
        mColor = colorId
    }

    fun setCoreColor(colorId: Int) {
        mCoreColor = colorId
    }

    fun setCoreRadius(radius: Int) {
        mCoreRadius = radius.toFloat()
    }

    fun setDiffuseWidth(width: Int) {
        mDiffuseWidth = width
    }

    fun setMaxWidth(maxWidth: Int) {
        mMaxWidth = maxWidth
    }

    fun setDiffuseSpeed(speed: Int) {
        mDiffuseSpeed = speed
    }

}
