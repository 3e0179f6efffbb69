/*
 * Collects the mod's sound events and its annotated mod elements, and hands both to the game's
 * registration steps. The constructor first fills the shared sound map, then scans the mod file
 * for classes marked with ModElement.Tag. It builds each matching class with this instance as its
 * argument, sorts the results by sortid, and runs initElements on each in that order. The block,
 * item, entity and enchantment supplier lists are public, mutable and returned as is, so elements
 * can add to them. registerSounds and addNetworkMessage are the hooks the registry event and
 * packet channel use afterwards.
 */
package net.quavafen.cu;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class CuModElements {

	/**
	 * After construction this list is in ascending sortid order, because the constructor sorts it
	 * before running any initElements.
	 */
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Enchantment>> enchantments = new ArrayList<>();

	/**
	 * The map is static, so every instance shares it. A second construction puts the same keys
	 * again, and HashMap replaces the earlier SoundEvent objects instead of adding duplicates.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();

	public CuModElements() {
		// Each key is the same ResourceLocation as the SoundEvent's own name, and registerSounds
		// later uses that key as the registry name.
		sounds.put(new ResourceLocation("cu", "copper_placed"), new SoundEvent(new ResourceLocation("cu", "copper_placed")));
		sounds.put(new ResourceLocation("cu", "copper_destroy"), new SoundEvent(new ResourceLocation("cu", "copper_destroy")));
		sounds.put(new ResourceLocation("cu", "copper_mining"), new SoundEvent(new ResourceLocation("cu", "copper_mining")));

		sounds.put(new ResourceLocation("cu", "amethyst_placed"), new SoundEvent(new ResourceLocation("cu", "amethyst_placed")));
		sounds.put(new ResourceLocation("cu", "amethyst_destroy"), new SoundEvent(new ResourceLocation("cu", "amethyst_destroy")));
		sounds.put(new ResourceLocation("cu", "amethyst_mining"), new SoundEvent(new ResourceLocation("cu", "amethyst_mining")));

		sounds.put(new ResourceLocation("cu", "calcite_placed"), new SoundEvent(new ResourceLocation("cu", "calcite_placed")));
		sounds.put(new ResourceLocation("cu", "calcite_destroy"), new SoundEvent(new ResourceLocation("cu", "calcite_destroy")));
		sounds.put(new ResourceLocation("cu", "calcite_mining"), new SoundEvent(new ResourceLocation("cu", "calcite_mining")));

		sounds.put(new ResourceLocation("cu", "smoothbasalt_tout"), new SoundEvent(new ResourceLocation("cu", "smoothbasalt_tout")));
		sounds.put(new ResourceLocation("cu", "powder_snow_bucket"), new SoundEvent(new ResourceLocation("cu", "powder_snow_bucket")));

		sounds.put(new ResourceLocation("cu", "deepslate_placed"), new SoundEvent(new ResourceLocation("cu", "deepslate_placed")));
		sounds.put(new ResourceLocation("cu", "deepslate_destroy"), new SoundEvent(new ResourceLocation("cu", "deepslate_destroy")));
		sounds.put(new ResourceLocation("cu", "deepslate_mining"), new SoundEvent(new ResourceLocation("cu", "deepslate_mining")));

		sounds.put(new ResourceLocation("cu", "azalea_placed"), new SoundEvent(new ResourceLocation("cu", "azalea_placed")));
		sounds.put(new ResourceLocation("cu", "azalea_destroy"), new SoundEvent(new ResourceLocation("cu", "azalea_destroy")));
		sounds.put(new ResourceLocation("cu", "azalea_mining"), new SoundEvent(new ResourceLocation("cu", "azalea_mining")));

		sounds.put(new ResourceLocation("cu", "cave_vine_destroy"), new SoundEvent(new ResourceLocation("cu", "cave_vine_destroy")));
		sounds.put(new ResourceLocation("cu", "cave_vine_placed"), new SoundEvent(new ResourceLocation("cu", "cave_vine_placed")));
		sounds.put(new ResourceLocation("cu", "cave_vine_mining"), new SoundEvent(new ResourceLocation("cu", "cave_vine_mining")));

		sounds.put(new ResourceLocation("cu", "spyglass_use"), new SoundEvent(new ResourceLocation("cu", "spyglass_use")));
		sounds.put(new ResourceLocation("cu", "dripleaf"), new SoundEvent(new ResourceLocation("cu", "dripleaf")));

		sounds.put(new ResourceLocation("cu", "sculk_sensor_activate"), new SoundEvent(new ResourceLocation("cu", "sculk_sensor_activate")));
		sounds.put(new ResourceLocation("cu", "sculk_sensor_stop_activer"), new SoundEvent(new ResourceLocation("cu", "sculk_sensor_stop_activer")));

		sounds.put(new ResourceLocation("cu", "glow_berries_click"), new SoundEvent(new ResourceLocation("cu", "glow_berries_click")));

		sounds.put(new ResourceLocation("cu", "axolotl_nage"), new SoundEvent(new ResourceLocation("cu", "axolotl_nage")));
		sounds.put(new ResourceLocation("cu", "axolotl_mort"), new SoundEvent(new ResourceLocation("cu", "axolotl_mort")));
		sounds.put(new ResourceLocation("cu", "axolotl_attaque"), new SoundEvent(new ResourceLocation("cu", "axolotl_attaque")));
		sounds.put(new ResourceLocation("cu", "axolotl_vie"), new SoundEvent(new ResourceLocation("cu", "axolotl_vie")));

		sounds.put(new ResourceLocation("cu", "goat_attack"), new SoundEvent(new ResourceLocation("cu", "goat_attack")));
		sounds.put(new ResourceLocation("cu", "poser_de_leau_avec_seau"), new SoundEvent(new ResourceLocation("cu", "poser_de_leau_avec_seau")));
		sounds.put(new ResourceLocation("cu", "des_cris_de_la_chevre"), new SoundEvent(new ResourceLocation("cu", "des_cris_de_la_chevre")));
		sounds.put(new ResourceLocation("cu", "chevre_hurlante_preparant_le_belier"), new SoundEvent(new ResourceLocation("cu", "chevre_hurlante_preparant_le_belier")));
		sounds.put(new ResourceLocation("cu", "chevre_blesser"), new SoundEvent(new ResourceLocation("cu", "chevre_blesser")));
		sounds.put(new ResourceLocation("cu", "mort_des_chevres"), new SoundEvent(new ResourceLocation("cu", "mort_des_chevres")));
		sounds.put(new ResourceLocation("cu", "sauts_longs_des_chevres"), new SoundEvent(new ResourceLocation("cu", "sauts_longs_des_chevres")));
		sounds.put(new ResourceLocation("cu", "un_joueur_traie_une_chevre"), new SoundEvent(new ResourceLocation("cu", "un_joueur_traie_une_chevre")));
		sounds.put(new ResourceLocation("cu", "marche_chevre"), new SoundEvent(new ResourceLocation("cu", "marche_chevre")));

		try {
			// Everything from the scan to the instantiation sits in one try block. Any exception
			// stops the loop, and only elements added before the failure are kept.
			ModFileScanData modFileInfo = ModList.get().getModFileById("cu").getFile().getScanResult();
			Set<ModFileScanData.AnnotationData> annotations = modFileInfo.getAnnotations();
			for (ModFileScanData.AnnotationData annotationData : annotations) {
				// Scan data describes annotations by type name rather than by loaded class, so the
				// match compares binary class names as strings.
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					// Class.forName loads and initializes the tagged class so it can be checked
					// and built.
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses pass this test, so a tagged class that extends
					// another ModElement subclass is skipped. getConstructor looks for a public
					// constructor whose single parameter is exactly the runtime class of this
					// object.
					if (clazz.getSuperclass() == CuModElements.ModElement.class)
						elements.add((ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Collections.sort uses compareTo, so the element with the lowest sortid comes first.
		// Equal sortids keep their scan order, which comes from a Set.
		Collections.sort(elements);
		// Elements initialize in sorted order, so one with sortid 1 runs before one with sortid 5.
		elements.forEach(CuModElements.ModElement::initElements);
	}

	/**
	 * Calls setRegistryName on every map entry before registering it, so each SoundEvent is
	 * registered under its map key.
	 */
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet()) {
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
		}
	}

	/**
	 * This counter gives each packet type its id, so the numbering depends purely on the order in
	 * which addNetworkMessage is called.
	 */
	private int messageID = 0;

	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// The id is used before it is incremented, so the first message gets 0, the second 1, and
		// so on.
		CuMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * These getters return the live lists, so changes made through them change this object's
	 * state.
	 */
	public List<ModElement> getElements() {
		return this.elements;
	}

	public List<Supplier<Block>> getBlocks() {
		return this.blocks;
	}

	public List<Supplier<Item>> getItems() {
		return this.items;
	}

	public List<Supplier<EntityType<?>>> getEntities() {
		return this.entities;
	}

	public List<Supplier<Enchantment>> getEnchantments() {
		return this.enchantments;
	}

	/**
	 * Base type for tagged elements. Every hook here is empty, and subclasses override only the
	 * ones they need.
	 */
	public static class ModElement implements Comparable<ModElement> {

		protected final CuModElements elements;
		/**
		 * Fixed at construction and used only by compareTo to set the initialization order.
		 */
		protected final int sortid;

		public ModElement(CuModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Called once per element by the CuModElements constructor, after sorting.
		 */
		public void initElements() {
		}

		/**
		 * Empty by default. Subclasses override it to act during common setup.
		 */
		public void init(FMLCommonSetupEvent event) {
		}

		/**
		 * Empty by default. Subclasses override it to act when a server starts.
		 */
		public void serverLoad(FMLServerStartingEvent event) {
		}

		/**
		 * Marked client-only, so this method is not present in the dedicated server distribution.
		 */
		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Orders by subtracting sortids. With sortids 3 and 7 the result is -4, so the element
			// with 3 sorts first.
			return this.sortid - other.sortid;
		}

		/**
		 * Runtime retention keeps this marker in the class files, where the mod file scan reads
		 * it. It has no members, so tagging is all it expresses.
		 */
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

	}

}
