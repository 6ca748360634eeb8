package markers;

/** Marks a constructor meant for the holder classes only; never instantiated. */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
