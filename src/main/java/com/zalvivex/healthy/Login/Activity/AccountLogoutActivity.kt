/*
 * Shows the account-deletion screen, which has an agreement checkbox, a linked notice text and a
 * delete button. The button first requires the checkbox and then asks for confirmation in a
 * dialog. Only a confirmed dialog calls HTTP.accountRemove with this activity. The notice text
 * joins two styled spans: one plain and grey, and one tinted and clickable, which opens the notice
 * in WebActivity.
 */
package com.zalvivex.healthy.Login.Activity

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Views.Dialog
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Theme.AppTheme
import com.zalvivex.databinding.ActivityAccountLogoutBinding
import com.zalvivex.healthy.Main.Activity.WebActivity

class AccountLogoutActivity : BaseActivity() {
    /**
     * Lazy, so the layout is inflated on first access. setContentView in onCreate triggers that
     * before initViews touches any view.
     */
    val binding by lazy { ActivityAccountLogoutBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setTitle("账号注销")

        initViews()
    }

    override fun initViews() {
        setupAgreementView()

        binding.accountLogout.setOnClickListener {
            // An unchecked agreement stops here with a toast, so no dialog appears.
            if(!binding.cbArgeement.isChecked){
                ProgressHUD.showToast(this,"请同意《不老健康账号注销须知》")
                return@setOnClickListener
            }

            Dialog(this).setTitle("提示").setMessage(
                "账号注销后不可恢复，是否确认此操作？")
                .setConfirmClickListener("确认注销") {
                    HTTP.accountRemove(this)
                }
                .setCancelable(true)
                .show()


        }
    }

    /**
     * Each span covers the whole string. An empty or null url gives grey, non-clickable text.
     * Otherwise the text is tint-colored, and a tap pushes WebActivity with the url.
     */
    private fun getText(activity: AccountLogoutActivity,str:String,url:String?):SpannableStringBuilder{
        var spannableString: SpannableStringBuilder = SpannableStringBuilder(str)

        if(TextUtils.isEmpty(url) ){
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#999999")), 0,
                spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }else{
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor(AppTheme.tintColorHex)), 0,
                spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    Navigation.Request(activity, WebActivity::class.java)
                        .putSerializable("url", url)
                        .push()
                }

                // Not calling super skips the default link color and underline, so the
                // ForegroundColorSpan tint stays visible.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    /**
     * 设置条款View
     */
    private fun setupAgreementView(){


        val s1 = getText(this, "申请注销即表示你自愿放弃账号内所有虚拟资产并同意",null)
        s1.append(getText(this,
            "《不老健康账号注销须知》", "https://h5.app.example/register/account_removed.html"))


        binding.tvAgree.text = s1
        // LinkMovementMethod is needed for the ClickableSpan to receive taps in the TextView.
        binding.tvAgree.movementMethod = LinkMovementMethod.getInstance()
    }
}
