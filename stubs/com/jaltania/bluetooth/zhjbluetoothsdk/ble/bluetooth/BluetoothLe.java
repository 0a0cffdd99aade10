// Stand-in for the TRUSANG wristband SDK (com.jaltania.bluetooth.zhjbluetoothsdk), a vendor SDK for a device: scans find and connects reach one simulated band.
package com.jaltania.bluetooth.zhjbluetoothsdk.ble.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.jaltania.bluetooth.zhjbluetoothsdk.ble.BleCallbackWrapper;
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.bluetooth.exception.ConnBleException;
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.bluetooth.exception.ScanBleException;
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.bluetooth.scanner.ScanRecord;
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.bluetooth.scanner.ScanResult;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

/** Callbacks come on the main thread. */
public class BluetoothLe {
    private static final String BAND_MAC = "D2:5E:8A:31:7C:02";
    private static final String BAND_NAME = "Band Z";
    private static BluetoothLe instance;

    private OnLeConnectListener connectListener;
    private OnLeScanListener scanListener;
    private long connectedSince;
    private int scanMillis = 10_000;
    private long reportDelay;

    public static synchronized BluetoothLe getDefault() {
        if (instance == null) {
            instance = new BluetoothLe();
        }
        return instance;
    }

    public void init(Context context, BleCallbackWrapper callback) {
        post(BluetoothAdapter.getDefaultAdapter() != null ? callback::setSuccess : callback::setFaild, 0);
    }

    public void setOnConnectListener(OnLeConnectListener listener) {
        connectListener = listener;
    }

    /** How long a scan runs, in milliseconds. */
    public void setScanFaildCount(int millis) {
        scanMillis = millis;
    }

    /** Above 0, hits come together through onBatchScanResults after that many milliseconds. */
    public void setReportDelay(long millis) {
        reportDelay = millis;
    }

    public void startScan(Context context, OnLeScanListener listener) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            post(() -> listener.onScanFailed(new ScanBleException("no Bluetooth adapter")), 0);
            return;
        }
        scanListener = listener;
        BluetoothDevice device = adapter.getRemoteDevice(BAND_MAC);
        // Under Robolectric a remote device has no name until its shadow is given one.
        try {
            Object shadow = Class.forName("org.robolectric.shadow.api.Shadow").getMethod("extract", Object.class).invoke(null, device);
            shadow.getClass().getMethod("setName", String.class).invoke(shadow, BAND_NAME);
        } catch (ReflectiveOperationException ignored) {
        }
        // Advertising data: flags, then the complete local name.
        byte[] name = BAND_NAME.getBytes(StandardCharsets.UTF_8);
        ScanRecord record = ScanRecord.parseFromBytes(ByteBuffer.allocate(5 + name.length)
                .put(new byte[]{2, 1, 6, (byte) (name.length + 1), 9}).put(name).array());
        post(() -> {
            if (scanListener != listener) return;
            if (reportDelay > 0) {
                listener.onBatchScanResults(Collections.singletonList(new ScanResult(device, record, -58, SystemClock.elapsedRealtimeNanos())));
            } else {
                listener.onScanResult(device, -58, record);
            }
        }, Math.max(reportDelay, 500));
        post(() -> {
            if (scanListener != listener) return;
            scanListener = null;
            listener.onScanCompleted();
        }, scanMillis);
    }

    /** Ends the running scan; its listener hears nothing more. */
    public void stopScan() {
        scanListener = null;
    }

    public void startConnect(String mac) {
        OnLeConnectListener listener = connectListener;
        boolean found = BluetoothAdapter.getDefaultAdapter() != null && BAND_MAC.equals(mac);
        post(() -> {
            listener.onDeviceConnecting();
            if (!found) {
                listener.onDeviceConnectFail(new ConnBleException("no band at " + mac));
                return;
            }
            connectedSince = System.currentTimeMillis();
            listener.onDeviceConnected();
            listener.onServicesDiscovered(null);
        }, 300);
    }

    public void disconnect() {
        if (connectedSince == 0) return;
        connectedSince = 0;
        post(connectListener::onDeviceDisconnected, 0);
    }

    /** The band forgets the phone; it stays disconnected, with no callback. */
    public void unBind(Context context) {
        connectedSince = 0;
    }

    /** When the band connected (System.currentTimeMillis), 0 while disconnected. */
    public long connectedSince() {
        return connectedSince;
    }

    private static void post(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
