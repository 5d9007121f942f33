/*
 * Data generation entry point; its hook receives the generator but registers no providers, so it
 * adds nothing.
 */
package net.solrerio.funkyfoods;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class FunkyFoodstuffsDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {

	}
}
