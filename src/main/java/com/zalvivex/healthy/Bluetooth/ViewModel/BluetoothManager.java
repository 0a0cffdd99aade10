/*
 * Manages one bound band that uses one of two SDKs: VP bands go through VPOperateManager, and
 * TRUSANG bands go through BluetoothLe and BleSdkWrapper. Scanning runs both SDKs and tags each
 * device found with its type. Connecting saves that type, address and name to shared preferences,
 * and most later calls pick their SDK by comparing the saved type. Settings and health reads
 * answer through callbacks; the health reads also upload what they get through HealthDataRequest
 * and fall back to server data when no band is connected. Connection state is a single flag whose
 * changes are broadcast to registered listeners, and the bound device is cached in fields that
 * saveDevice and removeDevice keep in step with the preferences.
 */
package com.zalvivex.healthy.Bluetooth.ViewModel;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.zalvivex.JSONModel.Blt.HealthDataBP;
import com.zalvivex.JSONModel.Blt.HealthDataValue;
import com.zalvivex.JSONModel.Blt.SleepDetailModel;
import com.zalvivex.JSONModel.Blt.SportDetailModel;
import com.zalvivex.Others.Global.ObjectCallBack;
import com.zalvivex.Others.Manager.HTTP;
import com.zalvivex.Others.Manager.MapManager;
import com.zalvivex.Others.Push.PushManager;
import com.zalvivex.Others.Utils.Print;
import com.zalvivex.Others.Utils.SharedPreferencesHelper;
import com.zalvivex.Others.Utils.StringTool;
import com.zalvivex.healthy.Bluetooth.Model.AlarmClockModel;
import com.zalvivex.healthy.Bluetooth.Model.DeviceModel;
import com.zalvivex.healthy.Bluetooth.Model.HR_STEP_BPData;
import com.zalvivex.healthy.Bluetooth.Model.LongSeatModel;
import com.zalvivex.healthy.Bluetooth.Model.SportModel;
import com.zalvivex.healthy.Bluetooth.Model.UserInfo;
import com.zalvivex.healthy.Bluetooth.Model.WeatherModel;
import com.zalvivex.healthy.MyApplication;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.veepoo.protocol.VPOperateManager;
import com.veepoo.protocol.listener.base.IABleConnectStatusListener;
import com.veepoo.protocol.listener.base.IBleWriteResponse;
import com.veepoo.protocol.listener.base.IConnectResponse;
import com.veepoo.protocol.listener.data.INightTurnWristeDataListener;
import com.veepoo.protocol.listener.data.IOriginData3Listener;
import com.veepoo.protocol.listener.data.ISleepDataListener;
import com.veepoo.protocol.model.datas.HRVOriginData;
import com.veepoo.protocol.model.datas.HalfHourBpData;
import com.veepoo.protocol.model.datas.HalfHourRateData;
import com.veepoo.protocol.model.datas.HalfHourSportData;
import com.veepoo.protocol.model.datas.NightTurnWristeData;
import com.veepoo.protocol.model.datas.OriginData3;
import com.veepoo.protocol.model.datas.OriginHalfHourData;
import com.veepoo.protocol.model.datas.PersonInfoData;
import com.veepoo.protocol.model.datas.SleepData;
import com.veepoo.protocol.model.datas.Spo2hOriginData;
import com.veepoo.protocol.model.datas.TimeData;
import com.veepoo.protocol.model.enums.EFunctionStatus;
import com.veepoo.protocol.model.enums.EMultiAlarmOprate;
import com.veepoo.protocol.model.enums.ENightTurnWristeStatus;
import com.veepoo.protocol.model.enums.EOprateStauts;
import com.veepoo.protocol.model.enums.EPwdStatus;
import com.veepoo.protocol.model.settings.Alarm2Setting;
import com.veepoo.protocol.model.settings.CustomSetting;
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.Alarm;
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.BLEDevice;
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.DeviceState;
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.Goal;
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.HealthHeartRate;
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.HealthSleepItem;
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.HealthSport;
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.LongSit;
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.UserBean;
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.BleCallbackWrapper;
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.BleSdkWrapper;
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.HandlerBleDataResult;
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.bluetooth.BluetoothLe;
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.bluetooth.OnLeConnectListener;
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.bluetooth.OnLeScanListener;
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.bluetooth.OnLeWriteCharacteristicListener;
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.bluetooth.exception.ConnBleException;
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.bluetooth.exception.ScanBleException;
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.bluetooth.exception.WriteBleException;
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.bluetooth.scanner.ScanRecord;
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.bluetooth.scanner.ScanResult;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BluetoothManager {
    /**
     * Preference keys. The first three hold the bound device's type string, address and name;
     * saveDevice writes them together and removeDevice removes them together. STEP_TARGET_KEY
     * holds the step goal used for VP and unbound bands, which is read with a default of 10000.
     */
    private static final String BIND_BLUETOOTH_KEY = "BIND_BLUETOOTH_KEY";
    private static final String STEP_TARGET_KEY = "STEP_TARGET_KEY";
    private static final String DEVICE_ADDRESS = "DEVICE_ADDRESS";
    private static final String DEVICE_NAME = "DEVICE_NAME";

    /**
     * Process-wide instance built with the application context. getInstance builds separate
     * managers, and each one has its own device cache, connection flag and listener map. Listeners
     * registered on one manager therefore do not hear changes made through another.
     */
    public static BluetoothManager shared = new BluetoothManager();

    /**
     * Used only by the VP calls, through getVPManager and the direct getMangerInstance calls. The
     * TRUSANG SDK is reached through its static default instance instead.
     */
    private Context context = MyApplication.getInstance();

    /**
     * Connection listeners, keyed by whatever object the caller passes. Registering again with an
     * equal key replaces the earlier callback, and null callbacks are skipped when notifying.
     */
    private Map<Object, ObjectCallBack<Boolean>> stateMaps = new HashMap<>();

    private boolean deviceConnect = false;
    /**
     * Broadcasts only real changes: calling with the current value returns at once, so true
     * followed by true notifies listeners once. Every connect, disconnect and failure path in this
     * class goes through here, which keeps deviceConnect and the listeners in step.
     */
    final void setDeviceConnect(boolean device) {
        if (deviceConnect == device)
            return;
        deviceConnect = device;
        for (ObjectCallBack<Boolean> stateCall : stateMaps.values()) {
            if (stateCall != null)
                stateCall.onResult(device);
        }
    }

    /**
     * Static setup. It registers push handling, then initializes the BluetoothLe default instance
     * that getTrusang later returns. Success or failure of that initialization is only logged, so
     * callers get no signal either way.
     */
    public static void init(Context context){
        PushManager.register(context);
        //初始化BluetoothLe
        BluetoothLe.getDefault().init(context, new BleCallbackWrapper() {
            @Override
            public void setSuccess() {
                Print.print("BluetoothLe 初始化成功");
            }

            @Override
            public void setFaild() {
                Print.print("BluetoothLe 初始化失败");
            }
        });
    }

    /**
     * Returns this so calls can be chained, e.g. shared.setContext(activity).readBattery(...).
     * Every later VP call on this instance then uses the new context.
     */
    public BluetoothManager setContext(Context context) {
        this.context = context;
        return this;
    }

    public void registerConnectState(Object key, ObjectCallBack<Boolean> state) {
        stateMaps.put(key, state);
    }

    public void removeConnectState(Object key) {
        stateMaps.remove(key);
    }

    /**
     * Unlike shared, each call creates a fresh manager. Its cached device is reloaded from
     * preferences on first use, and its connection flag starts false.
     */
    public static BluetoothManager getInstance(Context context) {
        BluetoothManager manager = new BluetoothManager();
        manager.context = context;
        return manager;
    }

    /**
     * Reports only whether the application holds coarse location permission. It does not look at
     * the Bluetooth adapter.
     */
    public static boolean enableBluetooth() {
        return ContextCompat.checkSelfPermission(MyApplication.getInstance(),
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for coarse location permission. The answer arrives in the activity's
     * onRequestPermissionsResult under request code 0x01.
     */
    public static void requestBluetooth(Activity activity) {
        ActivityCompat.requestPermissions(
                activity,
                new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION
                },
                0x01);
    }

    /**
     * Cached type string of the bound device. Null makes boothSystem read the preferences again.
     */
    private String Bind_SYSTEM;
    /**
     * A non-empty value is cached; saveDevice and removeDevice reset it. With nothing stored, the
     * default is the None type value.
     */
    public String boothSystem() {
        // TextUtils.isEmpty covers both the null left by saveDevice or removeDevice and an empty
        // stored value, so either case rereads preferences.
        if (TextUtils.isEmpty(Bind_SYSTEM)) {
            Bind_SYSTEM = SharedPreferencesHelper.getString(BIND_BLUETOOTH_KEY, DeviceModel.Type.None.getValue());
        }
        return Bind_SYSTEM;
    }

    /**
     * Cached bound device. saveDevice replaces it and removeDevice sets it to null, so the next
     * currentDevice call rebuilds it.
     */
    private DeviceModel deviceModel;

    /**
     * Callbacks for scanDevice. onResultUpdate receives the same list object every time, grown by
     * one device per call, so a receiver that keeps the reference also sees later additions.
     */
    public interface ScanDeviceResult {
        void onSearchStart();
        void onResultUpdate(List<DeviceModel> list);
        void onSearchEnd();
    }

    /**
     * Builds the bound device from preferences on first use, with empty strings when nothing is
     * stored; after removeDevice the rebuilt model has an empty address and name. The instance is
     * then cached, so a version that checkPassword or getDeviceVersion writes into it stays until
     * the device changes.
     */
    public DeviceModel currentDevice() {
        if (deviceModel == null) {
            String addr = SharedPreferencesHelper.getString(DEVICE_ADDRESS, "");
            String name = SharedPreferencesHelper.getString(DEVICE_NAME, "");
            deviceModel = new DeviceModel(boothSystem(), name, addr);
        }
        return deviceModel;
    }

    public boolean isBind() {
        DeviceModel model = currentDevice();
        // Bound means both the stored address and the stored name are non-empty. Either one empty
        // counts as unbound.
        return !model.address.isEmpty() && !model.name.isEmpty();
    }

    /**
     * Reflects only the last value given to setDeviceConnect; it does not query either SDK.
     */
    public Boolean isConnected() {
        return deviceConnect;
    }

    /**
     * Answers false when nothing is bound and true at once when already connected, and in both
     * cases no connection is attempted. Otherwise it connects to the stored device and, only after
     * that succeeds, runs checkPassword, whose answer becomes the final result. For TRUSANG that
     * check answers true straight away.
     */
    public void reconnectDevice(BoolResult resultCall) {
        if (!isBind()) {
            resultCall.onResult(false);
            return;
        }

        if (isConnected()) {
            resultCall.onResult(true);
            return;
        }

        connectDevice(currentDevice(), (b)->{
            if (!b) {
                resultCall.onResult(false);
                return;
            }

            checkPassword(resultCall);
        });
    }

    /**
     * Installs a connect listener on BluetoothLe that forwards each event to resultCall without
     * saving any device, so resultCall may run once per event. On connect the flag is set before
     * resultCall runs. On disconnect or failure resultCall runs first, and registered listeners
     * hear the change after it. Connecting and service-discovery events are ignored.
     */
    public void setTRUSANGConnect(BoolResult resultCall) {
        getTrusang().setOnConnectListener(new OnLeConnectListener() {
            @Override
            public void onDeviceConnected() {
                setDeviceConnect(true);
                resultCall.onResult(true);
            }

            @Override
            public void onDeviceDisconnected() {
                resultCall.onResult(false);
                setDeviceConnect(false);
            }

            @Override
            public void onDeviceConnectFail(ConnBleException e) {
                resultCall.onResult(false);
                setDeviceConnect(false);
            }

            @Override
            public void onDeviceConnecting() {

            }

            @Override
            public void onServicesDiscovered(@Nullable BluetoothGatt gatt) {

            }
        });
    }

    /**
     * For VP, confirmDevicePwd sends the fixed string and flag shown and reports through four
     * callbacks. The write code is only logged. The password callback stores the device version on
     * currentDevice and answers true only for CHECK_AND_TIME_SUCCESS. The next callback replaces
     * watchDataDay with the value the watch reports, and the last one only logs. Other types skip
     * the check and answer true.
     */
    public void checkPassword(BoolResult resultCall) {
        if (isVPDevice()) {
            getVPManager().confirmDevicePwd((code) -> {
                        printDebug("验证密码",code);
                    }, (data)->{
                        Print.print(data.toString());
                        currentDevice().version = data.getDeviceVersion();
                        Print.print("验证密码", data.getmStatus() == EPwdStatus.CHECK_AND_TIME_SUCCESS ?
                                "成功" : "失败");
                        resultCall.onResult(data.getmStatus() == EPwdStatus.CHECK_AND_TIME_SUCCESS);
                    }, (data)->{
                        Print.print(data.toString());
                        watchDataDay = data.getWathcDay();
                    }, (data)->{
                        Print.print(data.toString());
                    },
                    "0000", true);
        } else {
            resultCall.onResult(true);
        }
    }

    /**
     * VP answers with the version that checkPassword stored on currentDevice, without asking the
     * watch. TRUSANG reads the device info, caches mDeviceVersion on currentDevice and answers
     * with it. If that read fails the callback is not called, and for an unbound type nothing is
     * called either.
     */
    public void getDeviceVersion(ObjectCallBack<String> callBack) {
        if (isVPDevice()) {
            callBack.onResult(currentDevice().version);
        } else if (isTrusang()) {
            BleSdkWrapper.getDeviceInfo(new OnLeWriteCharacteristicListener() {
                @Override
                public void onSuccess(HandlerBleDataResult result) {
                    BLEDevice bleDevice = (BLEDevice) result.data;
                    currentDevice().version = bleDevice.mDeviceVersion;
                    callBack.onResult(currentDevice().version);
                }
                @Override
                public void onFailed(WriteBleException exception) {

                }
            });
        }
    }

    /**
     * Runs the VP scan and the TRUSANG scan at the same time, both feeding one list. A device is
     * added only if no entry has its address yet, so when both scans report address A, the first
     * report wins and fixes A's type. Only the VP scan drives onSearchStart and onSearchEnd;
     * TRUSANG batch results, scan failure and completion do nothing.
     */
    public void scanDevice(ScanDeviceResult result) {
        List<DeviceModel> list = new ArrayList<>();
        //注册搜索回调
        getVPManager().startScanDevice(new SearchResponse() {
            @Override
            public void onSearchStarted() {
                result.onSearchStart();
                Print.print("onSearchStarted");
            }

            @Override
            public void onDeviceFounded(SearchResult device) {
                Print.print("onDeviceFounded", device.getAddress());
                boolean onlyList = false;
                for (DeviceModel model : list) {
                    Print.print("123123",device.getAddress().equals(model.address));
                    if (device.getAddress().equals(model.address)) {
                        onlyList = true;
                        break;
                    }
                }
                // Each new address sends the whole list to onResultUpdate. A repeat of a known
                // address sends nothing.
                if (!onlyList) {
                    DeviceModel model = new DeviceModel(DeviceModel.Type.VP, device.getName(), device.getAddress());
                    list.add(model);
                    result.onResultUpdate(list);
                }
            }

            @Override
            public void onSearchStopped() {
                result.onSearchEnd();
            }

            @Override
            public void onSearchCanceled() {
                result.onSearchEnd();
                Print.print("onSearchCanceled");
            }
        });

        BluetoothLe trusang = getTrusang();
        trusang.setScanFaildCount(15000);
        trusang.setReportDelay(0);
        trusang.startScan(MyApplication.getInstance(), new OnLeScanListener() {
            @Override
            public void onScanResult(BluetoothDevice bluetoothDevice, int i, ScanRecord scanRecord) {
                Print.print("onDeviceFounded", bluetoothDevice.getAddress());
                boolean onlyList = false;
                for (DeviceModel model : list) {
                    if (bluetoothDevice.getAddress().equals(model.address)) {
                        onlyList = true;
                        break;
                    }
                }
                if (!onlyList) {
                    DeviceModel model = new DeviceModel(DeviceModel.Type.TRUSANG,
                            bluetoothDevice.getName(),
                            bluetoothDevice.getAddress());
                    list.add(model);
                    result.onResultUpdate(list);
                }
            }

            @Override
            public void onBatchScanResults(List<ScanResult> list) {

            }

            @Override
            public void onScanFailed(ScanBleException exception) {
            }

            @Override
            public void onScanCompleted() {
            }
        });
    }

    /**
     * Stops both scans that scanDevice started.
     */
    public void stopScanDevice() {
        getVPManager().stopScanDevice();
        getTrusang().stopScan();
    }

    /**
     * Dispatches on the model's own type, not the stored one, because a freshly scanned device is
     * not bound yet. VP stops scanning first, then connects; the first callback only logs, and the
     * second gets a code where 0 means connected. Any other type, including None, does nothing and
     * never calls resultCall.
     */
    public void connectDevice(DeviceModel model, BoolResult resultCall) {
        if (model.type == DeviceModel.Type.VP) {
            VPOperateManager manager = getVPManager();
            manager.stopScanDevice();
            manager.connectDevice(model.address, model.name, new IConnectResponse() {
                @Override
                public void connectState(int code, BleGattProfile profile, boolean isoad) {
                    printDebug("蓝牙连接",code);
                }
            }, c -> {
                // On success the device is saved first, so the bind request and any later call
                // already treat it as the bound VP device. The status listener then maps status 0
                // to connected and any other value to disconnected. resultCall runs before
                // setDeviceConnect(true), so listeners in stateMaps hear of the connection only
                // after resultCall returns.
                if (c == 0) {
                    saveDevice(model);
                    manager.registerConnectStatusListener(model.address, new IABleConnectStatusListener() {
                        @Override
                        public void onConnectStatusChanged(String s, int i) {
                            setDeviceConnect(i == 0);
                        }
                    });
                    Map<String, Object> params = new HashMap<>();
                    params.put("equipmentId", model.address);
                    params.put("equipmentName", model.name);
                    // Tells the server about the binding, with the address as equipmentId and the
                    // device name. No callback is given, so the outcome of this request does not
                    // affect the result.
                    HTTP.POSTJSON("healthEquipment/bind", params, null);
                    resultCall.onResult(true);
                    setDeviceConnect(true);
                } else {
                    resultCall.onResult(false);
                    setDeviceConnect(false);
                }
            });
        } else if (model.type == DeviceModel.Type.TRUSANG) {
            // A TRUSANG device is saved only after the connected callback. This listener stays
            // installed, so a later disconnect only updates the connection state.
            getTrusang().setOnConnectListener(new OnLeConnectListener() {
                @Override
                public void onDeviceConnected() {
                    saveDevice(model);
                    setDeviceConnect(true);
                    resultCall.onResult(true);
                }

                @Override
                public void onDeviceDisconnected() {
                    setDeviceConnect(false);
                }

                @Override
                public void onDeviceConnectFail(ConnBleException e) {
                    resultCall.onResult(false);
                    setDeviceConnect(false);
                }

                @Override
                public void onDeviceConnecting() {
                }

                @Override
                public void onServicesDiscovered(@Nullable BluetoothGatt gatt) {

                }
            });
            // The listener is installed before startConnect, so it is in place when this
            // connection's events arrive.
            getTrusang().startConnect(model.address);
        }
    }

    /**
     * Sends the server unbind request first, for any type, before the device is disconnected and
     * without waiting for the answer. VP clears the stored device only in the disconnect callback;
     * TRUSANG clears it, disconnects and unbinds in one pass. Both then answer true before
     * dropping the connection flag. For an unbound type only the server request is made and
     * resultCall is not called.
     */
    public void disConnectDevice(BoolResult resultCall) {
        DeviceModel model = currentDevice();
        Map<String, Object> params = new HashMap<>();
        params.put("equipmentId", model.address);
        params.put("equipmentName", model.name);
        HTTP.POSTJSON("healthEquipment/unBind", params, null);
        if (isVPDevice()) {
            VPOperateManager.getMangerInstance(context).disconnectWatch(code -> {
                removeDevice();
                resultCall.onResult(true);
                setDeviceConnect(false);
            });
        } else if (isTrusang()) {
            // The branch was already chosen, so clearing the stored type here does not stop the
            // disconnect and unbind calls that follow.
            removeDevice();
            getTrusang().disconnect();
            getTrusang().unBind(MyApplication.getInstance());
            resultCall.onResult(true);
            setDeviceConnect(false);
        }
    }

    /**
     * VP reports the battery level times 25, so level 3 becomes 75 and level 4 becomes 100; a
     * failed VP write is only logged and result is not called. TRUSANG passes the SDK's value
     * through as an Integer and reports 0 if the read fails.
     */
    public void readBattery(ValueResult result) {
        if (isVPDevice()) {
            VPOperateManager.getMangerInstance(context).readBattery(
                    code -> {
                        printDebug("读取电量",code);
                    },
                    (data)->{
                        Print.print("电池电量：",data.getBatteryLevel());
                        result.onResult(data.getBatteryLevel() * 25);
                    });
        } else if (isTrusang()) {
            BleSdkWrapper.getPower(new OnLeWriteCharacteristicListener() {
                @Override
                public void onSuccess(HandlerBleDataResult result2) {
                    result.onResult((Integer) result2.data);
                }

                @Override
                public void onFailed(WriteBleException exception) {
                    result.onResult(0);
                }
            });
        }
    }

    /***************************************************************/
    //设置

    public interface BoolResult {
        void onResult(Boolean result);
    }
    public interface ValueResult {
        void onResult(int value);
    }
    public interface ObjectResult<T> {
        void onResult(T value);
    }

    /**
     * 是否自动检测心率
     */
    public void readAutoDetectHeartRate(BoolResult resultCall) {
        // VP reads the custom settings and answers true only for SUPPORT_OPEN, so an unsupported
        // feature reads the same as switched off; a failed VP write is only logged. TRUSANG casts
        // the SDK data straight to Boolean and answers false when the read fails.
        if (isVPDevice()) {
            getVPManager().readCustomSetting((code)->{
                printDebug("获取是否自动检测心率",code);
            }, (data)->{
                resultCall.onResult(data.getAutoHeartDetect() == EFunctionStatus.SUPPORT_OPEN);
            });
        } else if (isTrusang()) {
            BleSdkWrapper.getHeartOpen(new OnLeWriteCharacteristicListener() {
                @Override
                public void onSuccess(HandlerBleDataResult result) {
                    Object b = result.data;
                    Print.print(b);
                    resultCall.onResult((Boolean) b);
                }

                @Override
                public void onFailed(WriteBleException exception) {
                    resultCall.onResult(false);
                }
            });
        }
    }

    /**
     * The VP setting is written as a whole CustomSetting, so it is read first and rebuilt. The
     * 24-hour flag and the automatic blood pressure flag are copied from the current values, the
     * heart rate flag takes value, and the first two arguments are always false. The answer is
     * true when the write code is 0, the code printDebug logs as success; the changed settings are
     * only logged.
     */
    public void setAutoDetectHeartRate(Boolean value, BoolResult resultCall) {
        if (isVPDevice()) {
            VPOperateManager manager = getVPManager();
            manager.readCustomSetting((code)->{
                printDebug("设置是否自动检测心率",code);
            }, (data)->{
                boolean isAutoBP = data.getAutoBpDetect() == EFunctionStatus.SUPPORT_OPEN;
                CustomSetting customSetting_29 = new CustomSetting(
                        false,
                        false,
                        data.is24Hour(),
                        value,//改变心率
                        isAutoBP//当前血压是否开启
                );
                manager.changeCustomSetting((code)->{
                    printDebug("设置是否自动检测心率",code);
                    resultCall.onResult(code == 0);
                }, (changeData)->{
                    Print.print(changeData.toString());
                }, customSetting_29);
            });
        } else if (isTrusang()) {
            // TRUSANG has a direct switch, so no read comes first. The answer is isComplete, or
            // false on failure.
            BleSdkWrapper.setHeartTest(value, new OnLeWriteCharacteristicListener() {
                @Override
                public void onSuccess(HandlerBleDataResult result) {
                    resultCall.onResult(result.isComplete);
                }

                @Override
                public void onFailed(WriteBleException exception) {
                    resultCall.onResult(false);
                }
            });
        }
    }

    /**
     * 久坐提醒设置
     */
    public void readLongSeat(ObjectResult<LongSeatModel> result) {
        // VP wraps the long-seat data in a LongSeatModel; if that read fails, the code is only
        // printed and result is not called. TRUSANG wraps the band's LongSit, and a failed read
        // answers with a default LongSeatModel, so callers cannot tell a failure from a default
        // setting.
        if (isVPDevice()) {
            getVPManager().readLongSeat((code)->{
                Print.print(code);
            }, (data)->{
                result.onResult(new LongSeatModel(data));
            });
        } else if (isTrusang()) {
            BleSdkWrapper.getLongSit(new OnLeWriteCharacteristicListener() {
                @Override
                public void onSuccess(HandlerBleDataResult result2) {
                    LongSit longSit = (LongSit) result2.data;
                    result.onResult(new LongSeatModel(longSit));
                }

                @Override
                public void onFailed(WriteBleException exception) {
                    result.onResult(new LongSeatModel());
                }
            });
        }
    }

    /**
     * VP converts the model with toLongSeatSetting and answers true when the write code is 0; the
     * returned data is only logged. TRUSANG converts it with toLongSit and answers with
     * isComplete, or false on failure.
     */
    public void setLongSeat(LongSeatModel data, BoolResult resultCall) {
        if (isVPDevice()) {
            getVPManager().settingLongSeat((code)->{
                resultCall.onResult(code == 0);
            }, data.toLongSeatSetting(),
                    (longSeatData)->{
                        Print.print("设置久坐"+longSeatData.toString());
                    });
        } else if (isTrusang()) {
            BleSdkWrapper.setLongSit(data.toLongSit(), new OnLeWriteCharacteristicListener() {
                @Override
                public void onSuccess(HandlerBleDataResult result) {
                    resultCall.onResult(result.isComplete);
                }

                @Override
                public void onFailed(WriteBleException exception) {
                    resultCall.onResult(false);
                }
            });
        }
    }

    /**
     * 读取闹钟列表
     */
    public void readAlarmClockList(Context context, ObjectResult<List<AlarmClockModel>> result) {
        // VP answers twice: first at once with the alarm list the SDK already holds, then again
        // with the list read from the watch, so callers must accept a second, replacing call. The
        // first list comes through getVPManager, which uses the field context. The read uses the
        // application context of the context argument.
        if (isVPDevice()) {
            List<Alarm2Setting> settings = getVPManager().getAlarm2List();
            List<AlarmClockModel> models = new ArrayList<>();
            for (Alarm2Setting setting : settings) {
                models.add(new AlarmClockModel(setting));
            }
            result.onResult(models);
            VPOperateManager.getMangerInstance(context.getApplicationContext()).readAlarm2((code)->{
                printDebug("获取闹钟",code);
            }, (data)->{
                List<Alarm2Setting> list = data.getAlarm2SettingList();
                List<AlarmClockModel> newModels = new ArrayList<>();
                for (Alarm2Setting isetting : list) {
                    newModels.add(new AlarmClockModel(isetting));
                }
                result.onResult(newModels);
            });
        } else if (isTrusang()) {
            BleSdkWrapper.getAlarmList(new OnLeWriteCharacteristicListener() {
                @Override
                public void onSuccess(HandlerBleDataResult result2) {
                    // A null list answers with an empty one, as a failed read does, so an empty
                    // result can mean either no alarms or a failure.
                    if (result2.data == null) {
                        result.onResult(new ArrayList<>());
                        return;
                    }
                    List<Alarm> alarms = (List<Alarm>) result2.data;
                    List<AlarmClockModel> models = new ArrayList<>();
                    for (Alarm alarm : alarms) {
                        AlarmClockModel model = new AlarmClockModel(alarm);
                        // TRUSANG alarms have no id: the position in the band's list stands for it.
                        model.alarmId = models.size();
                        models.add(model);
                    }
                    result.onResult(models);
                }

                @Override
                public void onFailed(WriteBleException exception) {
                    result.onResult(new ArrayList<>());
                }
            });
        }
    }

    public void updateAlarmClock(List<AlarmClockModel> model, BoolResult result) {
        if (isVPDevice()) {
            // For VP an empty list answers false without contacting the watch. Adding and
            // modifying both answer true only for SETTING_SUCCESS, and the write code is only
            // logged.
            if (model.isEmpty()) {
                result.onResult(false);
                return;
            }
            // Only the first model is sent for VP. An alarmId of -1 adds a new alarm, and any
            // other id modifies an existing one. The TRUSANG branch rewrites the band's whole list.
            Alarm2Setting setting = model.get(0).toAlarm2Setting();
            if (model.get(0).alarmId == -1) {
                getVPManager().addAlarm2((code)->{
                    printDebug("添加闹钟",code);
                }, (data)-> {
                    result.onResult(data.getOprate() == EMultiAlarmOprate.SETTING_SUCCESS);
                }, setting);
            } else {
                getVPManager().modifyAlarm2((code)->{
                    printDebug("更新闹钟",code);
                }, (data)-> {
                    result.onResult(data.getOprate() == EMultiAlarmOprate.SETTING_SUCCESS);
                }, setting);
            }
        } else if (isTrusang()) {
            // For TRUSANG every model in the list is applied in one read-modify-write. An empty
            // list writes the band's list back unchanged.
            setTrusangAlarms(model, false, result);
        }
    }

    /**
     * Reads the band's list, puts (or removes) each model at its alarmId, appends new ones, and
     * writes the list back, so the other alarms are kept.
     */
    private void setTrusangAlarms(List<AlarmClockModel> models, boolean remove, BoolResult result) {
        BleSdkWrapper.getAlarmList(new OnLeWriteCharacteristicListener() {
            @Override
            public void onSuccess(HandlerBleDataResult read) {
                // The SDK's list is copied before editing, and a null list starts empty, in which
                // case the band then receives only the new alarms.
                List<Alarm> alarms = read.data == null ? new ArrayList<>() : new ArrayList<>((List<Alarm>) read.data);
                for (AlarmClockModel model : models) {
                    // Worked example with the band holding [A, B, C]: alarmId 1 replaces B, and
                    // alarmId -1 or 5 appends, giving four alarms. With remove set, an id outside
                    // the list changes nothing.
                    if (model.alarmId < 0 || model.alarmId >= alarms.size()) {
                        if (!remove) alarms.add(model.toAlarm());
                    } else if (remove) {
                        alarms.remove(model.alarmId);
                    } else {
                        alarms.set(model.alarmId, model.toAlarm());
                    }
                }
                // The whole edited list is written back in one setAlarm call and the answer is its
                // isComplete. A failed read or a failed write answers false.
                BleSdkWrapper.setAlarm(alarms, new OnLeWriteCharacteristicListener() {
                    @Override
                    public void onSuccess(HandlerBleDataResult result2) {
                        result.onResult(result2.isComplete);
                    }

                    @Override
                    public void onFailed(WriteBleException exception) {
                        result.onResult(false);
                    }
                });
            }

            @Override
            public void onFailed(WriteBleException exception) {
                result.onResult(false);
            }
        });
    }

    /**
     * For VP the deletion is answered from the write code alone, 0 being success, and the data
     * callback is empty. For TRUSANG the model's alarmId must be the position readAlarmClockList
     * gave it; an id outside the band's list deletes nothing.
     */
    public void deleteAlarmClock(AlarmClockModel model, BoolResult result) {
        if (isVPDevice()) {
            getVPManager().deleteAlarm2((code)->{
                printDebug("删除闹钟",code);
                result.onResult(code == 0);
            }, (data)->{

            }, model.toAlarm2Setting());
        } else if (isTrusang()) {
            List<AlarmClockModel> models = new ArrayList<>();
            models.add(model);
            setTrusangAlarms(models, true, result);
        }
    }

    /**
     * For VP and for an unbound band the step goal lives only in preferences, defaulting to 10000.
     * Only TRUSANG asks the band; it answers with goalStep, or 0 when the read fails.
     */
    public void readStepTarget(ValueResult result) {
        if (isVPDevice()) {
            result.onResult(SharedPreferencesHelper.get(STEP_TARGET_KEY, 10000));
        } else if (isTrusang()) {
            BleSdkWrapper.getTarget(new OnLeWriteCharacteristicListener() {
                @Override
                public void onSuccess(HandlerBleDataResult result2) {
                    Goal target = (Goal) result2.data;
                    result.onResult(target.goalStep);
                }

                @Override
                public void onFailed(WriteBleException exception) {
                    result.onResult(0);
                }
            });
        } else {
            result.onResult(SharedPreferencesHelper.get(STEP_TARGET_KEY, 10000));
        }
    }

    public void setStepTarget(int value) {
        // The user info is also pushed again. For VP, setUserInfo reads the stored target with the
        // same default of 10000 that readStepTarget uses.
        readUserInfo((UserInfo info)->{
            setUserInfo(info, null);
        });
        if (isVPDevice()) {
            // VP stores the goal only locally. setUserInfo copies it into the PersonInfoData it
            // syncs.
            SharedPreferencesHelper.put(STEP_TARGET_KEY, value);
        } else if (isTrusang()) {
            // TRUSANG reads the band's Goal and writes it back with only goalStep changed, so its
            // other fields are kept. Nothing is reported back to the caller: success is only
            // logged and failures are silent.
            BleSdkWrapper.getTarget(new OnLeWriteCharacteristicListener() {
                @Override
                public void onSuccess(HandlerBleDataResult result2) {
                    Goal target = (Goal) result2.data;
                    target.goalStep = value;
                    BleSdkWrapper.setTarget(target, new OnLeWriteCharacteristicListener() {
                        @Override
                        public void onSuccess(HandlerBleDataResult result) {
                            Print.print("setTarget", result.isComplete);
                        }

                        @Override
                        public void onFailed(WriteBleException exception) {

                        }
                    });
                }

                @Override
                public void onFailed(WriteBleException exception) {

                }
            });
        }
    }

    public void readUserInfo(ObjectCallBack<UserInfo> resultCall) {
        if (!isTrusang()) {
            // VP and unbound profile data comes from the server and TRUSANG data comes from the
            // watch. Any failure yields an empty UserInfo.
            HTTP.POSTJSON("personalHealthFile/getMyHealthFile", null, new HTTP.CallBack() {
                @Override
                public void onSuccess(String result, String code) {
                    // fastjson maps the server's result string straight onto UserInfo fields.
                    resultCall.onResult(JSONObject.parseObject(result, UserInfo.class));
                }

                @Override
                public void onFailure(int code, String response) {
                    resultCall.onResult(new UserInfo());
                }
            });
        } else if (isTrusang()) {
            BleSdkWrapper.getUserInfo(new OnLeWriteCharacteristicListener() {
                @Override
                public void onSuccess(HandlerBleDataResult result) {
                    UserBean user = (UserBean) result.data;
                    resultCall.onResult(new UserInfo(user));
                }

                @Override
                public void onFailed(WriteBleException exception) {
                    resultCall.onResult(new UserInfo());
                }
            });
        }
    }

    /**
     * Pushes the profile to the bound band without waiting for an answer, then posts it to the
     * server as a map that fastjson builds from the UserInfo fields. result reports only the
     * server call: true on success, false on failure.
     */
    public void saveUserInfo(UserInfo userInfo, ObjectCallBack<Boolean> result) {
        setUserInfo(userInfo, null);
        Map<String, Object> params = (Map<String, Object>) JSONObject.toJSON(userInfo);
        Print.print(params);
        HTTP.POSTJSON("personalHealthFile/setMyHealthFile", params, new HTTP.CallBack() {
            @Override
            public void onSuccess(String res, String code) {
                result.onResult(true);
            }

            @Override
            public void onFailure(int code, String response) {
                result.onResult(false);
            }
        });
    }

    /**
     * result may be null, as setStepTarget and saveUserInfo pass it. VP builds PersonInfoData from
     * the profile and fills in the step aim from preferences, 10000 if none, so a goal set through
     * setStepTarget goes out with every profile sync. TRUSANG sends a UserBean and does not call
     * result on failure. An unbound type does nothing.
     */
    public void setUserInfo(UserInfo userInfo, ObjectCallBack<Boolean> result) {
        if (isVPDevice()) {
            PersonInfoData data = userInfo.toPersonInfoData();
            data.setStepAim(SharedPreferencesHelper.getInt(STEP_TARGET_KEY, 10000));
            getVPManager().syncPersonInfo((code)->{
                printDebug("设置用户信息",code);
            }, (stauts)->{
                if (result != null)
                result.onResult(stauts == EOprateStauts.OPRATE_SUCCESS);
            }, data);
        } else if (isTrusang()) {
            BleSdkWrapper.setUserInfo(userInfo.toUserBean(), new OnLeWriteCharacteristicListener() {
                @Override
                public void onSuccess(HandlerBleDataResult result2) {
                    if (result != null)
                    result.onResult(result2.isComplete);
                }

                @Override
                public void onFailed(WriteBleException exception) {

                }
            });
        }
    }

    /**
     * VP answers with the night turn-wrist status, and a failed VP write is only logged. TRUSANG
     * answers true only when the DeviceState field upHander is 1, and false on a failed read.
     */
    public void readTrunWrist(ObjectCallBack<Boolean> callBack) {
        if (isVPDevice()) {
            getVPManager().readNightTurnWriste(new IBleWriteResponse() {
                @Override
                public void onResponse(int code) {
                    printDebug("翻腕亮屏",code);
                }
            }, new INightTurnWristeDataListener() {
                @Override
                public void onNightTurnWristeDataChange(NightTurnWristeData data) {
                    callBack.onResult(data.isNightTureWirsteStatusOpen());
                }
            });
        } else if (isTrusang()) {
            BleSdkWrapper.getDeviceState(new OnLeWriteCharacteristicListener() {
                @Override
                public void onSuccess(HandlerBleDataResult result2) {
                    DeviceState deviceState = (DeviceState) result2.data;
                    callBack.onResult(deviceState.upHander == 1);
                }

                @Override
                public void onFailed(WriteBleException exception) {
                    callBack.onResult(false);
                }
            });
        }
    }

    /**
     * VP answers true only for ENightTurnWristeStatus.SUCCESS. TRUSANG reads the whole
     * DeviceState, sets upHander to 1 or 0 and writes it back, so the other state fields keep
     * their values. A failure at either TRUSANG step answers false.
     */
    public void setTrunWrist(boolean open, ObjectCallBack<Boolean> callBack) {
        if (isVPDevice()) {
            getVPManager().settingNightTurnWriste((code)->{
                printDebug("翻腕亮屏",code);
            }, (data)->{
                callBack.onResult(data.getOprateStauts() == ENightTurnWristeStatus.SUCCESS);
            }, open);
        } else if (isTrusang()) {
            BleSdkWrapper.getDeviceState(new OnLeWriteCharacteristicListener() {
                @Override
                public void onSuccess(HandlerBleDataResult result2) {
                    DeviceState deviceState = (DeviceState) result2.data;
                    deviceState.upHander = open ? 1 : 0;
                    BleSdkWrapper.setDeviceState(deviceState, new OnLeWriteCharacteristicListener() {
                        @Override
                        public void onSuccess(HandlerBleDataResult result3) {
                            callBack.onResult(result3.isComplete);
                        }

                        @Override
                        public void onFailed(WriteBleException exception) {
                            callBack.onResult(false);
                        }
                    });
                }

                @Override
                public void onFailed(WriteBleException exception) {
                    callBack.onResult(false);
                }
            });
        }
    }

    /***************************************************************/

    public void readWeather(ObjectCallBack<WeatherModel> callBack) {
        // Each live-weather result calls back once. The model gets the weather text and
        // temperature only when the code is 1000 and a live result is present; otherwise it is
        // passed on empty. The forecast result is only logged.
        new MapManager().getWeather(new WeatherSearch.OnWeatherSearchListener() {
            @Override
            public void onWeatherLiveSearched(LocalWeatherLiveResult localWeatherLiveResult, int i) {
                WeatherModel model = new WeatherModel();
                if (i == 1000) {
                    if(localWeatherLiveResult.getLiveResult() != null){
                        LocalWeatherLive weatherlive = localWeatherLiveResult.getLiveResult();
                        model.name = weatherlive.getWeather();
                        model.value = weatherlive.getTemperature();
                        callBack.onResult(model);
                    } else {
                        callBack.onResult(model);
                    }
                } else {
                    callBack.onResult(model);
                }
            }

            @Override
            public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int i) {
                Print.print(localWeatherForecastResult);
            }
        });
    }

    public void readSportMode(ObjectResult<SportModel> result) {
        if (isVPDevice()) {
        } else if (isTrusang()) {
        }
    }

    /**
     * Without a connection, today's values come from the server instead of the band: steps from
     * the sport data and heart rate from the heart-rate data, while blood pressure and oxygen keep
     * their defaults. With a VP band the half-hour and SpO2 callbacks each fill part of the
     * result, and with TRUSANG three reads run one after another. Every connected path also
     * uploads the samples it reads.
     */
    public void readHealthData(ObjectCallBack<HR_STEP_BPData> resultCall) {
        if (!isConnected()) {
            HR_STEP_BPData newData = new HR_STEP_BPData();
            HealthDataRequest.Companion.getMySportData(new Date(), (list)->{
                for (SportDetailModel model : list) {
                    // The steps of every returned entry are summed, so entries of 1200 and 800
                    // give 2000. The heart-rate request starts only after this, so resultCall runs
                    // once, after both requests.
                    newData.step += model.step;
                }

                HealthDataRequest.Companion.getMyHeartRateData(new Date(), (list2)->{
                    // The last entry as the server returned it is the latest. For [a, b, c], the
                    // value is c.
                    if (!list2.isEmpty()) {
                        newData.hr = list2.get(list2.size() - 1).value;
                    }
                    if (resultCall != null)
                        resultCall.onResult(newData);
                });
            });
            return;
        }

        if (isVPDevice()) {
            HR_STEP_BPData newData = new HR_STEP_BPData();
            // The trailing arguments go to the SDK as given. The last one is watchDataDay, which
            // checkPassword may have replaced.
            getVPManager().readOriginDataFromDay((code)->{
                printDebug("readOriginDataFromDay", code);
            }, new IOriginData3Listener() {
                // Both flags start at 0. The first marks the half-hour callback as handled and the
                // second marks the SpO2 callback. The result is delivered once, when both have run,
                // and later repeats of either callback are ignored. If either callback never
                // arrives, resultCall is never called.
                int[] index = {0 ,0};
                @Override
                public void onReadOriginProgressDetail(int i, String s, int dayNumber, int packageNumber)
                {

                }

                @Override
                public void onReadOriginProgress(float v) {
                }

                @Override
                public void onReadOriginComplete()
                {
                    Print.print("onReadOriginComplete");
                }

                @Override
                public void onOriginHalfHourDataChange(OriginHalfHourData originHalfHourData) {

                    // A repeat of this callback returns here, so each readHealthData call uploads
                    // these samples once.
                    if (index[0] == 1)
                        return;

                    SportDetailModel detailModel = new SportDetailModel();
                    List<SportDetailModel> models = new ArrayList<>();

                    // Half-hour entries with 0 steps are skipped and the rest are summed into one
                    // record. Distance is divided by 1000, so 2500 becomes 2.5, and calories are
                    // added as they are.
                    for (HalfHourSportData sportData : originHalfHourData.getHalfHourSportDatas()) {
                        if (sportData.getStepValue() == 0) {
                            continue;
                        }
                        detailModel.step += sportData.getStepValue();
                        detailModel.distance += sportData.getDisValue() / 1000d;
                        detailModel.calories += sportData.getCalValue();
                    }
                    // A record is uploaded only when the sum is non-zero. It is stamped with the
                    // current time cut to the minute plus ":00", so a call at 14:05:37 gives a
                    // time ending in 14:05:00.
                    if (detailModel.step != 0) {
                        detailModel.dataTime = StringTool.dateToString(new Date(), "yyyy-MM-dd HH:mm") + ":00";
                        models.add(detailModel);
                        HealthDataRequest.Companion.setSportData(models, 0);
                    }
                    // The step count shown comes from getAllStep, not from the sum above, so it is
                    // set even when no record is uploaded.
                    newData.step = originHalfHourData.getAllStep();

                    // Heart rate and blood pressure each take the last entry of their list, and
                    // only when that list is non-empty; otherwise newData keeps its default.
                    if (!originHalfHourData.getHalfHourRateDatas().isEmpty()) {
                        newData.hr = originHalfHourData.getHalfHourRateDatas().get(originHalfHourData.getHalfHourRateDatas().size() - 1).getRateValue();
                    }

                    if (!originHalfHourData.getHalfHourBps().isEmpty()) {
                        HalfHourBpData bp = originHalfHourData.getHalfHourBps().get(originHalfHourData.getHalfHourBps().size() - 1);
                        newData.bp_high = bp.getHighValue();
                        newData.bp_low = bp.getLowValue();
                    }

                    List<HalfHourRateData> rates = originHalfHourData.getHalfHourRateDatas();
                    List<HealthDataValue> rateList = new ArrayList<>();
                    for (HalfHourRateData data : rates) {
                        HealthDataValue value = new HealthDataValue();
                        TimeData timeData =  data.getTime();
                        // Only samples exactly on the hour are uploaded. A 10:00 sample is kept
                        // and a 10:30 sample is skipped. The same rule applies to the blood
                        // pressure and SpO2 lists below.
                        if (timeData.minute != 0)
                            continue;
                        value.dataTime = timeData.getDateAndClockForSleep() + ":00";
                        value.value = data.getRateValue();
                        rateList.add(value);
                    }
                    HealthDataRequest.Companion.setHeartRateData(rateList);

                    List<HalfHourBpData> bps = originHalfHourData.getHalfHourBps();
                    List<HealthDataBP> bplist = new ArrayList<>();
                    for (HalfHourBpData data : bps) {
                        HealthDataBP value = new HealthDataBP();
                        TimeData timeData =  data.getTime();
                        if (timeData.minute != 0)
                            continue;
                        value.dataTime = timeData.getDateAndClockForSleep() + ":00";
                        value.systolic = data.getHighValue();
                        value.diastolic = data.getLowValue();
                        bplist.add(value);
                    }
                    HealthDataRequest.Companion.setBloodPressure(bplist);

                    // The flag is set only after all uploads have started. The result goes out
                    // here only if the SpO2 callback has already run.
                    index[0] = 1;
                    if (index[0] == 1 && index[1] == 1) {
                        resultCall.onResult(newData);
                    }
                }

                @Override
                public void onOriginSpo2OriginListDataChange(List<Spo2hOriginData> list) {

                    if (index[1] == 1)
                        return;

                    List<HealthDataValue> boList = new ArrayList<>();
                    for (Spo2hOriginData data : list) {
                        HealthDataValue value = new HealthDataValue();
                        TimeData timeData =  data.getmTime();
                        if (timeData.minute != 0)
                            continue;
                        value.dataTime = timeData.getDateAndClockForSleep() + ":00";
                        value.value = data.getOxygenValue();
                        boList.add(value);
                    }
                    HealthDataRequest.Companion.setBloodOxygen(boList);

                    // Oxygen takes the last sample whatever its minute, while only on-the-hour
                    // samples are uploaded above.
                    if (!list.isEmpty()) {
                        newData.bo = list.get(list.size()-1).getOxygenValue();
                    }

                    // If the half-hour callback has already run, the result is delivered here.
                    index[1] = 1;
                    if (index[0] == 1 && index[1] == 1) {
                        resultCall.onResult(newData);
                    }
                }

                @Override
                public void onOriginFiveMinuteListDataChange(List<OriginData3> originData3List) {
                    Print.print(originData3List);
                }

                @Override
                public void onOriginHRVOriginListDataChange(List<HRVOriginData> hrvOriginDataList) {
                    Print.print(hrvOriginDataList);
                }
            }, 0, 10, watchDataDay);
        } else if (isTrusang()) {
            // TRUSANG chains three reads: current heart rate, then today's history, then the
            // current step count. Each failure delivers newData as filled so far. If the history
            // read fails, for example, heart rate and blood pressure are set but oxygen and steps
            // keep their defaults.
            HR_STEP_BPData newData = new HR_STEP_BPData();
            BleSdkWrapper.getHeartRate(new OnLeWriteCharacteristicListener() {
                @Override
                public void onSuccess(HandlerBleDataResult result) {
                    HealthHeartRate rate = (HealthHeartRate) result.data;
                    newData.hr = rate.getSilentHeart();
                    // bp_high takes getFz and bp_low takes getSs. The history upload below uses
                    // the same pairing for systolic and diastolic.
                    newData.bp_high = rate.getFz();
                    newData.bp_low = rate.getSs();

                    // Calendar.MONTH counts from 0, so one is added; a day in March gives month 3.
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH) + 1;
                    int day = calendar.get(Calendar.DAY_OF_MONTH);

                    BleSdkWrapper.getHistoryHeartRateData(year, month, day, new OnLeWriteCharacteristicListener() {
                        @Override
                        public void onSuccess(HandlerBleDataResult result) {
                            Print.print(result.data.getClass());
                            HealthHeartRate rate = (HealthHeartRate) result.data;

                            List<HealthDataValue> hr = new ArrayList<>();
                            List<HealthDataValue> bo = new ArrayList<>();
                            List<HealthDataBP> bp = new ArrayList<>();

                            int oxgen = rate.getOxygen();

                            // History arrives as a single HealthHeartRate, so each upload list
                            // holds one entry, and all three entries are stamped with the record's
                            // getDate time formatted to seconds.
                            String date = StringTool.dateToString(new Date(rate.getDate()), "yyyy-MM-dd HH:mm:ss");
                            HealthDataValue value = new HealthDataValue();
                            value.dataTime = date;
                            value.value = rate.getSilentHeart();
                            hr.add(value);

                            value = new HealthDataValue();
                            value.dataTime = date;
                            value.value = rate.getOxygen();
                            bo.add(value);

                            HealthDataBP bpValue = new HealthDataBP();
                            bpValue.dataTime = date;
                            bpValue.diastolic = rate.getSs();
                            bpValue.systolic = rate.getFz();
                            bp.add(bpValue);

                            HealthDataRequest.Companion.setBloodOxygen(bo);
                            HealthDataRequest.Companion.setHeartRateData(hr);
                            HealthDataRequest.Companion.setBloodPressure(bp);

                            // Only oxygen goes from the history into newData. Heart rate and blood
                            // pressure keep the values from the first read.
                            newData.bo = oxgen;

                            BleSdkWrapper.getCurrentStep(new OnLeWriteCharacteristicListener() {
                                @Override
                                public void onSuccess(HandlerBleDataResult result) {
                                    HealthSport sport = (HealthSport) result.data;
                                    newData.step = sport.getTotalStepCount();

                                    // Steps are uploaded as one record stamped with the current
                                    // time. The result is delivered after that upload has started.
                                    SportDetailModel detailModel = new SportDetailModel();
                                    detailModel.step = sport.getTotalStepCount();
                                    detailModel.dataTime = StringTool.dateToString(new Date(), "yyyy-MM-dd HH:mm:ss");
                                    List<SportDetailModel> models = new ArrayList<>();
                                    models.add(detailModel);
                                    HealthDataRequest.Companion.setSportData(models, 0);
                                    resultCall.onResult(newData);
                                }

                                @Override
                                public void onFailed(WriteBleException exception) {
                                    resultCall.onResult(newData);
                                }
                            });
                        }

                        @Override
                        public void onFailed(WriteBleException exception) {
                            resultCall.onResult(newData);
                        }
                    });
                }

                @Override
                public void onFailed(WriteBleException exception) {
                    resultCall.onResult(newData);
                }
            });
        }
    }

    /**
     * Passed as the last argument to both VP day reads. It starts at 3, and only checkPassword
     * replaces it, with the value the watch reports.
     */
    private int watchDataDay = 3;

    /**
     * Without a connection, sleep comes from the server. The durations of all entries are added in
     * minutes and split again, so 7 h 30 plus 0 h 45 gives 495 minutes, which is 8 h 15.
     * createTime comes from the last entry, and an empty list gives 0 h 0. With a band, VP and
     * TRUSANG each build one record, answer with it and upload it.
     */
    public void readSleepData(ObjectCallBack<SleepDetailModel> resultCall) {
        if (!isConnected()) {
            HealthDataRequest.Companion.getMySleep(new Date(), (list)->{
                SleepDetailModel model = new SleepDetailModel();
                int minute = 0;
                for (SleepDetailModel detail : list) {
                    minute += (detail.sleepHour * 60 + detail.sleepMinute);
                    model.createTime = detail.createTime;
                }
                model.sleepHour = minute / 60;
                model.sleepMinute = minute % 60;
                if (resultCall != null)
                    resultCall.onResult(model);
            });
            return;
        }

        if (isVPDevice()) {
            List<SleepDetailModel> models = new ArrayList<>();
            getVPManager().readSleepDataFromDay((code)->{
                printDebug("获取睡眠数据",code);
            },new ISleepDataListener() {
                @Override
                public void onSleepProgressDetail(String s, int i) {

                }

                @Override
                public void onSleepDataChange(SleepData sleepData) {
                    // 为了防止多次取值，重复添加数据
                    if (models.isEmpty()) {
                        SleepDetailModel model = new SleepDetailModel();
                        // dataTime is the SleepData date at midnight. getAllSleepTime is split
                        // into hours and minutes, so 437 becomes 7 h 17. Deep and light times
                        // become fractional hours, so 90 gives 1.5.
                        model.dataTime = sleepData.getDate()+ " 00:00:00";
                        model.sleepHour = sleepData.getAllSleepTime() / 60;
                        model.sleepMinute = sleepData.getAllSleepTime() % 60;
                        model.deepHour = sleepData.getDeepSleepTime() / 60f;
                        model.lightHour = sleepData.getLowSleepTime() / 60f;
                        model.startTime = sleepData.getSleepDown().getDateAndClockForSleepSecond();
                        model.endTime = sleepData.getSleepUp().getDateAndClockForSleepSecond();
                        model.SLE_LINE = sleepData.getSleepLine();
                        models.add(model);
                        // resultCall runs before the upload starts. setSleep sends the models
                        // list, which holds just this one record.
                        resultCall.onResult(model);
                        HealthDataRequest.Companion.setSleep(models);
                        Print.print("onReadSleepComplete");
                    }
                }

                @Override
                public void onSleepProgress(float v) {

                }

                @Override
                public void onReadSleepComplete() {
                    Print.print("onReadSleepComplete");
                }
            },0, watchDataDay);
        } else if (isTrusang()) {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            BleSdkWrapper.getStepOrSleepHistory(year, month, day, new OnLeWriteCharacteristicListener() {
                @Override
                public void onSuccess(HandlerBleDataResult result) {
                    List<HealthSleepItem> sleepItems = result.sleepItems;
                    SleepDetailModel model = new SleepDetailModel();
                    // A null or empty item list answers with an empty SleepDetailModel and uploads
                    // nothing, as a failed read does.
                    if (sleepItems == null || sleepItems.isEmpty()) {
                        resultCall.onResult(model);
                        return;
                    }
                    model.dataTime = StringTool.dateToString(new Date(), "yyyy-MM-dd HH:mm:ss");
                    StringBuffer sleepLine = new StringBuffer();
                    // Each item adds two characters to SLE_LINE: "22" for statuses 1 and 4, "00"
                    // for 2 and "11" for 3. Statuses 2 and 3 each add a sixth of an hour, ten
                    // minutes, to light or deep sleep. Statuses 1 and 4 set the start and end
                    // time, so the last such item wins, and any other status is skipped.
                    for (HealthSleepItem item : sleepItems) {
                        int state = item.getSleepStatus();
                        switch (state) {
                            case 1:
                                model.startTime = StringTool.dateToString(new Date(item.getDate()), "yyyy-MM-dd HH:mm:ss");
                                sleepLine.append("22");
                                break;
                            case 2:
                                model.lightHour += 1f / 6f; // 浅睡
                                sleepLine.append("00");
                                break;
                            case 3:
                                model.deepHour += 1f / 6f; // 深睡
                                sleepLine.append("11");
                                break;
                            case 4:
                                model.endTime = StringTool.dateToString(new Date(item.getDate()), "yyyy-MM-dd HH:mm:ss");
                                sleepLine.append("22");
                                break;
                        }
                    }

                    // Total sleep is split by truncation, so an allSleep of 7.5 gives 7 hours and
                    // 30 minutes.
                    float allSleep = model.lightHour + model.deepHour;
                    model.sleepHour = (int) allSleep;
                    model.sleepMinute = (int) ((allSleep - model.sleepHour) * 60);
                    model.SLE_LINE = sleepLine.toString();

                    resultCall.onResult(model);
                    List<SleepDetailModel> list = new ArrayList<>();
                    list.add(model);
                    HealthDataRequest.Companion.setSleep(list);
                }

                @Override
                public void onFailed(WriteBleException exception) {
                    resultCall.onResult(new SleepDetailModel());
                }
            });
        }
    }

    /**
     * Only TRUSANG does anything here: it sends findPhone and answers with isComplete, or false on
     * failure. For any other type callBack is not called.
     */
    public void findDevice(ObjectCallBack<Boolean> callBack) {
        if (isTrusang()) {
            BleSdkWrapper.findPhone(new OnLeWriteCharacteristicListener() {
                @Override
                public void onSuccess(HandlerBleDataResult result) {
                    callBack.onResult(result.isComplete);
                }

                @Override
                public void onFailed(WriteBleException exception) {
                    callBack.onResult(false);
                }
            });
        }
    }

    /**
     * Both checks compare the stored type string, so when nothing is bound (the None value) both
     * are false and most methods do nothing.
     */
    private boolean isVPDevice() {
        return boothSystem().equals(DeviceModel.Type.VP.getValue());
    }

    private boolean isTrusang() {
        return boothSystem().equals(DeviceModel.Type.TRUSANG.getValue());
    }

    /**
     * Uses this instance's context field, which setContext or getInstance may have changed from
     * the application context.
     */
    private VPOperateManager getVPManager() {
        return VPOperateManager.getMangerInstance(context);
    }

    private BluetoothLe getTrusang() {
        return BluetoothLe.getDefault();
    }

    /**
     * Logs a fixed success message for code 0 and a failure message for any other code; it never
     * calls a callback.
     */
    private void printDebug(String name, int code) {
        if (code == 0) {
            Print.print(name, "命令发送成功");
        } else {
            Print.print(name, "命令发送失败");
        }
    }

    /**
     * Writes the cache and all three preferences together. Bind_SYSTEM is cleared rather than set,
     * so the next boothSystem call reads the new type back from preferences.
     */
    private void saveDevice(DeviceModel model) {
        deviceModel = model;
        Bind_SYSTEM = null;
        SharedPreferencesHelper.put(BIND_BLUETOOTH_KEY, model.type.getValue());
        SharedPreferencesHelper.put(DEVICE_ADDRESS, model.address);
        SharedPreferencesHelper.put(DEVICE_NAME, model.name);
    }

    /**
     * Clears the cache and the three preferences. Afterwards currentDevice rebuilds a model with
     * an empty address and name, isBind is false and boothSystem falls back to the None value. The
     * connection flag is left to the caller.
     */
    private void removeDevice() {
        deviceModel = null;
        Bind_SYSTEM = null;
        SharedPreferencesHelper.remove(BIND_BLUETOOTH_KEY);
        SharedPreferencesHelper.remove(DEVICE_ADDRESS);
        SharedPreferencesHelper.remove(DEVICE_NAME);
    }

}
