// Stand-in for Minecraft's ClientPlayNetworkHandler, only passed along.
package net.minecraft;

public class class_634 {}
