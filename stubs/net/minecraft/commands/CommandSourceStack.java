// Stand-in for Minecraft's command source: prints the messages.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public class CommandSourceStack {
    /**
     * Prints; Minecraft shows chat.
     */
    public void sendSystemMessage(Component message) { System.out.println(message.getString()); }
}
