/*
 * Drives CountdownTimer's ticks. Each message works out the time left from the timer's endTime,
 * calls onTick or onFinish, and posts the next message, all while holding the timer's lock.
 */
package com.app.grammaritalian;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

class CountdownHandler extends Handler {
	final CountdownTimer owner;

	CountdownHandler(CountdownTimer owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		synchronized (owner) {
			long millisLeft = owner.endTime - SystemClock.elapsedRealtime();
			if (millisLeft <= 0L) {
				owner.onFinish();
			} else if (millisLeft < owner.countDownInterval) {
				sendMessageDelayed(obtainMessage(1), millisLeft);
			} else {
				long lastTickStart = SystemClock.elapsedRealtime();
				owner.onTick(millisLeft);
				// skip any ticks missed while onTick was running
				long delay = lastTickStart + owner.countDownInterval
						- SystemClock.elapsedRealtime();
				// Example: with an interval of 1000 and an onTick that took 2500 ms, delay starts
				// at -1500 and reaches 500 after two additions.
				while (delay < 0L) {
					delay += owner.countDownInterval;
				}
				sendMessageDelayed(obtainMessage(1), delay);
			}
		}
	}	
}
