/*
 * NeoForge entry point for mod "ch": it runs the shared initialization, then registers the client
 * listeners only when running on the client distribution.
 */
package codx.ch.neoforge;

import codx.ch.CleanHUDMod;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;

@Mod("ch")
public class CleanHUDNeoForge {
    public CleanHUDNeoForge(IEventBus ignoredModEventBus) {
        CleanHUDMod.commonInit();
        if (FMLEnvironment.getDist().isClient()) {
            CleanHUDNeoForgeClient.init();
        }
    }
}
