/*
 * Wraps a search layout and sets up its ClearEditText as a plain-text field whose keyboard action
 * key is Search. Events from the field go to an optional OnSearchChangeListener. A search key or
 * Enter key-down calls onBeginSearch with the current text. A clear action, or a text change that
 * leaves the field empty, calls onClearSearch. The listener can be set or replaced at any time
 * after construction, and while it is null all events are dropped.
 */
package com.zalvivex.healthy.Main.View

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout

import com.zalvivex.Others.View.ClearEditText
import com.zalvivex.R

class SearchCanEditView : LinearLayout {
    /**
     * Assigned once in setupView; the cast there throws if the layout's inputView is not a
     * ClearEditText.
     */
    var inputView: ClearEditText? = null
        private set
    var onSearchChangeListener: OnSearchChangeListener? = null

    /**
     * Both constructors inflate with this as the root, so the children are attached before
     * setupView looks them up.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_search, this)
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_search, this)
        setupView()
    }

    private fun setupView() {
        inputView = findViewById(R.id.inputView)
        val inputViews = inputView as ClearEditText
        // Makes the keyboard's action key report IME_ACTION_SEARCH, which the editor-action
        // listener below checks.
        inputViews.imeOptions = EditorInfo.IME_ACTION_SEARCH
        inputViews.inputType = InputType.TYPE_CLASS_TEXT
        // Fires once per press, on the keyboard's search action or on an Enter key-down event.
        inputViews.setOnEditorActionListener { v, actionId, event ->
            val isSearch = (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) &&
                (event == null || event.action == KeyEvent.ACTION_DOWN)
            if (isSearch) {
                if (onSearchChangeListener != null) {
                    onSearchChangeListener!!.onBeginSearch(inputViews.text.toString())
                }
            }
            // A handled search is consumed; any other event is left unconsumed, so the editor's
            // default handling still runs.
            isSearch
        }
        inputViews.setOnTextChange(object : ClearEditText.OnTextChange {
            // Calls onClearSearch whenever ClearEditText reports a clear, without checking the
            // current text.
            override fun doClearText() {
                if (onSearchChangeListener != null) {
                    onSearchChangeListener!!.onClearSearch()
                }
            }

            override fun doViewText() {
                // Reports a clear only while the field is empty: with "ab" nothing fires, while ""
                // calls onClearSearch.
                if (inputViews.text.toString().length == 0) {
                    if (onSearchChangeListener != null) {
                        onSearchChangeListener!!.onClearSearch()
                    }
                }
            }
        })
    }

    interface OnSearchChangeListener {
        fun onBeginSearch(text: String?)
        fun onClearSearch()
    }
}
