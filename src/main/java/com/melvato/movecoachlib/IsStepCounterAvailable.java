/*
 * Answers true only when a system sensor manager exists and it offers a default step counter.
 */
package com.melvato.movecoachlib;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

/**
 * Whether the device has a hardware step counter.
 */
public class IsStepCounterAvailable {

    public boolean execute(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // A missing sensor service gives false instead of throwing.
        return sensorManager != null && sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) != null;
    }
}
