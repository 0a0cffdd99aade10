/*
 * Holds one Bluetooth scan hit (the device, its advertising record, the signal strength and a
 * nanosecond timestamp) and lets it travel inside a Parcel. writeToParcel and readFromParcel share
 * one field order, with each nullable object preceded by an int presence flag. CREATOR rebuilds
 * instances through the private Parcel constructor. Equality and hashing use the same four fields,
 * so two results match only when device, record, rssi and timestamp all match.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.ble.bluetooth.scanner;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.Objects;

public class ScanResult
        implements Parcelable {

    private BluetoothDevice device;

    private ScanRecord scanRecord;

    private int rssi;

    private long timestampNanos;

    public ScanResult(BluetoothDevice bluetoothDevice, ScanRecord scanRecord, int rssi, long timestampNanos) {
        this.device = bluetoothDevice;
        this.scanRecord = scanRecord;
        this.rssi = rssi;
        this.timestampNanos = timestampNanos;
    }

    private ScanResult(Parcel in) {
        readFromParcel(in);
    }

    public BluetoothDevice getDevice() {
        return this.device;
    }

    public ScanRecord getScanRecord() {
        return this.scanRecord;
    }

    public int getRssi() {
        return this.rssi;
    }

    public long getTimestampNanos() {
        return this.timestampNanos;
    }

    /**
     * Hashes exactly the fields equals compares, which keeps the two methods consistent.
     */
    public int hashCode() {
        return Objects.hash(new Object[]{this.device, Integer.valueOf(this.rssi), this.scanRecord, Long.valueOf(this.timestampNanos)});
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        ScanResult other = (ScanResult) obj;
        return (Objects.equals(this.device, other.device)) && (this.rssi == other.rssi) && (Objects.equals(this.scanRecord, other.scanRecord)) && (this.timestampNanos == other.timestampNanos);
    }

    public String toString() {
        return "ScanResult{mDevice=" + this.device + ", mScanRecord=" + Objects.toString(this.scanRecord) + ", mRssi=" + this.rssi + ", mTimestampNanos=" + this.timestampNanos + '}';
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Layout: an int flag (1 present, 0 absent) then the device, then an int flag then the
     * record's raw bytes, then rssi as an int and the timestamp as a long. The record travels as
     * bytes and is parsed again on read, so only what getBytes returns survives the trip.
     */
    public void writeToParcel(Parcel dest, int flags) {
        if (this.device != null) {
            dest.writeInt(1);
            this.device.writeToParcel(dest, flags);
        } else {
            dest.writeInt(0);
        }
        if (this.scanRecord != null) {
            dest.writeInt(1);
            dest.writeByteArray(this.scanRecord.getBytes());
        } else {
            dest.writeInt(0);
        }
        dest.writeInt(this.rssi);
        dest.writeLong(this.timestampNanos);
    }

    /**
     * Must read in exactly the order writeToParcel writes. Any flag other than 1 leaves that field
     * null and skips its payload. Example: a result with no device writes 0, 1, bytes, rssi,
     * timestamp, and reads back with device null and the other fields restored.
     */
    private void readFromParcel(Parcel in) {
        if (in.readInt() == 1) {
            this.device = BluetoothDevice.CREATOR.createFromParcel(in);
        }
        if (in.readInt() == 1) {
            this.scanRecord = ScanRecord.parseFromBytes(in.createByteArray());
        }
        this.rssi = in.readInt();
        this.timestampNanos = in.readLong();
    }

    public static final Parcelable.Creator<ScanResult> CREATOR = new Parcelable.Creator() {
        public ScanResult createFromParcel(Parcel source) {
            return createScanResult(source);
        }

        public ScanResult[] newArray(int size) {
            return createScanResultArray(size);
        }

        public ScanResult createScanResult(Parcel source) {
            return new ScanResult(source);
        }

        public ScanResult[] createScanResultArray(int size) {
            return new ScanResult[size];
        }
    };
}
