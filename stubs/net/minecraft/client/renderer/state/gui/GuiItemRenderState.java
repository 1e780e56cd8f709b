// Stand-in for Minecraft's GUI item render state.
package net.minecraft.client.renderer.state.gui;

public class GuiItemRenderState {}
