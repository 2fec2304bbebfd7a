// Stand-in for Minecraft's DamageTypes: the two keys the code uses.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;

public interface DamageTypes {
	ResourceKey<DamageType> GENERIC = new ResourceKey<>("generic");
	ResourceKey<DamageType> FELL_OUT_OF_WORLD = new ResourceKey<>("fell_out_of_world");
}
