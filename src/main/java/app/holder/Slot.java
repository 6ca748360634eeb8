package app.holder;

import java.util.Random;

/** Per-thread holder; each thread's first value is a new Random. */
public final class Slot extends ThreadLocal<Object> {
	@Override
	protected Object initialValue() {
		return new Random();
	}
}
