// Stand-in for NeoForge's environment: a client.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public interface FMLEnvironment {
    static Dist getDist() { return Dist.CLIENT; }
}
