package app.holder;

import java.util.Random;

/** A value holder whose value is the next int of its Random. */
public abstract class RandomProvider extends ValueHolder {
	public abstract Random getRandom();

	@Override
	public int getValue() {
		return getRandom().nextInt();
	}
}
