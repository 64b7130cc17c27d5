/*
 * Starts and stops Bluetooth SCO routing on one AudioManager, connecting only when an SCO output
 * device is listed.
 */
package com.lanrodex.sdk;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

public class BluetoothScoManager {
    private AudioManager mAudioManager;

    BluetoothScoManager(AudioManager audioManager) {
        mAudioManager = audioManager;
    }

    /**
     * Routes audio over Bluetooth SCO; false when no SCO output device is attached.
     */
    public boolean connectBluetoothSCO() {
        // Only output devices are searched. The first SCO device found starts SCO and returns;
        // with none found, the AudioManager is left untouched.
        for (AudioDeviceInfo device : mAudioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            if (device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                mAudioManager.startBluetoothSco();
                mAudioManager.setBluetoothScoOn(true);
                return true;
            }
        }
        return false;
    }

    public void disconnectBluetoothSCO() {
        mAudioManager.setBluetoothScoOn(false);
        mAudioManager.stopBluetoothSco();
    }

    public boolean isBluetoothSCOAudioConnected() {
        // Reports the AudioManager's SCO flag, which connect and disconnect set, rather than
        // checking the device list.
        return mAudioManager.isBluetoothScoOn();
    }
}
