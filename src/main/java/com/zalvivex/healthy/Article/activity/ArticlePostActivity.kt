/*
 * Builds and publishes an article post from a three-column image grid, a title, an optional topic
 * and a list of content sections. Tapping the publish bar item runs postArticle, which checks the
 * input and collects the fields into a map. It then uploads the images through OSSManager, and
 * submitData posts the map as JSON. The shop and topic pickers are started with their own request
 * codes, and onActivityResult sends each result back to the right place; for shops it uses
 * shopSelectIndexPath, which is saved when a section asks for a shop. OnImageTouchCallback lets
 * the user long-press and drag images, swapping entries directly in the image adapter's data.
 */
package com.zalvivex.healthy.Article.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Vibrator
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Model.ActionBarItem
import com.zalvivex.Base.Model.IndexPath
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.JSONModel.Main.Item.User
import com.zalvivex.JSONModel.Mine.Item.TopicItem
import com.zalvivex.JSONModel.Shopping.Item.ShopListItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Manager.OSSManager
import com.zalvivex.Others.View.MyImageLoader
import com.zalvivex.R
import com.zalvivex.healthy.Article.ViewModel.ArticlePostImageViewModel
import com.zalvivex.healthy.Article.ViewModel.ArticlePostViewModel
import com.zalvivex.healthy.Article.adapter.ArticleImageSelectAdapter
import com.zalvivex.healthy.Article.adapter.ArticlePostContentAdapter
import com.previewlibrary.ZoomMediaLoader

import java.util.Collections

class ArticlePostActivity : BaseActivity() {
    /**
     * The two request codes let onActivityResult tell a shop-picker result from a topic-picker
     * result.
     */
    private val shopSelectRequestCode = 200
    private val topicSelectRequestCode = 300

    private lateinit var contentAdapter: ArticlePostContentAdapter
    private lateinit var imageViewAdapter: ArticleImageSelectAdapter
    private lateinit var mItemTouchHelper: ItemTouchHelper
    /**
     * Set when a content section asks for a shop, read by onSelectShopResult, and cleared once the
     * shop picker returns.
     */
    private var shopSelectIndexPath: IndexPath? = null
    /**
     * Topic last chosen in the topic picker; postArticle sends its id only while that id is not
     * blank.
     */
    private var topicItem: TopicItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the image loader for the preview library before the layout and its image lists are
        // built.
        ZoomMediaLoader.getInstance().init(MyImageLoader())
        setContentView(R.layout.activity_article_post)
        initViews()
        initListeners()
    }

    override fun initViews() {
        super.initViews()
        title = "发布经验"
        // The publish button on the right of the action bar is the only path into postArticle.
        val item = ActionBarItem("发布", object : ActionBarItem.OnClickListener {
            override fun onClick(item: ActionBarItem) {
                postArticle()
            }
        })
        actionBarView.setRightBarItem(item)
        setupImageViewList()

        findViewById<RecyclerView>(R.id.content_list).layoutManager = LinearLayoutManager(this)
        contentAdapter = ArticlePostContentAdapter(R.layout.item_article_post_content)
        contentAdapter.onSelectShopListener = (object : ArticlePostContentAdapter.OnSelectShopListener {
            override fun onSelect(indexPath: IndexPath) {
                shopSelectIndexPath = indexPath
                Navigation.Request(this@ArticlePostActivity, ShopListActivity::class.java).push(shopSelectRequestCode)
            }
        })
        // The form starts with one empty content section; the add_new_content button appends more.
        contentAdapter.setNewInstance(mutableListOf(ArticlePostViewModel()))
        findViewById<RecyclerView>(R.id.content_list).adapter = contentAdapter
    }

    override fun initListeners() {
        super.initListeners()
        findViewById<TextView>(R.id.add_new_content).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                contentAdapter.addData(ArticlePostViewModel())
            }
        })
        findViewById<RelativeLayout>(R.id.select_tag).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Navigation.Request(this@ArticlePostActivity, ArticleAddTopicActivity::class.java).push(topicSelectRequestCode)
            }
        })

        findViewById<EditText>(R.id.tv_topic).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Any change to the topic text, including the setText in onActivityResult, blanks
                // the held topic's id, so hand-edited text is sent only as tv_topic with no
                // topicId.
                topicItem?.id = ""
            }

        })
    }

    private fun postArticle() {
        // Images are checked before the title, so a form missing both shows only the image
        // message.
        val images = imageViewAdapter.imagePath()
        if (images.isEmpty()) {
            ProgressHUD.showToast(this, "请至少选择一张图片")
            return
        }
        val title = findViewById<EditText>(R.id.tv_article_title).text.toString()
        if (title.isEmpty()) {
            ProgressHUD.showToast(this, "标题不能为空")
            return
        }

        // The sender fields come from User.getCurrent() at publish time, not when the screen
        // opened.
        val data: MutableMap<String, Any?> =  mutableMapOf(
                "sendUserId" to User.getCurrent().id,
                "sendUserName" to User.getCurrent().nickname,
                "title" to title
        )

        topicItem?.let {
            if (it.id != "") {
                // With a topic picked and its text untouched, the map gets topicId as well as the
                // tv_topic text.
                data["topicId"] = it.id as Any?
            }
        }
        val content = findViewById<EditText>(R.id.tv_topic).text.toString()
        if (content.isNotEmpty()) {
            data["tv_topic"] = content as Any?
        }

        // The section models are put into the map as they are, for the JSON body.
        data["articleOutputList"] = contentAdapter.dataList

        // The waiting indicator stays up through the upload and the post, and the error display
        // replaces it on either failure.
        ProgressHUD.showWaiting(this)
        // The upload runs first, and its failure posts nothing, so no article is created without
        // its image links.
        OSSManager().uploadImages(this, images, object : OSSManager.OnCompleteCallBack {
            override fun success(imageURls: List<String>) {
                // The uploaded URLs are added to the same map before it is submitted.
                data["picturesLinkingList"] = imageURls
                submitData(data)
            }

            override fun failure(message: String) {
                ProgressHUD.showError(this@ArticlePostActivity, message)
            }

        })
    }

    /**
     * Posts the finished map as JSON; on success it closes this screen and opens
     * PostSuccessActivity, and on failure the form stays open for another try.
     */
    fun submitData(data: Map<String, Any?>) {
        HTTP.POSTJSON("healthCircle/createHealthCircle", data, object : HTTP.CallBack{
            override fun onSuccess(result: String?, message: String?) {
                ProgressHUD.dismiss()
                finish()
                Navigation.Request(this@ArticlePostActivity, PostSuccessActivity::class.java).push()
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                ProgressHUD.showError(this@ArticlePostActivity, errorMsg)
            }

        })
    }

    private fun setupImageViewList() {
        findViewById<RecyclerView>(R.id.image_list).isNestedScrollingEnabled = false
        // Three columns per row: for example, five images fill one row of three and a second row
        // of two.
        findViewById<RecyclerView>(R.id.image_list).layoutManager = GridLayoutManager(this, 3)
        imageViewAdapter = ArticleImageSelectAdapter(R.layout.item_article_post_select_img)
        findViewById<RecyclerView>(R.id.image_list).adapter = imageViewAdapter

        mItemTouchHelper = ItemTouchHelper(OnImageTouchCallback())
        mItemTouchHelper.attachToRecyclerView(findViewById<RecyclerView>(R.id.image_list))

        // The grid starts with a single image entry.
        imageViewAdapter.addData(mutableListOf(ArticlePostImageViewModel()))
    }

    private fun onSelectShopResult(item: ShopListItem?) {
        val indexPath = shopSelectIndexPath
        if (indexPath == null || item == null) {
            return
        }
        // Replaces the shop at the saved row inside the saved section, then redraws only that
        // section's row.
        contentAdapter.data[indexPath.section].shopList.set(indexPath.row, item)
        contentAdapter.notifyItemChanged(indexPath.section)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == shopSelectRequestCode) {
            // Both pickers return their choice as a Serializable extra under "item"; a cancel or
            // an item of the wrong type gives null.
            val item = data?.getSerializableExtra("item") as? ShopListItem
            item?.let {
                onSelectShopResult(it)
            }
            // Cleared even when no item came back, so a later result cannot write into a stale
            // section.
            shopSelectIndexPath = null
        }
        else if (requestCode == topicSelectRequestCode) {
            val item = data?.getSerializableExtra("item") as? TopicItem
            item?.let {
                // The text goes in first: its watcher blanks the id of the topic held at that time.
                findViewById<EditText>(R.id.tv_topic).setText(it.name)
                topicItem = it
            }
        }
    }

    inner class OnImageTouchCallback(): ItemTouchHelper.Callback() {

        /**
         * In the grid, items can be dragged in four directions, and in any other layout only up
         * and down. Swipe flags are 0, so onSwiped is never called.
         */
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            val manager = recyclerView.layoutManager
            if (manager is GridLayoutManager) {
                return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
            } else {
                return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
            }

        }

        override fun isLongPressDragEnabled(): Boolean {
            return true
        }

        /**
         * Moves the item by adjacent swaps so every item in between shifts by one. For example,
         * moving from 1 to 3 swaps (1,2) and then (2,3): the old item 1 ends at 3, and the old
         * items 2 and 3 move to 1 and 2.
         */
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val fromPosition = viewHolder.adapterPosition
            val toPosition = target.adapterPosition
            if (fromPosition < toPosition) {
                // 分别把中间所有的item的位置重新交换
                for (i in fromPosition until toPosition) {
                    Collections.swap(imageViewAdapter.data, i, i + 1)
                }
            } else {
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(imageViewAdapter.data, i, i - 1)
                }
            }
            imageViewAdapter.notifyItemMoved(fromPosition, toPosition)
            return true
        }

        /**
         * A drop is allowed only when both the dragged item and the target have a non-empty url;
         * otherwise the default rule is not consulted and the answer is false.
         */
        override fun canDropOver(recyclerView: RecyclerView, current: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val draggingItem = imageViewAdapter.data[current.adapterPosition]
            val targetItem = imageViewAdapter.data[target.adapterPosition]
            if ((draggingItem as ArticlePostImageViewModel).url != "" && (targetItem as ArticlePostImageViewModel).url != "") {
                return super.canDropOver(recyclerView, current, target)
            }
            return false
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            // When a drag starts, the held cell is greyed and the phone vibrates for 70 ms; the
            // matching reset is in clearView.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder?.itemView?.setBackgroundColor(Color.LTGRAY)
                val vibrator = this@ArticlePostActivity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(70)
            }
            // ItemTouchHelper.ACTION_STATE_IDLE = 0; the other states are ACTION_STATE_DRAG and ACTION_STATE_SWIPE
            super.onSelectedChanged(viewHolder, actionState)
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // 恢复当前拖动项的item背景
            viewHolder.itemView.setBackgroundColor(0)
        }
    }

}
