/*
 * A countdown that calls onTick every countDownInterval milliseconds until millisInFuture has
 * passed, and then calls onFinish. start fixes endTime from the elapsed-realtime clock and hands
 * the loop to CountdownHandler, which reads endTime and countDownInterval.
 */
package com.app.grammaritalian;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.SystemClock;

public abstract class CountdownTimer {

	private long millisInFuture;
	long countDownInterval;
	long endTime;
	
	@SuppressLint("HandlerLeak")
	private Handler handler = new CountdownHandler(this);				
	
	public CountdownTimer(final long millisInFuture,
			final long countDownInterval) {
		this.millisInFuture = millisInFuture;
		this.countDownInterval = countDownInterval;
	}

	/**
	 * Removing the queued what-1 message ends the tick loop.
	 */
	public final void cancel() {
		handler.removeMessages(1);
	}

	public abstract void onFinish();

	public abstract void onTick(long millisUntilFinished);

	public void setMillisInFuture(final long millisInFuture) {
		this.millisInFuture = millisInFuture;
	}

	/**
	 * A new millisInFuture set through setMillisInFuture takes effect only on the next start.
	 */
	public final synchronized CountdownTimer start() {
		if (this.millisInFuture <= 0L) {
			this.onFinish();
		} else {
			this.endTime = SystemClock.elapsedRealtime() + this.millisInFuture;
			handler.sendMessage(handler.obtainMessage(1));
		}
		return this;
	}
}
