/*
 * Defines four selector keys for the after-sale form, turns each key into a display title and a
 * dictionary type code, and fetches the option list for a key from the dictionary endpoint.
 * Callers pass one of the key constants. title() gives the label. loadDataType() answers from the
 * cache shared in the companion, or sends a GET request and stores the parsed list under that key.
 */
package com.zalvivex.healthy.Mine.ViewModel

import com.alibaba.fastjson.JSONObject
import com.zalvivex.JSONModel.Mine.Item.StoreMerchantType
import com.zalvivex.Others.Global.ObjectCallBack
import com.zalvivex.Others.Manager.HTTP

class ApplyForAfterData {
    companion object{

        /**
         * These strings are both the inputs to title and value and the keys of cacheData.
         */
        val serviceType: String = "serviceType"
        val merchandiseStatus: String = "merchandiseStatus"
        val returnType: String = "returnType"
        val refundReason: String = "refundReason"

        /**
         * Any key other than the four constants gives an empty title.
         */
        fun title(by : String): String {

            if (by == serviceType) {
                return "服务类型"
            }
            if (by == merchandiseStatus) {
                return "货物状态"
            }
            if (by == returnType) {
                return "退货方式"
            }
            if (by == refundReason) {
                return "退款原因"
            }
            return ""
        }

        /**
         * Maps a key to the request's "type" code, e.g. returnType gives "refundReturnType"; an
         * unknown key gives an empty code.
         */
        private fun value(by : String) : String {
            if (by == serviceType) {
                return "refundServiceType"
            }
            if (by == merchandiseStatus) {
                return "refundMerchandiseStatus"
            }
            if (by == returnType) {
                return "refundReturnType"
            }
            if (by == refundReason) {
                return "refundReason"
            }
            return ""
        }

        /**
         * Keyed by the caller's key, not by the dictionary code.
         */
        var cacheData: MutableMap<String, List<StoreMerchantType>> = mutableMapOf()
        fun loadDataType(type: String, objectCallBack: ObjectCallBack<List<StoreMerchantType>>? = null) {
            var arr = cacheData.get(type)
            // A cache hit calls back at once, before this method returns.
            if (arr != null) {
                objectCallBack?.onResult(arr)
                return;
            }
            HTTP.GET("dictionary/getEnumsByCode", mapOf("allFlag" to false, "type" to value(type)),object : HTTP.CallBack {
                override fun onSuccess(result: String, message: String) {
                    val items = JSONObject.parseArray(result, StoreMerchantType::class.java)
                    // Only a successful parse is stored. On failure the empty list is not cached,
                    // so the next call sends the request again.
                    cacheData.set(type, items)
                    objectCallBack?.onResult(items)
                }

                override fun onFailure(code: Int, errorMsg: String) {
                    objectCallBack?.onResult(emptyList())
                }
            })
        }
    }
}
