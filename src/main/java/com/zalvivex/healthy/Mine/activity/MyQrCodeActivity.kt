/*
 * Shows the user's QR code card and lets them share it or open their follow and fan lists.
 * onCreate sets the layout, makes the action bar transparent with a white tint, then calls
 * loadData before initListeners. loadData draws the QR image at once and starts two separate
 * requests: one fills avatar, nickname and level, the other fills the follow, fan and like counts.
 * Sharing turns the layout_my_image container into a bitmap at the moment of the tap, so the image
 * holds only whatever the two requests have filled in by then.
 */
package com.zalvivex.healthy.Mine.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.Views.UILabel
import com.zalvivex.Base.qrcode.QRCodeUtils
import com.zalvivex.JSONModel.Main.Item.MineInfoItem
import com.zalvivex.JSONModel.Main.Item.PersonalInfoItem
import com.zalvivex.Others.Manager.AppURL
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.HTTPRequest
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Manager.ThirdSDK
import com.zalvivex.Others.Utils.StatusBarUtils
import com.zalvivex.Others.Utils.images.ImageTool
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme
import com.zalvivex.healthy.Article.activity.UserListActivity
import com.zalvivex.healthy.Main.ViewModel.ShareModel
import com.gcssloop.widget.RCImageView

class MyQrCodeActivity: BaseActivity()
{
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_qr_code)

        setTitle("我的二维码")
        getActionBarView().setBackgroundColor(Color.TRANSPARENT)
        getActionBarView().setTintColor(Color.WHITE)

        // setContentView has to run first, because both loadData and initListeners look up their
        // views by id.
        loadData()
        initListeners()
    }

    override fun setupStatusBar() {
        StatusBarUtils.setStatusBarMode(this,false,AppTheme.tintColor)
    }

    override fun initListeners() {
        super.initListeners()

        // Each share button hands startShare a channel key, which is stored in
        // ShareModel.shareType for ThirdSDK to act on.
        findViewById<ImageView>(R.id.baocun_xiangce).setOnClickListener{startShare("photoAlbum")}
        findViewById<ImageView>(R.id.weixin_pengyouquan).setOnClickListener{startShare("wechatTimeline")}
        findViewById<ImageView>(R.id.weixin).setOnClickListener{startShare("wechat")}

        // Both count areas open the same UserListActivity, and only the listType endpoint path
        // passed as a serializable extra differs between them.
        findViewById<RelativeLayout>(R.id.guanzhu_layout).setOnClickListener {
            Navigation.Request(this,UserListActivity::class.java).putSerializable("listType","member/findFollower").push()
        }
        findViewById<RelativeLayout>(R.id.layout_followers).setOnClickListener {
            Navigation.Request(this,UserListActivity::class.java).putSerializable("listType","member/findFans").push()
        }
    }

    private fun startShare(shareType: String)
    {
        val model = ShareModel()
        model.shareType = shareType
        model.title = "我的二维码"
        // The bitmap is copied from the live view at tap time, so profile data or counts that have
        // not arrived yet are missing from the shared image.
        model.image = ImageTool.convertViewToBitmap(findViewById<LinearLayout>(R.id.layout_my_image))
        // The share result comes back as a message string: success shows a success HUD and failure
        // shows a plain toast.
        ThirdSDK.shared.callShare(this,model,object:ThirdSDK.OnCompleteListener{
            override fun success(result: String) {
                ProgressHUD.showSuccess(this@MyQrCodeActivity,result)
            }
            override fun failure(msg: String) {
                ProgressHUD.showToast(this@MyQrCodeActivity,msg)
            }
        })
    }

    private fun loadData()
    {
        // The QR bitmap encodes the register link at 300 by 300 pixels and is made synchronously,
        // before either request starts.
        val qrBitmap = QRCodeUtils.createImage(AppURL.createRegisterLink(), 300, 300, null)
        findViewById<ImageView>(R.id.qr_img).setImageBitmap(qrBitmap)

        HTTPRequest.loadMineInfo(object:HTTPRequest.MineInfoCallBack
        {
            // The item may be null; each field is read with ?. so a null item passes null on to
            // the views instead of throwing.
            override fun result(item: MineInfoItem?) {
                ImageLoader.setAvatarImage(findViewById<RCImageView>(R.id.user_ico),item?.headPortrait)
                val name = findViewById<UILabel>(R.id.user_name)
                name.setText(item?.nickname)

                val level = findViewById<TextView>(R.id.tv_levelname)
                level.text = item?.levelName
            }
        })

        HTTP.POSTJSON("mine/personalIndex",null,object: HTTP.CallBack
        {
            override fun onSuccess(result: String?, message: String?)
            {
                // The response body is mapped directly onto PersonalInfoItem by fastjson, and each
                // count is shown as an Int turned into text.
                val item = JSONObject.parseObject(result,PersonalInfoItem::class.java)
                findViewById<TextView>(R.id.guanzhu_num).setText(item.attentionNum.toInt().toString())
                findViewById<TextView>(R.id.fans_num).setText(item.fansNum.toInt().toString())
                findViewById<TextView>(R.id.zan_num).setText(item.approveNum.toInt().toString())
            }
            // Failures are ignored, so the counts keep whatever text the layout gives them.
            override fun onFailure(code: Int, errorMsg: String?) { }
        })
    }
}
