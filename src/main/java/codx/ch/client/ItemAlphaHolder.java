package codx.ch.client;

/** An item render state that carries the HUD alpha in force when it was made. */
public interface ItemAlphaHolder {
    float ch$itemAlpha();

    void ch$setItemAlpha(float value);
}
