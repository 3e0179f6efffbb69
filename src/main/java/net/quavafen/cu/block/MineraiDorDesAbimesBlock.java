package net.quavafen.cu.block;

import com.mojang.serialization.Codec;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.quavafen.cu.CuModElements;
import net.quavafen.cu.item.OrBrutItem;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.template.IRuleTestType;
import net.minecraft.world.gen.feature.template.RuleTest;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Adds an ore block and its item, plus an ore feature offered to every biome that only places in
 * the overworld.
 */
@CuModElements.ModElement.Tag
public class MineraiDorDesAbimesBlock extends CuModElements.ModElement {
	/**
	 * Populated by Forge after block registration, and only if CustomBlock's registry name matches
	 * this id in the cu namespace.
	 */
	@ObjectHolder("cu:minerai_dor_des_abimes")
	public static final Block block = null;
	public MineraiDorDesAbimesBlock(CuModElements instance) {
		super(instance, 52);
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}
	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Lazy supplier: block is read when items are built, which must come after blocks are
		// registered, or the item holds null.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(4.5f, 3f)
					.func_235838_a_(s -> 0).harvestLevel(2).harvestTool(ToolType.PICKAXE).func_235861_h_());
            
			setRegistryName("minerai_dor_des_abimes");
		}

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
        {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // OrBrutItem is the fallback only when the default drops are empty. Non-empty drops
            // are returned as they are.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(OrBrutItem.block, 1));
        }
	}

    private static Feature<OreFeatureConfig> feature = null;

    private static ConfiguredFeature<?, ?> configuredFeature = null;

    /**
     * Stays null until registerFeature runs, and func_223_style callers of func_215180_a see that
     * null before then.
     */
    private static IRuleTestType<CustomRuleTest> CUSTOM_MATCH = null;

    private static class CustomRuleTest extends RuleTest
    {
      static final CustomRuleTest INSTANCE = new CustomRuleTest();
      /**
       * Carries no data: decoding always returns the one shared INSTANCE.
       */
      static final Codec<CustomRuleTest> codec = Codec.unit(() -> {
        return INSTANCE;
      });

      /**
       * Any state of ArdoiseDesAblimesBlock is replaced, because blocks are compared rather than
       * states. random plays no part.
       */
      public boolean func_215181_a(BlockState blockAt, Random random)
      {
        boolean blockCriteria = false;
        if (blockAt.func_177230_c() == ArdoiseDesAblimesBlock.block.func_176223_P().func_177230_c())
          blockCriteria = true; 
        return blockCriteria;
      }

      protected IRuleTestType<?> func_215180_a()
      {
        return CUSTOM_MATCH;
      }
    }

    private static class FeatureRegisterHandler
    {
        @SubscribeEvent
        public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
            // The rule test type is registered in the same event that creates the feature, before
            // the configured feature exists.
            CUSTOM_MATCH = Registry.func_218322_a(Registry.field_218363_D, new ResourceLocation("cu:minerai_dor_des_abimes_match"), () -> CustomRuleTest.codec);
            feature = new OreFeature(OreFeatureConfig.field_236566_a_) {
                // Only generates in the overworld
                public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
                    // Any other dimension returns false before super runs, so nothing is placed
                    // there.
                    RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
                    boolean dimensionCriteria = false;
                    if (dimensionType == World.field_234918_g_)
                        dimensionCriteria = true; 
                    if (!dimensionCriteria)
                        return false; 
                    return super
                        .func_241855_a(world, generator, rand, pos, config);
                }
            };
            // block must already be injected, which holds only if blocks are registered before
            // this feature event. The third OreFeatureConfig argument is 15.
            configuredFeature = feature.func_225566_b_(new OreFeatureConfig(CustomRuleTest.INSTANCE, block.func_176223_P(), 15))
                    .func_242733_d(80).func_242728_a().func_242731_b(12);
            event.getRegistry().register(feature.setRegistryName("minerai_dor_des_abimes"));
            // Same path as the feature but in the world-gen registry, so the two entries do not
            // collide.
            Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("cu:minerai_dor_des_abimes"), configuredFeature);
        }
    }

    /**
     * Attached to every biome. Filtering happens only in the dimension check inside the feature.
     * The supplier returns null if biomes load first.
     */
    @SubscribeEvent
    public void addFeatureToBiomes(BiomeLoadingEvent event) {
        event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> configuredFeature);
    }
}
