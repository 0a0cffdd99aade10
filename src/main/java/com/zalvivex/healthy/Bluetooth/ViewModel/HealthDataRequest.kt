/*
 * Uploads the user's health readings (sport, heart rate, blood pressure, blood oxygen, sleep) and
 * fetches them back for one day, all as companion functions with no shared mutable state. Each
 * upload returns silently when not logged in or when nothing is left after dropping non-positive
 * readings. Otherwise it serializes the list with fastjson, adds a data type and the name from
 * getDeviceName, and only logs the outcome. Each fetch sends a whole-day time window and passes
 * the callback an empty list when logged out, on failure, on a null body or when parsing yields
 * null. Heart rate fetching adds a three-step fallback over source and type.
 */
package com.zalvivex.healthy.Bluetooth.ViewModel

import com.alibaba.fastjson.JSONObject
import com.zalvivex.JSONModel.Blt.HealthDataBP
import com.zalvivex.JSONModel.Blt.HealthDataFloat
import com.zalvivex.JSONModel.Blt.HealthDataValue
import com.zalvivex.JSONModel.Blt.SleepDetailModel
import com.zalvivex.JSONModel.Blt.SportDetailModel
import com.zalvivex.Others.Global.ObjectCallBack
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Utils.Print
import com.zalvivex.Others.Utils.SystemTool
import com.zalvivex.Others.Utils.TimeTool
import java.util.Date

/**
 * Holds no instance state; every entry point lives in the companion object, so callers use
 * HealthDataRequest.setSleep(...) and the like without constructing anything.
 */
class HealthDataRequest {

    companion object {

        /**
         * Sent as the "source" field: 0 marks readings synced from the wearable, 1 marks readings
         * recorded in the app.
         */
        const val FROM_BLUETOOTH = 0
        const val FROM_APP = 1

        /**
         * Sent as the "dataType" field; the upload functions for blood pressure, blood oxygen and
         * sleep always send TYPE_AUTO.
         */
        const val TYPE_AUTO = 0
        const val TYPE_MANUAL = 1

        /**
         * Returns the connected wearable's name while BluetoothManager reports a connection.
         * Otherwise it joins the phone's brand and model with one space, so brand "A" and model
         * "B" give "A B". The result is sent as "equipmentId".
         */
        private fun getDeviceName() : String {
            return if(BluetoothManager.shared.isConnected)
                BluetoothManager.shared.currentDevice().name
            else
                "${SystemTool.getDeviceBrand()} ${SystemTool.getSystemModel()}"
        }
        /**
         * Applies no per-item filter, unlike the heart rate, blood pressure and oxygen uploads, so
         * entries go up as given. dataType is the literal 0, which equals TYPE_AUTO.
         */
        fun setSportData(data: List<SportDetailModel>?, from: Int = FROM_BLUETOOTH) {
            // The login check comes before the empty check, so a logged-out call returns without
            // logging anything.
            if(!HTTP.isLoggedIn())
                return
            if (data.isNullOrEmpty()) {
                Print.print("运动数据为空")
                return
            }
            val params: MutableMap<String, Any> = HashMap()
            // toJSON turns the list into a JSON array structure, so POSTJSON nests it as an array
            // rather than as a quoted string.
            params["sportDatas"] = JSONObject.toJSON(data)
            params["dataType"] = 0
            params["source"] = from
            params["equipmentId"] = getDeviceName()
            // Both callbacks only log; the caller gets no result and nothing retries a failed
            // upload.
            HTTP.POSTJSON("healthEquipment/setSportData", params, object : HTTP.CallBack {
                override fun onSuccess(result: String?, message: String?) {
                    Print.print("运动数据上传成功")
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    Print.print("运动数据上传失败", errorMsg)
                }
            })
        }

        /**
         * A one-argument call with a non-null list resolves here, because Kotlin prefers the
         * overload that needs no default values. It sends the same automatic, Bluetooth-tagged
         * upload as the defaults below.
         */
        fun setHeartRateData(data: List<HealthDataValue>) {
            setHeartRateData(data, TYPE_AUTO, FROM_BLUETOOTH)
        }
        fun setHeartRateData(datas: List<HealthDataValue>?, type:Int = TYPE_AUTO, from: Int = FROM_BLUETOOTH) {
            if(!HTTP.isLoggedIn())
                return
            // Drops readings whose value is zero or negative: values [72, 0, 80] upload as [72,
            // 80], and [0, 0] becomes empty and stops at the next check. A null list stays null
            // and stops there too.
            val data = datas?.filter { it.value > 0 }
            if (data.isNullOrEmpty()) {
                Print.print("心率数据为空")
                return
            }
            val params: MutableMap<String, Any> = HashMap()
            // Heart rate uses the key "values"; the blood pressure, oxygen and sleep uploads use
            // "dataList".
            params["values"] = JSONObject.toJSON(data)
            params["dataType"] = type
            params["source"] = from
            params["equipmentId"] = getDeviceName()
            HTTP.POSTJSON("healthEquipment/setHeartRateData", params, object : HTTP.CallBack {
                override fun onSuccess(result: String?, message: String?) {
                    Print.print("心率数据上传成功")
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    Print.print("心率数据上传失败", errorMsg)
                }
            })
        }

        fun setBloodPressure(datas: List<HealthDataBP>?) {
            if(!HTTP.isLoggedIn())
                return
            // A reading is kept only when both numbers are positive, so systolic 120 with
            // diastolic 0 is dropped.
            val data = datas?.filter {
                it.diastolic > 0 && it.systolic > 0
            }
            if (data.isNullOrEmpty()) {
                Print.print("血压数据为空")
                return
            }
            val params: MutableMap<String, Any> = HashMap()
            params["dataList"] = JSONObject.toJSON(data)
            // Unlike the sport and heart rate uploads, no "source" field is sent here or in the
            // oxygen and sleep uploads.
            params["dataType"] = TYPE_AUTO
            params["equipmentId"] = getDeviceName()
            HTTP.POSTJSON("healthEquipment/setBloodPressure", params, object : HTTP.CallBack {
                override fun onSuccess(result: String?, message: String?) {
                    Print.print("血压数据上传成功")
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    Print.print("血压数据上传失败", errorMsg)
                }
            })
        }

        fun setBloodOxygen(datas: List<HealthDataValue>?) {
            if(!HTTP.isLoggedIn())
                return
            // Same positive-value filter as heart rate, so zero oxygen readings never reach the
            // server.
            val data = datas?.filter { it.value > 0 }
            if (data.isNullOrEmpty()) {
                Print.print("血氧数据为空")
                return
            }
            val params: MutableMap<String, Any> = HashMap()
            params["dataList"] = JSONObject.toJSON(data)
            params["dataType"] = TYPE_AUTO
            params["equipmentId"] = getDeviceName()
            HTTP.POSTJSON("healthEquipment/setBloodOxygen", params, object : HTTP.CallBack {
                override fun onSuccess(result: String?, message: String?) {
                    Print.print("血氧数据上传成功")
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    Print.print("血氧数据上传失败", errorMsg)
                }
            })
        }

        /**
         * Sleep entries are not filtered; only a null or empty list is skipped.
         */
        fun setSleep(data: List<SleepDetailModel>?) {
            if(!HTTP.isLoggedIn())
                return
            if (data.isNullOrEmpty()) {
                Print.print("睡眠数据为空")
                return
            }
            val params: MutableMap<String, Any> = HashMap()
            params["dataList"] = JSONObject.toJSON(data)
            params["dataType"] = TYPE_AUTO
            params["equipmentId"] = getDeviceName()
            HTTP.POSTJSON("healthEquipment/setSleep", params, object : HTTP.CallBack {
                override fun onSuccess(result: String?, message: String?) {
                    Print.print("睡眠数据上传成功")
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    Print.print("睡眠数据上传失败", errorMsg)
                }
            })
        }

        /**
         * The date's time of day is ignored; only its calendar day, formatted by TimeTool, picks
         * the window.
         */
        fun getMySportData(date: Date, callback: ObjectCallBack<List<SportDetailModel>>) {
            if(!HTTP.isLoggedIn()) {
                callback.onResult(emptyList())
                return
            }

            val param: MutableMap<String, Any> = HashMap()
            val dateStr = TimeTool.dateToString(date, "yyyy-MM-dd")
            // Start and end both use the same day string, so the window runs from midnight to the
            // last whole second of that day.
            param["startTime"] = "$dateStr 00:00:00"
            param["endTime"] = "$dateStr 23:59:59"
            HTTP.POSTJSON("healthEquipment/getMySportData", param, object : HTTP.CallBack {
                override fun onSuccess(result: String?, message: String?) {
                    if(result == null) {
                        callback.onResult(emptyList())
                        return
                    }
                    // fastjson's parseArray can return null, for example for empty text, so the
                    // elvis fallback keeps the callback's list non-null.
                    val list = JSONObject.parseArray(result, SportDetailModel::class.java)
                    callback.onResult(list ?: emptyList())
                }

                // The error code and message are discarded, so the caller cannot tell a failed
                // request from a day with no data.
                override fun onFailure(code: Int, errorMsg: String?) {
                    callback.onResult(emptyList())
                }
            })
        }

        fun getMySleep(date: Date, callback: ObjectCallBack<List<SleepDetailModel>>) {
            if(!HTTP.isLoggedIn()) {
                callback.onResult(emptyList())
                return
            }

            val param: MutableMap<String, Any> = HashMap()
            // Same one-day window as the sport fetch; the sleep endpoint gets no type or source
            // filter.
            val dateStr = TimeTool.dateToString(date, "yyyy-MM-dd")
            param["startTime"] = "$dateStr 00:00:00"
            param["endTime"] = "$dateStr 23:59:59"
            HTTP.POSTJSON("healthEquipment/getMySleep", param, object : HTTP.CallBack {
                override fun onSuccess(result: String?, message: String?) {
                    if(result == null) {
                        callback.onResult(emptyList())
                        return
                    }
                    val list = JSONObject.parseArray(result, SleepDetailModel::class.java)
                    callback.onResult(list ?: emptyList())
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    callback.onResult(emptyList())
                }
            })
        }

        // Tries bluetooth data first, then falls back to app data (automatic, then manual) while the result is empty.
        fun getMyHeartRateData(date: Date, callback: ObjectCallBack<List<HealthDataValue>>) {
            // The first request asks for automatic Bluetooth data. Each later request starts only
            // inside the previous callback, so at most three requests run, one after another. When
            // logged out, each step answers empty at once and the chain ends with an empty list.
            getMyHeartRateData(date,
                callback = object : ObjectCallBack<List<HealthDataValue>>
                {
                    override fun onResult(result: List<HealthDataValue>) {
                        // A non-empty result stops the chain here; an empty one falls through to
                        // the app-sourced query.
                        if(result.isNotEmpty())
                            callback.onResult(result)
                        else {
                            // Second step: automatic readings recorded by the app.
                            getMyHeartRateData(date,
                                callback = object : ObjectCallBack<List<HealthDataValue>>
                                {
                                    override fun onResult(result: List<HealthDataValue>) {
                                        if(result.isNotEmpty())
                                            callback.onResult(result)
                                        else {
                                            // Third step: manual app readings. Its result goes to
                                            // the caller even when empty, so the caller always
                                            // ends up with a list.
                                            getMyHeartRateData(date,
                                                callback = object : ObjectCallBack<List<HealthDataValue>>
                                                {
                                                    override fun onResult(result: List<HealthDataValue>) {
                                                        callback.onResult(result)
                                                    }
                                                },
                                                from= FROM_APP,
                                                type= TYPE_MANUAL
                                                    )
                                        }
                                    }
                                },
                                from= FROM_APP,
                                type= TYPE_AUTO
                                    )
                        }
                    }
                },
                from= FROM_BLUETOOTH,
                type= TYPE_AUTO
                    )
        }

        /**
         * The named from and type arguments used by the fallback chain select this overload.
         * Called with only date and callback, it still resolves to the two-parameter chained
         * version, not to a single Bluetooth query.
         */
        fun getMyHeartRateData(date: Date, callback: ObjectCallBack<List<HealthDataValue>>
                               , from: Int = FROM_BLUETOOTH, type: Int = TYPE_AUTO) {
            if(!HTTP.isLoggedIn()) {
                callback.onResult(emptyList())
                return
            }

            val param: MutableMap<String, Any> = HashMap()
            val dateStr = TimeTool.dateToString(date, "yyyy-MM-dd")
            param["startTime"] = "$dateStr 00:00:00"
            param["endTime"] = "$dateStr 23:59:59"
            // Only this fetch sends dataType and source, so the server can return each source/type
            // combination separately.
            param["dataType"] = type
            param["source"] = from
            HTTP.POSTJSON("healthEquipment/getMyHeartRateData", param, object : HTTP.CallBack {
                override fun onSuccess(result: String?, message: String?) {
                    if(result == null) {
                        callback.onResult(emptyList())
                        return
                    }
                    // Heart rate and blood oxygen share HealthDataValue, so a list from either
                    // endpoint parses into the same model.
                    val list = JSONObject.parseArray(result, HealthDataValue::class.java)
                    callback.onResult(list ?: emptyList())
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    callback.onResult(emptyList())
                }
            })
        }

        /**
         * Body temperature has no upload counterpart here; its entries parse into HealthDataFloat.
         */
        fun getMyBodyTemperature(date: Date, callback: ObjectCallBack<List<HealthDataFloat>>) {
            if(!HTTP.isLoggedIn()) {
                callback.onResult(emptyList())
                return
            }

            val param: MutableMap<String, Any> = HashMap()
            val dateStr = TimeTool.dateToString(date, "yyyy-MM-dd")
            param["startTime"] = "$dateStr 00:00:00"
            param["endTime"] = "$dateStr 23:59:59"
            HTTP.POSTJSON("healthEquipment/getMyBodyTemperature", param, object : HTTP.CallBack {
                override fun onSuccess(result: String?, message: String?) {
                    if(result == null) {
                        callback.onResult(emptyList())
                        return
                    }
                    val list = JSONObject.parseArray(result, HealthDataFloat::class.java)
                    callback.onResult(list ?: emptyList())
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    callback.onResult(emptyList())
                }
            })
        }

        /**
         * Follows the same window, null and failure handling as the sport fetch, parsing into
         * HealthDataValue.
         */
        fun getMyBloodOxygen(date: Date, callback: ObjectCallBack<List<HealthDataValue>>) {
            if(!HTTP.isLoggedIn()) {
                callback.onResult(emptyList())
                return
            }

            val param: MutableMap<String, Any> = HashMap()
            val dateStr = TimeTool.dateToString(date, "yyyy-MM-dd")
            param["startTime"] = "$dateStr 00:00:00"
            param["endTime"] = "$dateStr 23:59:59"
            HTTP.POSTJSON("healthEquipment/getMyBloodOxygen", param, object : HTTP.CallBack {
                override fun onSuccess(result: String?, message: String?) {
                    if(result == null) {
                        callback.onResult(emptyList())
                        return
                    }
                    val list = JSONObject.parseArray(result, HealthDataValue::class.java)
                    callback.onResult(list ?: emptyList())
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    callback.onResult(emptyList())
                }
            })
        }

        /**
         * Returns HealthDataBP entries exactly as the server sends them; the positive-value filter
         * applies only when uploading.
         */
        fun getMyBloodPressure(date: Date, callback: ObjectCallBack<List<HealthDataBP>>) {
            if(!HTTP.isLoggedIn()) {
                callback.onResult(emptyList())
                return
            }

            val param: MutableMap<String, Any> = HashMap()
            val dateStr = TimeTool.dateToString(date, "yyyy-MM-dd")
            param["startTime"] = "$dateStr 00:00:00"
            param["endTime"] = "$dateStr 23:59:59"
            HTTP.POSTJSON("healthEquipment/getMyBloodPressure", param, object : HTTP.CallBack {
                override fun onSuccess(result: String?, message: String?) {
                    if(result == null) {
                        callback.onResult(emptyList())
                        return
                    }
                    val list = JSONObject.parseArray(result, HealthDataBP::class.java)
                    callback.onResult(list ?: emptyList())
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    callback.onResult(emptyList())
                }
            })
        }
    }

}
