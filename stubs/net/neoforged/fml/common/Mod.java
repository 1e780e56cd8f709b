// Stand-in for NeoForge's mod annotation.
package net.neoforged.fml.common;

/**
 * Lacks NeoForge's runtime retention.
 */
public @interface Mod {
    String value();
}
