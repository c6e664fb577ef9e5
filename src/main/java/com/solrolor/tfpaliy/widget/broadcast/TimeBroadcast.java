package com.solrolor.tfpaliy.widget.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.DateTimeUtils;

import java.util.Date;

/**
 * Registered for ACTION_TIME_TICK: each minute it posts the current time slot index (1 to 7, see
 * DateTimeUtils.getTimeSlotIndex), so observers of getTime() run once a minute.
 */
public class TimeBroadcast extends BroadcastReceiver {

    public final MutableLiveData<Integer> time = new MutableLiveData<>();

    public LiveData<Integer> getTime() {
        return time;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
            time.setValue(DateTimeUtils.INSTANCE.getTimeSlotIndex(new Date()));
        }
    }
}
