/*
 * Gives each GUI item render state its own alpha, copied from RenderAlpha.value when it is
 * constructed, so the item keeps that alpha after a layer's post event resets the global value.
 */
package codx.ch.neoforge.mixin;

import codx.ch.client.ItemAlphaHolder;
import codx.ch.client.RenderAlpha;

import net.minecraft.client.renderer.state.gui.GuiItemRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(GuiItemRenderState.class)
public abstract class MixinGuiItemRenderState implements ItemAlphaHolder {

    /**
     * Full opacity until the constructor's tail overwrites it.
     */
    @Unique
    private float ch$alpha = RenderAlpha.DEFAULT;

    /**
     * Runs at the end of every constructor overload and reads whatever alpha the current layer has
     * set.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    private void ch$captureAlpha(CallbackInfo ci) {
        ch$alpha = RenderAlpha.value;
    }

    @Override
    public float ch$itemAlpha() {
        return ch$alpha;
    }

    /**
     * Lets other code replace the alpha that was captured at construction.
     */
    @Override
    public void ch$setItemAlpha(float value) {
        ch$alpha = value;
    }
}
