// Forge stand-in.
package net.minecraftforge.common.capabilities;

public final class Capability<T> {
}
