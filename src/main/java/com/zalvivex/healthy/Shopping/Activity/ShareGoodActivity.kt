/*
 * Shows a share card for one product, built from a ShoppingShareMode passed in through navigation,
 * and offers three share targets. onCreate reads the model before initViews, because initViews
 * fills the title, image, price, sales count, labels and a QR code from it. loadData then either
 * fills in the sharer's avatar and nickname or hides that block. Each share button turns the
 * rendered card and product image into bitmaps and passes them, with the product link and
 * mini-program path, to ThirdSDK, which reports back through ProgressHUD. Helpers at the end work
 * out from system resources whether a navigation bar exists and how tall it is.
 */
package com.zalvivex.healthy.Shopping.Activity

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewConfiguration
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import co.lujun.androidtagview.TagContainerLayout

import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Views.PriceView
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.qrcode.QRCodeUtils
import com.zalvivex.JSONModel.Main.Item.MineInfoItem
import com.zalvivex.JSONModel.Shopping.Item.ShoppingShareMode
import com.zalvivex.Others.Manager.AppURL
import com.zalvivex.Others.Manager.Font
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.HTTPRequest
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Manager.ThirdSDK
import com.zalvivex.Others.Utils.images.ImageTool
import com.zalvivex.R
import com.zalvivex.healthy.Main.ViewModel.ShareModel
import com.zalvivex.healthy.MyApplication
import com.permissionx.guolindev.PermissionX

class ShareGoodActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initViews and any share click read it; reading it earlier throws
     * because it is lateinit.
     */
    private lateinit var model: ShoppingShareMode

    companion object {
        const val item = "item"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val result = Navigation.Result(intent)
        // An empty ShoppingShareMode is passed as the default value for the "item" extra.
        model = result.getObject(item, ShoppingShareMode()) as ShoppingShareMode

        setContentView(R.layout.activity_share_good)
        setTitle("分享")

        // initViews looks up views in the layout set above and reads model, so this order is
        // required.
        initViews()
        loadData()
        initListeners()

    }

    private fun loadData() {
        if (HTTP.isAuthorization()) {
            HTTPRequest.loadMineInfo(object : HTTPRequest.MineInfoCallBack {
                override fun result(item: MineInfoItem?) {
                    // item is nullable, so the safe calls pass null on; a null nickname is
                    // rendered by the string template as the text null.
                    ImageLoader.setImage(findViewById(R.id.img_uer_icon), item?.headPortrait)
                    findViewById<TextView>(R.id.tv_username).text = "${item?.nickname} 向您推荐"
                }

            })
        } else {
            // No profile request is made without authorization, and GONE removes the user block
            // from the layout so it takes no space.
            findViewById<LinearLayout>(R.id.layout_userinfo).visibility = View.GONE
        }
    }


    override fun initViews() {
        super.initViews()

        Font.setMedium(findViewById(R.id.tv_title))

        val labels = findViewById<TagContainerLayout>(R.id.tag_view_label)
        labels.setTheme(-1)
        labels.setBorderRadius(4f)
        labels.setBorderWidth(0f)
        labels.setBackgroundColor(Color.TRANSPARENT)
        labels.setBorderRadius(0f)
        labels.setBorderWidth(0f)
        labels.setBorderColor(Color.TRANSPARENT)
        labels.setTagTextColor(Color.parseColor("#3195EA"))
        labels.setTagHorizontalPadding(20)
        labels.setTagBorderWidth(0f)
        labels.setTagBorderColor(Color.TRANSPARENT)
        labels.setTagVerticalPadding(10)
        labels.setTagBorderRadius(10f)
        labels.setTagBackgroundColor(Color.parseColor("#f8f9fa"))
        labels.setTagTextSize(30f)

        findViewById<TextView>(R.id.tv_title).text = model.title
        ImageLoader.setImage(findViewById(R.id.img_picture), model.imageUrl)
        findViewById<PriceView>(R.id.tv_money).setText(model.onlinePrice)
        findViewById<TextView>(R.id.tv_sale_num).text = "销量：${model.saleNum}"
        // startShare builds this same link, so the scanned QR code and the shared URL open the
        // same product page.
        val path = AppURL.createH5Link(AppURL.Link.merchandise, model.id)
        // The QR code's side is 100 times MyApplication.getScaleInt(); for example, a scale of 3
        // gives a 300 by 300 bitmap.
        val qrcode = QRCodeUtils.createImage(
            path,
            100 * MyApplication.getScaleInt(),
            100 * MyApplication.getScaleInt(),
            null
        )
        findViewById<ImageView>(R.id.img_qr_code).setImageBitmap(qrcode)

        labels.tags = model.merchandiseLabels
    }


    override fun initListeners() {
        // The type string passed to startShare is what ThirdSDK receives as shareType to pick the
        // target.
        findViewById<TextView>(R.id.share_wechat).setOnClickListener {
            startShare("wechat")
        }

        findViewById<TextView>(R.id.share_wechat_timeline).setOnClickListener {
            startShare("wechatTimeline")
        }

        // Saving to the album goes through the same share path, with only the type string
        // different.
        findViewById<TextView>(R.id.save_to_local).setOnClickListener {
            startShare("photoAlbum")
        }

    }


    private fun startShare(type: String) {
        val shareModel = ShareModel()
        shareModel.shareType = type
        shareModel.title = model.title
        shareModel.url = AppURL.createH5Link(AppURL.Link.merchandise, model.id)
        // The snapshot is taken at click time, so it includes the avatar and nickname only if
        // loadMineInfo has already returned.
        shareModel.image = ImageTool.convertViewToBitmap(findViewById(R.id.shareContainerView))
        shareModel.miniProgramPath = AppURL.createWeixinMimiProgramOfMerchandiseId(model.id)
        // The thumbnail is cut from the product image view as it is currently drawn, not
        // downloaded again.
        shareModel.thumbDataImage = ImageTool.convertViewToBitmap(findViewById(R.id.img_picture))

        ThirdSDK.shared.callShare(this, shareModel, object : ThirdSDK.OnCompleteListener {
            override fun success(result: String) {
                ProgressHUD.showSuccess(this@ShareGoodActivity, result)
            }

            override fun failure(msg: String) {
                ProgressHUD.showToast(this@ShareGoodActivity, msg)
            }

        })

    }


    private fun checkForPermission() {
        PermissionX.init(this)
            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .request { _, _, _ -> }

    }


    /**
     * 通过反射读取系统属性 qemu.hw.mainkeys
     *
     * @return 属性值, 读取失败时为 null
     */
    private fun getNavBarOverride(): String? {
        var sNavBarOverride: String? = null
        try {
            val c = Class.forName("android.os.SystemProperties")
            val m = c.getDeclaredMethod("get", String::class.java)
            m.isAccessible = true
            // SystemProperties.get is static, so it is invoked with a null receiver.
            sNavBarOverride = m.invoke(null, "qemu.hw.mainkeys") as String
        } catch (e: Throwable) {
        }

        return sNavBarOverride
    }


    /**
     * 检查是否存在虚拟按键
     *
     * @param context 上下文
     * @return true代表存在
     */
    fun hasNavBar(context: Context): Boolean {
        val res = context.resources
        // getIdentifier returns 0 when the framework has no such bool, and that case goes to the
        // menu-key fallback.
        val resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android")
        if (resourceId != 0) {
            // 系统属性 qemu.hw.mainkeys 可覆盖系统配置
            val hasNav = res.getBoolean(resourceId)
            val sNavBarOverride = getNavBarOverride()
            // A value of "1" forces no bar and "0" forces a bar; any other value, including null,
            // keeps the framework config.
            return if ("1" == sNavBarOverride) {
                false
            } else if ("0" == sNavBarOverride) {
                true
            } else {
                hasNav
            }
        } else {
            // 没有实体菜单键时认为存在导航栏
            return !ViewConfiguration.get(context).hasPermanentMenuKey()
        }
    }


    /**
     * 获取虚拟键的高度
     *
     * @param context 上下文
     * @return 高度值, int型
     */
    fun getNavigationBarHeight(context: Context): Int {
        var result = 0
        // The result stays 0 when there is no navigation bar or when the dimension resource is not
        // found.
        if (hasNavBar(context)) {
            val res = context.resources
            val resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = res.getDimensionPixelSize(resourceId)
            }
        }
        return result
    }


}
