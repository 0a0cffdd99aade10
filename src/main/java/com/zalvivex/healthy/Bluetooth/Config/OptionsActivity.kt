/*
 * Shows a list of string options where the user ticks one or several, then returns the ticked ones
 * joined into a single string. The caller passes the options and any preselected values in the
 * intent, each as one string split on the separator. Row drawing and tap handling both read the
 * shared _selectOptions list, so each tap changes that list and then reloads the rows from it. The
 * Done button returns the selection in the same order as the options, not in the order the user
 * tapped them.
 */
package com.zalvivex.healthy.Bluetooth.Config

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zalvivex.Base.Activity.ListViewActivity
import com.zalvivex.Base.Model.ActionBarItem
import com.zalvivex.Base.Views.ListViewCell
import com.zalvivex.Base.Views.MyListView
import com.zalvivex.Others.Manager.Navigation

class OptionsActivity : ListViewActivity() {
    companion object {
        const val title = ""

        const val options = "options"

        const val isSingle = "isSingle"

        const val separator = ","
        const val selectOptions = "selectOptions"
    }

    private var _options = listOf<String>()
    private var _isSingle = false
    private var _selectOptions = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        refreshLayout.setEnableRefresh(false)

        val result = Navigation.Result(intent)
        setTitle(result.getString(OptionsActivity.title))

        _isSingle = result.getObject(OptionsActivity.isSingle, false) as Boolean

        val optionsObj = result.getSerializable(OptionsActivity.options)
        if (optionsObj is List<*> && optionsObj != null) _options = optionsObj as List<String>

        // The options string is split on the separator, so "a,b,c" gives three rows; if no string
        // is passed, the list stays empty and no rows are shown.
        val data = result.getString(OptionsActivity.options)
        if (data != null) {
            _options = data.split(OptionsActivity.separator)
        } else _options = listOf()

        // Preselected values use the same separator, so a row starts ticked when its exact text is
        // in this list.
        val selectData = result.getString(OptionsActivity.selectOptions)
        if (selectData != null) {
            _selectOptions = selectData.split(OptionsActivity.separator).toMutableList()
        } else _selectOptions = mutableListOf()

        // The result is built by walking _options rather than _selectOptions, which skips empty
        // entries and keeps option order: options "a,b,c" with selection "c,a" return "a,c".
        actionBarView.setRightBarItem(ActionBarItem("完成", object : ActionBarItem.OnClickListener {
            override fun onClick(item: ActionBarItem) {
                val intent = Intent()
                val selectOptions = mutableListOf<String>()
                for (option in _options) {
                    if (option.isNotEmpty()) {
                        if (_selectOptions.contains(option)) {
                            selectOptions.add(option)
                        }
                    }
                }
                intent.putExtra(OptionsActivity.selectOptions, selectOptions.joinToString(OptionsActivity.separator))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }))
    }

    override fun numberOfRowsInListView(listView: MyListView): Int {
        return _options.size
    }

    override fun cellForRowsInListView(listView: MyListView, convertView: View?, row: Int): View {
        val cell = convertView as? ListViewCell ?: ListViewCell(this)
        // The tick is chosen by text membership alone, so rows with the same text always show the
        // same state after reloadData.
        cell.setAccessoryType(if (_selectOptions.contains(_options[row])) 2 else 0)
        val label: TextView = cell.titleView
        label.text = _options[row]

        return cell
    }

    /**
     * Tapping a row toggles it. In single mode, selecting replaces the whole list and deselecting
     * clears it, so at most one value stays selected. In multi mode, it adds to or removes from
     * the list.
     */
    override fun listViewDidSelectRow(listView: MyListView, cell: View, row: Int) {
        if (!_selectOptions.contains(_options[row])) {
            if (_isSingle) {
                _selectOptions = mutableListOf(_options[row])
            } else _selectOptions.add(_options[row])

            reloadData()
        } else {
            val index = _selectOptions.indexOf(_options[row])
            if (index != -1) {
                if (_isSingle) _selectOptions = mutableListOf()
                else _selectOptions.removeAt(index)

                reloadData()
            }
        }
    }

    override fun viewForEmptyData(defaultImageView: ImageView?, defaultTitleView: TextView?, descriptionView: TextView?): View? {
        return null
    }
}
