/*
 * Supplies a Random by casting whatever object its Slot holds.
 */
package app.holder;

import java.util.Random;

public final class RandomStorage extends RandomProvider {
	public final Slot storage = new Slot();

	@Override
	public Random getRandom() {
		return (Random) storage.get();
	}
}
